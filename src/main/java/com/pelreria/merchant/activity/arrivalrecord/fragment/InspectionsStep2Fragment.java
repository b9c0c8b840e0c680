/*
 * Lets the user supply one dashboard photo for a vehicle inspection step, compresses it, uploads
 * it and keeps the server's path as this step's result. initView adds an "add" placeholder to the
 * grid and takes any existing dashboard path from the host activity's data. Tapping the
 * placeholder opens the gallery picker, behind a consent dialog until it has been accepted once.
 * The camera and system-picker route returns through onActivityResult instead. Both routes end in
 * imageCompress, which sets uploadFilePath and calls upload, whose observer writes path;
 * getDashboardPic and getCheck read path for the host.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.activity.photo.PhotoViewActivity;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.databinding.FragmentInspectionStep2Binding;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.PathUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class InspectionsStep2Fragment extends BaseViewBindingFragment<FragmentInspectionStep2Binding>
    implements IChildFragment {

  public static InspectionsStep2Fragment newInstance() {
    return new InspectionsStep2Fragment();
  }

  /**
   * Server path of the dashboard picture. It starts from the host data in initView and is replaced
   * after each accepted upload; while it is empty, getCheck fails.
   */
  private String path = ""; // dashboard_pic 仪表盘

  private VehicleConditionListAdapter mAdapter;
  /**
   * The item whose url is "add" is the add-button placeholder that the click handler looks for.
   */
  private List<VehicleConditionBean> beanList = new ArrayList<>();
  /**
   * The picker's selection limit. The result loop still compresses every returned item, and each
   * compression overwrites uploadFilePath.
   */
  private int maxSelectNum = 1;

  /**
   * Picker results are posted through this main-looper handler before compression, because upload
   * later touches views and observes LiveData.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Request codes that let onActivityResult tell the camera route apart from the system-picker
   * route.
   */
  private final static int REQUEST_CODE_GALLERY = 3;

  protected static final int REQUEST_CODE_CAMERA = 2;

  // 拍照
  protected File cameraFile;

  @Override
  protected FragmentInspectionStep2Binding initViewBinding(LayoutInflater inflater) {
    return FragmentInspectionStep2Binding.inflate(inflater);
  }

  @Override
  protected void initView(@NonNull View rootView) {
    // Assumes the host is InspectionsActivity; any other host makes this cast throw
    // ClassCastException.
    InspectionsActivity selfActivity = (InspectionsActivity) this.getActivity();

    // Must run before selectPicFromCamera, which creates the photo file under PathUtil's image
    // path.
    PathUtil.getInstance().initDirs("", "sss", getContext());

    // 添加点击添加按钮
    VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
    vehicleConditionBean.setUrl("add");
    beanList.add(vehicleConditionBean);

    // recyclerView设置网格风格,设置列数为3
    mAdapter = new VehicleConditionListAdapter(beanList);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
    viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
    viewBinding.recyclerView.setAdapter(mAdapter);

    // Seeding path from the host data lets an already recorded picture pass getCheck without a new
    // upload.
    path = selfActivity.getData().getDashboard_pic();

    // 点击图片，预览或打开图库
    mAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          // The flag becomes true only when the user accepts the dialog below. Until then every
          // tap shows the dialog, and declining leaves the flag unset, so the dialog appears again
          // on the next tap.
          if (SpUtils.getBoolean("cancelAgreementInspection21", false)) {
            // Only the placeholder opens the picker. Any other cell opens a preview whose list
            // holds a single entry, uploadFilePath.
            if (mAdapter.getData().get(position).getUrl().equals("add")) {
              PictureSelector.create(selfActivity)
                  .openGallery(SelectMimeType.ofImage())
                  .setImageEngine(GlideEngine.createGlideEngine())
                  .setSelectionMode(2)
                  .setMaxSelectNum(maxSelectNum)
                  .forResult(
                      new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                          // The callback's thread is not assumed, so compression is started from
                          // the main thread.
                          mainHandler.post(
                              () -> {
                                for (LocalMedia media : result) {
                                  imageCompress(media.getRealPath());
                                }
                              });
                        }

                        @Override
                        public void onCancel() {}
                      });
            } else {
              PhotoViewActivity.launcher(
                  getContext(), Collections.singletonList(uploadFilePath), position);
            }
          } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(selfActivity);
            dialog.setTitle("权限使用说明：");
            dialog.setMessage(
                "为方便您使用“车辆环检”功能，我们需要访问您的相机和相册存取权限：  \n"
                    + "- 功能：相机拍照或是相册选择图片上传仪表盘，相机拍照后的图片会储存至相册，方便您后续查看。  \n"
                    + "- 用途：纪录用户车辆仪表盘当下信息。  \n"
                    + "未经同意，我们不会读取非功能相关的文件。");
            dialog.setCancelable(false);
            dialog.setPositiveButton(
                "确定",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    SpUtils.setBoolean("cancelAgreementInspection21", true);
                    // Same action as the branch above, performed once right after consent is
                    // given.
                    if (mAdapter.getData().get(position).getUrl().equals("add")) {
                      PictureSelector.create(selfActivity)
                          .openGallery(SelectMimeType.ofImage())
                          .setImageEngine(GlideEngine.createGlideEngine())
                          .setSelectionMode(2)
                          .setMaxSelectNum(maxSelectNum)
                          .forResult(
                              new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                  mainHandler.post(
                                      () -> {
                                        for (LocalMedia media : result) {
                                          imageCompress(media.getRealPath());
                                        }
                                      });
                                }

                                @Override
                                public void onCancel() {}
                              });
                    } else {
                      PhotoViewActivity.launcher(
                          getContext(), Collections.singletonList(uploadFilePath), position);
                    }
                  }
                });
            dialog.setNegativeButton(
                "拒绝",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {}
                });
            dialog.show();
          }
        });

    setData(selfActivity.getData());
  }

  /**
   * 选择图片
   */
  private void selectPicture() {
    // Requests the camera permission and shows the pick dialog only when every requested
    // permission is granted. A permanent denial opens the permission settings screen, unless the
    // activity is already destroyed.
    XXPermissions.with(getActivity())
        .permission(Manifest.permission.CAMERA)
        .request(
            new OnPermissionCallback() {

              @Override
              public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                  showImagePickDialog();
                }
              }

              @Override
              public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain && !ActivityUtils.isActivityDestroy(getActivity())) {
                  XXPermissions.startPermissionActivity(getContext(), permissions);
                }
              }
            });
  }

  private void showImagePickDialog() {
    new AlertDialog.Builder(getContext())
        .setTitle("选择图片")
        .setItems(
            new String[] {"拍照", "从相册选择"},
            (dialog, which) -> {
              // Item 0 is the camera; item 1, or any other index, goes to the gallery.
              if (which == 0) {
                selectPicFromCamera();
              } else {
                pickFromGallery();
              }
            })
        .setNegativeButton("取消", null)
        .show();
  }

  /**
   * 拍照
   */
  @SuppressLint("QueryPermissionsNeeded")
  protected void selectPicFromCamera() {
    // The timestamp gives each shot a unique file name. The camera writes to the file's URI
    // through EXTRA_OUTPUT, and onActivityResult reads cameraFile back. A failure, such as no app
    // handling the capture intent, is only logged.
    try {
      // 创建拍照后要保存的文件
      cameraFile =
          new File(PathUtil.getInstance().getImagePath(), "pelreria" + System.currentTimeMillis() + ".jpg");
      // 启动相机
      startActivityForResult(
          new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
              .putExtra(MediaStore.EXTRA_OUTPUT, PathUtil.getUriForFile(getContext(), cameraFile)),
          REQUEST_CODE_CAMERA);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 从图库选择
   */
  private void pickFromGallery() {
    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(pickIntent, REQUEST_CODE_GALLERY);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored. For the camera, the file must exist before it is compressed.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_CODE_CAMERA) {
        // 相机
        if (cameraFile != null && cameraFile.exists()) {
          imageCompress(cameraFile.getAbsolutePath());
        }
      } else if (requestCode == REQUEST_CODE_GALLERY && data != null) {
        // 相册
        Uri selectedImageUri = data.getData();
        if (selectedImageUri != null) {
          // A URI that cannot be resolved to a file path is dropped without feedback.
          String filePath = PathUtil.getPathFromUri(getContext(), selectedImageUri);
          if (filePath != null) {
            imageCompress(filePath);
          }
        }
      }
    }
  }

  /**
   * The latest local image handed to upload: the compressed output, or the original file when
   * compression fails. The preview also reads it.
   */
  private String uploadFilePath;

  /**
   * Luban leaves files of 100 KB or less uncompressed. Success and error both lead to upload, so a
   * compression failure still uploads the original image.
   */
  private void imageCompress(String imagePath) {
    Luban.with(getContext())
        .load(imagePath)
        .ignoreBy(100)
        .setCompressListener(
            new OnCompressListener() {
              @Override
              public void onStart() {}

              @Override
              public void onSuccess(File file) {
                uploadFilePath = file.getAbsolutePath();
                upload();
              }

              @Override
              public void onError(Throwable e) {
                uploadFilePath = imagePath;
                upload();
              }
            })
        .launch();
  }

  /**
   * Shows the local file at once, then starts an upload on a new view module per call. The module
   * is observed with the activity as lifecycle owner.
   */
  private void upload() {
    viewBinding.ivImage.setVisibility(View.VISIBLE);
    GlideUtils.loadImage(viewBinding.ivImage, uploadFilePath);
    ImageUploadViewModule imageUploadViewModule = new ImageUploadViewModule();
    // Snapshot of the file this call sends. For example, if image A is picked and then image B
    // before A's response arrives, A's callback sees uploadFilePath equal to B and is ignored, so
    // path ends as B's server path.
    final String sentFilePath = uploadFilePath;
    imageUploadViewModule.imageUpload(uploadFilePath);
    imageUploadViewModule
        .getData()
        .observe(
            getActivity(),
            data -> {
              if (data.isOk() && TextUtils.equals(sentFilePath, uploadFilePath)) {
                path = data.getData().getPath();
              }
            });
  }

  public String getDashboardPic() {
    return path;
  }

  @Override
  protected void loadData() {
  }

  @Override
  public void onSelected() {

  }

  /**
   * Validation used by the host: it shows a toast and returns false while no dashboard path is
   * recorded.
   */
  public boolean getCheck() {
    if (TextUtils.isEmpty(path)) {
      ToastUtils.showToast("仪表盘还未牌照");
      return false;
    }
    return true;
  }

  public void setData(ShopServiceListData serviceListData) {
    // Shows the existing picture only when the record's check type matches this literal; getCheck
    // must not return null here. The path itself was already taken in initView.
    if (serviceListData.getCheck().equals("环检")) {
      viewBinding.ivImage.setVisibility(View.VISIBLE);
      GlideUtils.loadImage(viewBinding.ivImage, serviceListData.getDashboard_pic());
    }
  }
}
