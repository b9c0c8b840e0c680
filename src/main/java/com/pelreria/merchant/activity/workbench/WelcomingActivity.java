/*
 * Captures an image of a licence plate, a VIN plate or a driving licence, from the camera preview
 * or the gallery, and turns it into a plate number or VIN through two remote calls. First the
 * image file is uploaded with an app key and an image id comes back; then that id is posted to a
 * recognition endpoint, and the parsed value lands in car or vin. isNumberplate and vinType, set
 * by the mode tabs, decide which key and endpoint are used. The static webFlag decides whether
 * finishPressed returns the result to the caller or opens NewVehicleActivity. Every failure
 * funnels into ocrError, which re-arms the shutter and restarts the preview.
 */
package com.pelreria.merchant.activity.workbench;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.CarDrivinglicenseOcrBean;
import com.pelreria.merchant.bean.IdentifyBean2;
import com.pelreria.merchant.bean.ImgUploadSJBBean;
import com.pelreria.merchant.bean.SjbDrivinglicenseOcrBean;
import com.pelreria.merchant.bean.SjbSmartOcrBean;
import com.pelreria.merchant.databinding.ActivityWorkenchBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.utils.DisplayUtils;
import com.pelreria.merchant.utils.JsonUtil;
import com.pelreria.merchant.utils.PathUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 扫码识别界面
 */
public class WelcomingActivity extends BaseViewBindingActivity<ActivityWorkenchBinding> implements IEventBus {

    /**
     * Registered in initView during init, so it already exists by the time selectPicture calls
     * launch on it.
     */
    private ActivityResultLauncher<Intent> activityPickResult;//从相册选取图片

    /**
     * Local file path of the image to recognise. It is set by the gallery callback or by onEvent
     * before ocrSuccess runs, and vinSuccess and ocrSuccess wrap it in a File for upload.
     */
    private String imagePath;

    /**
     * Static, so it is shared by every instance and outlives the activity. launcher and
     * webLauncher set it before starting the activity, and init and finishPressed read it.
     */
    private static boolean webFlag;

    /**
     * Read only when webFlag is true. The value "1" hides the plate tab; any other value hides the
     * VIN smart-recognition tab.
     */
    private static String scanFlag = "";

    /**
     * Recognised plate number. It starts empty, so in VIN mode it is passed on as an empty string.
     */
    private String car = "";

    /**
     * Recognised VIN. It starts empty, so in plate mode it is passed on as an empty string.
     */
    private String vin = "";

    /**
     * Extra from launcher. A non-empty value makes init open in VIN mode instead of plate mode.
     */
    private String scanLicensePlates;

    // 扫描车牌和vin码标记
    private boolean isNumberplate = true;

    //闪光灯标记
    private boolean isSwitch = false;

    /**
     * Read only when isNumberplate is false. It selects the upload key in vinSuccess and the
     * recognition call in vinUploadImgSuccess.
     */
    private int vinType = 1; // VIN码智能识别=1，行驶证=2，vin码=3

