/*
 * Binds each ShopServiceListData record to one item_in_line row. The record's numeric status (1 to
 * 5) decides which of two action layouts shows, which state label is written and which time lines
 * stay visible. The order time, appointment code and expected delivery time are written for each
 * of those five values. When the record carries a per-item technician list, the technician field
 * becomes comma-joined text in which each name is a link that opens a page for that technician in
 * WebViewSplicingOrdersActivity. All binding runs in one try block, so an exception stops the rest
 * of that row and is only printed.
 */
package com.pelreria.merchant.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.constant.ConstantUrl;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * List adapter over ShopServiceListData whose rows are inflated from R.layout.item_in_line and
 * filled by convert.
 */
public class InLineListAdapter extends BaseQuickAdapter<ShopServiceListData, BaseViewHolder> {
    /**
     * The list may be null and is handed straight to BaseQuickAdapter together with the row
     * layout.
     */
    public InLineListAdapter(@Nullable List<ShopServiceListData> data) {
        super(R.layout.item_in_line, data);
    }

    /**
     * Called for each row shown, including rows whose views were bound before to another record. A
     * view whose visibility is set only in some branches keeps what the earlier record left when
     * the current record takes another path. A null record leaves the row untouched.
     */
    @Override
    protected void convert(BaseViewHolder holder, ShopServiceListData data) {
        if (data != null) {
            try {
                ImageView ivCallCarIcon = holder.getView(R.id.iv_car_icon);
                // The brand icon is hidden before its logo is loaded, so the image is fetched into
                // a view that this bind keeps hidden.
                ivCallCarIcon.setVisibility(View.GONE);
                GlideUtils.loadImage(ivCallCarIcon, data.getCar_brand_logo_url());
                TextView tvLicensePlateNumber = holder.getView(R.id.tv_license_plate_number);
                LinearLayout layoutNotStartedFunction = holder.getView(R.id.layout_not_started_function);
                RelativeLayout layoutInServiceFunction = holder.getView(R.id.layout_in_service_function);
                TextView tvDetection = holder.getView(R.id.tv_detection);
                TextView tvDelivery = holder.getView(R.id.tv_delivery);
                TextView tvHj2 = holder.getView(R.id.tv_hj2);
                TextView tvBjkd2 = holder.getView(R.id.tv_bjkd2);
                TextView tvManageFieldTag = holder.getView(R.id.tv_bjkd);
                RoundTextView tvAppointmentItemsTag = holder.getView(R.id.tv_ksfw);
                LinearLayout isDelivery = holder.getView(R.id.is_delivery);
                RoundTextView tvJcld = holder.getView(R.id.tv_jcld);
                // Reset on every bind because only the status 3 branch shows this block; without
                // the reset, a reused row would keep the block from an earlier record.
                isDelivery.setVisibility(View.GONE);
                // Name, phone and plate are joined by single spaces, and Java string concatenation
                // writes any null part as the text null.
                String licensePlateNumber = data.getServer_user_name() + " " + data.getServer_user_phone() + " " + data.getCar_number();
                tvLicensePlateNumber.setText(licensePlateNumber);
                holder.setText(R.id.tv_number, data.getScene_num());
                // Status 3 and 4 hide both action layouts, 1 shows the not-started layout, and 2
                // and 5 show the in-service layout. Any other status leaves both layouts as they
                // were.
                if (data.getStatus() == 3 || data.getStatus() == 4) {
                    layoutInServiceFunction.setVisibility(View.GONE);
                    layoutNotStartedFunction.setVisibility(View.GONE);
                } else if (data.getStatus() == 1) {
                    layoutNotStartedFunction.setVisibility(View.VISIBLE);
                    layoutInServiceFunction.setVisibility(View.GONE);
                    // A null items name is treated as determined.
                    if ("未确定".equals(data.getService_items_name())) {
                        updateCodeStatus(false, tvAppointmentItemsTag);
                    } else {
                        updateCodeStatus(true, tvAppointmentItemsTag);
                    }

                    if ("未指定".equals(data.getTechnician_name())) {
                        tvManageFieldTag.setText("分配技师");
                    } else {
                        tvManageFieldTag.setText("分配技师");
                    }
                } else if (data.getStatus() == 5) {
                    layoutInServiceFunction.setVisibility(View.VISIBLE);
                    layoutNotStartedFunction.setVisibility(View.GONE);
                } else if (data.getStatus() == 2) {
                    layoutInServiceFunction.setVisibility(View.VISIBLE);
                    layoutNotStartedFunction.setVisibility(View.GONE);
                    tvHj2.setVisibility(View.VISIBLE);
                    tvBjkd2.setVisibility(View.VISIBLE);
                }
                TextView tvState = holder.getView(R.id.tv_state);
                TextView tvApointmentTips = holder.getView(R.id.tv_apointment_tips);
                TextView tvSgsjTips2 = holder.getView(R.id.tv_sgsj_tips2);
                TextView tvWgsjTips = holder.getView(R.id.tv_wgsj_tips);
                TextView tvLdsjTips = holder.getView(R.id.tv_ldsj_tips);
                // Each branch hides the time tips that don't apply to its status. Status 4 hides
                // all four time tips.
                if (data.getStatus() == 1) {
                    tvState.setText("施工：未开始");
                    TextView tvXdsj = holder.getView(R.id.tv_xdsj_tips);
                    tvXdsj.setText("开单时间：" + data.getOrder_time());
                    // A null appointment code becomes an empty string, but a null order time or
                    // expected delivery time is written as null; every status branch below follows
                    // the same pattern.
                    tvApointmentTips.setText("预约单号：" + (data.getApointment_code() != null ? data.getApointment_code() : ""));
                    holder.getView(R.id.tv_qwjc_time).setVisibility(View.VISIBLE);
                    TextView tvQwjc = holder.getView(R.id.tv_qwjc_time);
                    tvQwjc.setText("期望交付时间：" + data.getHope_delivery_time());
                    holder.getView(R.id.tv_sgsj_tips2).setVisibility(View.GONE);
                    holder.getView(R.id.tv_wgsj_tips).setVisibility(View.GONE);
                    holder.getView(R.id.tv_ldsj_tips).setVisibility(View.GONE);
                    // tv_hour_tips is hidden in each branch from status 1 to 5, so it never shows
                    // for those values.
                    holder.getView(R.id.tv_hour_tips).setVisibility(View.GONE);
                } else if (data.getStatus() == 2) {
                    tvState.setText("施工：施工中");
                    // Status 2 sets the shared action button to the zhijianwangong string, shows
                    // tv_dygd and hides tv_sjgd. Status 5 hides both and chooses its own button
                    // text below.
                    tvJcld.setText(getContext().getResources().getString(R.string.zhijianwangong));
                    holder.getView(R.id.tv_dygd).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_hj2).setVisibility(View.GONE);
                    holder.getView(R.id.tv_sjgd).setVisibility(View.GONE);
                    TextView tvXdsj = holder.getView(R.id.tv_xdsj_tips);
                    tvXdsj.setText("开单时间：" + data.getOrder_time());
                    tvApointmentTips.setText("预约单号：" + (data.getApointment_code() == null ? "" : (data.getApointment_code())));
                    // The construction start line is made visible only for status 2, and a null
                    // start time becomes empty.
                    tvSgsjTips2.setText("施工时间：" + (data.getConstruction_start_time() != null ? data.getConstruction_start_time() : ""));
                    tvSgsjTips2.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_qwjc_time).setVisibility(View.VISIBLE);
                    TextView tvQwjc = holder.getView(R.id.tv_qwjc_time);
                    tvQwjc.setText("期望交付时间：" + data.getHope_delivery_time());
                    holder.getView(R.id.tv_ldsj_tips).setVisibility(View.GONE);
                    holder.getView(R.id.tv_wgsj_tips).setVisibility(View.GONE);
                    holder.getView(R.id.tv_hour_tips).setVisibility(View.GONE);
                } else if (data.getStatus() == 5) {
                    holder.getView(R.id.tv_dygd).setVisibility(View.GONE);
                    holder.getView(R.id.tv_sjgd).setVisibility(View.GONE);
                    tvState.setText("施工：待交付");
                    TextView tvXdsj = holder.getView(R.id.tv_xdsj_tips);
                    tvXdsj.setText("开单时间：" + data.getOrder_time());
                    tvApointmentTips.setText("预约单号：" + (data.getApointment_code() == null ? "" : data.getApointment_code()));
                    holder.getView(R.id.tv_qwjc_time).setVisibility(View.VISIBLE);
                    TextView tvQwjc = holder.getView(R.id.tv_qwjc_time);
                    tvQwjc.setText("期望交付时间：" + data.getHope_delivery_time());
                    // The finish time line is made visible only for status 5, and a null finish
                    // time becomes empty.
                    tvWgsjTips.setText("完工时间：" + (data.getWork_finish_time() != null ? data.getWork_finish_time() : ""));
                    tvWgsjTips.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_ldsj_tips).setVisibility(View.GONE);
                    holder.getView(R.id.tv_sgsj_tips2).setVisibility(View.GONE);
                    holder.getView(R.id.tv_hour_tips).setVisibility(View.GONE);
                    // is_paid equal to 2 selects the jiaochelidian string, and every other value
                    // selects lijizhifu.
                    if (data.getIs_paid() == 2) {
                        tvJcld.setText(getContext().getResources().getString(R.string.jiaochelidian));
                    } else {
                        tvJcld.setText(getContext().getResources().getString(R.string.lijizhifu));
                    }
                } else if (data.getStatus() == 3) {
                    tvState.setText("施工：已交车离店");
                    // Only status 3 shows the delivery block and the leave-time line; a null
                    // confirm time becomes empty.
                    isDelivery.setVisibility(View.VISIBLE);
                    TextView tvXdsj = holder.getView(R.id.tv_xdsj_tips);
                    tvXdsj.setText("开单时间：" + data.getOrder_time());
                    tvApointmentTips.setText("预约单号：" + (data.getApointment_code() == null ? "" : data.getApointment_code()));
                    tvLdsjTips.setText("离店时间：" + (data.getDelivery_user_confirm_time() != null ? data.getDelivery_user_confirm_time() : ""));
                    tvLdsjTips.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_qwjc_time).setVisibility(View.VISIBLE);
                    TextView tvQwjc = holder.getView(R.id.tv_qwjc_time);
                    tvQwjc.setText("期望交付时间：" + data.getHope_delivery_time());
                    holder.getView(R.id.tv_wgsj_tips).setVisibility(View.GONE);
                    holder.getView(R.id.tv_sgsj_tips2).setVisibility(View.GONE);
                    holder.getView(R.id.tv_hour_tips).setVisibility(View.GONE);
                } else if (data.getStatus() == 4) {
                    tvState.setText("施工：未消费离店");
                    TextView tvXdsj = holder.getView(R.id.tv_xdsj_tips);
                    tvXdsj.setText("开单时间：" + data.getOrder_time());
                    tvApointmentTips.setText("预约单号：" + (data.getApointment_code() == null ? "" : data.getApointment_code()));
                    holder.getView(R.id.tv_qwjc_time).setVisibility(View.VISIBLE);
                    TextView tvQwjc = holder.getView(R.id.tv_qwjc_time);
                    tvQwjc.setText("期望交付时间：" + data.getHope_delivery_time());
                    holder.getView(R.id.tv_ldsj_tips).setVisibility(View.GONE);
                    holder.getView(R.id.tv_wgsj_tips).setVisibility(View.GONE);
                    holder.getView(R.id.tv_sgsj_tips2).setVisibility(View.GONE);
                    holder.getView(R.id.tv_hour_tips).setVisibility(View.GONE);
                }

                // These three fields are written for every status, and tv_technician first gets
                // the plain technician name; the linked text below replaces it when a name list
                // exists.
                holder.setText(R.id.tv_model_number, data.getCar_series_name());
                holder.setText(R.id.tv_project, data.getService_items_name());
                holder.setText(R.id.tv_technician, data.getTechnician_name());
                List<ShopServiceListData.NameList> service_items_name_list = data.getService_items_name_list();
                // A null or empty list keeps the plain name set above. Otherwise each item's
                // technician name is joined with the full-width comma, which is a single
                // character.
                if (service_items_name_list != null && !service_items_name_list.isEmpty()) {
                    String technicianNameCollect = service_items_name_list.stream().map(ShopServiceListData.NameList::getTechnicianName).collect(Collectors.joining("，"));
                    SpannableString spannableString = new SpannableString(technicianNameCollect);
                    // each technician name becomes a clickable span; names are separated by one character
                    int start = 0;
                    // Spans are laid over the joined text in the order the names were joined, so
                    // start moves by each name's length plus one separator. Example: names Li and
                    // Wang give Li，Wang; the first span covers 0 to 2, start becomes 3, and the
                    // second covers 3 to 7.
                    for (ShopServiceListData.NameList nameList : service_items_name_list) {
                        // A null name is joined as the text null, but name.length() below then
                        // throws; the outer catch ends the bind, leaving the plain name in
                        // tv_technician and the check tags unchanged.
                        String name = nameList.getTechnicianName();
                        String technicianId = nameList.getTechnicianId();
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Builds the link from the record's shop service id, turned into a
                                // string, and this item's technician id, both captured when the
                                // row was bound. It then opens the link with the title 施工技师.
                                String sgjSform = ConstantUrl.getSGJSform(String.valueOf(data.getShop_service_id()), technicianId);
                                WebViewSplicingOrdersActivity.launcher(getContext(), sgjSform, "施工技师", 1);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Links are drawn blue with no underline, replacing the default
                                // link style applied by the super call.
                                ds.setColor(Color.BLUE);
                                ds.setUnderlineText(false);
                            }
                        };
                        int end = start + name.length();
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
                        // inserted at its edges.
                        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = end + 1;
                    }
                    TextView tvProject = holder.findView(R.id.tv_technician);
                    tvProject.setText(spannableString);
                    // LinkMovementMethod passes touches on the TextView to each ClickableSpan's
                    // onClick. Without it the names are drawn as links but do not respond to taps.
                    tvProject.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Exactly "未开始" shows the detection tag. Any other value, null included, shows
                // the delivery tag.
                if ("未开始".equals(data.getCheck())) {
                    tvDetection.setText("未开始");
                    tvDetection.setVisibility(View.VISIBLE);
                    tvDelivery.setVisibility(View.GONE);
                } else {
                    tvDetection.setVisibility(View.GONE);
                    tvDelivery.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Restyles the appointment items tag. true gives the stroke and text the D72600 colour and
     * enables the view; false gives a DBDBE1 stroke and CACAD3 text and disables it. setBrawable
     * is called on the delegate after the colour setters in both cases.
     */
    private void updateCodeStatus(boolean v, RoundTextView tvAppointmentItemsTag) {
        GradientDrawableDelegate delegate = tvAppointmentItemsTag.getGradientDrawableDelegate();
        if (v) {
            delegate.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
            tvAppointmentItemsTag.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
            tvAppointmentItemsTag.setEnabled(true);
        } else {
            delegate.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_DBDBE1));
            tvAppointmentItemsTag.setTextColor(ContextCompat.getColor(getContext(), R.color.color_CACAD3));
            tvAppointmentItemsTag.setEnabled(false);
        }
        delegate.setBrawable();
    }
}
