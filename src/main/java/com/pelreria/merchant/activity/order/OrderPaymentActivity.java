/*
 * Runs the payment screen for one shop service order. Each resume reloads the order detail, then
 * the customer's balance, then a WeChat and an Alipay QR code, and each QR's pay status is polled
 * once a second on its own handler. Radio buttons choose a QR method, offline payment or balance,
 * and the choice is kept in online, keyongyueFlag and the displayed amounts. The complete button
 * either reports an offline or balance payment through payOffline or checks both QR pay serials.
 * Every success path posts AnyEvent codes chosen from the order status and then closes the screen.
 */
package com.pelreria.merchant.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.verification.RelatedWriteOffActivity;
import com.pelreria.merchant.adapter.OrderServiceItemAdapter;
import com.pelreria.merchant.adapter.view.qrcode.QRCodeManager;
import com.pelreria.merchant.bean.ItemsWriteoffBean;
import com.pelreria.merchant.bean.PlusData;
import com.pelreria.merchant.core.Invoicequotation.InvoiceQuotationViewModule;
import com.pelreria.merchant.core.Invoicequotation.KeyongyueViewModule;
import com.pelreria.merchant.core.Invoicequotation.PayOfflineViewModule;
import com.pelreria.merchant.core.Invoicequotation.PayStatusViewModule;
import com.pelreria.merchant.core.Invoicequotation.PaymentStatusViewModule;
import com.pelreria.merchant.core.Invoicequotation.SerViceLineUpViewModule;
import com.pelreria.merchant.core.Invoicequotation.WeixinQrViewModule;
import com.pelreria.merchant.core.Invoicequotation.ZfbQrViewModule;
import com.pelreria.merchant.core.writeOff.WriteOffViewModule;
import com.pelreria.merchant.databinding.ActivityOrderPaymentBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.popuwindow.VerificationPopup;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName OrderPaymentActivity.java
 * @Description 订单支付页
 */
public class OrderPaymentActivity extends BaseViewBindingActivity<ActivityOrderPaymentBinding> {

    /**
     * Holds one row per order item that has write-off records; its list is replaced from plusData
     * on each detail response.
     */
    private OrderServiceItemAdapter mAdapter;
    private String shopServiceId;
    /**
     * Cleared before each rebuild, so repeated onResume loads replace the rows instead of
     * appending duplicates.
     */
    private List<PlusData> plusData = new ArrayList<PlusData>();
    /**
     * True sends the complete button down the payOffline route (offline payment or full balance);
     * false sends it down the QR route, which checks paySn and zfbpaySn.
     */
    private boolean online = false;
    /**
     * Pay serial of the current WeChat QR; the polling loop and the complete button both query
     * status with it.
     */
    private String paySn;
    /**
     * Runs the WeChat polling loop; it is built during field initialisation, so it posts to the
     * thread that created the activity.
     */
    Handler handler = new Handler();
    private String zfbpaySn;
    Handler zfbhandler = new Handler();
    /**
     * Sum of pay_price over every write-off record of every item, shown in tvHxOrder; reset to 0
     * before each recount.
     */
    private double payPrice = 0;
    private InvoiceQuotationViewModule viewModule;
    /**
     * Order status from the detail response. Values 0 and 1 open ArrivalRecordActivity and post
     * codes 16 and 4 (or only 16 during handover), value 2 posts code 10, and 0 alone also queues
     * the service on "not paid".
     */
    private int mStatus;
    /**
     * When 2, the complete button on a QR method closes the screen straight away without asking
     * for pay status.
     */
    private int isPaid;
    /**
     * Mirrors whether balance payment is selected; the balance click toggles from this field
     * rather than from the radio button's own state, and both QR requests read it to pick a
     * balance channel.
     */
    private boolean keyongyueFlag = false;
    /**
     * Amount still owed, as text. It is set by each detail response and compared with the balance
     * text through Double.parseDouble in every listener.
     */
    private String needPayPrice;
    private SerViceLineUpViewModule serViceLineUpViewModule;
    /**
     * When true, no path opens ArrivalRecordActivity and none posts code 4; the screen only posts
     * 16 or 10 and closes.
     */
    private boolean isHandoverOut = false;
    /**
     * Last WeChat QR image URL, reloaded into ivQrCode when the user switches back to WeChat,
     * since the one image view shows only one code at a time.
     */
    String weixinPayImgUrl = "";
    /**
     * Last Alipay QR image URL; it is stored when the QR arrives but shown only once the Alipay
     * option is chosen.
     */
    String zfbPayImgUrl = "";
    private boolean isPay;
    private PayOfflineViewModule payOfflineViewModule;
    /**
     * Stop flag shared by both polling loops. An offline payment and onDestroy clear it;
     * restartPolling and the balance click set it again, but a loop that has already returned
     * stays stopped until it is posted anew.
     */
    private boolean isRunning=true;
    /**
     * Amount left after the balance is taken off, at two decimals with HALF_UP rounding. For
     * example, need "100" and balance "30.5" give "69.50". With no balance it is the need price
     * rounded, so "88.8" gives "88.80". It is shown only when balance and a QR method are both
     * selected.
     */
    private String newPayPrice="0.0";

