/*
 * Collects one dashboard photo for the inspection, uploads it and keeps the server path for the
 * host activity to read. A local file path can come from two routes: the picker opened from the
 * grid in initView, or the camera and gallery intents whose results arrive in onActivityResult.
 * Either route passes the path to imageCompress, and Luban's result goes to upload, which previews
 * the file in ivImage and sends it. An accepted response stores the server path in path, which
 * getDashboardPic returns and getCheck tests. uploadFilePath is shared by these steps and always
 * names the file most recently passed on for upload.
 */
package com.pelreria.merchant.activity.inspect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.activity.photo.PhotoViewActivity;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.databinding.FragmentInspectionStep2Binding;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.PathUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class InspectionsStep2NewFragment extends BaseViewBindingFragment<FragmentInspectionStep2Binding> implements IChildFragment {

    private VehicleConditionListAdapter mAdapter;
    /**
     * Server path of the last accepted upload. It stays empty until a response comes back OK, and
     * emptiness is exactly what getCheck rejects.
     */
    private String path = "";
    /**
     * Local file last handed to upload: Luban's compressed output, or the original path when
     * compression failed. Both the preview and the stale-response test in upload compare against
     * it.
     */
    private String uploadFilePath;
    /**
     * Grid items. initView puts in a single placeholder whose url is "add", and a click on that
     * item opens the picker.
     */
    private List<VehicleConditionBean> beanList = new ArrayList<>();
    /**
     * The gallery picker lets only one image be chosen, matching the single dashboard photo this
     * step keeps.
     */
    private int maxSelectNum = 1;
    /**
     * Picker results are posted through this handler so compression and the view updates in upload
     * start on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Target of a camera capture. selectPicFromCamera sets it, and its existence is checked when
     * the camera result returns, since a cancelled shot may leave no file.
     */
    protected File cameraFile;
    /**
     * 请求相机码
     */
    protected static final int REQUEST_CODE_CAMERA = 2;
    // 从相册选择图片的请求码
    private static final int REQUEST_CODE_GALLERY = 3;

    public static InspectionsStep2NewFragment newInstance() {
        return new InspectionsStep2NewFragment();
    }

    @Override
    protected void initView(View view) {
        // The cast expects the host to be InspectionsNewActivity; the picker and the explanation
        // dialog are both built on that activity.
        InspectionsNewActivity aPage = (InspectionsNewActivity) getActivity();
        // Sets up the image directories that selectPicFromCamera later takes its target folder
        // from.
        PathUtil.getInstance().initDirs("", "sss", getContext());
        VehicleConditionBean vehicleCondition = new VehicleConditionBean();
        vehicleCondition.setUrl("add");
        beanList.add(vehicleCondition);
        mAdapter = new VehicleConditionListAdapter(beanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // The stored flag records that the explanation dialog was accepted. Until it is true,
            // every click shows the dialog first, and only its positive button goes on to the same
            // action.
            if (SpUtils.getBoolean("cancelAgreementInspectionNew21", false)) {
                // The "add" placeholder opens the picker; any other item opens PhotoViewActivity
                // on uploadFilePath at the clicked position.
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    PictureSelector.create(aPage)
                            .openGallery(SelectMimeType.ofImage())/*全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()*/
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)/*单选 or 多选*/
                            .setMaxSelectNum(maxSelectNum)/*最大图片选择数量*/
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Each returned image is compressed and uploaded in turn; the
                                    // picker limits the count to maxSelectNum, so here at most one
                                    // arrives.
                                    mainHandler.post(() -> {
                                        for (LocalMedia media : result) {
                                            imageCompress(media.getRealPath());
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    PhotoViewActivity.launcher(getContext(),
                            Collections.singletonList(uploadFilePath),
                            position);
                }
            } else {
                // The dialog cannot be dismissed without choosing a button, so the user must
                // either accept or refuse.
                AlertDialog.Builder builder = new AlertDialog.Builder(aPage);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为方便您使用“车辆环检”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或是相册选择图片上传仪表盘，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                        "- 用途：纪录用户车辆仪表盘当下信息。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。"
                );
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Setting the flag before acting makes every later click skip this dialog.
                        SpUtils.setBoolean("cancelAgreementInspectionNew21", true);
                        if (mAdapter.getData().get(position).getUrl().equals("add")) {
                            PictureSelector.create(aPage)
                                    .openGallery(SelectMimeType.ofImage())/*全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()*/
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)/*单选 or 多选*/
                                    .setMaxSelectNum(maxSelectNum)/*最大图片选择数量*/
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                for (LocalMedia media : result) {
                                                    imageCompress(media.getRealPath());
                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            PhotoViewActivity.launcher(getContext(),
                                    Collections.singletonList(uploadFilePath),
                                    position);
                        }
                    }
                });
                // Refusing only closes the dialog; the flag stays false, so the next click asks
                // again.
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                // 显示提示框。
                builder.show();
            }

        });
    }

    /**
     * Asks for camera and image-reading permissions and opens the camera-or-gallery choice only
     * when all of them are granted; a partial grant does nothing.
     */
    private void selectPicture() {
        XXPermissions.with(getActivity())
                .permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // 在这里实现图片选择逻辑
                            showImagePickDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When a permission is denied permanently the system prompt can no longer
                        // appear, so the app's permission settings page is opened instead, but
                        // only while the activity is still alive to start it from.
                        if (never && !ActivityUtils.isActivityDestroy(getActivity())) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        }
                    }
                });
    }

    private void showImagePickDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("选择图片")
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Index 0 is the camera; any other index, here only the gallery entry, opens
                    // the gallery.
                    if (which == 0) {
                        selectPicFromCamera();  // 启动相机
                    } else {
                        pickFromGallery();  // 启动相册
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void pickFromGallery() {
        // The chosen image's content Uri comes back in the result intent's data, handled in
        // onActivityResult under REQUEST_CODE_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    @Override
    protected FragmentInspectionStep2Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep2Binding.inflate(inflater);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSelected() {

    }

    /**
     * 拍照
     */
    protected void selectPicFromCamera() {
        try {
            // The timestamp gives each shot its own file name, pelreria<millis>.jpg, so an
            // earlier photo is never overwritten.
            cameraFile = new File(PathUtil.getInstance().getImagePath(),  "pelreria" + System.currentTimeMillis()+".jpg");

            // EXTRA_OUTPUT makes the camera app write the full-size photo to cameraFile through a
            // content Uri, so onActivityResult reads that file instead of the result intent.
            startActivityForResult(
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            PathUtil.getUriForFile(
                                    getContext(),
                                    cameraFile
                            )

                    ),
                    REQUEST_CODE_CAMERA
            );
        } catch (Exception e) {
            // A failure in building the file, the Uri or the intent is only logged; no camera
            // opens and no result arrives.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {//是否选择，没选择就不会继续
            if (requestCode == REQUEST_CODE_CAMERA) {//拍照返回
                // A cancelled or failed capture may leave no file, so only an existing file is
                // compressed.
                if (cameraFile != null && cameraFile.exists()) {
                    imageCompress(cameraFile.getAbsolutePath());
                }
            } else if (requestCode == REQUEST_CODE_GALLERY) {
                // A gallery result without data, or with a Uri that cannot be turned into a path,
                // is dropped without any message.
                if (data == null) {
                    return;
                }
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    // The content Uri is converted to a file path because Luban is loaded with a
                    // path.
                    String picturePath = PathUtil.getPathFromUri(getContext(), selectedImageUri);
                    if (picturePath != null) {
                        imageCompress(picturePath);
                    }
                }
            }
        }
    }

    private void imageCompress(String imageFile) {
        // ignoreBy(100) leaves images of 100 KB or less uncompressed. Both outcomes end in upload,
        // so one photo leads to exactly one upload attempt.
        Luban.with(getContext()).load(imageFile).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                uploadFilePath = file.getAbsolutePath();
                upload();
            }

            @Override
            public void onError(Throwable e) {
                // If compression fails the original file is sent, so a compression error does not
                // stop the upload.
                uploadFilePath = imageFile;
                upload();
            }
        }).launch();
    }

    private void upload() {
        // The preview shows the local file at once, before the server answers.
        viewBinding.ivImage.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(viewBinding.ivImage, uploadFilePath);

        // A new module per call gives this observer its own module, so it only sees the response
        // to this call's upload.
        ImageUploadViewModule imageUploadViewModule = new ImageUploadViewModule();
        // For example, if photo A is sent and then photo B, A's late response finds uploadFilePath
        // pointing at B and is skipped.
        final String sentFilePath = uploadFilePath;
        imageUploadViewModule.imageUpload(uploadFilePath);
        imageUploadViewModule.getData().observe(getActivity(), imageUpLoadBeanResultFulData -> {
            // A failed response leaves path unchanged, so an earlier successful upload still
            // counts.
            // A response for a file that is no longer the shown one is ignored.
            if (imageUpLoadBeanResultFulData.isOk() && TextUtils.equals(sentFilePath, uploadFilePath)) {
                path = imageUpLoadBeanResultFulData.getData().getPath();
            }
        });
    }


    /**
     * Returns the server path, or an empty string while no upload has been accepted.
     */
    public String getDashboardPic() {
        return path;
    }


    /**
     * Gate for leaving this step: it passes only once path is set; otherwise it shows a toast and
     * returns false.
     */
    public boolean getCheck() {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("仪表盘还未牌照");
            return false;
        }
        return true;
    }

    /**
     * Shows an existing dashboard picture when the record's check value equals "环检". That value
     * must not be null, since equals is called on it. Only the preview is filled: path stays as it
     * was, so getCheck still depends on a new accepted upload.
     */
    public void setData(ShopServiceListData data) {
        if (data.getCheck().equals("环检")) {
            viewBinding.ivImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(viewBinding.ivImage, data.getDashboard_pic());
        }

    }

}
