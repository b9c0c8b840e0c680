/*
 * Bottom popup that lets the user pick a date, or a date and time, on wheel pickers and returns
 * the choice as a string. DateFlag picks the mode in onCreate: 0 builds the date-only picker, and
 * any other value builds the date-time one. Each wheel change lands in onTimeSelect, which formats
 * the date into mSelectTime. Save dismisses and then hands mSelectTime to onSelectTime, while
 * cancel or close dismiss without a callback.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.pickerview.picker.TimePicker;
import com.pelreria.merchant.adapter.view.pickerview.widget.DefaultCenterDecoration;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Calendar;
import java.util.Date;

public class BirthDayPopup extends BottomPopupView implements View.OnClickListener, TimePicker.OnTimeSelectListener {
    private RoundTextView tvCancel;
    private RoundTextView tvSubmit;
    private ImageView tvClose;
    private TextView tvTitle;
    private FrameLayout mTimeLayout;
    private MomentActionListener actionListener;
    /**
     * Null until onTimeSelect first runs; save passes whatever it holds at that moment, null
     * included.
     */
    private String mSelectTime;
    private String title;
    private int DateFlag = 0;

    public interface MomentActionListener {
        void onSelectTime(String time);
    }

    /**
     * This form always uses date-only mode.
     */
    public BirthDayPopup(@NonNull Context context, String title, MomentActionListener actionListener) {
        super(context);
        this.title = title;
        this.actionListener = actionListener;
        DateFlag = 0;
    }

    public BirthDayPopup(@NonNull Context context, String title, int DateFlag, MomentActionListener actionListener) {
        super(context);
        this.title = title;
        this.actionListener = actionListener;
        this.DateFlag = DateFlag;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTimeLayout = findViewById(R.id.time_layout);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSubmit = findViewById(R.id.tv_save);
        tvTitle = findViewById(R.id.tv_title);
        tvClose = findViewById(R.id.tv_close);
        tvClose.setOnClickListener(this);
        tvTitle.setText(title);

        initClick();
        if (DateFlag == 0) {
            showDate();
        } else {
            showTime();
        }
    }

    private void showDate() {
        // These are static fields, so the values set here stay in place for any later picker that
        // reads these defaults.
        DefaultCenterDecoration.sDefaultLineWidth = 0.1f;
        DefaultCenterDecoration.sDefaultLineColor = getResources().getColor(R.color.color_DBDBE1);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // With current year Y, month M and day D, the range runs from January 1 of Y-30 to day D
        // of month M in Y+5. Calendar months are zero-based, so 0 is January.
        startDate.set(endDate.get(Calendar.YEAR) - 30, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR) + 5, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // The date picker opens on the range end, five years ahead, rather than on today.
        LinearLayout linearLayout = new TimePicker.Builder(getContext(), 7, this)
                .setRangDate(startDate.getTimeInMillis(), endDate.getTimeInMillis())
                .setSelectedDate(endDate.getTimeInMillis())
                .setInterceptor((wheelView, characters) -> {
                    // Runs for every wheel as it is built: five visible rows, text sizes 12 and
                    // 14, and the two colors. Wheels tagged 1 or 2 are also set not to wrap
                    // around.
                    wheelView.setVisibleItemCount(5);
                    int tag = (int) wheelView.getTag();
                    if (tag == 1 || tag == 2) {
                        wheelView.setIsCirculation(false);
                    }
                    wheelView.setTextSize(12, 14);
                    wheelView.setColor(getResources().getColor(R.color.color_D72600), getResources().getColor(R.color.color_A6A6AD));
                }
                ).create().view();
        // A view can have only one parent, so the picker is detached from its parent before being
        // added to mTimeLayout; otherwise addView would throw.
        ViewGroup parent = (ViewGroup) linearLayout.getParent();
        if (linearLayout != null) {
            parent.removeAllViews();
        }
        mTimeLayout.addView(linearLayout);
    }

    private void showTime() {
        DefaultCenterDecoration.sDefaultLineWidth = 0.1f;
        DefaultCenterDecoration.sDefaultLineColor = getResources().getColor(R.color.color_DBDBE1);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(endDate.get(Calendar.YEAR) - 30, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR) + 5, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // Unlike showDate, this picker starts at the current moment. Apart from the builder's mode
        // value and the minute offset, its setup matches showDate.
        LinearLayout linearLayout = new TimePicker.Builder(getContext(), 31, this)
                .setRangDate(startDate.getTimeInMillis(), endDate.getTimeInMillis())
                .setSelectedDate(System.currentTimeMillis())
                .setTimeMinuteOffset(1)
                .setInterceptor((wheelView, characters) -> {
                            wheelView.setVisibleItemCount(5);
                            int tag = (int) wheelView.getTag();
                            if (tag == 1 || tag == 2) {
                                wheelView.setIsCirculation(false);
                            }
                            wheelView.setTextSize(12, 14);
                            wheelView.setColor(getResources().getColor(R.color.color_D72600), getResources().getColor(R.color.color_A6A6AD));
                        }
                ).create().view();
        ViewGroup parent = (ViewGroup) linearLayout.getParent();
        if (linearLayout != null) {
            parent.removeAllViews();
        }
        mTimeLayout.addView(linearLayout);
    }

    private void initClick() {
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and the close icon both dismiss without notifying the listener.
        if (v == tvCancel || v == tvClose) {
            dismissWith(() -> {});
        } else if (v == tvSubmit) {
            // The listener runs after the dismiss completes, so it receives the last value
            // onTimeSelect stored.
            dismissWith(() -> actionListener.onSelectTime(mSelectTime));

        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Formatting follows the mode fixed at construction, so the same Date yields either a
        // date-only string or a date-time string.
        if (DateFlag == 0) {
            mSelectTime = DateTimeUtils.dateToString(date);
        } else {
            mSelectTime = DateTimeUtils.dateTimeToString(date);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.birth_day_popup;
    }


}
