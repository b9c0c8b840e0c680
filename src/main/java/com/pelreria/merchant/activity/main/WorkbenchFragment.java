/*
 * Drives a merchant workbench screen that starts an OCR token request, wires its tiles to other
 * activities, shows the shop head picture in a banner, and reads text from a gallery image. Admin
 * detail is loaded through a view model, and each successful response replaces the banner with a
 * single image. An image pick runs in order: storage permission, the registered pick launcher,
 * path resolution into imagePath, then general OCR. The recognised words are joined and written
 * into chepaihao. The fragment's views are touched only on the main thread, so OCR callbacks hop
 * back through the hosting activity.
 */
package com.pelreria.merchant.activity.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.bumptech.glide.Glide;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.custom.CustomListActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.verification.VerificationRecordsActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import com.pelreria.merchant.bean.OcrDataBean;
import com.pelreria.merchant.bean.OcrTokenBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.FragmentWorkbenchBinding;
import com.pelreria.merchant.popuwindow.VerificationPopup;
import com.pelreria.merchant.utils.DisplayUtils;
import com.pelreria.merchant.utils.PathUtil;
import com.pelreria.merchant.utils.ShopRoleManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkbenchFragment extends BaseViewBindingFragment<FragmentWorkbenchBinding> {

    /**
     * Written by the pick-result callback just before ocr() runs, and ocr() builds its File from
     * it, so it must hold a non-empty path at that point.
     */
    private String imagePath; //本地存储地址
    /**
     * Set only when the token request succeeds; after a failure it keeps its previous value, which
     * is null on first use.
     */
    private String accessToken; //OCR AccessToken
    private List<String> list = new ArrayList<>();
    private OcrTokenBean ocrData;
    private OcrDataBean ocrContent;
    /**
     * Registered in initView; selectPicture launches it, so a pick can only start after initView
     * has run.
     */
    private ActivityResultLauncher<Intent> activityPickResult;

    @Override
    protected FragmentWorkbenchBinding initViewBinding(LayoutInflater inflater) {
        return FragmentWorkbenchBinding.inflate(inflater);
    }

    @Override
    protected void initView(View view) {
        // Asks for the OCR token as soon as the view is set up, so the SDK holds credentials
        // before the user can pick an image.
        getOcrToken();
        initClick();
        // The view model is scoped to this fragment; the call chain expects a logged-in user with
        // a non-null admin record.
        AdminDetailViewModule viewModel = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        viewModel.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());


        // The banner becomes a square as wide as the screen minus 40dp; for example, a 1080 px
        // screen at 3x density gives 1080 - 120 = 960 px for the height.
        int i = DisplayUtils.getScreenWidth1(getContext()) - AppUtils.dpToPx(getContext(), 40);
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) viewBinding.banner.getLayoutParams();
        para.height = i;
        viewBinding.banner.setLayoutParams(para);
        // Pushes the title below the status bar plus 10dp of spacing, so it does not sit under
        // system icons.
        viewBinding.title.setPadding(0, getStatusBarHeight() + DisplayUtils.dip2px(getContext(), 10), 0, 0);

        viewBinding.xiangce.setOnClickListener(view1 -> selectPicture());

        activityPickResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null) {
                // -1 equals Activity.RESULT_OK; a cancelled pick returns 0 and is ignored even
                // when data is attached.
                if (result.getResultCode() == -1) {
                    Uri uri = result.getData().getData();
                    // Path resolution needs a live activity, so a result that arrives after the
                    // activity is destroyed is dropped.
                    if (!ActivityUtils.isActivityDestroy(getActivity())) {
                        imagePath = PathUtil.getRealPathFromUri(getActivity(), uri);
                        // If the Uri could not be mapped to a file path, the result is empty and
                        // OCR is skipped.
                        if (!TextUtils.isEmpty(imagePath)) {
                            ocr();
                        }
                    }
                }
            }
        });

        // The observer is bound to the view lifecycle, so it stops after the view is destroyed;
        // failed responses leave the current banner untouched.
        viewModel.getData().observe(getViewLifecycleOwner(), listBaseResData -> {
            if (listBaseResData.isOk()) {
                banner(Arrays.asList(new String[]{listBaseResData.getData().getShop_head_pic()}));
            }
        });
    }


    /**
     * Shows VerificationPopup as a draggable view-mode popup that is destroyed on dismiss; its
     * callback opens the arrival record screen.
     */
    private void verificationPopup(boolean isFirst) {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(true)
                .enableDrag(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new VerificationPopup(getContext(), isFirst, () -> ArrivalRecordActivity.launcher(getContext())))
                .show();
    }

    /**
     * Only the tvYingke tile goes through a role check and permission flow; the other tiles launch
     * their screens directly.
     */
    private void initClick() {
        viewBinding.tvYingke.setOnClickListener(view -> {
            // The tile's own label is passed to functionalLimitation; a false result shows a
            // no-permission toast instead.
            if (ShopRoleManager.functionalLimitation(viewBinding.tvYingke.getText().toString())) {
                // The flag is set only after the user accepts the explanation dialog, so the first
                // tap shows the dialog and later taps go straight to the permission request.
                if (SpUtils.getBoolean("cancelAgreementWorkben1", false)) {
                    XXPermissions.with(getContext())
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .permission(Manifest.permission.CAMERA)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // WelcomingActivity opens only when every requested permission
                                    // is granted; a partial grant does nothing here.
                                    if (all) {
                                        WelcomingActivity.launcher(getContext(), "");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    OnPermissionCallback.super.onDenied(permissions, never);
                                    // Any denial, permanent or not, falls back to
                                    // NewVehicleActivity with two empty arguments.
                                    NewVehicleActivity.launcher(getContext(), "", "");
                                }
                            });
                } else {
                    // The dialog cannot be cancelled, so the user must pick either button before
                    // continuing.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("权限使用说明：");
                    builder.setMessage("为了获取车辆车牌 , vin码信息 , 根据不同车型提供相应服务，也可从相册直接上传保存的图片。");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The flag is stored before the request, so the dialog is not shown
                            // again whatever the user then decides about the permissions.
                            SpUtils.setBoolean("cancelAgreementWorkben1", true);
                            XXPermissions.with(getContext())
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .permission(Manifest.permission.CAMERA)
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                WelcomingActivity.launcher(getContext(), "");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            OnPermissionCallback.super.onDenied(permissions, never);
                                            NewVehicleActivity.launcher(getContext(), "", "");
                                        }
                                    });
                        }
                    });
                    // Rejecting only closes the dialog and leaves the flag unset, so the next tap
                    // shows the explanation again.
                    builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            } else {
                ToastUtils.showToast("没有操作权限");
            }
        });

        viewBinding.kaidan.setOnClickListener(view -> {
            QuoteActivity.launcher(getContext(), "");
        });
        viewBinding.tvHxjl.setOnClickListener(view -> {
            VerificationRecordsActivity.launcher(getContext());
        });

        viewBinding.tvDdjl.setOnClickListener(view -> {
            ArrivalRecordActivity.launcher(getContext());
        });

        viewBinding.tvKhcx.setOnClickListener(view -> {
            CustomListActivity.launcher(getContext());
        });
        viewBinding.tvSmhx.setOnClickListener(view -> {
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Runs general text recognition on the file at imagePath, with direction detection on for
     * rotated photos.
     */
    private void ocr() {
        // 通用文字识别
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(imagePath));
        OCR.getInstance(getActivity()).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult generalResult) {
                Activity activity = getActivity();
                // A null activity means the fragment has been detached, so the result is discarded
                // rather than touching views.
                if (activity == null) {
                    return;
                }
                // Results are applied through runOnUiThread, so chepaihao is updated on the main
                // thread whichever thread delivers the callback.
                activity.runOnUiThread(() -> {
                    List<WordSimple> wordList = generalResult.getWordList();
                    StringBuilder builder = new StringBuilder();
                    // Words are appended with no separator; for example, the pieces "AB" and "123"
                    // become "AB123".
                    for (WordSimple word : wordList) {
                        builder.append(word.getWords());
                    }
                    Log.i("优驾OCR识别成功", builder.toString());
                    viewBinding.chepaihao.setText(builder.toString());
                });

            }

            // Failures show a toast; the plate field keeps its previous text.
            @Override
            public void onError(OCRError ocrError) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> ToastUtils.showToast("识别失败"));
                }
            }
        });
    }

    /**
     * Asks the OCR SDK for an access token using the context; success stores it in accessToken and
     * failure only logs the message and error code.
     */
    private void getOcrToken() {
        OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                accessToken = result.getAccessToken();
                Log.i("优驾OCR识别获取Token成功", "AccessToken已获取");
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                Log.i("优驾OCR识别获取Token失败", error.getMessage() + "\nCode:" + error.getErrorCode());
            }
        }, getContext());
    }

    /**
     * Asks for write storage permission and, once all of it is granted, opens the system picker
     * limited to images through the registered launcher.
     */
    private void selectPicture() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                        // Only a permanent denial with a live activity sends the user to the
                        // permission settings page; an ordinary denial does nothing.
                        if (never && !ActivityUtils.isActivityDestroy(getActivity())) {
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
    }

    /**
     * Builds a new adapter on each call, so the passed list replaces whatever the banner showed;
     * Glide loads each string as an image source.
     */
    private void banner(List<String> list) {
        BannerImageAdapter imageAdapter = new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.imageView)
                        .load(data)
                        .into(holder.imageView);
            }
        };
        viewBinding.banner.setAdapter(imageAdapter);

        imageAdapter.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
            }
        });

        //指示器
        viewBinding.banner.setIndicator(new RoundLinesIndicator(getActivity()));
    }
}
