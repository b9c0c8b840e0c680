/*
 * Hosts a workshop screen with four tabbed fragments for vehicle service stages, plus a date
 * picker and search box whose input is broadcast on the default EventBus as events 3 and 4. It
 * also handles event codes that switch tabs, and event 24, which starts printing a service ticket.
 * Printing checks for a stored ticket-machine code and fetches machine info if there is none; an
 * unbound machine leads to a popup that starts a QR scan, whose result is sent as a bind request.
 * A bound machine leads to a print popup whose confirm posts the print request. Every network
 * reply comes back through onNext or onError, matched by the request-code constants.
 */
package com.pelreria.merchant.activity.arrivalrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.fragment.HandoverFragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InDeliveredFragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InLineFragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InServiceFragment;
import com.pelreria.merchant.adapter.view.BasePagerAdapter;
import com.pelreria.merchant.adapter.view.qrcode.QRCodeManager;
import com.pelreria.merchant.bean.TicketMacQrCodeBean;
import com.pelreria.merchant.bean.TicketMachineInfoBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.databinding.ActivityArrivalRecordBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.http.NetRequestManager;
import com.pelreria.merchant.http.WebUtilsCallBack;
import com.pelreria.merchant.popuwindow.CalendarPopup;
import com.pelreria.merchant.popuwindow.PrintingPopup;
import com.pelreria.merchant.utils.DateTimeUtils;
import com.pelreria.merchant.utils.JsonUtil;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.bean.BaseRespBean;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArrivalRecordActivity extends BaseViewBindingActivity<ActivityArrivalRecordBinding> implements IEventBus, WebUtilsCallBack {
    /**
     * Tab titles, in the same order as the fragments added in initView and the tab indexes used in
     * onEvent.
     */
    private String[] title = {"排队中", "服务中", "待交付", "交车离店"};
    private List<Fragment> fragments = new ArrayList<>();
    private BasePagerAdapter basePagerAdapter;
    /**
     * Null until a date is picked; passed to CalendarPopup as its starting value.
     */
    private String mDateTime;
    QRCodeManager qrCodeManager;
    /**
     * Request codes given to NetRequestManager and returned as ackCode in onNext and onError.
     */
    public final static int MACHINE_INFO = 1;
    public final static int BIND_MACHINE = 2;
    public final static int PRINT_ORDER = 3;
    /**
     * Set from event 24 and read when the print popup is confirmed, so the last event before
     * confirmation decides which service prints.
     */
    private String shopServiceId;

    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ArrivalRecordActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> {
            onBackPressed();
        });
        viewBinding.titleBar.setTitleTextView("车间管理");
        viewBinding.titleBar.setDateVISIBLE();
        viewBinding.titleBar.setDatesTextView(DateTimeUtils.getFormattedTimeMD());
        viewBinding.titleBar.setDatesTextView(view -> {
            new XPopup.Builder(this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(new CalendarPopup(this, mDateTime, (s, mDateTime) -> {
                        try {
                            this.mDateTime = mDateTime;
                            // Updates the title and posts event 3 on the UI thread whichever
                            // thread the popup calls back on.
                            runOnUiThread(() -> {
                                viewBinding.titleBar.setDatesTextView(s);
                                EventBus.getDefault().post(new AnyEvent<String>(3, mDateTime));
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }))
                    .show();
        });
        initView();
    }

    private void initView() {
        fragments.add(new InLineFragment());
        fragments.add(new InServiceFragment());
        fragments.add(new InDeliveredFragment());
        fragments.add(new HandoverFragment());
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, title);
        // A limit equal to the page count keeps all four fragments alive while the user switches
        // tabs.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(basePagerAdapter);
        viewBinding.layoutTab.setViewPager(viewBinding.viewPager);
        // Acts only on the keyboard search action; an empty or blank query is consumed without
        // posting anything.
        viewBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = viewBinding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    return true;
                }
                EventBus.getDefault().post(new AnyEvent<String>(4, key));
                AppUtils.hideKeyboard(viewBinding.etSearch);
                return true;
            }
            return false;
        });

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box posts event 4 with an empty key; the search action never posts
                // an empty key, so only this path sends it.
                if (editable.length() == 0) {
                    EventBus.getDefault().post(new AnyEvent<String>(4, ""));
                }
            }
        });

        qr();
    }

    /**
     * The scanner is set up before any scan can start because hint2 calls
     * checkPermissionAndStartScan on this manager.
     */
    private void qr() {
        qrCodeManager = new QRCodeManager(this, BIND_MACHINE);
        qrCodeManager.registerActivityResult(result -> {
            if (!TextUtils.isEmpty(result)) {
                // A failed scan arrives as this fixed result string rather than as an empty one.
                if ("扫描失败".equals(result)) {
                    ToastUtils.showToast("二维码无效");
                    return;
                }
                try {
                    // A result that is not valid JSON for TicketMacQrCodeBean lands in the catch
                    // and shows the invalid-code toast.
                    TicketMacQrCodeBean ticketMacQrCodeBean = JsonUtil.parseJsonToBean(result, TicketMacQrCodeBean.class);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("machine_code", ticketMacQrCodeBean.getMachineCode());
                    map.put("msign", ticketMacQrCodeBean.getMsign());
                    // Sends the scanned machine code and signature; the reply reaches onNext under
                    // BIND_MACHINE.
                    NetRequestManager.getInstance().requestPost("mer/shopTicketMachine/bind", "2", JsonUtil.toJson(map), BIND_MACHINE, ArrivalRecordActivity.this);
                } catch (Exception e) {
                    ToastUtils.showToast("二维码无效");
                }
            }
        });
    }

    @Override
    protected ActivityArrivalRecordBinding initViewBinding(LayoutInflater inflater) {
        return ActivityArrivalRecordBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Codes 16, 10, 25 and 11 select tabs 0 to 3; other codes are ignored here.
        switch (event.getEvent()) {
            case 16:
                //切换排队tab
                viewBinding.viewPager.setCurrentItem(0);
                break;
            case 10:
                //切换服务tab
                viewBinding.viewPager.setCurrentItem(1);
                break;
            case 25:
                //切换待交付tab
                viewBinding.viewPager.setCurrentItem(2);
                break;
            case 11:
                //交车页 事件
                viewBinding.viewPager.setCurrentItem(3);
                break;
            case 24:
                // Event 24 must carry an Integer service id, which is stored as a string for the
                // print request.
                shopServiceId = ((int) event.getData()) + "";
                print();
                break;
        }
    }

    /**
     * A stored machine code skips the info request and goes straight to the print popup.
     */
    public void print() {
        String ticketMachineCode = UserManager.getInstance().getTicketMachineCode();
        if (TextUtils.isEmpty(ticketMachineCode)) {
            getInfo();
        } else {
            hint1(ticketMachineCode);
        }
    }

    private void getInfo() {
        NetRequestManager.getInstance().requestGet("mer/shopTicketMachine/info", "1", null, MACHINE_INFO, this);
    }

    @Override
    public void onNext(String response, int ackCode) {
        switch (ackCode) {
            case MACHINE_INFO:
                TicketMachineInfoBean ticketMachineInfoBean = JsonUtil.parseJsonToBean(response, TicketMachineInfoBean.class);
                // Status 0 from machine info leads to the bind popup; any other status caches the
                // machine code in UserManager so later prints skip the info request.
                if (ticketMachineInfoBean.getData().getStatus() == 0) {
                    hint2();
                } else {
                    UserManager.getInstance().setTicketMachineCode(ticketMachineInfoBean.getData().getMachine_code());
                    hint1(ticketMachineInfoBean.getData().getMachine_code());
                }
                break;
            case BIND_MACHINE:
                BaseRespBean baseRespBean = JsonUtil.parseJsonToBean(response, BaseRespBean.class);
                if (baseRespBean.isOk()) {
                    ToastUtils.showToast("绑定成功");
                } else {
                    ToastUtils.showToast("绑定失败");
                }
                break;
            case PRINT_ORDER:
                BaseRespBean baseRespBean1 = JsonUtil.parseJsonToBean(response, BaseRespBean.class);
                if (baseRespBean1.isOk()) {
                    ToastUtils.showToast("打印成功");
                } else {
                    ToastUtils.showToast("打印失败");
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e, int ackCode) {
        switch (ackCode) {
            case MACHINE_INFO:
                ToastUtils.showToast("获取打印机信息失败");
                break;
            case BIND_MACHINE:
                ToastUtils.showToast("绑定失败");
                break;
            case PRINT_ORDER:
                ToastUtils.showToast("打印失败");
                break;
        }
    }

    /**
     * Shows the print popup for the given machine code; the service id is read when confirm is
     * tapped, not when the popup opens.
     */
    private void hint1(String code) {
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .enableDrag(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new PrintingPopup(this, code, 1, new PrintingPopup.MomentActionListener() {

                    @Override
                    public void confirm(int type) {
                        //请求网络
                        HashMap<String, String> map = new HashMap<>();
                        map.put("shop_service_id", shopServiceId);
                        NetRequestManager.getInstance().requestPost("mer/shopService/service/print", "3", JsonUtil.toJson(map),
                                PRINT_ORDER, ArrivalRecordActivity.this);
                    }
                }))
                .show();
    }

    /**
     * Shows the bind popup; confirming starts a permission check and QR scan, whose result goes to
     * the handler registered in qr.
     */
    private void hint2() {
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .enableDrag(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new PrintingPopup(this, 0, new PrintingPopup.MomentActionListener() {

                    @Override
                    public void confirm(int type) {
                        qrCodeManager.checkPermissionAndStartScan();
                    }
                }))
                .show();
    }
}
