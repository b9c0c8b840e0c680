/*
 * Shows one service work order and routes the user on to quoting or payment. On every resume it
 * asks InvoiceQuotationViewModule to reload the detail for the shopServiceId taken from the launch
 * intent. The observer then fills the car and price fields, sets the payment button state and
 * rebuilds the item rows as PlusData for OrderServiceItemAdapter. The activity registers on the
 * default EventBus in init and unregisters in onDestroy, and it finishes itself when an event with
 * code 16 arrives.
 */
package com.pelreria.merchant.activity.invoicing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.adapter.OrderServiceItemAdapter;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.PlusData;
import com.pelreria.merchant.bean.ServiceDetailDataBean;
import com.pelreria.merchant.core.Invoicequotation.AssignTechnicianViewModule;
import com.pelreria.merchant.core.Invoicequotation.InvoiceQuotationViewModule;
import com.pelreria.merchant.core.mine.TechnicianListViewModule;
import com.pelreria.merchant.databinding.ActivityGenerateWorkOrderBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GenerateWorkOrderActivity extends BaseViewBindingActivity<ActivityGenerateWorkOrderBinding> implements IEventBus {

    /**
     * Assigned in initView; onResume checks it for null before asking for the detail.
     */
    private InvoiceQuotationViewModule viewModule;
    private OrderServiceItemAdapter mAdapter;
    /**
     * Reused across reloads: cleared and refilled from the response items each time, then passed
     * to the adapter.
     */
    private List<PlusData> plusData = new ArrayList<>();
    /**
     * Last successfully loaded detail; it stays null until the first OK response, which the
     * payment button relies on.
     */
    private ServiceDetailDataBean detailDataBean;
    private String shopServiceId;
    /**
     * Not used on this screen except to be forwarded unchanged to QuoteActivity.
     */
    private boolean isNewCreate;
    /**
     * The extra keys "shopServiceId" and "isNewCreate" must match the reads in init; a null
     * context returns without starting anything.
     */
    public static void launcher(Context context ,boolean isNewCreate, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GenerateWorkOrderActivity.class);
        //如果非Activity启动Activity，需要添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        intent.putExtra("isNewCreate", isNewCreate);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            //添加了 ，同样需要移除
        }
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        // A missing extra defaults to false.
        isNewCreate = getIntent().getBooleanExtra("isNewCreate",false);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("生成工单");

        initView();

    }

    private void initView(){
        // Providers scoped to this activity keep the same view model instances across
        // configuration changes.
        viewModule = new ViewModelProvider(this).get(InvoiceQuotationViewModule.class);
        AssignTechnicianViewModule module = new ViewModelProvider(this).get(AssignTechnicianViewModule.class);
        // The adapter starts empty and only gets rows after the first successful detail response.
        mAdapter = new OrderServiceItemAdapter( null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Responses that are not OK are ignored, so the screen keeps whatever it showed before.
        viewModule.getData().observe(this,serviceDetailRespBean -> {
            if (serviceDetailRespBean.isOk()){
                detailDataBean = serviceDetailRespBean.getData();
                // Only an is_paid value of exactly 2 disables payment; for example, 2 leads to
                // updateCodeStatus(false), while 0, 1 or any other value enables the button.
                if (serviceDetailRespBean.getData().getIs_paid() == 2){
                    updateCodeStatus(false);
                }else {
                    updateCodeStatus(true);
                }
                GlideUtils.loadImage(viewBinding.ivCarIcon,serviceDetailRespBean.getData().getCar_brand_logo_url());
                viewBinding.tvLicensePlateNumber.setText(serviceDetailRespBean.getData().getCar_number());
                viewBinding.tvCarName.setText(serviceDetailRespBean.getData().getCar_series_name());
                viewBinding.tvInvoiceNumber.setText(serviceDetailRespBean.getData().getOrder_code());
                viewBinding.tvInvoiceTime.setText(serviceDetailRespBean.getData().getCreate_time());
                // Prices are shown exactly as returned, with only the currency sign prepended.
                viewBinding.tvProjectPrice.setText("¥"+serviceDetailRespBean.getData().getTotal_price());
                viewBinding.tvDiscount.setText("¥"+serviceDetailRespBean.getData().getCoupon_price());
                viewBinding.tvTotal.setText("¥"+serviceDetailRespBean.getData().getPay_price());
                viewBinding.tvNeedPayPrice.setText("¥"+serviceDetailRespBean.getData().getNeed_pay_price());

                // A null or empty item list skips the rebuild entirely, so the rows from an
                // earlier load stay on screen.
                if (serviceDetailRespBean.getData().getItems() != null && serviceDetailRespBean.getData().getItems().size() > 0){
                    // LiveData observers already run on the main thread, so this Runnable runs at
                    // once rather than being queued.
                    runOnUiThread(()->{
                        // Both the adapter's data and plusData are emptied so that a reload
                        // replaces the rows instead of appending to them.
                        mAdapter.getData().clear();
                        plusData.clear();
                        for (int i = 0; i < serviceDetailRespBean.getData().getItems().size(); i++) {
                            PlusData beanData = new PlusData();
                            beanData.setShop_service_items_id(serviceDetailRespBean.getData().getItems().get(i).getShop_service_items_id());
                            beanData.setShop_service_id(serviceDetailRespBean.getData().getItems().get(i).getShop_service_id());
                            beanData.setProduct_id(serviceDetailRespBean.getData().getItems().get(i).getProduct_id());
                            beanData.setOrder_code_id(serviceDetailRespBean.getData().getItems().get(i).getOrder_code_id());
                            beanData.setProduct_name(serviceDetailRespBean.getData().getItems().get(i).getProduct_name());
                            beanData.setCreate_time(serviceDetailRespBean.getData().getItems().get(i).getCreate_time());
                            beanData.setIs_del(serviceDetailRespBean.getData().getItems().get(i).getIs_del());

                            beanData.setTechnician_name(serviceDetailRespBean.getData().getItems().get(i).getTechnician_name());
                            beanData.setProduct_id(serviceDetailRespBean.getData().getItems().get(i).getProduct_id());
                            beanData.setTotal_price(serviceDetailRespBean.getData().getItems().get(i).getTotal_price());
                            plusData.add(beanData);
                        }
                        mAdapter.setList(plusData);
                    });
                }
            }
        });
        // This local shadows the viewModule field for the rest of initView; the field still holds
        // InvoiceQuotationViewModule, which onResume uses.
        TechnicianListViewModule viewModule = new ViewModelProvider(this).get(TechnicianListViewModule.class);
        viewBinding.tvAssignTechnician.setOnClickListener(v->{
            // Each tap requests the technician list again.
            viewModule.technicianList();
        });
        viewModule.getData().observe(this,listRespBean -> listRespBean.isOk());
        viewBinding.tvSubmit.setOnClickListener(v->{
            // Passes the same shop service id and the launch-time isNewCreate flag, with true as
            // the third argument.
            QuoteActivity.launcher(this,shopServiceId,true,isNewCreate);
        });
        viewBinding.tvPayment.setOnClickListener(v->{
            // Before the first successful load, a tap does nothing.
            if (detailDataBean == null) {
                return;
            }
            // Appending an empty string turns the id into the String that the launcher takes.
            OrderPaymentActivity.launcher(this,detailDataBean.getShop_service_id()+"");
        });
        // Only successful responses show their message; failures are silent here.
        module.getData().observe(GenerateWorkOrderActivity.this,booleanBaseRespBean -> {
            if (booleanBaseRespBean.isOk()){
                ToastUtils.showToast(booleanBaseRespBean.getMessage());
            }
        });
    }

    /**
     * When enabled, the background is cleared to transparent and a gradient from color_FF5E3F to
     * color_D72600 is set; when disabled, only a solid grey is set and the button stops taking
     * clicks.
     */
    private void updateCodeStatus(boolean isEnabled){
        GradientDrawableDelegate drawableDelegateSelect = viewBinding.tvPayment.getGradientDrawableDelegate();
        if (isEnabled ){
            //选中
            drawableDelegateSelect.setBackgroundColor(Color.TRANSPARENT);
            drawableDelegateSelect.setStartColor(ContextCompat.getColor(this, R.color.color_FF5E3F));
            drawableDelegateSelect.setEndColor(ContextCompat.getColor(this, R.color.color_D72600));
            viewBinding.tvPayment.setEnabled(true);
        }else{
            drawableDelegateSelect.setBackgroundColor(ContextCompat.getColor(this, R.color.color_CACAD3));
            viewBinding.tvPayment.setEnabled(false);
        }
        // The colors set on the delegate take effect only through this call, so it must come after
        // them.
        drawableDelegateSelect.setBrawable();
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes prices and payment state after returning from
        // QuoteActivity or OrderPaymentActivity.
        if (viewModule != null) {
            viewModule.serviceDetail(shopServiceId);
        }
    }

    @Override
    protected ActivityGenerateWorkOrderBinding initViewBinding(LayoutInflater inflater) {
        return ActivityGenerateWorkOrderBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register in init so the bus stops delivering to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Events with any other code are ignored.
        if (event.getEvent() == 16){
            finish();
        }
    }

}
