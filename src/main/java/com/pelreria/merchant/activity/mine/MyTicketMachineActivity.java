/*
 * Shows whether a ticket machine is bound to the shop, and lets the user bind one by scanning a QR
 * code or unbind the current one. On init the activity requests the machine info. onNext routes
 * each response by its request flag, and the INFO response sets the shared status field. That
 * status decides whether the submit button starts a scan or opens the unbind confirmation popup. A
 * successful bind re-requests the info so the screen refreshes, while a successful unbind clears
 * the stored machine code and closes the screen. onError turns each flag into a failure toast and,
 * for INFO only, also disables the submit button.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.qrcode.QRCodeManager;
import com.pelreria.merchant.bean.TicketMacQrCodeBean;
import com.pelreria.merchant.bean.TicketMachineInfoBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.databinding.ActivityMyTicketMachineBinding;
import com.pelreria.merchant.http.NetRequestManager;
import com.pelreria.merchant.http.WebUtilsCallBack;
import com.pelreria.merchant.popuwindow.UnBindMacPopup;
import com.pelreria.merchant.utils.JsonUtil;
import com.pelreria.merchant.utils.ShopRoleManager;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.bean.BaseRespBean;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

public class MyTicketMachineActivity extends BaseViewBindingActivity<ActivityMyTicketMachineBinding> implements WebUtilsCallBack {
    /**
     * Returns silently on a null context. A context that is not an Activity gets
     * FLAG_ACTIVITY_NEW_TASK, because Android requires that flag to start an activity from outside
     * an activity task.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MyTicketMachineActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Created in qr() during initView and started by the submit button in the bind branch. Scan
     * results come back through the listener registered in qr().
     */
    QRCodeManager qrCodeManager;

    @Override
    protected void init() {
        super.init();
        // initView runs before getIfo, so the scanner and the click handler are in place before
        // the info request is sent.
        initView();
        addStatusBarPadding();
        getIfo();

    }

    /**
     * Request flags handed to NetRequestManager with each call and passed back to onNext and
     * onError, which switch on them to tell the three responses apart.
     */
    public static final int INFO = 1;
    public static final int UNBIND_MAC = 2;
    public static final int BIND_MAC = 3;

    private void getIfo() {
        // GET request with no parameters, whose result arrives in onNext with flag INFO. It is
        // sent once from init and again after every successful bind.
        NetRequestManager.getInstance().requestGet("mer/shopTicketMachine/info",
                "info", null, INFO, this);
    }


    private void initView() {
        qr();
        AppUtils.hideStatusBar(getWindow(), true);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("我的小票机");
        viewBinding.tvSubmit.setOnClickListener(v -> {
            // status stays 0 until an INFO response sets it. A tap before the info arrives
            // therefore takes the bind branch, while any nonzero status opens the unbind
            // confirmation instead.
            if (status == 0) {
                // When the role check returns false, a no-permission toast is shown and the
                // scanner is never started.
                if (!ShopRoleManager.functionalLimitation("绑定小票机")) {
                    ToastUtils.showToast("没有权限");
                    return;
                }
                qrCodeManager.checkTickPermissionAndStartScan();
            } else {
                // The unbind request is sent only from confirm(), and cancel() does nothing. The
                // POST has no body, and its result returns to onNext with flag UNBIND_MAC.
                UnBindMacPopup unBindMacPopup = new UnBindMacPopup(this, new UnBindMacPopup.MomentActionListener() {
                    @Override
                    public void confirm() {
                        NetRequestManager.getInstance().requestPost("mer/shopTicketMachine/unBind",
                                "unbind", null, UNBIND_MAC, MyTicketMachineActivity.this);

                    }

                    @Override
                    public void cancel() {

                    }
                });
                // The popup is destroyed on dismiss, so a fresh UnBindMacPopup is built on every
                // tap.
                new XPopup.Builder(MyTicketMachineActivity.this)
                        .enableDrag(true)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .asCustom(unBindMacPopup)
                        .show();
            }
        });
    }

    private void qr() {
        qrCodeManager = new QRCodeManager(this, 2);
        qrCodeManager.registerActivityResult(new QRCodeManager.QRCodeListener() {
            @Override
            public void onQRCode(String macCode) {
                // An empty scan result is ignored without feedback. The fixed failure text and any
                // payload that throws while being parsed both lead to the same invalid-code toast.
                if (!TextUtils.isEmpty(macCode)) {
                    if ("扫描失败".equals(macCode)) {
                        ToastUtils.showToast("二维码无效");
                    } else {
                        try {
                            // The scanned text must be JSON that maps to TicketMacQrCodeBean. Its
                            // machine code and msign are sent as a JSON body with flag BIND_MAC,
                            // and any exception on the way shows the invalid-code toast instead of
                            // sending the request.
                            TicketMacQrCodeBean ticketMacQrCodeBean = JsonUtil.parseJsonToBean(macCode, TicketMacQrCodeBean.class);
                            Map<String, String> map = new HashMap<>();
                            map.put("machine_code", ticketMacQrCodeBean.getMachineCode());
                            map.put("msign", ticketMacQrCodeBean.getMsign());
                            NetRequestManager.getInstance().requestPost("mer/shopTicketMachine/bind",
                                    "3", JsonUtil.toJson(map), BIND_MAC, MyTicketMachineActivity.this);
                        } catch (Exception e) {
                            ToastUtils.showToast("二维码无效");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected ActivityMyTicketMachineBinding initViewBinding(LayoutInflater inflate) {
        return ActivityMyTicketMachineBinding.inflate(inflate);
    }

    /**
     * 0 means no machine is bound, as updataUI shows. Only INFO responses assign this field.
     */
    private int status = 0;

    @Override
    public void onNext(String data, int flag) {
        switch (flag) {
            case INFO:
                try {
                    TicketMachineInfoBean ticketMachineInfoBean = JsonUtil.parseJsonToBean(data, TicketMachineInfoBean.class);
                    // A nonzero status stores the machine code in UserManager. A status of 0
                    // leaves whatever code was stored before untouched at this point.
                    status = ticketMachineInfoBean.getData().getStatus();
                    if (status != 0) {
                        UserManager.getInstance().setTicketMachineCode(ticketMachineInfoBean.
                                getData().getMachine_code());
                    }
                    updataUI(status, ticketMachineInfoBean.getData());
                } catch (Exception e) {
                    // A malformed INFO body goes through the same path as a network failure: the
                    // text reads query failed and the submit button is disabled.
                    onError(e, flag);
                }
                break;
            case UNBIND_MAC:
                try {
                    BaseRespBean baseRespBean = JsonUtil.parseJsonToBean(data, BaseRespBean.class);
                    if (baseRespBean.isOk()) {
                        UserManager.getInstance().setTicketMachineCode(null);
                        ToastUtils.showToast("解绑成功");
                        // On success the stored machine code is cleared and the screen closes, so
                        // no info refresh is needed.
                        onBackPressed();
                    } else {
                        ToastUtils.showToast("解绑失败");
                    }
                } catch (Exception e) {
                    onError(e, flag);
                }

                break;
            case BIND_MAC:
                try {
                    BaseRespBean baseRespBean = JsonUtil.parseJsonToBean(data, BaseRespBean.class);
                    if (baseRespBean.isOk()) {
                        ToastUtils.showToast("绑定成功");
                        // Instead of updating the UI locally, the info is fetched again, so
                        // status, the stored code and the labels all come from the server.
                        getIfo();
                    } else {
                        ToastUtils.showToast("绑定失败");
                    }
                } catch (Exception e) {
                    onError(e, flag);
                }
                break;
        }
    }

    /**
     * The first parameter is the bind status. Re-enabling the button undoes a disable left by an
     * earlier failed INFO request. A nonzero status with null data shows the query-failed text in
     * place of a machine code.
     */
    private void updataUI(int data, TicketMachineInfoBean.DataDTO dataDTO) {
        viewBinding.tvSubmit.setEnabled(true);
        if (data == 0) {
            viewBinding.tvSubmit.setText("绑定小票机");
            viewBinding.tvMachineCode.setText("未绑定小票机");
        } else {
            viewBinding.tvSubmit.setText("解绑小票机");
            viewBinding.tvMachineCode.setText(dataDTO != null ? dataDTO.getMachine_code() : "查询失败");
        }
    }

    /**
     * Only an INFO failure changes the screen state. Bind and unbind failures only toast, leaving
     * status and the button as they were.
     */
    @Override
    public void onError(Throwable e, int flag) {
        if (flag == INFO) {
            viewBinding.tvMachineCode.setText("查询失败");
            viewBinding.tvSubmit.setEnabled(false);
            ToastUtils.showToast("查询失败");
        } else if (flag == UNBIND_MAC) {
            ToastUtils.showToast("解绑失败");
        } else if (flag == BIND_MAC) {
            ToastUtils.showToast("绑定失败");
        }
    }
}
