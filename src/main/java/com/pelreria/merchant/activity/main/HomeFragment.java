/*
 * Shows the merchant home figures and menus: initView registers for bus events, loads the shop
 * name, requests an OCR token, wires the buttons and asks for three sets of figures, shop
 * statistics through a direct RxJava call and operating and assistant statistics through view
 * models whose observers fill the bound views. Two tab rows keep their choice in mDay and
 * mAssistantDay. Each click recolours the tabs, which reads the old index, before storing the new
 * one. A scanned code is posted for write-off and its result shown in a popup. Continuing to
 * quoting arms a flag that lets a later code-16 bus event open arrival records.
 */
package com.pelreria.merchant.activity.main;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.orders.AcceptOrdersActivity;
import com.pelreria.merchant.activity.verification.VerificationRecordsActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.adapter.view.qrcode.QRCodeManager;
import com.pelreria.merchant.bean.OcrDataBean;
import com.pelreria.merchant.bean.OcrTokenBean;
import com.pelreria.merchant.bean.WriteOffBean;
import com.pelreria.merchant.bean.resp.AdminDetailRespBean;
import com.pelreria.merchant.bean.resp.AssistantsRespBean;
import com.pelreria.merchant.bean.resp.OperateRespBean;
import com.pelreria.merchant.bean.resp.WriteOffRespBean;
import com.pelreria.merchant.bean.resp.statissticssshopNewRespBean;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.home.StatisticsAssistantModule;
import com.pelreria.merchant.core.home.StatisticsOperateModule;
import com.pelreria.merchant.core.http.IMainService;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.core.writeOff.WriteOffViewModule;
import com.pelreria.merchant.databinding.FragmentHomeBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.popuwindow.VerificationPopup;
import com.pelreria.merchant.utils.OtherUtils;
import com.pelreria.merchant.utils.PathUtil;
import com.pelreria.merchant.utils.ShopRoleManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The base class supplies viewBinding from initViewBinding. Implementing IEventBus gives it
 * onEvent, which EventBus calls once the fragment is registered in initView.
 */
