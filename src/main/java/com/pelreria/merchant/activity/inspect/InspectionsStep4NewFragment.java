/*
 * Gathers one inspection step's answers: a normal/abnormal radio choice kept in core, a free-text
 * problem description, and up to six uploaded photos. Photos go from the gallery picker into
 * fileList and are uploaded through ImageUploadViewModule. Each returned server path is prepended
 * to both picsList and beanList, and beanList backs the three-column grid. beanList also holds a
 * placeholder whose url is "add", the tile that opens the picker; it is dropped once six pictures
 * are uploaded and put back after a delete. Callers read the results through the getters and
 * should run getCheck first.
 */
package com.pelreria.merchant.activity.inspect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.databinding.FragmentInspectionStep4Binding;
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

public class InspectionsStep4NewFragment extends BaseViewBindingFragment<FragmentInspectionStep4Binding> implements IChildFragment {
    /*1正常，2异常，-1未选择*/
    private int core = -1;

    public static InspectionsStep4NewFragment newInstance() {
        InspectionsStep4NewFragment fragment = new InspectionsStep4NewFragment();
        return fragment;
    }

    /**
     * Grid data: uploaded paths newest first, then the "add" tile while fewer than six pictures
     * exist. Several steps replace it with a new list, so each change is pushed to the adapter
     * with setList.
     */
    private List<VehicleConditionBean> beanList = new ArrayList<>();
    /**
     * Local paths from the latest gallery pick only, cleared on every pick so that upload() sends
     * just the new pictures.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Recomputed before every picker launch from the number of photos already in the grid.
     */
    private int maxSelectNum = 6;
    private int beanListSize = 0;

