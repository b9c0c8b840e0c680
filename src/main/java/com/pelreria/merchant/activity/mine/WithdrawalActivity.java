/*
 * Lets the merchant withdraw their extractable balance and bind the WeChat account that receives
 * the money. On start it loads the admin's details to learn the shop id and whether a payout
 * openid is set, and it loads the balance; the latest balance also feeds the "all" shortcut.
 * Tapping the unbound label starts a WeChat login, whose auth code comes back as an EventBus event
 * and is exchanged with WeChat's OAuth endpoint for an openid; that openid is then sent to the
 * binding view model, and a successful bind reloads the admin details. Submitting creates a
 * withdrawal request, and any reply to it refreshes the balance.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.R;
import com.pelreria.merchant.core.Invoicequotation.BalanceViewModule;
import com.pelreria.merchant.core.Invoicequotation.BindingWeixinViewModule;
import com.pelreria.merchant.core.Invoicequotation.ExtrateCreateViewModule;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.ActivityWithdrawalBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.utils.WXUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalActivity extends BaseViewBindingActivity<ActivityWithdrawalBinding> implements IEventBus {

    /**
     * Returns silently on a null context, and adds FLAG_ACTIVITY_NEW_TASK when the context is not
     * an Activity, because Android requires a new task to start an activity from such a context.
     */
    public static void launcher(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, WithdrawalActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private AdminDetailViewModule viewModule;
    private BindingWeixinViewModule bindingWeixinViewModule;
    /**
     * Extractable amount as text: it starts from the "amount" intent extra and is overwritten by
     * each successful balance response, so the "all" button always uses the latest value.
     */
    private String amount;
    /**
     * Stays 0 until the first successful admin-detail response and is sent with the openid when
     * binding.
     */
    private int   shopId;
    private String openid;

    @Override
    protected void init() {
        super.init();
        // Guarded because EventBus throws if the same subscriber registers twice; onDestroy
        // unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        amount = getIntent().getStringExtra("amount");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, (view) -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("余额提现");
        initView();
    }

    private void initView() {
        // This local shadows the AdminDetailViewModule field of the same name, so inside this
        // method a bare viewModule means the withdrawal-creation model and this.viewModule means
        // the admin-detail model.
        ExtrateCreateViewModule viewModule = new ViewModelProvider(this).get(ExtrateCreateViewModule.class);
        this.viewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        bindingWeixinViewModule = new ViewModelProvider(this).get(BindingWeixinViewModule.class);
        // Reads the cached user's admin id without checks, so this screen expects a logged-in
        // user.
        this.viewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        this.viewModule.getData().observe(this, adminInfoRespBean -> {
            if (adminInfoRespBean.isOk()) {
               shopId = adminInfoRespBean.getData().getShop_id();
                // A null or empty openid means no payout account is set: the bind prompt and the
                // unbound label (which starts the login) are shown; otherwise the bound label is
                // shown.
                if (TextUtils.isEmpty(adminInfoRespBean.getData().getExtract_cash_openid())) {
                    viewBinding.tvWithdrawalMethod.setText("请绑定实名的微信账户");
                    viewBinding.tvBound.setVisibility(View.GONE);
                    viewBinding.tvUnbound.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvWithdrawalMethod.setText("提现方式");
                    viewBinding.tvBound.setVisibility(View.VISIBLE);
                    viewBinding.tvUnbound.setVisibility(View.GONE);
                }
            }
        });
        // A successful bind re-fetches the admin details, and the observer above then switches the
        // labels to the bound state.
        bindingWeixinViewModule.getData().observe(this,baseRespBean -> {
            if (baseRespBean.isOk()){
                this.viewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
            }
        });
        viewBinding.tvSubmit.setOnClickListener((view) -> {
            // Sends the amount field's raw text through the withdrawal-creation model (the
            // shadowing local), with no local validation.
            viewModule.extractCreate(viewBinding.etBalance.getText().toString());
        });
        viewBinding.tvUnbound.setOnClickListener((view) -> {
            WXUtils.wxLogin();
        });
        viewBinding.tvAll.setOnClickListener((view) -> {
            viewBinding.etBalance.setText(amount);
        });
        BalanceViewModule balanceViewModule = new ViewModelProvider(this).get(BalanceViewModule.class);
        // Runs for every withdrawal response, whether it succeeded or not: it shows the message,
        // posts event 17 with no data to other subscribers, and reloads the balance.
        viewModule.getData().observe(this, (adminInfoRespBean -> {
            ToastUtils.showToast(adminInfoRespBean.getMessage());
            EventBus.getDefault().post(new AnyEvent<>(17, null));
            balanceViewModule.balance();
        }));
        balanceViewModule.balance();

        balanceViewModule.getData().observe(this, (balanceRespDataBeanBaseRespBean -> {
            if (balanceRespDataBeanBaseRespBean.isOk()) {
                // Cached so that the "all" button fills in this value.
                amount = balanceRespDataBeanBaseRespBean.getData().getCan_extract_amount();
                viewBinding.availableBalance.setText("可提现余额¥" + balanceRespDataBeanBaseRespBean.getData().getCan_extract_amount());
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected ActivityWithdrawalBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWithdrawalBinding.inflate(inflater);
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Only event 15 is handled; every other event code is ignored.
        switch (event.getEvent()) {
            // WeChat login result carrying the auth code
            case 15:
                getAccessToken((String) event.getData());
                break;
        }
    }

    // Exchanges the WeChat auth code for the openid and binds it to the shop
    private void getAccessToken(String code) {
        // Query for WeChat's OAuth code-for-token exchange; the authorization_code grant type
        // pairs with the code produced by the login.
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        OkHttpUtils.get().
                url("https://api.weixin.qq.com/sns/oauth2/access_token?").
                params(params).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the same retry toast as an unparseable reply.
                        ToastUtils.showToast("微信绑定失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            // getString throws JSONException when the reply has no openid (for
                            // example, an error reply), so that case ends in the catch branch and
                            // its toast.
                            openid = jsonObject.getString("openid");
                            HashMap<String, String> map = new HashMap<>();
                            // If the admin details have not loaded yet, this sends the default
                            // shop id of 0.
                            map.put("shop_id", String.valueOf(shopId));
                            map.put("extract_cash_openid", openid);
                            bindingWeixinViewModule.bindingWeixin(map);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToast("微信绑定失败，请重试");
                        }
                    }
                });

    }
}