public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> implements IEventBus {
    private List<String> list = new ArrayList<>();

    /**
     * 基础 Token
     */
    private String accessToken;
    private OcrTokenBean ocrData;
    private OcrDataBean ocrContent;
    private ActivityResultLauncher<Intent> activityPickResult;
    /**
     * Local file path resolved from the picked image's Uri. ocr() builds its File from it, so it
     * must be set before ocr() runs.
     */
    private String imagePath;
    /**
     * Last successful write-off payload. The popup's continue action reads its product id and
     * order code id, so it holds whatever the most recent successful scan returned.
     */
    private WriteOffBean data;
    /**
     * Period key sent to the assistant statistics ("today", "week" or "month"). The assistant tabs
     * set it and onResume replays it.
     */
    private String mDate;// 助手今日统计日
    private StatisticsAssistantModule assistantModule;
    private StatisticsOperateModule operateModule;
    /**
     * Selected operating period: 1 today, 2 yesterday, 3 this month. It starts at 1 to match the
     * "today" request made in initView, and setdayBg treats it as the tab to un-highlight.
     */
    private int mDay = 1;
    /**
     * Selected assistant period: 1 today, 2 this week, 3 this month. setAssistantDayBg reads it as
     * the previously highlighted tab.
     */
    private int mAssistantDay = 1;
    /**
     * Created in initView with the host activity. Its scan callback feeds the write-off request,
     * and the tvSmhx button starts its scan.
     */
    QRCodeManager qrCodeManager;
    /**
     * Set when the user continues from a write-off popup to quoting. onEvent only navigates while
     * it is true.
     */
    private boolean isVerification = false;

    @Override
    protected void initView(View view) {
        // greenrobot EventBus throws if the same subscriber is registered twice, so the check lets
        // initView run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The view model is scoped to this fragment. The request is fired before the observer is
        // attached, and LiveData hands its latest value to an observer once that observer is
        // active.
        AdminDetailViewModule adminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        adminDetailViewModule.getData().observe(this, new androidx.lifecycle.Observer<AdminDetailRespBean>() {
            @Override
            public void onChanged(AdminDetailRespBean adminDetailRespBean) {
                // Only a successful response updates the title; a failed one leaves the title text
                // as it was.
                if (adminDetailRespBean.isOk()) {
                    viewBinding.ivHomeTitle.setText(adminDetailRespBean.getData().getShop_name());
                }
            }
        });
        // Asks the OCR SDK for an access token. The callback stores it in accessToken and logs the
        // outcome; nothing here waits for it.
        getOcrToken();
        initClick();
        // 控制首页样式
        setShowUI();
        // 经营数据获取接口
        mDate = "today";
        // Loads shop statistics for index 1, the same "today" period mDay starts with. getData's
        // response fills seven counters.
        getData(1);// 业务数据
        // Kept local because only the scan callback and the two observers below use it; they
        // capture it in their lambdas.
        WriteOffViewModule writeOffViewModule = new ViewModelProvider(this).get(WriteOffViewModule.class);
        assistantModule = new ViewModelProvider(this).get(StatisticsAssistantModule.class);// 助手统计接口
        operateModule = new ViewModelProvider(this).get(StatisticsOperateModule.class);// 运营统计接口

        // Both period requests are sent before their observers are attached below. LiveData still
        // delivers the latest value to each observer when it becomes active.
        assistantModule.assistant(mDate);
        operateModule.operate(mDate);

        // 运营统计接口
        operateModule.getData().observe(this, new androidx.lifecycle.Observer<OperateRespBean>() {
            @Override
            public void onChanged(OperateRespBean operateRespBean) {
                // Failed responses are ignored, leaving the previous figures on screen.
                if (operateRespBean.isOk()) {
                    // 数据填充
                    viewBinding.tvOrderNum.setText(operateRespBean.getData().getOrder_num());
                    viewBinding.tvTurnoverAmount.setText(operateRespBean.getData().getOrder_amount());
                    viewBinding.tvCouponAmount.setText(operateRespBean.getData().getCoupon_amount());
                    viewBinding.tvBusinessAmount.setText(operateRespBean.getData().getBusiness_amount());
                    viewBinding.tvCostAmount.setText(operateRespBean.getData().getCost_amount());
                    // Profit is shown with its ratio appended, e.g. profit "120.00" and ratio "15"
                    // give "120.00(15%)".
                    viewBinding.tvProfitAmount.setText(operateRespBean.getData().getProfit_amount() + "(" + operateRespBean.getData().getProfit_ratio() + "%)");

                }
            }
        });
        // 助手统计接口
        assistantModule.getData().observe(this, new androidx.lifecycle.Observer<AssistantsRespBean>() {
            @Override
            public void onChanged(AssistantsRespBean assistantsRespBean) {
                // Fills the four order-stage counters from the matching response fields; a failed
                // response leaves them unchanged.
                if (assistantsRespBean.isOk()) {
                    // 对接口赋值
                    viewBinding.tvQueuingAmount.setText(assistantsRespBean.getData().getQueuing_order_num());
                    viewBinding.tvConstructionAmount.setText(assistantsRespBean.getData().getConstruction_order_num());
                    viewBinding.tvDeliveryAmount.setText(assistantsRespBean.getData().getDelivery_order_num());
                    viewBinding.tvReceivedAmount.setText(assistantsRespBean.getData().getPay_order_num());
                }
            }
        });
        // requireActivity throws if the fragment is not attached, and the cast requires the host
        // to be an AppCompatActivity.
        qrCodeManager = new QRCodeManager((AppCompatActivity) requireActivity());

        // The launcher is registered once here and launched from selectPicture. A result is only
        // used when it is RESULT_OK and carries an Intent.
        activityPickResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 这里是跳转回调
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                Uri uri = result.getData().getData();
                // Stops if the host activity is gone, since path resolution and OCR both use it.
                if (ActivityUtils.isActivityDestroy(getActivity())) {
                    return;
                }
                // 获取图片路径
                imagePath = PathUtil.getRealPathFromUri(getActivity(), uri);
                // A null or empty path skips recognition, for example when the Uri could not be
                // mapped to a file.
                if (!TextUtils.isEmpty(imagePath)) {
                    ocr();
                }
            }
        });

        // 设置扫码回调
        qrCodeManager.registerActivityResult(result -> {
            // An empty scan result is ignored. The scanner's literal failure text shows an
            // invalid-code toast instead of being posted.
            if (!TextUtils.isEmpty(result)) {
                if ("扫描失败".equals(result)) {
                    ToastUtils.showToast("二维码无效");
                } else {
                    // 成功
                    HashMap map = new HashMap();
                    map.put("code", result);
                    writeOffViewModule.writeOff(map);
                }

            }
        });

        // 核销 (added once; a second initView would replay the last result)
        if (!writeOffViewModule.getData().hasObservers()) {
            writeOffViewModule.getData().observe(this, new androidx.lifecycle.Observer<WriteOffRespBean>() {
                @Override
                public void onChanged(WriteOffRespBean writeOffRespBean) {
                    if (writeOffRespBean.isOk()) {
                        // The payload is stored before the popup opens, because the popup's
                        // continue action reads it.
                        data = writeOffRespBean.getData();
                        // 核销成功（订单二码合一）
                        verificationPopup(true);
                    } else {
                        // 核销失败
                        verificationPopup(false);
                    }
                }
            });
        }
        // Request errors arrive here instead of in the data observer and also show the failure
        // popup, so a scan always ends in a popup.
        writeOffViewModule.getErrorData().observe(this, new androidx.lifecycle.Observer<ErrorMode>() {
            @Override
            public void onChanged(ErrorMode o) {
                verificationPopup(false);
            }
        });
        // 控制首页经营数据，根据后台传回得值进行控制，为了屏蔽仓管，
        String role = UserManager.getInstance().getShopRole();
        // The role string is normalised by OtherUtils before the ShopRoleManager checks. This
        // block runs after setShowUI, so its outcome for businessData is the one that stays; it
        // also decides the assistant block.
        role = OtherUtils.changeString(role);
        // Owner, manager, sales and finance roles see both data blocks; any other role has both
        // hidden.
        if (ShopRoleManager.isOwnerOrManager(role) || ShopRoleManager.isSales(role) || ShopRoleManager.isFinance(role)) {
            viewBinding.businessData.setVisibility(View.VISIBLE);
            viewBinding.assistant.setVisibility(View.VISIBLE);
        } else {
            viewBinding.businessData.setVisibility(View.GONE);
            viewBinding.assistant.setVisibility(View.GONE);
        }


    }

    // 控制首页显示——根据角色
    private void setShowUI() {
        // Reads the role once. A role string containing "5" hides the business data block, but
        // initView sets the same view again afterwards from the ShopRoleManager checks.
        String shopRole = UserManager.getInstance().getShopRole();
        shopRole = OtherUtils.changeString(shopRole);
        // 仓管屏蔽所有业务数据
        viewBinding.businessData.setVisibility(shopRole.contains("5") ? View.GONE : View.VISIBLE);

    }

    /**
     * Builds a fresh popup for each write-off result. isDestroyOnDismiss releases it when closed,
     * so repeated scans never reuse an old instance.
     */
    private void verificationPopup(boolean isSuccess) {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(true)//移动到软键盘上面
                .enableDrag(true)//启用拖拽
                .isViewMode(true)//开启View模式
                .isDestroyOnDismiss(true) //消失时销毁
                .hasShadowBg(true) // 半透明背景
                .asCustom(
                        // 核销成功(订单二码合一 返回true，给else 返回false)
                        // 核销失败返回false
                        new VerificationPopup(getContext(), isSuccess, new VerificationPopup.OnScanCodeListener() {
                            @Override
                            public void onCountinue() {
                                // 核销成功
                                // 表明点击的是核销跳转开单界面，之后接收event事件跳转到核销记录
                                isVerification = true;
                                // 跳转开单
                                QuoteActivity.launcher(getContext(), "", data.getProduct_id(), data.getOrder_code_id());
                            }
                        })).show();
    }

    private void initClick() {
        // Read once when the listeners are wired. tvCwdz and tvKcgl compare against this captured
        // value, not a fresh read.
        String shopRole = UserManager.getInstance().getShopRole();
        // 切换时间
        viewBinding.tvToday.setOnClickListener(v -> {
            // 当前运营数据统计
            operateModule.operate("today");
            // 日期颜色变化
            setdayBg(1);

            // setdayBg runs before mDay is updated because it uses mDay as the tab to
            // un-highlight. The shop figures are then reloaded with the same index.
            getData(1);
            // 当前选择日为今日
            mDay = 1;

        });
        // Yesterday tab, index 2. It follows the same order as the tab above: request, recolour,
        // then store mDay.
        viewBinding.tvYesterday.setOnClickListener(v -> {
            // 当前运营数据统计
            operateModule.operate("yesterday");
            // 日期颜色变化
            setdayBg(2);
            // 当前选择日为昨日
            getData(2);
            mDay = 2;
        });
        // This-month tab, index 3, requesting "month" operating data.
        viewBinding.tvLately.setOnClickListener(v -> {
            // 当前运营数据统计
            operateModule.operate("month");

            // 日期颜色变化
            setdayBg(3);
            // 当前选择日为本月
            getData(3);
            mDay = 3;
        });
        // 切换助手时间
        viewBinding.tvZtoday.setOnClickListener(v -> {
            // The assistant tabs keep mDate in step so onResume re-requests the same period. They
            // also reload the shop figures with index 1, 2 or 3 without touching mDay.
            mDate = "today";
            // 取助手统计数据
            assistantModule.assistant("today");

            // 日期颜色变化
            setAssistantDayBg(1);
            // 当前选择日为今日
            getData(1);
            mAssistantDay = 1;
        });
        // Second assistant tab asks for "week" data and stores 2 in mAssistantDay after
        // recolouring.
        viewBinding.tvZyesterday.setOnClickListener(v -> {
            // 本周
            mDate = "week";
            // 取助手统计数据
            assistantModule.assistant("week");
            // 日期颜色变化
            getData(2);
            setAssistantDayBg(2);
            // 当前选择日为本周
            mAssistantDay = 2;
        });
        // Third assistant tab asks for "month" data and stores 3 after recolouring.
        viewBinding.tvZlately.setOnClickListener(v -> {
            // 本月
            mDate = "month";
            // 取助手统计数据
            assistantModule.assistant("month");
            // 日期颜色变化
            getData(3);
            setAssistantDayBg(3);
            // 当前选择日为本月
            mAssistantDay = 3;
        });

        // Each guarded entry passes its own label text to ShopRoleManager.functionalLimitation,
        // which returns true when the action is allowed. The check is keyed on the displayed text,
        // so renaming a label changes what is checked. A denied user gets a toast and nothing
        // opens.
        viewBinding.tvFbpd.setOnClickListener(v -> {
            // 拼单互助
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvFbpd.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            // Opens the cooperation web page with mode 0; the other web entries below pass 1.
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getCooperation(), "拼单互助", 0);
        });
        viewBinding.tvPdsc.setOnClickListener(v -> {
            // 拼单市场
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvPdsc.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            AcceptOrdersActivity.launcher(getContext());
        });
        viewBinding.tvYhgl.setOnClickListener(v -> {
            // 用户管理
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvYhgl.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getyhglUrl(), "用户管理", 1);
        });
        viewBinding.tvDdgl.setOnClickListener(v -> {
            // 订单统计
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvDdgl.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getOrder(), "订单统计", 1);
        });
        viewBinding.tvYjtj.setOnClickListener(v -> {
            // 业绩统计
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvYjtj.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getPerform(), "业绩统计", 1);
        });

        viewBinding.tvShujutj.setOnClickListener(v -> {
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvShujutj.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getShujutongjiform(), "数据分析", 1);
        });
        // Opens card management with no permission check, unlike most entries.
        viewBinding.tvKaguanli.setOnClickListener(v -> {
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getKaguanli(), "卡管理", 1);
        });

        // The role captured in initClick decides the toast. A role containing "6" gets the
        // no-permission message and any other role the coming-soon message; nothing opens either
        // way.
        viewBinding.tvCwdz.setOnClickListener(v -> {
            if (shopRole.contains("6")) {
                ToastUtils.showToast("没有操作权限");
            } else {
                ToastUtils.showToast("功能开发中，敬请期待");
            }
        });

        viewBinding.tvKcgl.setOnClickListener(v -> {
            if (shopRole.contains("6")) {
                ToastUtils.showToast("没有操作权限");
            } else {
                ToastUtils.showToast("功能开发中，敬请期待");
            }
        });
        // 到店
        viewBinding.arrival.setOnClickListener(v -> {
            // Opens arrival records with no permission check. tvDdjl opens the same screen after
            // its check.
            ArrivalRecordActivity.launcher(getContext());
        });
        // 迎客接车
        viewBinding.tvYingke.setOnClickListener(v -> {
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvYingke.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            // The stored flag records that the user accepted the explanation dialog. Once set, the
            // dialog is skipped and permissions are requested at once.
            String state = SpUtils.getBoolean("cancelAgreementHome1", false) ? "已同意" : "";
            if (state.equals("已同意")) {
                // 上传文件 获取相机权限和相册存取权限
                XXPermissions.with(getContext())
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE,Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The welcome flow opens only when every requested permission is
                                // granted; a partial grant does nothing in this callback.
                                if (all) {
                                    // 所有权限申请成功

                                    WelcomingActivity.launcher(getContext(), "");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // After the default handling, any denial falls back to the
                                // new-vehicle screen, opened with empty arguments.
                                OnPermissionCallback.super.onDenied(permissions, never);
                                // 权限不全
                                NewVehicleActivity.launcher(getContext(), "", "");
                            }
                        });
            } else {

                // On first use a non-cancellable explanation is shown. Refusing closes it and
                // leaves the flag unset, so the dialog appears again next time.
                FragmentActivity activity = getActivity();
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle("权限使用说明：");
                dialog.setMessage("为方便您使用“迎客接车”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或是相册选择图片上传进行OCR识别，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                        "- 用途：获取车辆车牌、vin码信息，根据不同车型提供相应服务。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。");
                dialog.setCancelable(false);
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is stored before the request, so it stays set even if the user
                        // then denies the permissions.
                        SpUtils.setBoolean("cancelAgreementHome1", true);
                        XXPermissions.with(getContext())
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE,Permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // 所有权限申请成功
                                            WelcomingActivity.launcher(getContext(), "");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                        // 权限不全
                                        NewVehicleActivity.launcher(getContext(), "", "");
                                    }
                                });
                    }
                });

                // Refusing does nothing beyond closing the dialog.
                dialog.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.show();
            }
        });
        viewBinding.kaidan.setOnClickListener(v -> {
            // Quoting opened from here carries none of the write-off ids and leaves isVerification
            // false.
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.kaidan.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            // 开单
            QuoteActivity.launcher(getContext(), "");
        });
        viewBinding.tvHxjl.setOnClickListener(v -> {
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvHxjl.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            // 核销记录
            VerificationRecordsActivity.launcher(getContext());
        });
        viewBinding.tvDdjl.setOnClickListener(v -> {
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvDdjl.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            // 到店记录
            ArrivalRecordActivity.launcher(getContext());
        });
        viewBinding.tvKhcx.setOnClickListener(v -> {
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvKhcx.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getKhcxform(), "客户查询", 1);

        });

        viewBinding.reservation.setOnClickListener(v -> {
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getYYLBform(), "预约列表", 1);

        });
        viewBinding.followUp.setOnClickListener(v -> {
            WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getHFLBform(), "回访记录", 1);

        });

        viewBinding.tvSmhx.setOnClickListener(v -> {
            // Starts scanning through QRCodeManager after the role check. The result arrives in
            // the callback registered in initView.
            boolean isLimitation = ShopRoleManager.functionalLimitation(viewBinding.tvSmhx.getText().toString());
            if (!isLimitation) {
                ToastUtils.showToast("没有操作权限");
                return;
            }
            // 扫码核销
            qrCodeManager.checkSmhxPermissionAndStartScan();
        });
    }

    /**
     * 图片识别
     */
    private void ocr() {
        // Recognition uses the basic general-text call with orientation detection on, reading the
        // file at imagePath.
        GeneralBasicParams param = new GeneralBasicParams();
        // 是否检测图像朝向
        param.setDetectDirection(true);
        // 设置本地图片的文件路径
        param.setImageFile(new File(imagePath));
        // 调用通用文字识别服务
        OCR.getInstance(getActivity()).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult generalResult) {
                // The result is handled on the UI thread through the host activity. Words are
                // concatenated in order with no separator and only logged; nothing is stored or
                // shown.
                getActivity().runOnUiThread(() -> {
                    List<WordSimple> wordSimpleList = generalResult.getWordList();
                    StringBuilder contentStr = new StringBuilder();
                    for (WordSimple wordSimple : wordSimpleList) {
                        WordSimple word = wordSimple;
                        contentStr.append(word.getWords());
                    }
                    Log.i("示例商户OCR识别成功", contentStr.toString());
                });
            }

            // Recognition errors are ignored.
            @Override
            public void onError(OCRError ocrError) {
                // 识别 错误信息回调
            }
        });
    }

    // 经营数据统计
    private void getData(int index) {
        // The index 1, 2 or 3 is passed unchanged to the statistics endpoint. Work runs on the io
        // scheduler and results are delivered on the main thread, so the views can be set
        // directly.
        RequestManager.getInstance().get(IMainService.class).statisticsshopnew(
                index
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<statissticssshopNewRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("QualityInspectionCompletionRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(statissticssshopNewRespBean result) {
                        LogUtils.logD("QualityInspectionCompletionRepository", "login onNext result=" + result);
                        // Only an ok response fills the seven counters; otherwise they keep their
                        // previous text.
                        if (result.isOk()) {
                            // 赋值
                            statissticssshopNewRespBean.Data statissticssshop = result.getData();
                            viewBinding.tvXiansuoNum.setText(statissticssshop.getCustomerNum());
                            viewBinding.tvYyNum.setText(statissticssshop.getAppointment());
                            viewBinding.tvDdNum.setText(statissticssshop.getReachStore());
                            viewBinding.tvSyNum.setText(statissticssshop.getPromise());
                            viewBinding.tvYhfNum2.setText(statissticssshop.getRightCallback());
                            viewBinding.tvYhfNum.setText(statissticssshop.getAlreadyCallback());
                            viewBinding.tvXsjhNum.setText(statissticssshop.getSaleChance());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed. The counters stay unchanged and no message is
                        // shown.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("QualityInspectionCompletionRepository", "login onComplete");
                    }
                });
    }

    // 获取OCR识别Token
    private void getOcrToken() {
        // The callback stores the token string in accessToken, and the fragment's Context is
        // passed as the last argument.
        OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                HomeFragment.this.accessToken = accessToken.getAccessToken();
                // 获取到token
                Log.i("示例商户OCR识别获取Token成功", "token received");
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                Log.i("示例商户OCR识别获取Token失败", error.getMessage() + "\nCode:" + error.getErrorCode());
            }
        }, getContext());

    }

    /**
     * Requests storage write access, then opens the gallery picker through activityPickResult. The
     * chosen image flows back into the launcher callback in initView and on to ocr().
     */
    private void selectPicture() {
        // 申请存取权限
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // 进入相册
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            activityPickResult.launch(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial leads to the app's system permission settings;
                        // an ordinary denial does nothing.
                        if (never) {
                            if (ActivityUtils.isActivityDestroy(getActivity())) {
                                return;
                            }
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
    }


    /**
     * Empty; loading happens in initView and onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected FragmentHomeBinding initViewBinding(LayoutInflater inflater) {
        // Inflates the layout without a parent view.
        return FragmentHomeBinding.inflate(inflater);
    }

    // 经营指标 今日，昨日，本月 背景颜色变化 （根据当时选择设置拾取颜色）
    private void setdayBg(int day) {
        // Clicking the already selected tab returns early, so the tab is never highlighted and
        // then immediately restored.
        if (mDay == day) {
            return;
        }
        // Example: with mDay 1 and day 3, tvLately gets color_D72600 text on a white background,
        // then tvToday is reset to color_99_D72600 text on a transparent background.
        GradientDrawableDelegate gradientDrawableDelegate;
        if (day == 1) {
            gradientDrawableDelegate = viewBinding.tvToday.getGradientDrawableDelegate();
            viewBinding.tvToday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
        } else if (day == 2) {
            gradientDrawableDelegate = viewBinding.tvYesterday.getGradientDrawableDelegate();
            viewBinding.tvYesterday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
        } else {
            gradientDrawableDelegate = viewBinding.tvLately.getGradientDrawableDelegate();
            viewBinding.tvLately.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
        }
        // Each colour change is followed by setBrawable on the same delegate.
        gradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        gradientDrawableDelegate.setBrawable();

        //还原之前的颜色
        if (mDay == 1) {
            // Any value other than 1 or 2, here and in the branch above, is treated as the month
            // tab.
            gradientDrawableDelegate = viewBinding.tvToday.getGradientDrawableDelegate();
            viewBinding.tvToday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99_D72600));
        } else if (mDay == 2) {
            gradientDrawableDelegate = viewBinding.tvYesterday.getGradientDrawableDelegate();
            viewBinding.tvYesterday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99_D72600));
        } else {
            gradientDrawableDelegate = viewBinding.tvLately.getGradientDrawableDelegate();
            viewBinding.tvLately.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99_D72600));
        }
        gradientDrawableDelegate.setBackgroundColor(0);//透明
        gradientDrawableDelegate.setBrawable();
    }

    // 助手 今日，本周，本月 背景颜色变化 （根据当时选择设置拾取颜色）
    private void setAssistantDayBg(int day) {
        // Uses the same scheme as setdayBg for the assistant tabs. The selected tab gets white
        // text on a gradient from color_F68980 to color_EA5149, and the old tab gets color_A6A6AD
        // text with both gradient ends set to 0.
        if (mAssistantDay == day) {
            return;
        }
        GradientDrawableDelegate delegate;
        if (day == 1) {
            delegate = viewBinding.tvZtoday.getGradientDrawableDelegate();
            viewBinding.tvZtoday.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        } else if (day == 2) {
            delegate = viewBinding.tvZyesterday.getGradientDrawableDelegate();
            viewBinding.tvZyesterday.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            delegate = viewBinding.tvZlately.getGradientDrawableDelegate();
            viewBinding.tvZlately.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        delegate.setStartColor(ContextCompat.getColor(getContext(), R.color.color_F68980));
        delegate.setEndColor(ContextCompat.getColor(getContext(), R.color.color_EA5149));
        delegate.setBrawable();

        //还原之前的颜色
        if (mAssistantDay == 1) {
            delegate = viewBinding.tvZtoday.getGradientDrawableDelegate();
            viewBinding.tvZtoday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A6A6AD));
        } else if (mAssistantDay == 2) {
            delegate = viewBinding.tvZyesterday.getGradientDrawableDelegate();
            viewBinding.tvZyesterday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A6A6AD));
        } else {
            delegate = viewBinding.tvZlately.getGradientDrawableDelegate();
            viewBinding.tvZlately.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A6A6AD));
        }
        delegate.setStartColor(0);//透明
        delegate.setEndColor(0);//透明
        delegate.setBrawable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initView. onEvent stops
        // receiving after this.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * onResume also runs after the first initView, so on first display both statistics requests go
     * out twice. The shop figures from getData are not refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        assistantModule.assistant(mDate);
        // Maps mDay back to its key: 2 gives "yesterday", 3 gives "month", and 1 or anything else
        // gives "today".
        operateModule.operate(mDay == 2 ? "yesterday" : mDay == 3 ? "month" : "today");
    }


    /**
     * Receives every AnyEvent posted to the default bus while the fragment is registered. No
     * threadMode is set, so it runs on the posting thread.
     */
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // 核销成功跳转到到店记录页面
        if (event.getEvent() == 16 && isVerification) {
            // Clears the flag before navigating so a second code-16 event does not open the screen
            // again.
            isVerification = false;
            ArrivalRecordActivity.launcher(getContext());
        }
    }
}