    @Override
    protected void initView(View view) {
        // Created here because upload() uses it, and upload() can only run after a tile click.
        imageUploadViewModule = new ImageUploadViewModule();

        // Until the user taps an option, core stays -1 and getCheck rejects the step.
        viewBinding.rgLineThickness.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                core = 1;
                viewBinding.rbYes.setChecked(true);
            } else if (checkedId == R.id.rb_no) {
                core = 2;
                viewBinding.rbNo.setChecked(true);
            }
        });

        // Seeds the grid with only the "add" tile, so an empty grid still offers the picker.
        VehicleConditionBean bean3 = new VehicleConditionBean();
        bean3.setUrl("add");
        beanList.add(bean3);
        mAdapter = new VehicleConditionListAdapter(beanList);
        GridLayoutManager recyclerViewBannerLayoutManager1 = new GridLayoutManager(getContext(), 3);
        viewBinding.recyclerView.setLayoutManager(recyclerViewBannerLayoutManager1);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The first click shows an explanation dialog instead of acting. Once the user
            // confirms, this stored flag makes later clicks skip the dialog.
            boolean cancelAgreementInspectionNew = SpUtils.getBoolean("cancelAgreementInspectionNew41", false);
            if (cancelAgreementInspectionNew) {
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    // The "add" tile is present whenever this branch runs, so subtracting one
                    // counts the photos. Example: two photos plus the tile give size 3,
                    // beanListSize 2, and the picker allows 6 - 2 = 4 more.
                    beanListSize = beanList.size() - 1;
                    maxSelectNum = 6;
                    if (beanListSize == 0) {
                        maxSelectNum = 6;
                    } else {
                        maxSelectNum = 6 - beanListSize;
                    }
                    PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(maxSelectNum)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Inserting at index 0 reverses the picker's order, so the
                                    // last picked file is uploaded first.
                                    fileList.clear();
                                    for (LocalMedia localMedia : result) {
                                        fileList.add(0, localMedia.getRealPath());
                                    }
                                    upload();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                } else {
                    // Any tile other than "add" opens a preview of that photo.
                    mAdapter.showPhoto(getContext(), position);
                }
                // Returning here keeps the explanation dialog from showing once the flag is set.
                return;
            }


            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("权限使用说明：");
            builder.setMessage("为了提取照片中的文字信息进行数据查询展示，也可从相册直接上传保存的图片。");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is saved before acting, so even this first confirmed click leaves
                    // the dialog off for later ones.
                    SpUtils.setBoolean("cancelAgreementInspectionNew41", true);
                    if (mAdapter.getData().get(position).getUrl().equals("add")) {
                        beanListSize = beanList.size() - 1;
                        maxSelectNum = 6;
                        if (beanListSize == 0) {
                            maxSelectNum = 6;
                        } else {
                            maxSelectNum = 6 - beanListSize;
                        }
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setMaxSelectNum(maxSelectNum)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        fileList.clear();
                                        for (LocalMedia localMedia : result) {
                                            fileList.add(0, localMedia.getRealPath());
                                        }
                                        upload();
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
            // Refusing leaves the flag unset, so the dialog appears again on the next click.
            builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.show();
        });
        // The delete view inside each tile must be registered for the child click listener below
        // to fire.
        mAdapter.addChildClickViewIds(R.id.layout_del);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // picsList and beanList both prepend each new path, so a photo's grid position is also
            // its picsList index. The size checks keep these removals in range.
            if (fileList.size() > position) {
                fileList.remove(position);
            }
            if (picsList.size() > position) {
                picsList.remove(position);
            }

            // picsList has already shrunk, so a full grid of six now counts five and gets the tile
            // back. Any existing tile is filtered out first so only one stays, always last.
            // Example: six photos, delete position 2: picsList holds 5, beanList holds 6 photos
            // plus "add", and removing index 2 leaves 5 photos plus "add".
            if (picsList.size() < 6) {
                beanList = beanList.stream().filter(o -> !Objects.equals(o.getUrl(), "add"))
                        .collect(Collectors.toList());
                VehicleConditionBean bean = new VehicleConditionBean();
                bean.setUrl("add");
                beanList.add(bean);

            }
            beanList.remove(position);
            // setList is needed because beanList may now be a new list instance.
            mAdapter.setList(beanList);


        });


    }

    private void upload() {
        // Six uploaded pictures fill the grid, so the "add" tile is dropped only once they have
        // all arrived.
        if (picsList.size() >= 6) {
            beanList = beanList.stream().filter(o -> !Objects.equals(o.getUrl(), "add"))
                    .collect(Collectors.toList());
        }
        showLoadingDialog(fileList.size());
        for (int i = 0; i < fileList.size(); i++) {
            imageUploadViewModule.imageUpload(fileList.get(i));
        }
        // Observers are added at the first pick only; a new one would replay the last path.
        if (imageUploadViewModule.getData().hasObservers()) {
            return;
        }
        // Each successful result carries one server path. onRequestFinish runs once per result,
        // whether the upload succeeded or failed.
        imageUploadViewModule.getData().observe(this, data -> {
            if (data.isOk()) {
                onRequestFinish();
                // A path already in the grid is ignored, so a repeated result adds no second tile
                // and no second picsList entry.
                if (!beanList.stream().map(item -> item.getUrl()).collect(Collectors.toList()).contains(data.getData().getPath())) {
                    String url = data.getData().getPath();
                    picsList.add(0, data.getData().getPath());
                    boolean contains = false;
                    for (VehicleConditionBean item : beanList) {
                        if (item.getUrl().equals(url)) {
                            contains = true;
                            break;
                        }
                    }

                    if (!contains) {
                        // This check runs after the prepend to picsList, so the sixth upload
                        // removes the "add" tile before its own tile is inserted.
                        if (picsList.size() >= 6) {
                            beanList = beanList.stream().filter(o -> !Objects.equals(o.getUrl(), "add"))
                                    .collect(Collectors.toList());

                        }
                        VehicleConditionBean bean = new VehicleConditionBean();
                        bean.setUrl(data.getData().getPath());
                        // Prepending keeps the grid in the same newest-first order as picsList,
                        // which the delete handler relies on.
                        beanList.add(0, bean);
                        mAdapter.setList(beanList);
                        mAdapter.notifyDataSetChanged();
                    }


                }

            } else {
                ToastUtils.showToast(data.getMessage());
                onRequestFinish();
            }
        });
        // Failures arriving on the error channel also end one pending request.
        imageUploadViewModule.getErrorData().observe(this, data -> {
            ToastUtils.showToast(data.getErrorMsg());
            onRequestFinish();
        });

    }

    private VehicleConditionListAdapter mAdapter;
    private ImageUploadViewModule imageUploadViewModule;

    @Override
    protected void loadData() {

    }

    @Override
    public void onSelected() {

    }


    @Override
    protected FragmentInspectionStep4Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep4Binding.inflate(inflater);
    }

    private List<String> picsList = new ArrayList<>();

    /**
     * Paths joined in picsList order, newest first, or "" when there are none. For example, [b, a]
     * gives "b,a".
     */
    public String getPicsList() {
        if (ListUtils.isEmpty(picsList)) {
            return "";
        } else {
            return picsList.stream().collect(Collectors.joining(","));
        }
    }

    public List<String> getPicsList4() {
        // Returns the field itself, so callers see later uploads and deletions.
        return picsList;
    }

    /* 文字描述 */
    public String getAppearanceProblemDesc() {
        return viewBinding.etDescriptive.getText().toString();
    }

    /* 正常、异常 */
    public String getAppearanceCheck() {
        // Reads the radio button rather than core, so an unanswered group also yields "2". Run
        // getCheck beforehand to rule that out.
        return viewBinding.rbYes.isChecked() ? "1" : "2";
    }

    public boolean getCheck() {
        // Shows the first failing rule as a toast and returns false. A description of only spaces
        // counts as filled.
        if (core == -1) {
            ToastUtils.showToast("请选择外观检查是否正常");
            return false;
        }

        if (TextUtils.isEmpty(viewBinding.etDescriptive.getText().toString())) {
            ToastUtils.showToast("问题描述不能为空");
            return false;
        }
        return true;
    }
}
