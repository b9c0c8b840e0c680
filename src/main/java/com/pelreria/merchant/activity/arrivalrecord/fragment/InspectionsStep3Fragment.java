/*
 * Drives one step of an inspection flow: it records whether an item is normal or abnormal, a
 * problem description, and up to six photos, then hands these back to the host activity through
 * its getters. initView reads the record from the host InspectionsActivity, seeds the radio group,
 * text and photo grid, and wires the grid. Tapping the "add" cell opens a gallery picker, and the
 * chosen files go to upload(), which posts each one and prepends each returned server path to both
 * picsList and beanList. picsList holds only image paths. beanList backs the grid and may also
 * hold the "add" placeholder, so the two lists differ in size by that cell.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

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
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.IdentifyBean3;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.databinding.FragmentInspectionStep3Binding;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.JsonUtil;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class InspectionsStep3Fragment extends BaseViewBindingFragment<FragmentInspectionStep3Binding> implements IChildFragment {

    private static final int REQUEST_CODE_SELECT_PHOTO = 0x71;
    /**
     * Server or preloaded image paths with no placeholder; getPicsList joins them in this order,
     * newest uploads first.
     */
    private List<String> picsList = new ArrayList<>();
    private ImageUploadViewModule imageUploadViewModule;
    private VehicleConditionListAdapter mAdapter;
    /**
     * Recomputed before every pick as 6 minus the images already in the grid, so the picker cannot
     * push the total past six.
     */
    private int maxSelectNum = 6;
    /**
     * -1 means no choice yet and makes getCheck fail; 1 is normal, 2 is abnormal, set only by the
     * radio listener.
     */
    private int core = -1;
    private List<VehicleConditionBean> beanList = new ArrayList<>();
    /**
     * Local file paths from the most recent pick; cleared on each new result, so upload() sends
     * only that batch.
     */
    private List<String> fileList = new ArrayList<>();
    private int beanListSize = 0;

    /**
     * Picker results are posted here so list and adapter changes happen on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    public static InspectionsStep3Fragment newInstance() {
        return new InspectionsStep3Fragment();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected FragmentInspectionStep3Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep3Binding.inflate(inflater);
    }

    @Override
    protected void initView(View root) {
        imageUploadViewModule = new ImageUploadViewModule();
        InspectionsActivity activity = (InspectionsActivity) getActivity();
        viewBinding.rgLineThickness.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {// 正常
                core = 1;
                viewBinding.rbYes.setChecked(true);
            } else if (checkedId == R.id.rb_no) {// 异常
                core = 2;
                viewBinding.rbNo.setChecked(true);
            }
        });
        // Runs after the radio listener is set, so a preloaded check state also sets core and
        // passes getCheck without a new tap.
        setData(activity.getData());
        // an item with url "add" is the placeholder cell for picking new images
        VehicleConditionBean conditionBean = new VehicleConditionBean();
        // The "add" cell goes in first, ahead of the saved images, and only when fewer than six
        // are saved. For example, "a,b,c" gives [add, a, b, c], while six paths give no add cell.
        String interior_img = activity.getData().getInterior_img();
        if (interior_img == null || interior_img.isEmpty()) {
            conditionBean.setUrl("add");
            beanList.add(conditionBean);
        } else {
            String[] split = interior_img.split(",");
            if (split.length < 6) {
                conditionBean.setUrl("add");
                beanList.add(conditionBean);
            }
        }
        if (interior_img != null && !interior_img.isEmpty()) {
            for (String split : interior_img.split(",")) {
                VehicleConditionBean bean = new VehicleConditionBean();
                bean.setUrl(split);
                beanList.add(bean);
                picsList.add(split);
            }
        }

        mAdapter = new VehicleConditionListAdapter(beanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The explanation dialog below appears until the user confirms it once; after that,
            // taps act directly.
            boolean cancel = SpUtils.getBoolean("cancelAgreementInspection31", false);
            if (cancel) {
                SpUtils.setBoolean("cancelAgreementInspection31", true);
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    // Assumes the add cell is in the grid, since it was just tapped. For example,
                    // add plus two images gives size 3, beanListSize 2 and maxSelectNum 4.
                    beanListSize = beanList.size() - 1;
                    maxSelectNum = 6;
                    if (beanListSize == 0) {
                        maxSelectNum = 6;
                    } else {
                        maxSelectNum = 6 - beanListSize;
                    }
                    PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(2)
                            .setMaxSelectNum(maxSelectNum)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    mainHandler.post(() -> {
                                        fileList.clear();
                                        for (LocalMedia localMedia : result) {
                                            // Inserting at index 0 stores the picks in reverse
                                            // order of the result list.
                                            fileList.add(0, localMedia.getRealPath());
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
                    // Any cell other than the placeholder opens a preview of that image.
                    mAdapter.showPhoto(getContext(), position);
                }
                return;
            }
            // Reached while the flag is false. Confirming saves the flag and runs the same
            // pick-or-preview logic as above. Declining does nothing, so the next tap shows the
            // dialog again.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("权限使用说明：");
            builder.setMessage("为方便您使用“车辆环检”功能，我们需要访问您的相机和相册存取权限：  \n- 功能：相机拍照或是相册选择图片上传仪表盘，相机拍照后的图片会储存至相册，方便您后续查看。  \n- 用途：纪录用户车辆仪表盘当下信息。  \n未经同意，我们不会读取非功能相关的文件。");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    SpUtils.setBoolean("cancelAgreementInspection31", true);
                    if (mAdapter.getData().get(position).getUrl().equals("add")) {
                        beanListSize = beanList.size() - 1;
                        maxSelectNum = 6;
                        if (beanListSize == 0) {
                            maxSelectNum = 6;
                        } else {
                            maxSelectNum = maxSelectNum - beanListSize;
                        }
                        PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSelectionMode(2)
                                .setMaxSelectNum(maxSelectNum)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        mainHandler.post(() -> {
                                            fileList.clear();
                                            for (LocalMedia localMedia : result) {
                                                fileList.add(0, localMedia.getRealPath());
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
            builder.show();
        });

        // Taps on a cell's delete area arrive through the child-click listener below, not the item
        // listener.
        mAdapter.addChildClickViewIds(R.id.layout_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // fileList may hold fewer entries than the grid, so its removal is bounds-checked;
            // picsList is matched by the cell's url.
            if (fileList.size() > position) {
                fileList.remove(position);
            }
            // Removes the first path equal to the cell's url; for the "add" cell nothing matches,
            // so picsList is unchanged.
            picsList.remove(beanList.get(position).getUrl());
            beanList.remove(position);
            if (beanList.size() == 0) {
                fileList.clear();
                picsList.clear();
            }
            // Any existing add cells are filtered out and a single one is appended at the end, so
            // after a delete the placeholder sits last, unlike in initView where it is first. For
            // example, deleting one of six images leaves five images followed by add.
            if (picsList.size() < 6) {
                // beanList becomes a new list object here, and setList hands that new list to the
                // adapter.
                beanList = beanList.stream().filter(v -> !Objects.equals(v.getUrl(), "add")).collect(Collectors.toList());
                VehicleConditionBean conditionBean3 = new VehicleConditionBean();
                conditionBean3.setUrl("add");
                beanList.add(conditionBean3);
            }
            mAdapter.setList(beanList);
        });
    }

    /**
     * Sends one multipart POST per file in fileList, and each runs independently. The count passed
     * to showLoadingDialog matches the number of callbacks, and each success or error calls
     * onRequestFinish once. Results can therefore land in any order.
     */
    private void upload() {
        showLoadingDialog(fileList.size());
        Log.i("ddddddddddd", "dddddd23443333" + picsList.size() + "----------fileList" + fileList.size());
        for (int i = 0; i < fileList.size(); i++) {
            Log.i("请求", "dddddd" + fileList.get(i));
            File file = new File(fileList.get(i));
            OkGo.<String>post("https://merchant.example/api/upload/image/pics").tag(this).params("pics", file).isMultipart(true).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    onRequestFinish();
                    IdentifyBean3 bean = JsonUtil.parseJsonToBean(response.body(), IdentifyBean3.class);
                    // The status is compared as the string "200". Any other value is only logged,
                    // and the grid is not changed.
                    if (bean.getStatus().equals("200")) {
                        String path = bean.getData().getPath();
                        boolean exists = false;
                        // A path that is already a grid cell is skipped, so an image the server
                        // returns twice shows up only once.
                        for (VehicleConditionBean conditionBean : beanList) {
                            if (conditionBean.getUrl().equals(path)) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            picsList.add(0, path);
                            // When the sixth path arrives, the add cell is dropped before the new
                            // image is prepended. For example, five images plus add, then one
                            // upload, gives six images and no placeholder.
                            if (picsList.size() >= 6) {
                                beanList = beanList.stream().filter(v -> !Objects.equals(v.getUrl(), "add")).collect(Collectors.toList());
                            }
                            Log.i("url", "dddddd" + path);
                            VehicleConditionBean conditionBean = new VehicleConditionBean();
                            conditionBean.setUrl(path);
                            beanList.add(0, conditionBean);
                            Log.i("333422222", "dddddd" + beanList.size());
                            // setList gets the reassigned beanList because the filter above may
                            // have created a new list.
                            mAdapter.setList(beanList);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        LogUtils.logE("=====图片上传失败====", "" + bean.getMessage());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A failed request is counted as finished and logged; nothing is retried, and
                    // fileList keeps the path.
                    onRequestFinish();
                    LogUtils.logE("=====图片上传失败====", "" + response.code());
                }
            });
        }
    }

    /**
     * Returns a comma-separated string of paths, or an empty string when there are none.
     */
    public String getPicsList() {
        if (ListUtils.isEmpty(picsList)) return "";
        return String.join(",", picsList);
    }

    /**
     * Removes duplicates and keeps the order in which each path first appears.
     */
    public List<String> getPicsList3() {
        List<String> urllist = picsList.stream()
                .distinct()
                .collect(Collectors.toList());
        return urllist;
    }


    public String getInteriorProblemDesc() {
        return viewBinding.etDescriptive.getText().toString();
    }

    /**
     * Anything other than a checked "yes", including no selection, gives "2"; call getCheck first
     * to require a choice.
     */
    public String getInteriorCheck() {
        if (viewBinding.rbYes.isChecked()) {
            return "1";
        }
        return "2";
    }

    /**
     * Checks the choice first and then the description, and shows a toast only for the first
     * failure.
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

    @Override
    public void onSelected() {

    }

    /**
     * The fields are filled only when the record's check value is the literal "环检"; otherwise the
     * description and radios stay empty. An interior_check of 1 selects yes, and any other value
     * selects no.
     */
    public void setData(ShopServiceListData data) {
        if (data.getCheck().equals("环检")) {
            viewBinding.etDescriptive.setText(data.getInterior_problem_desc());
            if (data.getInterior_check() == 1) {
                viewBinding.rbYes.setChecked(true);
            } else {
                viewBinding.rbNo.setChecked(true);
            }
        }
    }

}
