/*
 * Bottom popup with a CalendarView that can open on a preset yyyy-MM-dd date and reports the day
 * the user picks. The date-change listener records the pick in two forms, month-day and
 * year-month-day. The confirm button dismisses and then forwards both forms to onSelectDate, while
 * the close button dismisses without a callback.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarPopup extends BottomPopupView implements View.OnClickListener {
    private String dateString;
    private MomentActionListener actionListener;
    private TextView tvSubmit;
    private TextView tvClose;
    private String mDateTime;
    private String mDate;
    private CalendarView calendarView;

    public interface MomentActionListener {
        void onSelectDate(String date, String yearTime);
    }


    public CalendarPopup(@NonNull Context context,String dateString, MomentActionListener actionListener) {
        super(context);
        this.dateString = dateString;
        this.actionListener = actionListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = findViewById(R.id.tv_confirm);
        tvClose = findViewById(R.id.tv_close);
        calendarView = findViewById(R.id.calendarView);
        tvClose.setOnClickListener(this);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A null or empty dateString leaves the calendar on its default date. A string that does
        // not parse as yyyy-MM-dd is rethrown from onCreate as a RuntimeException.
        if (!TextUtils.isEmpty(dateString)) {
            try {
                Date date = dateFormat.parse(dateString);
                // Date's getYear counts from 1900, and getMonth is zero-based like Calendar.MONTH,
                // so only the year needs adjusting.
                int year = date.getYear() + 1900;
                int month = date.getMonth();
                int dayOfMonth = date.getDate();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Hour, minute and second keep the current time of day; only the day part changes
                // here.
                long dayZeroMillis = calendar.getTimeInMillis();
                calendarView.setDate(dayZeroMillis);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

        }

        initClick();
    }

    private void initClick() {
        tvClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView months are zero-based, so March arrives as 2 and becomes 3. No zero
            // padding is added, so March 5 gives mDate "3-5" and mDateTime "Y-3-5" for year Y.
            month = month + 1;
            mDate = month + "-" + dayOfMonth;
            mDateTime = year + "-" + month + "-" + dayOfMonth;
        });
    }

    @Override
    public void onClick(View v) {
        if (v == tvClose) {
            dismissWith(() -> {});
        } else if (v == tvSubmit) {
            dismissWith(() -> {
                // mDate is set only by a change event, so confirming without touching the
                // calendar, even with a preset date, dismisses silently.
                if (!TextUtils.isEmpty(mDate)) {
                    actionListener.onSelectDate(mDate, mDateTime);
                }
            });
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
    protected int getImplLayoutId() {
        return R.layout.calendar_popup;
    }


}