    /**
     * Starts the screen without the handover flag, which init then reads as false. A null context
     * is ignored, and NEW_TASK is added when the context is not an Activity, because Android
     * requires it when starting an activity from outside an activity.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument launcher but also passes isHandoverOut, which switches every exit
     * path to the handover event set.
     */
    public static void launcher(Context context, String shopServiceId, boolean isHandoverOut) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        intent.putExtra("isHandoverOut", isHandoverOut);
        context.startActivity(intent);
    }

    /**
     * Reads the intent extras, then wires the title bar and the listeners. No request is made
     * here; the first detail load comes from onResume, after viewModule exists.
     */
    @Override
    protected void init() {
        super.init();
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        isHandoverOut = getIntent().getBooleanExtra("isHandoverOut", false);

        // The back arrow goes through onBackPressed, the same exit the payment paths use.
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("订单支付");

        initView();

    }

    /**
     * Creates the view models and registers every observer and click listener once. Only the
     * detail observer and the QR helpers re-register observers on later responses.
     */
    private void initView() {

        PayStatusViewModule payStatusViewModule = new ViewModelProvider(this).get(PayStatusViewModule.class);
        PayStatusViewModule zfbpayStatusViewModule = new ViewModelProvider(this).get(PayStatusViewModule.class);
        PaymentStatusViewModule paymentStatusViewModule = new ViewModelProvider(this).get(PaymentStatusViewModule.class);
        viewModule = new ViewModelProvider(this).get(InvoiceQuotationViewModule.class);
        serViceLineUpViewModule = new ViewModelProvider(this).get(SerViceLineUpViewModule.class);
        payOfflineViewModule = new ViewModelProvider(this).get(PayOfflineViewModule.class);
        // Starts the QR view with no image source until a QR URL arrives.
        GlideUtils.loadImage(viewBinding.ivQrCode, null);
        // Handles each detail response: stores status, paid flag and need price, shows the amount
        // in two places, then asks for the customer's balance and rebuilds the item list. Nothing
        // happens when bean is not ok.
        viewModule.getData().observe(
                this, bean -> {
                    if (bean.isOk()) {
                        mStatus = bean.getData().getStatus();
                        isPaid = bean.getData().getIs_paid();
                        needPayPrice = bean.getData().getNeed_pay_price();
                        viewBinding.tvMoney.setText("¥" + bean.getData().getNeed_pay_price());

                        viewBinding.paymentMoney.setText("¥" + bean.getData().getNeed_pay_price());

                        try {

                            // The balance request goes out before its observer is attached;
                            // LiveData keeps the latest value, so the result still reaches the
                            // observer. removeObservers first stops repeated onResume loads from
                            // stacking one more callback each time.
                            KeyongyueViewModule keyongyueViewModule = new ViewModelProvider(OrderPaymentActivity.this).get(KeyongyueViewModule.class);
                            keyongyueViewModule.keyongyue(bean.getData().getPhone());
                            keyongyueViewModule.getData().removeObservers(this);
                            keyongyueViewModule.getData().observe(
                                    this, bean2 -> {
                                        if (bean2.isOk()) {

                                            // A null balance is shown as "0.0", so every later
                                            // parseDouble of keyongyueMoney gets a number.
                                            viewBinding.keyongyueMoney.setText(bean2.getData().getBalance() == null ? "0.0" : bean2.getData().getBalance());
                                            if(bean2.getData().getBalance() == null) {
                                                viewBinding.rbKeyongyueText.setText("可用余额（选择后可组合支付）");
                                                newPayPrice = new BigDecimal(bean.getData().getNeed_pay_price()).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                                viewBinding.paymentMoney.setText("¥ " + needPayPrice);

                                            } else {
                                                // Balance at least the need price selects full
                                                // balance payment. For example, balance 120 and need
                                                // 100 check balance and rbNo22, hide the QR, show ¥
                                                // 0 and set online, so the complete button uses
                                                // channel 9. With balance 30 and need 100,
                                                // newPayPrice becomes "70.00", but the shown amount
                                                // stays at 100 until balance is chosen.
                                                if(Double.parseDouble(bean2.getData().getBalance()) >= Double.parseDouble(needPayPrice)) {
                                                    keyongyueFlag = true;
                                                    viewBinding.rbNo.setChecked(false);
                                                    viewBinding.rbZfb.setChecked(false);
                                                    viewBinding.rbYes.setChecked(false);
                                                    viewBinding.rbNo22.setChecked(true);
                                                    viewBinding.ivQrCode.setVisibility(View.GONE);
                                                    viewBinding.rbKeyongyueYes.setChecked(true);
                                                    viewBinding.rbKeyongyueText.setText("可用余额（选择后使用余额支付）");
                                                    viewBinding.paymentMoney.setText("¥ 0");
                                                    online = true;
                                                } else {
                                                    viewBinding.rbKeyongyueText.setText("可用余额（选择后可组合支付）");
                                                    newPayPrice = new BigDecimal(bean.getData().getNeed_pay_price()).subtract
                                                            (new BigDecimal(bean2.getData().getBalance())).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                                    viewBinding.paymentMoney.setText("¥ " + needPayPrice);
                                                }
                                            }

                                            // QR codes are requested only after a successful
                                            // balance response, because both requests choose a
                                            // balance channel from keyongyueFlag and the balance
                                            // text set just above.
                                            getWeixinQr(payStatusViewModule);
                                            getzfbQr(zfbpayStatusViewModule);
                                        }
                                    }
                            );
                        } catch(Exception e) {
                            // Catches only exceptions thrown while getting and calling the balance
                            // module here; exceptions inside its observer run later and are not
                            // caught by this block.
                            System.out.println("Catch the NullPointerException in KeyongyueViewModule.keyongyue" + e.getMessage());
                        }


                        // The observer already runs on the main thread, where runOnUiThread
                        // executes the block at once.
                        if (null != bean.getData().getItems() && bean.getData().getItems().size() > 0) {
                            runOnUiThread(
                                    () -> {
                                        mAdapter.getData().clear();
                                        plusData.clear();
                                        payPrice = 0;
                                        for (int i = 0; i < bean.getData().getItems().size(); i++) {
                                            // Items without write-off records get no row and add
                                            // nothing to payPrice.
                                            if (ListUtils.isEmpty(bean.getData().getItems().get(i).getShop_service_items_writeoff())) {
                                                continue;
                                            }
                                            PlusData data = new PlusData();
                                            List<ItemsWriteoffBean> writeoff = bean.getData().getItems().get(i).getShop_service_items_writeoff();
                                            for (int j = 0; j < writeoff.size(); j++) {
                                                // An empty pay_price counts as 0. For example,
                                                // records "12.5" and "" add 12.5. A non-numeric
                                                // value makes Double.valueOf throw.
                                                payPrice +=  TextUtils.isEmpty(writeoff.get(j).getPay_price()) ? 0.00 : Double.valueOf(writeoff.get(j).getPay_price());
                                            }
                                            data.setProduct_id(bean.getData().getItems().get(i).getProduct_id());
                                            data.setProduct_name(bean.getData().getItems().get(i).getProduct_name());
                                            data.setTotal_price(bean.getData().getItems().get(i).getTotal_price());

                                            plusData.add(data);
                                        }
                                        // The double sum is rounded only for display. For example,
                                        // 0.1 + 0.2 gives 0.30000000000000004, which shows as
                                        // "0.30".
                                        viewBinding.tvHxOrder.setText("核销订单：¥" + BigDecimal.valueOf(payPrice).setScale(2, RoundingMode.HALF_UP).toPlainString());
                                        mAdapter.setList(plusData);
                                    }
                            );
                        } else {
                            // With no items the label shows zero, but the adapter keeps whatever
                            // rows it had.
                            viewBinding.tvHxOrder.setText("核销订单：¥0.0");
                        }

                    }
                }
        );

        // Starts empty; rows arrive through setList in the detail observer.
        mAdapter = new OrderServiceItemAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(OrderPaymentActivity.this);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        // Toggles balance payment. Turning it on with enough balance switches to rbNo22 and
        // offline mode. With too little balance it shows newPayPrice for a QR method or the full
        // price for offline. Turning it off returns to WeChat QR with online false.
        viewBinding.rbKeyongyueYes.setOnClickListener(v -> {

            boolean checked = !keyongyueFlag;

            if (checked) {

                if (Double.parseDouble(viewBinding.keyongyueMoney.getText().toString()) >= Double.parseDouble(needPayPrice)) {
                    viewBinding.rbNo.setChecked(false);
                    viewBinding.rbZfb.setChecked(false);
                    viewBinding.rbYes.setChecked(false);
                    viewBinding.rbNo22.setChecked(true);
                    viewBinding.ivQrCode.setVisibility(View.GONE);

                    viewBinding.paymentMoney.setText("¥ 0");
                    online = true;
                } else {

                    if(viewBinding.rbYes.isChecked() || viewBinding.rbZfb.isChecked() ) {
                        viewBinding.paymentMoney.setText("¥ " + newPayPrice);
                    }
                    if(viewBinding.rbNo.isChecked()) {
                        viewBinding.paymentMoney.setText("¥ " + needPayPrice);
                    }
                }
            } else {
                GlideUtils.loadImage(viewBinding.ivQrCode, weixinPayImgUrl);
                online = false;
                viewBinding.rbYes.setChecked(true);
                viewBinding.ivQrCode.setVisibility(View.VISIBLE);

                if (Double.parseDouble(viewBinding.keyongyueMoney.getText().toString()) < Double.parseDouble(needPayPrice)) {
                    if(viewBinding.rbYes.isChecked() || viewBinding.rbZfb.isChecked() ) {
                        viewBinding.paymentMoney.setText("¥ " + needPayPrice);
                    }
                    if(viewBinding.rbNo.isChecked()) {
                        viewBinding.paymentMoney.setText("¥ " + needPayPrice);
                    }
                }
            }
            // keyongyueFlag is updated before the QR refetch below, so getWeixinQr and getzfbQr
            // pick the balance or plain channel from the new choice.
            viewBinding.rbKeyongyueYes.setChecked(checked);
            keyongyueFlag = checked;
            // Setting the flag does not restart a loop that has stopped; the refetch below posts a
            // fresh loop when its QR response succeeds, and only when a QR method is checked.
            isRunning = true;
            if( viewBinding.rbZfb.isChecked() || viewBinding.rbYes.isChecked()){

                getWeixinQr(payStatusViewModule);
                getzfbQr(zfbpayStatusViewModule);
            }


        });

        // Handles a change of payment method. When the balance covers the whole price, any change
        // drops balance payment and shows the full price. The branches then set online and the QR
        // image and pick the shown amount: newPayPrice only when balance is selected and too
        // small, otherwise needPayPrice.
        viewBinding.rgPaymentMode.setOnCheckedChangeListener((group, checkedId) -> {
            //余额足以全额支付时，切换支付方式会取消余额支付
            if (Double.parseDouble(viewBinding.keyongyueMoney.getText().toString()) >= Double.parseDouble(needPayPrice)) {
                viewBinding.rbKeyongyueYes.setChecked(false);
                keyongyueFlag = false;

                viewBinding.paymentMoney.setText("¥ " + needPayPrice);
            }

            if (checkedId == R.id.rb_yes) {
                GlideUtils.loadImage(viewBinding.ivQrCode, weixinPayImgUrl);
                online = false;
                // Reposts both existing polling loops with isRunning set, so status polling
                // resumes after switching back to a QR method.
                restartPolling();
                viewBinding.rbYes.setChecked(true);
                viewBinding.ivQrCode.setVisibility(View.VISIBLE);


                if (Double.parseDouble(viewBinding.keyongyueMoney.getText().toString()) < Double.parseDouble(needPayPrice)) {
                    if(!viewBinding.rbKeyongyueYes.isChecked()){
                        viewBinding.paymentMoney.setText("¥ " + needPayPrice);
                    } else {
                    viewBinding.paymentMoney.setText("¥ " + newPayPrice);

                    }
                }

            } else if (checkedId == R.id.rb_no) {

                // Offline mode hides the QR, but polling keeps running; isRunning is cleared only
                // when the offline payment is submitted or the screen is destroyed.
                online = true;
                viewBinding.rbNo.setChecked(true);
                viewBinding.ivQrCode.setVisibility(View.GONE);


                if (Double.parseDouble(viewBinding.keyongyueMoney.getText().toString()) < Double.parseDouble(needPayPrice)) {
                    if(!viewBinding.rbKeyongyueYes.isChecked()){
                        viewBinding.paymentMoney.setText("¥ " + needPayPrice);
                    }

                }

            } else if (checkedId == R.id.rb_zfb) {
                online = false;
                restartPolling();
                viewBinding.rbZfb.setChecked(true);
                viewBinding.ivQrCode.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(viewBinding.ivQrCode, zfbPayImgUrl);


                if (Double.parseDouble(viewBinding.keyongyueMoney.getText().toString()) < Double.parseDouble(needPayPrice)) {
                    if(!viewBinding.rbKeyongyueYes.isChecked()){
                        viewBinding.paymentMoney.setText("¥ " + needPayPrice);
                    } else{

                        viewBinding.paymentMoney.setText("¥ " + newPayPrice);
                    }
                }

            }
        });

        // Completes the payment. In online mode it stops polling and reports the channel: "3" for
        // plain offline, "9" when the balance covers the whole price, and "10" for a combined
        // payment, sending the balance text. For example, balance 30 and need 100 send "10" with
        // "30". In QR mode it either exits at once or asks the server for the status of both QR
        // serials.
        viewBinding.completePayment.setOnClickListener(v -> {
            //线下支付或余额支付
            if (online) {
                isRunning = false;
                String payChannel = "3";
                String balance = null;
                if(viewBinding.rbKeyongyueYes.isChecked()) {
                    //余额足够全额支付时支付方式为9
                    if(Double.parseDouble(viewBinding.keyongyueMoney.getText().toString()) >= Double.parseDouble(needPayPrice)) {
                        payChannel = "9";
                        balance = viewBinding.keyongyueMoney.getText().toString();
                    } else { //余额不足时组合支付，支付方式为10
                        payChannel = "10";
                        balance = viewBinding.keyongyueMoney.getText().toString();
                    }
                }
                payOfflineViewModule.payOffline(shopServiceId, payChannel, balance);
            } else {
                // Already paid: the screen exits through the same event routing as a paid status,
                // without a network call.
                if (isPaid == 2) {
                    if (!isHandoverOut) {
                        ArrivalRecordActivity.launcher(this);
                    }
                    EventBus.getDefault().post(new AnyEvent<>(16, null));
                    if (!isHandoverOut) {
                        EventBus.getDefault().post(new AnyEvent<>(4, null));
                    }
                    onBackPressed();
                } else {
                    // Both serials go through one status module, and each response reaches the
                    // observer below. Status 2 from either closes the screen; any other status
                    // shows the "pay first" toast.
                    paymentStatusViewModule.payStatus(paySn);
                    paymentStatusViewModule.payStatus(zfbpaySn);
                }
            }
        });

        // The "not paid" exit. Status 0 first sends a service line-up request, whose result is not
        // observed here. The screen then posts events by status and closes; a status other than 0,
        // 1 or 2 posts nothing but still closes.
        viewBinding.notPaid.setOnClickListener(v -> {
            //加入服务排队
            if(mStatus == 0){
                serViceLineUpViewModule.serviceLineUp(shopServiceId);
            }
            if (isHandoverOut) {
                switch (mStatus) {
                    case 0:
                    case 1:
                        EventBus.getDefault().post(new AnyEvent<>(16, null));
                        break;
                    case 2:
                        EventBus.getDefault().post(new AnyEvent<>(10, null));
                        break;
                }
                onBackPressed();
            } else {
                switch (mStatus) {
                    case 0:
                    case 1:
                        ArrivalRecordActivity.launcher(OrderPaymentActivity.this);
                        EventBus.getDefault().post(new AnyEvent<>(16, null));
                        EventBus.getDefault().post(new AnyEvent<>(4, null));
                        break;
                    case 2:
                        EventBus.getDefault().post(new AnyEvent<>(10, null));
                        break;
                }
                onBackPressed();
            }

        });

        // After a successful offline or balance payment, the screen exits with the same
        // status-based events as the other exits. A response that is not ok does nothing.
        payOfflineViewModule.getData().observe(this, bean ->{
            if(bean.isOk()) {
                if (isHandoverOut) {
                    switch (mStatus) {
                        case 0:
                        case 1:
                            EventBus.getDefault().post(new AnyEvent<>(16, null));
                            break;
                        case 2:
                            EventBus.getDefault().post(new AnyEvent<>(10, null));
                            break;
                    }
                    onBackPressed();
                } else {
                    switch (mStatus) {
                        case 0:
                        case 1:
                            ArrivalRecordActivity.launcher(OrderPaymentActivity.this);
                            EventBus.getDefault().post(new AnyEvent<>(16, null));
                            EventBus.getDefault().post(new AnyEvent<>(4, null));
                            break;
                        case 2:
                            EventBus.getDefault().post(new AnyEvent<>(10, null));
                            break;
                    }
                    onBackPressed();
                }
            };
        });

        // Created here because the ljhx click and the result registration below both use it.
        qrCodeManager = new QRCodeManager(this);

        // A failed offline payment posts only code 16 and leaves the screen open.
        payOfflineViewModule.getErrorData().observe(this, errorMode -> {
            EventBus.getDefault().post(new AnyEvent<>(16, null));
        });

        // Publishes the order id app-wide before scanning; onDestroy resets it to an empty string.
        viewBinding.ljhx.setOnClickListener(v -> {
            MainApplication.setShopServiceId(shopServiceId);
            qrCodeManager.checkPermissionAndStartScan();
        });

        viewBinding.glhx.setOnClickListener(v -> {
            RelatedWriteOffActivity.launcher(this, shopServiceId);
        });

        // Receives the status checks sent by the complete button; status 2 is treated as paid.
        paymentStatusViewModule.getData().observe(this, bean -> {
            if (bean.isOk()) {
                if (bean.getData().getStatus() == 2) {

                    if (isHandoverOut) {
                        switch (mStatus) {
                            case 0:
                            case 1:
                                EventBus.getDefault().post(new AnyEvent<>(16, null));
                                break;
                            case 2:
                                EventBus.getDefault().post(new AnyEvent<>(10, null));
                                break;
                        }
                        onBackPressed();
                    } else {
                        switch (mStatus) {
                            case 0:
                            case 1:
                                ArrivalRecordActivity.launcher(OrderPaymentActivity.this);
                                EventBus.getDefault().post(new AnyEvent<>(16, null));
                                EventBus.getDefault().post(new AnyEvent<>(4, null));
                                break;
                            case 2:
                                EventBus.getDefault().post(new AnyEvent<>(10, null));
                                break;
                        }
                        onBackPressed();
                    }
                } else {
                    ToastUtils.showToast("请先付款");
                }
            }
        });
        //扫码核销
        WriteOffViewModule writeOffViewModule = new ViewModelProvider(OrderPaymentActivity.this).get(WriteOffViewModule.class);
        // Handles a scan result. An empty result is ignored, and the scanner's failure text shows
        // an invalid-code toast. Any other text is sent for write-off together with this order's
        // id.
        qrCodeManager.registerActivityResult(qrCode -> {
            if (!TextUtils.isEmpty(qrCode)) {
                if("扫描失败".equals(qrCode)) {
                    ToastUtils.showToast("二维码无效");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("code", qrCode);
                map.put("shop_service_id", shopServiceId);
                writeOffViewModule.writeOff(map);
            }
        });

        // Shows the result popup whether the write-off succeeds, is refused, or fails with an
        // error.
        writeOffViewModule.getData().observe(this, bean -> {
            if (bean.isOk()) {
                verificationPopup(true);
            } else {
                verificationPopup(false);
            }
        });

        writeOffViewModule.getErrorData().observe(this, errorMode -> {
            verificationPopup(false);
        });
    }

    /**
     * Stops any running WeChat loop and requests a new QR. The balance channel is used only when
     * balance is selected and smaller than the need price: balance 30 and need 100 send
     * "pingWeixinBalanceQr" with "30", while balance 120 sends "pingWeixinQr" with null. On
     * success it stores the serial and URL, shows the code, and starts a one-second status loop.
     */
    private void getWeixinQr(PayStatusViewModule payStatusViewModule) {
        if (null != runnable) {
            handler.removeCallbacks(runnable);
        }

        WeixinQrViewModule weixinQrViewModule = new ViewModelProvider(this).get(WeixinQrViewModule.class);

        String payChannel = "pingWeixinQr";
        String balance = null;
        if(keyongyueFlag && Double.parseDouble(viewBinding.keyongyueMoney.getText().toString())
                < Double.parseDouble(needPayPrice)){
            payChannel = "pingWeixinBalanceQr";
            balance = viewBinding.keyongyueMoney.getText().toString();
        }
        weixinQrViewModule.weixinQr(shopServiceId, payChannel, balance);
        // Drops the observer from the previous call so one response is handled once.
        weixinQrViewModule.getData().removeObservers(this);
        weixinQrViewModule.getData().observe(
                this,
                bean -> {
                    if (bean.isOk()) {
                        paySn = bean.getData().getPay_sn();
                        weixinPayImgUrl = bean.getData().getQr();
                        GlideUtils.loadImage(viewBinding.ivQrCode, bean.getData().getQr());
                        // Removes the old loop before replacing the reference; otherwise it could
                        // keep reposting itself beside the new one.
                        handler.removeCallbacks(runnable);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Once isRunning is false the loop returns without reposting, so
                                // it ends. Setting the flag back to true does not revive it; a new
                                // post is needed.
                                if( !isRunning){
                                    return;
                                }
                                payStatusViewModule.payStatus(paySn);
                                // Reposts itself every 1000 ms until isRunning is false.
                                handler.postDelayed(this, 1000);
                            }
                        };
                        handler.post(runnable);
                        // 根据支付状态设置二维码支付时的状态图
                        payStatusViewModule.getData().removeObservers(this);
                        payStatusViewModule.getData().observe(
                                this,
                                bean1 -> {
                                    if (bean1.isOk() && 2 == bean1.getData().getStatus()) {
                                        viewBinding.ivQrCode.setImageResource(R.mipmap.ic_payment_completed);
                                    }
                                }
                        );
                    }
                }
        );
        weixinQrViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
    }



    /**
     * 支付宝支付
     */
    private void getzfbQr(PayStatusViewModule zfbpayStatusViewModule) {
        // Alipay counterpart of getWeixinQr, with "pingAlipayBalanceQr" or "pingAlipayQr" chosen
        // by the same balance rule. Unlike WeChat, it stores the URL without loading it, because
        // the image appears only when Alipay is selected.
        if (null != zfbrunnable) {
            zfbhandler.removeCallbacks(zfbrunnable);
        }
        ZfbQrViewModule zfbQrViewModule = new ViewModelProvider(this).get(ZfbQrViewModule.class);

        String payChannel = "pingAlipayQr";
        String balance = null;
        if(keyongyueFlag && Double.parseDouble(viewBinding.keyongyueMoney.getText().toString())
                < Double.parseDouble(needPayPrice)){
            payChannel = "pingAlipayBalanceQr";
            balance = viewBinding.keyongyueMoney.getText().toString();
        }
        zfbQrViewModule.zfbQr(shopServiceId, payChannel, balance);
        zfbQrViewModule.getData().removeObservers(this);
        zfbQrViewModule.getData().observe(
                this,
                bean -> {
                    if (bean.isOk()) {

                        zfbpaySn = bean.getData().getPay_sn();
                        zfbPayImgUrl = bean.getData().getQr();
                        // Removes the previous Alipay loop before a new one replaces it.
                        zfbhandler.removeCallbacks(zfbrunnable);
                        zfbrunnable = new Runnable() {
                            @Override
                            public void run() {
                                if( !isRunning){
                                    return;
                                }
                                // Polls with zfbpaySn, read on every tick, so a newer QR response
                                // changes the serial being checked.
                                zfbpayStatusViewModule.payStatus(zfbpaySn);
                                zfbhandler.postDelayed(this, 1000);
                            }
                        };
                        zfbhandler.post(zfbrunnable);
                        // 根据支付状态设置二维码支付时的状态图
                        zfbpayStatusViewModule.getData().removeObservers(this);
                        zfbpayStatusViewModule.getData().observe(
                                this,
                                bean1 -> {
                                    if (bean1.isOk() && 2 == bean1.getData().getStatus()) {
                                        viewBinding.ivQrCode.setImageResource(R.mipmap.ic_payment_completed);
                                    }
                                }
                        );
                    }


                }
        );
        zfbQrViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
    }

    @Override
    protected ActivityOrderPaymentBinding initViewBinding(LayoutInflater inflater) {
        // Supplies the binding the base class stores as viewBinding.
        return ActivityOrderPaymentBinding.inflate(inflater);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the order detail on every resume, which also refreshes the balance and the QR
        // codes through the detail observer. It is skipped until initView has set viewModule.
        if (null != viewModule) {
            viewModule.serviceDetail(shopServiceId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the app-wide order id set before scanning, and stops both loops so no status
        // request is posted after the screen is gone.
        MainApplication.setShopServiceId("");
        isRunning = false;
        handler.removeCallbacks(runnable);
        zfbhandler.removeCallbacks(zfbrunnable);

    }

    /**
     * Created in initView; used for scan permission, scan start and result delivery.
     */
    QRCodeManager qrCodeManager;
    /**
     * Current WeChat polling task; null until the first successful QR response and replaced on
     * each later one.
     */
    private Runnable runnable;
    /**
     * Current Alipay polling task, with the same lifecycle as runnable.
     */
    private Runnable zfbrunnable;

    /**
     * Removes and then reposts each loop, so exactly one pending copy runs. A loop whose QR has
     * not arrived yet is still null and is skipped.
     */
    private void restartPolling() {
        isRunning = true;
        if (null != runnable) {
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
        if (null != zfbrunnable) {
            zfbhandler.removeCallbacks(zfbrunnable);
            zfbhandler.post(zfbrunnable);
        }
    }


    //核销结果弹窗
    private void verificationPopup(boolean flag) {
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .enableDrag(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new VerificationPopup(this, flag, ()->{
                    if(viewModule != null){
                        viewModule.serviceDetail(shopServiceId);
                    }
                }))
                .show();

    }
}
