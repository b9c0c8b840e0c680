/*
 * Feedback screen whose submit button only checks that the text field is not empty. It then closes
 * the screen and shows a success toast. Status bar handling and the back button are set up in
 * initView before the base padding is applied.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.pelreria.merchant.R;
import com.pelreria.merchant.databinding.ActivityReportBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.ToastUtils;

public class ReportActivity extends BaseViewBindingActivity<ActivityReportBinding> {
    /**
     * Returns on a null context, and adds FLAG_ACTIVITY_NEW_TASK for callers that are not an
     * Activity.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReportActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
    }

    private void initView() {
        AppUtils.hideStatusBar(getWindow(), true);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("意见反馈");
        viewBinding.tvSubmit.setOnClickListener(v -> {
            // Empty or blank-free empty input shows a prompt and keeps the screen open. The
            // feedback text is read from the field bound as etPhone.
            if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                ToastUtils.showToast("请输入内容");
                return;
            }
            // The screen is closed first and the success toast is raised afterwards. The toast
            // does not depend on this activity staying visible.
            onBackPressed();
            ToastUtils.showToast("反馈成功");
        });
    }


    @Override
    protected ActivityReportBinding initViewBinding(LayoutInflater inflate) {
        return ActivityReportBinding.inflate(inflate);
    }
}