    /**
     * Normal entry point. It clears webFlag so that finishPressed forwards the result to
     * NewVehicleActivity; a null context starts nothing.
     */
    public static void launcher(Context context, String scanLicensePlates) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WelcomingActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        webFlag = false;
        intent.putExtra("scanLicensePlates", scanLicensePlates);
        context.startActivity(intent);
    }

    /**
     * Entry point for a caller that wants the result back, delivered to its onActivityResult with
     * request code 1001 and the extras car and vin. The context is cast to Activity, so it must be
     * one.
     */
    public static void webLauncher(Context context, String scanFlag) {
        if (context == null) {
            return;
        }
        // Both statics are written before the intent is started, so init sees them when the new
        // instance is created.
        webFlag = true;
        WelcomingActivity.scanFlag = scanFlag;
        Intent intent = new Intent(context, WelcomingActivity.class);
        intent.putExtra("from_webview", true);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    /**
     * EventBus registration comes first so that event 12 can reach onEvent. The web-mode tab
     * hiding and the initial mode are applied before initView registers the gallery launcher and
     * the flashlight toggle.
     */
    @Override
    protected void init() {
        super.init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // In web mode the driving-licence tab is always hidden. scanFlag "1" then leaves only the
        // VIN tabs; any other value leaves the plate tab and tvVin3.
        if (webFlag) {
            viewBinding.tvVin2.setVisibility(View.GONE);
            if (Objects.equals(scanFlag, "1")) {
                viewBinding.numberplate.setVisibility(View.GONE);
            } else {
                viewBinding.tvLicense.setVisibility(View.GONE);
            }
        }

        scanLicensePlates = getIntent().getStringExtra("scanLicensePlates");
        //未传车牌信息就是进入车牌扫描界面
        if (!TextUtils.isEmpty(scanLicensePlates)) {
            // With a plate passed in, the screen starts in smart VIN mode (vinType 1), and the
            // scan box is sized the same as in plate mode.
            isNumberplate = false;
            vinType = 1;
            viewBinding.titleBar.setTitleTextView("扫描VIN码");
            viewBinding.tvManualInput.setText("输入VIN码");
            viewBinding.numberplate.setTextColor(ContextCompat.getColor(this,R.color.color_60_white));
            viewBinding.tvLicense.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.tvVin2.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin3.setTextColor(ContextCompat.getColor(this, R.color.white));
            setScanBoxViewui(220);
        }else{
            isNumberplate = true;
            viewBinding.titleBar.setTitleTextView("扫描车牌");
            viewBinding.tvManualInput.setText("输入车牌号");
            viewBinding.tvLicense.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.numberplate.setTextColor(ContextCompat.getColor(this,R.color.white));
            viewBinding.tvVin2.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin3.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            setScanBoxViewui(220);
        }
        initView();

        // The first tap shows an explanation dialog. Accepting stores the cancelAgreementWelcome1
        // preference, so later taps go straight to selectPicture; refusing leaves the screen. The
        // dialog is not cancelable, so one of the two buttons must be pressed.
        viewBinding.tvPhoto.setOnClickListener(view -> {
            boolean select = SpUtils.getBoolean("cancelAgreementWelcome1",false);
            if (select) {
                selectPicture();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为了提取照片中的文字信息进行数据查询展示，也可从相册直接上传保存的图片。");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementWelcome1",true);
                        selectPicture();
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                });
                builder.show();
            }
        });
        // Opens the entry screen with empty plate and VIN and then closes this one, whether or not
        // the activity was started in web mode.
        viewBinding.tvManualInput.setOnClickListener(view -> {
            NewVehicleActivity.launcher(this, "","");
            onBackPressed();
        });

        // The shutter is disabled and the spinner shown to block a second capture while one is in
        // flight; ocrError re-enables the shutter and hides the spinner.
        viewBinding.ivPhotograph.setOnClickListener(view -> {
            viewBinding.ivPhotograph.setEnabled(false);
            viewBinding.loading.setVisibility(View.VISIBLE);
            viewBinding.previewView.saveScreenImage();
        });
        // Each of the four tab listeners sets isNumberplate and, for the VIN tabs, vinType; it
        // then highlights its own label in white, dims the others and resizes the scan box. The
        // plate tab leaves vinType as it was, which does not matter because vinType is only read
        // in VIN mode.
        viewBinding.tvLicense.setOnClickListener(view -> {
            vinType = 1;
            isNumberplate = false;
            viewBinding.titleBar.setTitleTextView("扫描VIN码");
            viewBinding.tvManualInput.setText("输入VIN码");
            viewBinding.tvLicense.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.numberplate.setTextColor(ContextCompat.getColor(this,R.color.color_60_white));
            viewBinding.tvVin2.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin3.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            setScanBoxViewui(220);
        });
        viewBinding.tvVin2.setOnClickListener(view -> {
            isNumberplate = false;
            vinType = 2;
            viewBinding.titleBar.setTitleTextView("扫描行驶证");
            viewBinding.tvManualInput.setText("输入VIN码");
            viewBinding.tvLicense.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin2.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.tvVin3.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.numberplate.setTextColor(ContextCompat.getColor(this,R.color.color_60_white));
            setScanBoxViewui(220);
        });
        viewBinding.tvVin3.setOnClickListener(view -> {
            isNumberplate = false;
            vinType = 3;
            viewBinding.titleBar.setTitleTextView("扫描VIN码");
            viewBinding.tvManualInput.setText("输入VIN码");
            viewBinding.tvLicense.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin2.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin3.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.numberplate.setTextColor(ContextCompat.getColor(this,R.color.color_60_white));
            setScanBoxViewui(220);
        });

        viewBinding.numberplate.setOnClickListener(view -> {
            isNumberplate = true;
            viewBinding.titleBar.setTitleTextView("扫描车牌");
            viewBinding.tvManualInput.setText("输入车牌号");
            viewBinding.numberplate.setTextColor(ContextCompat.getColor(this,R.color.white));
            viewBinding.tvLicense.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin2.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            viewBinding.tvVin3.setTextColor(ContextCompat.getColor(this, R.color.color_60_white));
            setScanBoxViewui(220);
        });

    }


    /**
     * The box width is the screen width minus 50 dp, and the height is rectHeight dp for both the
     * rectangle and the barcode rectangle. For example, if dpToPx(50) returns 150 on a
     * 1080-pixel-wide screen, the box is 930 pixels wide. changeToScanBarcodeStyle then applies
     * the new size.
     */
    public void setScanBoxViewui(int rectHeight) {
        int scanWidth = DisplayUtils.getScreenWidth1(this) - AppUtils.dpToPx(this, 50);
        viewBinding.previewView.mScanBoxView.setRectWidth(scanWidth);
        viewBinding.previewView.mScanBoxView.setRectHeight(AppUtils.dpToPx(this, rectHeight));
        viewBinding.previewView.mScanBoxView.setBarcodeRectHeight(AppUtils.dpToPx(this, rectHeight));
        viewBinding.previewView.changeToScanBarcodeStyle();
    }


    private void initView() {
        // The back arrow uses the same onBackPressed path as the other exits from this screen.
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_white_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

        // The callback ignores a cancelled pick or a missing Intent, and also does nothing if the
        // activity was destroyed meanwhile. The content Uri is converted to a file path because
        // the upload sends a File. An empty path stops here without a toast.
        activityPickResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null && result.getResultCode() == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (!ActivityUtils.isActivityDestroy(this)) {
                    imagePath = PathUtil.getRealPathFromUri(this, uri);
                    if (!TextUtils.isEmpty(imagePath)) {
                        ocrSuccess();
                    }
                }
            }
        });

        // isSwitch holds the flashlight state locally because the preview is never asked for it.
        // Each tap flips the light and swaps the icon to match.
        viewBinding.tvLighting.setOnClickListener(view -> {
            if (!isSwitch) {
                isSwitch = true;
                viewBinding.previewView.openFlashlight();
                //声明Bitmap对象 并获取要替换的图片资源
                Bitmap newbitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.shut);
                //设置给ImageView
                viewBinding.tvLighting.setImageBitmap(newbitmap);
            } else {
                isSwitch = false;
                viewBinding.previewView.closeFlashlight();
                //声明Bitmap对象 并获取要替换的图片资源
                Bitmap newbitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.open);
                //设置给ImageView
                viewBinding.tvLighting.setImageBitmap(newbitmap);
            }
        });
    }
    @Override
    protected ActivityWorkenchBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityWorkenchBinding.inflate(layoutInflater);
    }

    /**
     * Asks for the image-read and camera permissions together. The picker opens only when all
     * requested permissions are granted, so a partial grant does nothing. A permanent denial sends
     * the user to the system permission page, unless the activity is already destroyed.
     */
    private void selectPicture() {
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            activityPickResult.launch(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            if (!ActivityUtils.isActivityDestroy(WelcomingActivity.this)) {
                                XXPermissions.startPermissionActivity(WelcomingActivity.this, permissions);
                            }
                        }
                    }
                });
    }

    /**
     * Dispatches on the current mode. VIN mode posts vinSuccess to the UI thread. Plate mode
     * uploads the image with the plate key and, on a successful upload, passes the returned image
     * id to recognizeLicensePlate.
     */
    private void ocrSuccess() {
        if (!isNumberplate){
            /**
             * VIN码识别
             */
           runOnUiThread(() -> vinSuccess());
        }else {
            /**
             * 车辆牌照识别
             */
            PostRequest<String> request2 = OkGo.<String>post("https://file.chinadatapay.com/img/upload")
                    .tag(this)
                    .params("appkey", "YOUR_PLATE_OCR_KEY")
                    .params("data", new File(imagePath))
                    .isMultipart(true);
            request2.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The data field of the upload reply is the image id. Any exception thrown
                    // while starting the recognition request is reported through ocrError.
                    IdentifyBean2 identifyBean2 = JsonUtil.parseJsonToBean(response.body(), IdentifyBean2.class);
                    if (identifyBean2.isSuccess()) {
                        try {
                            recognizeLicensePlate(identifyBean2.getData());
                        }catch (Exception e){
                            ocrError();
                        }
                    }else{
                        ToastUtils.showToast("识别失败，请重试");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A failed upload logs the HTTP code and resets the screen.
                    LogUtils.logE("=====图片上传失败====", response.code() + "");
                    ocrError();
                }
            });
        }
    }

    /**
     * 上传vin图片
     */
    private void vinSuccess() {
        // vinType 1 uploads with the smart VIN key and vinType 2 with the licence key. The same
        // key string is sent again in recognizeVinBySmartOcr or recognizeVinByDrivingLicense with
        // the returned image id.
        String appKey = "";
        switch (vinType) {
            case 1:
                appKey = "YOUR_VIN_OCR_KEY";
                break;
            case 2:
                appKey = "YOUR_LICENSE_OCR_KEY";
                break;
        }
        PostRequest<String> request2 = OkGo.<String>post("https://file.chinadatapay.com/img/upload")
                .tag(this)
                .params("appkey", appKey)
                .params("data", new File(imagePath))
                .isMultipart(true);
        request2.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse that yields null or lacks data throws inside the try, so a malformed
                // reply ends in ocrError instead of escaping the callback.
                try {
                    String json = response.body();
                    LogUtils.logE("=====图片地址====", json);
                    ImgUploadSJBBean imgUploadSJBBean1 = JsonUtil.parseJsonToBean(json, ImgUploadSJBBean.class);
                    String uuid = imgUploadSJBBean1.getData();
                    vinUploadImgSuccess(uuid);
                }catch (Exception e){
                    ocrError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtils.logE("=====图片上传失败====", response.code() + "");
                ocrError();
            }
        });
    }

    /**
     * Passes the uploaded image id to the recognition call that matches the tab chosen before the
     * upload.
     */
    private void vinUploadImgSuccess(String uuid) {
       if(vinType == 1){
           // VIN码智能识别
           recognizeVinBySmartOcr(uuid);
       }else if(vinType == 2){
           // 车辆行驶证识别
           recognizeVinByDrivingLicense(uuid);
       }
    }

    /**
     * VIN码智能识别
     */
    private void recognizeVinBySmartOcr(String uuid){
        // Success is the code "10000". The first structural list is taken and every line of every
        // group is scanned; when a line's key name is "车辆识别代号" or "号码", its content becomes vin.
        // Because the loop does not stop, the last matching line wins. If nothing matches, vin
        // keeps its earlier value and finishPressed still runs; an empty list throws and is
        // reported through ocrError.
        PostRequest<String> request2 = OkGo.<String>post("https://api.chinadatapay.com/communication/personal/10090") // 调用接口地址
                .tag(this)
                .params("key", "YOUR_VIN_OCR_KEY")
                .params("imageId", uuid);
        request2.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String json = response.body();
                    LogUtils.logE("=====图行驶证识别成功====", json);
                    SjbSmartOcrBean sjbSmartOcrBean = JsonUtil.parseJsonToBean(json, SjbSmartOcrBean.class);
                    if ("10000".equals(sjbSmartOcrBean.getCode())) {
                        List<SjbSmartOcrBean.DataDTO.StructuralListDTO> structuralList = sjbSmartOcrBean.getData().getStructuralList();
                        SjbSmartOcrBean.DataDTO.StructuralListDTO structuralListDTO = structuralList.get(0);
                        List<SjbSmartOcrBean.DataDTO.StructuralListDTO.GroupsDTO> groups = structuralListDTO.getGroups();
                        for (int i = 0; i < groups.size(); i++) {
                            for (int j = 0; j < groups.get(i).getLines().size(); j++) {
                                if (groups.get(i).getLines().get(j).getKey().getAutoName().equals("车辆识别代号") ||
                                        groups.get(i).getLines().get(j).getKey().getAutoName().equals("号码")) {
                                    vin = groups.get(i).getLines().get(j).getValue().getAutoContent();
                                }
                            }
                        }
                        LogUtils.logE("====车架号识别成功=====", vin);
                        finishPressed();
                    } else {
                        ocrError();
                    }
                }catch (Exception e){
                    ocrError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtils.logE("=====图行驶证识别失败====", response.code() + "");
                ocrError();
            }
        });
    }
    /**
     * 车辆行驶证识别
     */
    private void recognizeVinByDrivingLicense(String uuid){
        // Sends the uploaded image id with the licence key; on code "10000" the VIN is read from
        // the front side of the licence.
        PostRequest<String> request2 = OkGo.<String>post("https://api.chinadatapay.com/communication/personal/9992") // 调用接口地址
                .tag("2125554")
                .params("key", "YOUR_LICENSE_OCR_KEY") // key
                .params("imageId", uuid); // imageId

        request2.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String json = response.body();
                    LogUtils.logE("=====图行驶证识别成功====", json);
                    // A null bean, null data or null front info throws here and is caught below,
                    // so every malformed reply leads to ocrError.
                    SjbDrivinglicenseOcrBean sjbDrivinglicenseOcrBean = JsonUtil.parseJsonToBean(json, SjbDrivinglicenseOcrBean.class);
                    if ("10000".equals(sjbDrivinglicenseOcrBean.getCode())) {
                        vin = sjbDrivinglicenseOcrBean.getData().getFrontInfo().getVin();
                        finishPressed();
                    } else {
                        ocrError();
                    }
                }catch (Exception e){
                    ocrError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtils.logE("=====图行驶证识别失败====", response.code() + "");
                ocrError();
            }
        });
    }
    /**
     * 车牌识别码返回
     */
    private void recognizeLicensePlate(String uuid){
        // Sends the uploaded image id with the plate key; on code "10000" the first entry of the
        // plate list supplies the plate number.
        PostRequest<String> request2 = OkGo.<String>post("https://api.chinadatapay.com/trade/user/9194") // 调用接口地址
                .tag("21255541")
                .params("key", "YOUR_PLATE_OCR_KEY") // key
                .params("imageId", uuid); // imageId

        request2.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String json = response.body();
                    LogUtils.logE("=====图车牌识别成功====", json);
                    CarDrivinglicenseOcrBean carDrivinglicenseOcrBean = JsonUtil.parseJsonToBean(json, CarDrivinglicenseOcrBean.class);
                    if ("10000".equals(carDrivinglicenseOcrBean.getCode())) {
                        // An empty plate list throws IndexOutOfBoundsException, which the catch
                        // turns into ocrError.
                        car = carDrivinglicenseOcrBean.getData().getLicensePlateInfos().get(0).getNumber();
                        finishPressed();
                    } else {
                        ocrError();
                    }
                }catch (Exception e){
                    ocrError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtils.logE("=====车牌识别失败====", response.code() + "");
                ocrError();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }
    @Override
    protected void onStart() {
        super.onStart();
        viewBinding.previewView.startCamera();
        viewBinding.previewView.showScanRect();
    }

    @Override
    protected void onStop() {
        viewBinding.previewView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewBinding.previewView.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        OkGo.getInstance().cancelTag(this); // UI销毁时，取消OkGo请求
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        if (event.getEvent() == 12) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The image is expected as cut.jpg under DCIM/camera in external storage. The
                    // folder is created if it is missing, and the file path is handed to
                    // ocrSuccess for upload.
                    File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/camera");
                    if (!storageDir.exists()) {
                        storageDir.mkdirs();
                    }
                    File image = new File(storageDir, "cut.jpg");
                    imagePath = image.getPath();
                    if (!TextUtils.isEmpty(imagePath)) {
                        ocrSuccess();
                    } else {
                        ocrError();
                    }
                }
            });
        }
    }

    /**
     * Returns the screen to a ready state after any failure: a toast, the shutter re-enabled, the
     * spinner hidden, and the camera stopped and restarted with the scan box so that scanning can
     * resume.
     */
    private void ocrError() {
        ToastUtils.showToast("识别失败，请重试");
        viewBinding.ivPhotograph.setEnabled(true);
        viewBinding.loading.setVisibility(View.GONE);
        viewBinding.previewView.stopCamera();
        viewBinding.previewView.startCamera();
        viewBinding.previewView.showScanRect();
    }

    /**
     * In web mode, car and vin go back to the caller as extras with RESULT_OK. Otherwise the entry
     * screen is opened with them and this one is closed. Either way the value not recognised in
     * this pass goes out as stored, which is empty unless set earlier.
     */
    private void finishPressed() {
        if (webFlag) {
            Intent intent = new Intent();
            intent.putExtra("car", car);
            intent.putExtra("vin", vin);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            NewVehicleActivity.launcher(this, car, vin);
            onBackPressed();
        }
    }

    /**
     * Recognises text on the device with the OCR SDK's general recognition, with direction
     * detection turned on. All recognised words are joined with no separator and stored as car or
     * vin according to the mode, and the entry screen is then opened directly instead of going
     * through finishPressed.
     */
    @Deprecated
    private void ocr() {
        runOnUiThread(() -> {
            // 通用文字识别参数设置
            GeneralBasicParams param = new GeneralBasicParams();
            param.setDetectDirection(true);
            param.setImageFile(new File(imagePath));
            // 调用通用文字识别服务
            OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
                @Override
                public void onResult(GeneralResult result) {
                    runOnUiThread(() -> {
                        viewBinding.loading.setVisibility(View.GONE);
                        viewBinding.ivPhotograph.setEnabled(true);
                        StringBuilder sb = new StringBuilder();
                        for (WordSimple wordSimple : result.getWordList()) {
                            sb.append(wordSimple.getWords());
                        }
                        Log.i("车事帮OCR识别成功", sb.toString());
                        if (isNumberplate) {
                            car = sb.toString();
                        } else {
                            vin = sb.toString();
                        }
                        NewVehicleActivity.launcher(WelcomingActivity.this, car, vin);
                        onBackPressed();
                    });
                }

                @Override
                public void onError(OCRError error) {
                    ToastUtils.showToast("识别失败，请重试");
                    viewBinding.loading.setVisibility(View.GONE);
                    viewBinding.ivPhotograph.setEnabled(true);
                }
            });
        });
    }
}
