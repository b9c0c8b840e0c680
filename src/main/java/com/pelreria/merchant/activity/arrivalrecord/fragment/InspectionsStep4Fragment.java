package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.ShopServiceListData;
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

/**
 * 环检步骤4
 */
public class InspectionsStep4Fragment extends BaseViewBindingFragment<FragmentInspectionStep4Binding>
        implements IChildFragment {

    public static InspectionsStep4Fragment newInstance() {
        return new InspectionsStep4Fragment();
    }

    private VehicleConditionListAdapter mAdapter;
    private ImageUploadViewModule imageUploadViewModule;
    /**
     * Stays -1 until a radio button is picked, then 1 for yes and 2 for no. getCheck rejects -1.
     */
    private int core = -1;

    private List<VehicleConditionBean> beanList = new ArrayList<>();
    private List<String> fileList = new ArrayList<>();
    private int maxSelectNum = 6;
    private int beanListSize = 0;
    private List<String> picsList = new ArrayList<>();

    @Override
    protected void initView(View view) {

        imageUploadViewModule = new ImageUploadViewModule();

        // Assumes the host is InspectionsActivity and that its getData() is non-null. Both setData
        // and the appearance_img read below depend on it.
        InspectionsActivity activity = (InspectionsActivity) getActivity();

        //单选事件
        viewBinding.rgLineThickness.setOnCheckedChangeListener((radioGroup, id) -> {
            // This also fires when setData checks a button. The listener is attached before
            // setData runs, so a restored answer sets core and passes getCheck.
            if (id == R.id.rb_yes) {
                core = 1;
                viewBinding.rbYes.setChecked(true);
            } else if (id == R.id.rb_no) {
                core = 2;
                viewBinding.rbNo.setChecked(true);
            }
        });

        //回显数据
        setData(activity.getData());

        // The "add" tile goes in first, and only while fewer than 6 saved images exist. For
        // example, "a,b" gives [add, a, b], while six URLs give no add tile.
        VehicleConditionBean bean = new VehicleConditionBean();

        String appearance_img = activity.getData().getAppearance_img();
        if (appearance_img == null || appearance_img.isEmpty()) {
            bean.setUrl("add");
            beanList.add(bean);
        } else if (appearance_img.split(",").length < 6) {
            bean.setUrl("add");
            beanList.add(bean);
        }
        if (appearance_img != null && !appearance_img.isEmpty()) {
            for (String s : appearance_img.split(",")) {
                VehicleConditionBean bean1 = new VehicleConditionBean();
                bean1.setUrl(s);
                beanList.add(bean1);
                picsList.add(s);
            }
        }

        //外观检查
        mAdapter = new VehicleConditionListAdapter(beanList);
        // Images are laid out in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // The permission explanation is shown until it has been confirmed once. After that the
            // stored flag lets a tap act directly.
            if (SpUtils.getBoolean("cancelAgreementInspection41",false)) {
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    // Picks allowed = 6 minus the tiles other than one add tile. For example, add
                    // plus 2 images gives beanListSize 2 and a limit of 4. With beanListSize 0,
                    // both branches give 6.
                    beanListSize = beanList.size() - 1;
                    maxSelectNum = 6;
                    if (beanListSize == 0) {
                        maxSelectNum = 6;
                    } else {
                        maxSelectNum = maxSelectNum - beanListSize;
                    }
                    PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(maxSelectNum)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the latest batch is kept here. Earlier uploads live in
                                    // picsList and beanList.
                                    fileList.clear();
                                    for (LocalMedia localMedia : result) {
                                        // Inserting at index 0 reverses the picker's order. The
                                        // last selected file becomes first.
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

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("权限使用说明：");
                builder.setMessage("为方便您使用“车辆环检”功能，我们需要访问您的相机和相册存取权限：  \n- 功能：相机拍照或是相册选择图片上传车辆外观，相机拍照后的图片会储存至相册，方便您后续查看。  \n- 用途：纪录用户车辆外观环检结果。  \n未经同意，我们不会读取非功能相关的文件。");
                // The dialog cannot be dismissed by tapping outside, so one of the two buttons
                // must be chosen.
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Saved before acting on the tap, so later taps skip this dialog.
                        SpUtils.setBoolean("cancelAgreementInspection41", true);

                        if (mAdapter.getData().get(position).getUrl().equals("add")) {
                            beanListSize = beanList.size() - 1;
                            maxSelectNum = 6;
                            if (beanListSize == 0) {
                                maxSelectNum = 6;
                            } else {
                                maxSelectNum = maxSelectNum - beanListSize;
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
                // Refusing leaves the flag unset, so the dialog appears again on the next tap.
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                // 创建并显示 AlertDialog
                builder.show();

            }


        });
        mAdapter.addChildClickViewIds(R.id.layout_del);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            VehicleConditionBean clicked = beanList.get(position);
            int picIndex = position - (int) beanList.subList(0, position).stream().filter(items -> Objects.equals(items.getUrl(), "add")).count();
            if (fileList.size() > picIndex) {
                fileList.remove(picIndex);
            }
            if (picsList.size() > picIndex) {
                picsList.remove(picIndex);
            }
            // Below 6 images, any add tile is filtered out and a single one is appended at the
            // end. This keeps exactly one add tile. The filter builds a new list, so beanList is
            // reassigned and then pushed with setList.
            if (picsList.size() < 6) {
                beanList = beanList.stream().filter(items -> !Objects.equals(items.getUrl(), "add")).collect(Collectors.toList());
                VehicleConditionBean bean1 = new VehicleConditionBean();
                bean1.setUrl("add");
                beanList.add(bean1);
            }
            // The removal happens on the rebuilt list, after the add tile has been re-appended.
            beanList.remove(clicked);
            mAdapter.setList(beanList);
        });
    }

    /**
     * Sends every file in fileList, then handles each response as it arrives through the same
     * LiveData.
     */
    private void upload() {
        // The loading dialog is sized to the number of files being sent.
        showLoadingDialog(fileList.size());
        for (int i = 0; i < fileList.size(); i++) {
            imageUploadViewModule.imageUpload(fileList.get(i));
        }
        // Observers are added at the first pick only; a new one would replay the last path.
        if (imageUploadViewModule.getData().hasObservers()) {
            return;
        }

        // Each successful response prepends its path to picsList.
        imageUploadViewModule.getData().observe(this, imageUploadRespBean -> {
            if (imageUploadRespBean.isOk()) {
                boolean bool = false;
                String s = imageUploadRespBean.getData().getPath();
                picsList.add(0, imageUploadRespBean.getData().getPath());

                onRequestFinish();
                // A tile is added only if no existing tile already has this URL.
                for (VehicleConditionBean conditionBean : beanList) {
                    if (conditionBean.getUrl().equals(s)) {
                        bool = true;
                        break;
                    } else {
                        bool = false;
                        continue;
                    }
                }
                if (!bool) {

                    // At 6 or more uploaded images the add tile is dropped, so no further picks
                    // can be started.
                    if (picsList.size() >= 6) {
                        beanList = beanList.stream().filter(items -> !Objects.equals(items.getUrl(), "add")).collect(Collectors.toList());
                    }

                    VehicleConditionBean bean = new VehicleConditionBean();
                    bean.setUrl(imageUploadRespBean.getData().getPath());
                    // New images are prepended, so the newest image appears first in the grid.
                    beanList.add(0, bean);
                    mAdapter.setList(beanList);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToast(imageUploadRespBean.getMessage());
                onRequestFinish();
            }
        });

        // Failures show the message and close the loading state the same way a failed response
        // does.
        imageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });
    }

    @Override
    protected FragmentInspectionStep4Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep4Binding.inflate(inflater);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Comma-joined paths, for example ["a","b"] gives "a,b". An empty list gives "".
     */
    public String getPicsList() {
        if (ListUtils.isEmpty(picsList)) {
            return "";
        } else {
            return picsList.stream().collect(Collectors.joining(","));
        }
    }

    /**
     * Returns the fragment's own list, so changes made by the caller show up here too.
     */
    public List<String> getPicsList4() {
        return picsList;
    }

    public String getAppearanceProblemDesc() {
        return viewBinding.etDescriptive.getText().toString();
    }

    /**
     * Returns "1" only when yes is checked. Anything else, including no choice at all, gives "2".
     */
    public String getAppearanceCheck() {
        if (viewBinding.rbYes.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    /**
     * Both a yes/no choice and a non-empty description are required before this step passes.
     */
    public boolean getCheck() {
        if (core == -1) {
            ToastUtils.showToast("请选择外观检查是否正常");
            return false;
        } else {
            if (TextUtils.isEmpty(viewBinding.etDescriptive.getText().toString())) {
                ToastUtils.showToast("问题描述不能为空");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Restores values only when the record's check is "环检". data.getCheck() must not be null. Any
     * appearance_check other than 1 restores as "no".
     */
    public void setData(ShopServiceListData data) {
        if (data.getCheck().equals("环检")) {
            viewBinding.etDescriptive.setText(data.getAppearance_problem_desc());

            if (data.getAppearance_check() == 1) {
                viewBinding.rbYes.setChecked(true);
            } else {
                viewBinding.rbNo.setChecked(true);
            }
        }
    }

    @Override
    public void onSelected() {

    }
}
