/*
 * Binds each MarkeBean to an item_marke_list row showing category names, store address, distance,
 * material and space flags, construction time and description. updateOfferStatus styles the offer
 * tag as a disabled grey button once an offer exists, or as an enabled gradient button otherwise,
 * and updateTypeStatus colours the type tag. Tapping the title's tag opens a MorePopup with the
 * full category names. All binding runs in one try block that prints any exception and skips the
 * rest of that row.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.FolderTextView;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.MarkeBean;
import com.pelreria.merchant.popuwindow.MorePopup;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class MarkeListAdapter extends BaseQuickAdapter<MarkeBean, BaseViewHolder> {

    private static final int MAX_LINES = 3;
    private static final String MORE_TEXT = "查看更多";

    public MarkeListAdapter(@Nullable List<MarkeBean> data) {
        super(R.layout.item_marke_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarkeBean data) {
        if (data != null) {
            try {
                FolderTextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvAddress = holder.getView(R.id.tv_address);
                TextView tvDistance = holder.getView(R.id.tv_distance);
                TextView tvTypeContent = holder.getView(R.id.tv_type_content);
                TextView tvIsField = holder.getView(R.id.tv_is_field);
                TextView tvConstructionTime = holder.getView(R.id.tv_construction_time);
                TextView tvDescription = holder.getView(R.id.construction_desc);
                RoundTextView tvHasOffer = holder.getView(R.id.offer);
                RoundTextView roundTextView = holder.getView(R.id.type);
                // 设置各个文本内容
                String cityNames = data.getCate_names();
                tvTitle.setText(cityNames);
                tvDescription.setText(data.getConstruction_desc());
                // Province, city, area and detail are concatenated with no separator, and any null
                // part appears as the text null.
                tvAddress.setText("门店地址 " + data.getProvince() + data.getCity() + data.getArea() + data.getDetail());
                tvDistance.setText("距离" + data.getDistance() + "km以内");
                // include_material equal to 1 gives 是 with the appointed brand in parentheses, and
                // any other value gives 否. borrow_space follows the same rule on the next line.
                tvTypeContent.setText(data.getInclude_material() == 1 ? "是(指定品牌" + data.getAppoint_brand() + ")" : "否");
                tvIsField.setText(data.getBorrow_space() == 1 ? "是" : "否");
                tvConstructionTime.setText(data.getConstruction_time());
                // 设置报价状态
                if (data.isHas_offer()) {
                    tvHasOffer.setText("已报价（" + data.getOffer_price() + "元)");
                    updateOfferStatus(true, tvHasOffer);
                } else {
                    tvHasOffer.setText("报价");
                    updateOfferStatus(false, tvHasOffer);
                }

                // 设置互助类型
                int type = data.getType();
                // Type 1 is passed as false to updateTypeStatus, giving orange styling. Every
                // other type, 0 included, is passed as true, giving blue styling.
                if (type == 1) {
                    roundTextView.setText("技师互助");
                    updateTypeStatus(false, roundTextView);
                } else {
                    roundTextView.setText("商家互助");
                    updateTypeStatus(true, roundTextView);
                }

                // A new popup is built on each tap and destroyed when dismissed, and touching
                // outside does not dismiss it.
                tvTitle.setOnTagClickListener(() -> {
                    new XPopup.Builder(getContext())
                            .moveUpToKeyboard(true)
                            .enableDrag(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(new MorePopup(getContext(), data.getCate_names(), s -> {
                            }))
                            .show();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The reported state disables the tag and sets only a CACAD3 background colour. The other
     * state enables it and sets start colour FF5E3F, end colour D72600 and a transparent
     * background colour. setBrawable runs after either branch.
     */
    private void updateOfferStatus(boolean isReported, RoundTextView tvHasOffer) {
        GradientDrawableDelegate drawableDelegate = tvHasOffer.getGradientDrawableDelegate();
        if (isReported) {
            tvHasOffer.setEnabled(false);
            drawableDelegate.setBackgroundColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.color_CACAD3));
        } else {
            tvHasOffer.setEnabled(true);
            drawableDelegate.setStartColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.color_FF5E3F));
            drawableDelegate.setEndColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.color_D72600));
            drawableDelegate.setBackgroundColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.transparent));
        }
        drawableDelegate.setBrawable();
    }

    /**
     * The flag only chooses colours: true gives 5A8BEF text on an E9F0FF background, and false
     * gives FA6400 text on an FFF1E7 background.
     */
    private void updateTypeStatus(boolean isFieldAvailable, RoundTextView tvHasOffer) {
        GradientDrawableDelegate drawableDelegate = tvHasOffer.getGradientDrawableDelegate();
        if (isFieldAvailable) {
            tvHasOffer.setTextColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.color_5A8BEF));
            drawableDelegate.setBackgroundColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.color_E9F0FF));
        } else {
            tvHasOffer.setTextColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.color_FA6400));
            drawableDelegate.setBackgroundColor(ContextCompat.getColor(tvHasOffer.getContext(), R.color.color_FFF1E7));
        }
        drawableDelegate.setBrawable();
    }
}
