/*
 * Offers two actions for a shop service. One closes this screen and opens InspectionsNewActivity
 * with the passed details bean and service id. The other opens QuoteActivity with the service id,
 * posts event 21 carrying that id, and then closes. Both inputs arrive as intent extras set by
 * launcher.
 */
package com.pelreria.merchant.activity.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.inspect.InspectionsNewActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.bean.CustomDetailsBean;
import com.pelreria.merchant.databinding.ActivityIshjBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import org.greenrobot.eventbus.EventBus;

public class IsHuanjianActivity extends BaseViewBindingActivity<ActivityIshjBinding> {
    private String shopServiceId;
    private CustomDetailsBean shopServiceListData;

    public static void launcher(Context context, CustomDetailsBean shopServiceListDatas,String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IsHuanjianActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The bean goes in under "data" and init reads it back as a Serializable extra, so the
        // keys on both sides must match.
        intent.putExtra("data", shopServiceListDatas);intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Null when the extra was not set; it is passed on unchanged to both targets.
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        // Null when no "data" extra was set.
        shopServiceListData = (CustomDetailsBean) getIntent().getSerializableExtra("data");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> {
            onBackPressed();
        });
        viewBinding.titleBar.setTitleTextView("环检");
        initView();
    }

    private void initView() {
        viewBinding.tvHj.setOnClickListener(
                v -> {
                    // finish only schedules the close, so this activity is still usable as the
                    // context for the launch that follows.
                    finish();
                    InspectionsNewActivity.launcher(
                            IsHuanjianActivity.this,
                            shopServiceListData,
                            shopServiceId);
                });
        viewBinding.tvZbhj.setOnClickListener(v -> {
            QuoteActivity.launcher(IsHuanjianActivity.this, shopServiceId);
            // Posted after the quote screen is started and before this screen finishes, with the
            // same id that was passed to QuoteActivity.
            EventBus.getDefault().post(new AnyEvent<String>(21, shopServiceId));
            finish();
        });
    }

    @Override
    protected ActivityIshjBinding initViewBinding(LayoutInflater inflater) {
        return ActivityIshjBinding.inflate(inflater);
    }
}
