/*
 * Inflates the title bar layout into itself and exposes setters, each of which changes one view of
 * the binding: the left icon, the title, the right text, the date area or the initiate text.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelreria.merchant.databinding.TopTitleBarBinding;

/** The screens' title bar: back icon, title, right text, date picker entry and the initiate button. */
public class TopTitleBar extends RelativeLayout {

    private final TopTitleBarBinding binding;

    public TopTitleBar(Context context) {
        this(context, null);
    }

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TopTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Also makes the icon visible, so a bar whose icon was hidden by setLeftImageViewGone shows it
     * again.
     */
    public void setLeftImageView(int resId, OnClickListener listener) {
        binding.topTitleBarLeftIv.setVisibility(VISIBLE);
        binding.topTitleBarLeftIv.setImageResource(resId);
        binding.topTitleBarLeftIv.setOnClickListener(listener);
    }

    public void setLeftImageViewGone() {
        binding.topTitleBarLeftIv.setVisibility(GONE);
    }

    public void setTitleTextView(String title) {
        binding.topTitleBarTv.setText(title);
    }

    public void setTitleTextColor(int color) {
        binding.topTitleBarTv.setTextColor(color);
    }

    public void setRightTextView(String text) {
        binding.tvTitleBarRight.setVisibility(VISIBLE);
        binding.tvTitleBarRight.setText(text);
    }

    /**
     * Only attaches the listener and leaves visibility unchanged; the String overload is the one
     * that shows the view.
     */
    public void setRightTextView(OnClickListener listener) {
        binding.tvTitleBarRight.setOnClickListener(listener);
    }

    public void setDateVISIBLE() {
        binding.layoutDate.setVisibility(VISIBLE);
    }

    public void setDatesTextView(String text) {
        binding.tvDates.setText(text);
    }

    /**
     * The listener goes on the whole date layout rather than on tvDates, so a tap anywhere in that
     * area triggers it.
     */
    public void setDatesTextView(OnClickListener listener) {
        binding.layoutDate.setOnClickListener(listener);
    }

    public void setInitiateTextViewVISIBLE() {
        binding.tvInitiate.setVisibility(VISIBLE);
    }

    public void setInitiateTextViewGONE() {
        binding.tvInitiate.setVisibility(GONE);
    }
}
