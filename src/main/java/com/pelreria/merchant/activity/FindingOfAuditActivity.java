/*
 * Shows the review state of a store or technician application and lets the user resubmit or return
 * to login. Callers start it through launcher, which packs the status code and an optional
 * rejection reason into the intent. init reads them back, makes room for the status bar, and then
 * initView chooses the image, texts and resubmit visibility from the status code. The resubmit
 * button picks which application screen to open from the shop and mechanic ids kept in
 * MainApplication. The login button clears the saved user and rebuilds the task around
 * LoginActivity.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.databinding.ActivityFindingOfAuditBinding;
import com.pelreria.merchant.utils.DisplayUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.AppUtils;

public class FindingOfAuditActivity extends BaseViewBindingActivity<ActivityFindingOfAuditBinding> {

    /**
     * Intent extra keys, shared by launcher when writing and init when reading, so the two must
     * stay in step.
     */
    private static final String TYPE = "type";
    private static final String REFUND_REASON = "refund_reason";

    private int status;
    private String refund_reason;

    public static void launcher(Context context, int type, String refund_reason) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FindingOfAuditActivity.class);
        // A non-Activity context such as the application has no task to start into, so Android
        // requires NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TYPE, type);
        intent.putExtra(REFUND_REASON, refund_reason);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // A missing extra falls back to 1, so the screen then shows the in-review state.
        status = getIntent().getIntExtra(TYPE, 1);
        refund_reason = getIntent().getStringExtra(REFUND_REASON);
        AppUtils.hideStatusBar(getWindow(), true);
        // The status bar is hidden over the content, so both top views are pushed down by its
        // height plus 20dp to stay clear of it.
        viewBinding.ivBack.setPadding(0, getStatusBarHeight() + DisplayUtils.dip2px(this, 20), 0, 0);
        viewBinding.tvLogin.setPadding(0, getStatusBarHeight() + DisplayUtils.dip2px(this, 20), DisplayUtils.dip2px(this, 10), 0);
        initView();
    }

    private void initView() {
        // Codes 1 and 4 both show the in-review text; 3 shows the rejection; any other code,
        // including 2 or 0, falls to the approved branch.
        if (status == 1 || status == 4) {//审核中
            viewBinding.ivImage.setImageResource(R.mipmap.ic_review_failed);
            viewBinding.tvStatusCopy.setTextColor(ContextCompat.getColor(this, R.color.color_FF7F1B));
            viewBinding.tvStatusCopy.setText("审核中");
            // A non-zero shop id selects the store wording; otherwise the technician wording is
            // shown.
            if (MainApplication.getShopId() != 0) {
                viewBinding.tvReason.setText("您的门店申请已经提交，\n预计会在5个工作日内审核完成，请耐心\n等待。");
            } else {
                viewBinding.tvReason.setText("您的技师申请已经提交，\n预计会在5个工作日内审核完成，请耐心\n等待。");
            }
            viewBinding.resubmit.setVisibility(View.GONE);
        } else if (status == 3) {
            viewBinding.ivImage.setImageResource(R.mipmap.ic_under_review);
            viewBinding.tvStatusCopy.setText("审核未通过");
            viewBinding.tvStatusCopy.setTextColor(ContextCompat.getColor(this, R.color.color_D72600));
            // An empty or null reason falls back to a generic rejection message instead of
            // printing a bare label.
            if (TextUtils.isEmpty(refund_reason)) {
                viewBinding.tvReason.setText("您申请的资质未通过，\n请重新提交材料进行申请。");
            } else {
                viewBinding.tvReason.setText("拒绝理由:\n" + refund_reason);
            }
            viewBinding.resubmit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivImage.setImageResource(R.mipmap.ic_under_review);
            viewBinding.tvStatusCopy.setText("审核通过请重新进入");
            viewBinding.tvReason.setVisibility(View.GONE);
            viewBinding.resubmit.setVisibility(View.GONE);
        }

        // The listener is set for every status, but the button is only visible in the rejected
        // branch. Shop id wins over mechanic id, and with both at zero the user picks an opening
        // type afresh.
        viewBinding.resubmit.setOnClickListener(v -> {
            if (MainApplication.getShopId() != 0) {//门店
                StoreApplyActivity.launcher(FindingOfAuditActivity.this);
            } else if (MainApplication.getMechanicId() != 0){//技师
                TechnicianApplyActivity.launcher(FindingOfAuditActivity.this);
            } else {//新进
                OpeningTypeActivity.launcher(FindingOfAuditActivity.this);
            }
            // Finishing keeps this status screen from sitting under the application form on the
            // back stack.
            finish();
        });

        viewBinding.tvLogin.setOnClickListener(v -> {
            // The stored user is cleared before login opens. The application context is used
            // because every activity, this one included, is removed right after.
            UserManager.getInstance().saveUserInfo(null);
            LoginActivity.launcher(MainApplication.getInstance());
            ActivityUtils.removeAllActivity();
        });
    }

    @Override
    protected ActivityFindingOfAuditBinding initViewBinding(LayoutInflater inflater) {
        return ActivityFindingOfAuditBinding.inflate(inflater);
    }
}
