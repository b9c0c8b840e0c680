/*
 * Lets a merchant type a coupon code and redeem it against a shop service. The shop service id
 * comes from the launch intent, but the application-wide value replaces it whenever that value is
 * non-empty. The verify button sends the code and the id through WriteOffViewModule. Both its
 * response LiveData and its error LiveData end the same way: a result popup is shown and the
 * keyboard is hidden. The popup's callback opens the arrival records and leaves this page.
 */
package com.pelreria.merchant.activity.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.adapter.VerificationListAdapter;
import com.pelreria.merchant.core.writeOff.WriteOffViewModule;
import com.pelreria.merchant.databinding.ActivityManualVerificationBinding;
import com.pelreria.merchant.popuwindow.VerificationPopup;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.CommonUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

public class ManualVerificationActivity extends BaseViewBindingActivity<ActivityManualVerificationBinding> {

    private VerificationListAdapter mAdapter;
    private String shopServiceId;

    /**
     * Does nothing for a null context. It adds FLAG_ACTIVITY_NEW_TASK when the context is not an
     * Activity (for example an Application), because Android refuses to start an activity from
     * such a context without a new task.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ManualVerificationActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        // The application-level id wins over the extra. With an extra "A" and a stored id "B", "B"
        // is sent. With an empty stored id, "A" is kept, and if the extra was also missing the
        // value stays null.
        if (!TextUtils.isEmpty(MainApplication.getShopServiceId())) {
            shopServiceId = MainApplication.getShopServiceId();
        }
        // ViewModelProvider returns the same instance for this Activity across configuration
        // changes, so an in-flight request and its result are not lost on rotation.
        WriteOffViewModule module = new ViewModelProvider(this).get(WriteOffViewModule.class);
        viewBinding.tvVerification.setOnClickListener(v -> {
            String code = viewBinding.etCouponCode.getText().toString();
            // An empty field skips the writeOff call entirely and only shows a prompt toast.
            if (!TextUtils.isEmpty(code)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("code", code); // 核销券码
                // The keys are the request field names sent by writeOff; shop_service_id can be
                // null when neither source supplied an id.
                map.put("shop_service_id", shopServiceId); // 店服ID
                module.writeOff(map);
            } else {
                ToastUtils.showToast("请输入券码");
            }
        });
        module.getData().observe(this, respBean -> {
            // Every response opens the popup; isOk() only selects the success or failure variant.
            if (respBean.isOk()) {
                verificationPopup(true);
            } else {
                verificationPopup(false);
            }
            CommonUtils.hideKeyboard(this, viewBinding.etCouponCode);
        });
        // Request errors arrive on a separate LiveData and are shown as the failed popup, so the
        // merchant gets a result either way.
        module.getErrorData().observe(this, errorMode -> {
            verificationPopup(false);
            CommonUtils.hideKeyboard(this, viewBinding.etCouponCode);
        });
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());


    }

    /**
     * The popup is destroyed on dismiss, so each call builds a fresh VerificationPopup carrying
     * the current outcome.
     */
    private void verificationPopup(boolean isSuccessful) {
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .enableDrag(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new VerificationPopup(this, isSuccessful, () -> {
                    // The records screen is started before going back, so closing this page leaves
                    // the records screen on top.
                    ArrivalRecordActivity.launcher(this);
                    onBackPressed();
                }))
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityManualVerificationBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityManualVerificationBinding.inflate(layoutInflater);
    }

}
