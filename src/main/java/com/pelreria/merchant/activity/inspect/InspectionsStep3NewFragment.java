/*
 * Runs the interior inspection step: a yes/no answer, a problem description and up to six uploaded
 * photos. A pick from the grid's "add" cell fills fileList, and upload sends each file through one
 * shared ImageUploadViewModule. A single observer then adds each accepted server path to the front
 * of both picsList and beanList, the grid's backing list, so the two stay in step. The delete
 * button removes the same position from fileList, picsList and beanList and restores the "add"
 * cell when there is room. The host reads the results through getPicsList, getInteriorCheck and
 * getInteriorProblemDesc, and gates progress on getCheck.
 */
package com.pelreria.merchant.activity.inspect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.databinding.FragmentInspectionStep3Binding;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class InspectionsStep3NewFragment extends BaseViewBindingFragment<FragmentInspectionStep3Binding> implements IChildFragment {

    /**
     * Interior answer: -1 until a radio button is chosen, then 1 for yes and 2 for no; getCheck
     * rejects -1.
     */
    private int core = -1;
    private VehicleConditionListAdapter mAdapter;
    /**
     * Grid items, newest photo first, followed by the "add" placeholder while there is room.
     * Stream filters replace this field with new lists, which is why the code hands it back to the
     * adapter with setList afterwards.
     */
    private List<VehicleConditionBean> beanList = new ArrayList<>();
    /**
     * Local paths from the most recent pick only; they are cleared at the start of each pick.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Server paths of uploaded photos, newest first. Both lists insert at index 0, so a grid
     * position indexes the matching photo item in beanList and its path here.
     */
    private List<String> picsList = new ArrayList<>();
    /**
     * Limit for a single pick, recomputed before each pick so the photos already held plus the new
     * ones add up to at most six.
     */
    private int maxSelectNum = 6;
    private int beanListSize = 0;
    /**
     * One module is shared by every upload, so the single observer attached in upload receives
     * every response.
     */
    private ImageUploadViewModule imageUploadViewModule;
    private static final int REQUEST_CODE_SELECT_PHOTO = 113;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    public static InspectionsStep3NewFragment newInstance() {
        return new InspectionsStep3NewFragment();
    }

    @Override
    protected void initView(View view) {
        imageUploadViewModule = new ImageUploadViewModule();
        // Maps the two radio buttons to core values 1 and 2; any other id leaves core unchanged.
        viewBinding.rgLineThickness.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                core = 1;
                viewBinding.rbYes.setChecked(true);
            } else if (checkedId == R.id.rb_no) {
                core = 2;
                viewBinding.rbNo.setChecked(true);
            }
        });

        VehicleConditionBean vehicleCondition = new VehicleConditionBean();
        vehicleCondition.setUrl("add");
        beanList.add(vehicleCondition);
        mAdapter = new VehicleConditionListAdapter(beanList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (SpUtils.getBoolean("cancelAgreementInspectionNew31", false)) {
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    // For example, with 4 photos plus the "add" cell, beanList has 5 items,
                    // beanListSize is 4 and the picker allows 2 more; with no photos it allows 6.
                    beanListSize = beanList.size() - 1;
                    maxSelectNum = 6;
                    if (beanListSize == 0) {
                        maxSelectNum = 6;
                    } else {
                        maxSelectNum = 6 - beanListSize;
                    }
                    PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage())/*全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()*/
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)/*单选 or 多选*/
                            .setMaxSelectNum(maxSelectNum)/*最大图片选择数量*/
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // fileList is refilled from this pick only. Inserting at index
                                    // 0 leaves the files in reverse pick order, and then every
                                    // file is uploaded.
                                    mainHandler.post(() -> {
                                        fileList.clear();
                                        for (LocalMedia media : result) {
                                            fileList.add(0, media.getRealPath());
                                            Log.i("ddddddddddd", "dddddd2344" + picsList.size());
                                        }
                                        Log.i("ddddddddddd", "dddddd2344" + picsList.size());
                                        upload();
                                    });
                                }

                                @Override
                                public void onCancel() {


                                }
                            });
                } else {
                    // Clicking a photo cell opens the adapter's viewer at that position.
                    mAdapter.showPhoto(getContext(), position);
                }
            } else {
                // Until this explanation has been accepted, each grid click shows it. Only the
                // positive button stores the flag and performs the click's action; refusing leaves
                // the flag unset.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("权限使用说明：");
                builder.setMessage("为了提取照片中的文字信息进行数据查询展示，也可从相册直接上传保存的图片。");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementInspectionNew31", true);
                        if (mAdapter.getData().get(position).getUrl().equals("add")) {
                            beanListSize = beanList.size() - 1;
                            maxSelectNum = 6;
                            if (beanListSize == 0) {
                                maxSelectNum = 6;
                            } else {
                                maxSelectNum = 6 - beanListSize;
                            }
                            PictureSelector.create(getActivity())
                                    .openGallery(SelectMimeType.ofImage())/*全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()*/
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)/*单选 or 多选*/
                                    .setMaxSelectNum(maxSelectNum)/*最大图片选择数量*/
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                fileList.clear();
                                                for (LocalMedia media : result) {
                                                    fileList.add(0, media.getRealPath());
                                                    Log.i("ddddddddddd", "dddddd2344" + picsList.size());
                                                }
                                                Log.i("ddddddddddd", "dddddd2344" + picsList.size());
                                                upload();
                                            });
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            mAdapter.showPhoto(getContext(), position);
                        }
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                // 显示提示框。
                builder.show();
            }
        });
        // Registers the delete view in each cell, so a tap on it reaches the child click listener
        // below instead of the item listener.
        mAdapter.addChildClickViewIds(R.id.layout_del);
        mAdapter.setOnItemChildClickListener((adapter, leftView, position) -> {
            // The bounds checks stop a position past the end of a list, such as fileList holding
            // only the latest pick, from throwing.
            if (fileList.size() > position) {
                fileList.remove(position);
            }
            if (picsList.size() > position) {
                picsList.remove(position);
            }

            // Below six photos the grid needs its "add" cell back, so any existing one is filtered
            // out and a single new one is appended at the end. For example, with six photos and no
            // "add" cell, deleting position 2 leaves 5 paths, and beanList ends as 5 photos plus
            // "add".
            if (picsList.size() < 6) {
                beanList = beanList.stream().filter(s -> !Objects.equals(s.getUrl(), "add")).collect(Collectors.toList());
                VehicleConditionBean vehicleCondition1 = new VehicleConditionBean();
                vehicleCondition1.setUrl("add");
                beanList.add(vehicleCondition1);
            }
            // This removal runs after the rebuild; the "add" cell sits last, so it does not shift
            // the photo positions.
            beanList.remove(position);
            // setList is needed because beanList may now be a different list object from the one
            // the adapter was built with.
            mAdapter.setList(beanList);
        });
    }

    private void upload() {
        // The loading state starts with the number of files being sent. Each accepted response,
        // rejected response or error below calls onRequestFinish once.
        showLoadingDialog(fileList.size());
        Log.i("ddddddddddd", "dddddd23443333" + picsList.size() + "----------fileList" + fileList.size());
        // The files are sent one after another without waiting for earlier responses.
        for (int i = 0; i < fileList.size(); i++) {
            imageUploadViewModule.imageUpload(fileList.get(i));
        }
        // Observers are added at the first pick only; a new one would replay the last path.
        if (imageUploadViewModule.getData().hasObservers()) {
            return;
        }
        imageUploadViewModule.getData().observe(this, imageUpLoadBeanResultFulData -> {
            if (imageUpLoadBeanResultFulData.isOk()) {
                // A path that is already a grid item is not added again; the response only ends
                // its share of the loading state.
                List<String> list = beanList.stream().map(s -> s.getUrl()).collect(Collectors.toList());
                boolean contain = list.contains(imageUpLoadBeanResultFulData.getData().getPath());
                if (contain) {
                    onRequestFinish();
                    return;
                }
                String url = imageUpLoadBeanResultFulData.getData().getPath();
                // New paths go to the front, matching the insert at index 0 into beanList below,
                // so positions stay aligned.
                picsList.add(0, imageUpLoadBeanResultFulData.getData().getPath());
                Log.i("ddddddddddd44444", "dddddd" + picsList.size());
                onRequestFinish();
                boolean ifContain = false;
                for (VehicleConditionBean bean : beanList) {
                    if (bean.getUrl().equals(url)) {
                        ifContain = true;
                        break;
                    }
                }
                if (!ifContain) {
                    // At six photos the "add" cell is dropped, so no further pick can be started
                    // until a photo is deleted.
                    if (picsList.size() >= 6) {
                        beanList = beanList.stream().filter(s -> !Objects.equals(s.getUrl(), "add")).collect(Collectors.toList());
                    }
                    Log.i("url", "dddddd" + url);
                    VehicleConditionBean vehicleCondition = new VehicleConditionBean();
                    vehicleCondition.setUrl(imageUpLoadBeanResultFulData.getData().getPath());
                    beanList.add(0, vehicleCondition);
                    mAdapter.setList(beanList);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // A rejected upload shows the server's message and still ends its loading state.
                ToastUtils.showToast(imageUpLoadBeanResultFulData.getMessage());
                onRequestFinish();
            }
        });
        // Failures reported through the error data also show a toast and end the loading state.
        imageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });
    }

    /**
     * Joins the server paths with commas, newest first; for example [b, a] gives "b,a", and an
     * empty list gives an empty string.
     */
    public String getPicsList() {
        if (ListUtils.isEmpty(picsList)) {
            return "";
        }
        return String.join(",", picsList);
    }

    /**
     * The same paths as a list without duplicates, keeping the first occurrence of each and the
     * newest-first order.
     */
    public List<String> getPicsList3() {
        return picsList.stream().distinct().collect(Collectors.toList());
    }

    @Override
    protected FragmentInspectionStep3Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep3Binding.inflate(inflater);
    }

    @Override
    protected void loadData() {

    }

    public String getInteriorCheck() {
        // Reads the radio button rather than core, so an unanswered question also yields "2";
        // getCheck is what catches that case.
        return viewBinding.rbYes.isChecked() ? "1" : "2";
    }

    public String getInteriorProblemDesc() {
        return viewBinding.etDescriptive.getText().toString();
    }


    @Override
    public void onSelected() {

    }

    /**
     * Passes only when an answer is chosen and the description is not empty; photos are not
     * required here. The first rule that fails shows its toast and returns false.
     */
    public boolean getCheck() {
        if (core == -1) {
            ToastUtils.showToast("请选择内饰检查是否正常");
            return false;
        }

        if (TextUtils.isEmpty(viewBinding.etDescriptive.getText().toString())) {
            ToastUtils.showToast("问题描述不能为空");
            return false;
        }
        return true;
    }

}
