/*
 * Builds a row of wheels for the calendar fields picked by the type bits and keeps one Calendar,
 * current, inside the start and end limits. The Builder fills the private fields, and create calls
 * build, which adds the wheels and runs a first update. Each later drag on a wheel converts the
 * wheel position back into a field value and runs update again. update rebuilds every wheel's
 * items from year down to minute, because each field's allowed range depends on the fields above
 * it, and then reports current to the listener.
 */
package com.pelreria.merchant.adapter.view.pickerview.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelreria.merchant.adapter.view.pickerview.widget.DefaultCenterDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for year, month, day, hour and minute, chosen by the type bits (1, 2, 4, 8, 16). Each
 * wheel's tag is its bit. The listener hears the shown date on creation and after every change.
 */
public class TimePicker {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Called for every wheel before it is added, to change its look or layout params. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    private final Context context;
    private final int type;
    private final OnTimeSelectListener listener;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();
    private final PickerView[] wheels = new PickerView[FIELDS.length];
    /**
     * The lowest value of each field from the last update, needed to turn a wheel position back
     * into a field value.
     */
    private final int[] mins = new int[FIELDS.length];
    /**
     * The minute step; setTimeMinuteOffset keeps it at least 1, so the divisions by step never hit
     * zero.
     */
    private int minuteOffset = 1;
    private Interceptor interceptor;
    private LinearLayout root;

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        start.add(Calendar.YEAR, -100);
        end.add(Calendar.YEAR, 100);
    }

    /** The wheels' row. It sits in a holder FrameLayout, so callers detach it before reuse. */
    public LinearLayout view() {
        return root;
    }

    private void build() {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        new FrameLayout(context).addView(root);
        // Seconds and milliseconds are zeroed because no wheel shows them, so reported dates fall
        // on whole minutes.
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        for (int k = 0; k < FIELDS.length; k++) {
            if ((type & (1 << k)) == 0) {
                continue;
            }
            PickerView wheel = new PickerView(context);
            wheel.setTag(1 << k);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            // Runs before the wheel gets its listener and is added, so any change to params takes
            // effect on addView.
            if (interceptor != null) {
                interceptor.intercept(wheel, params);
            }
            final int index = k;
            // The position is scaled back to a value, e.g. a minute wheel with min 0 and step 5 at
            // position 3 gives minute 15.
            wheel.listener = position -> update(index, mins[index] + position * step(index));
            root.addView(wheel, params);
            wheels[k] = wheel;
        }
        update(-1, 0);
    }

    private int step(int k) {
        return k == 4 ? minuteOffset : 1;
    }

    /** Sets field index to value, keeps every field inside the range, refreshes the wheels and reports. */
    private void update(int index, int value) {
        // The snapshot is taken before the day is reset below, so values keeps the old day and the
        // loop can restore it after clamping.
        int[] values = new int[FIELDS.length];
        for (int k = 0; k < FIELDS.length; k++) {
            values[k] = current.get(FIELDS[k]);
        }
        if (index >= 0) {
            values[index] = value;
        }
        // Day 1 first, so changing year or month never rolls the date over.
        current.set(Calendar.DAY_OF_MONTH, 1);
        // Fields are set from year down to minute, so getActualMaximum for the day and bound for
        // each field already see the new year and month; e.g. moving from January 31 to February
        // carries day 31 in values, which is then clamped to 28 or 29.
        for (int k = 0; k < FIELDS.length; k++) {
            int min = bound(k, start, current.getActualMinimum(FIELDS[k]));
            // max is raised to min when the end limit lies below it, so every wheel keeps at least
            // one item.
            int max = Math.max(min, bound(k, end, current.getActualMaximum(FIELDS[k])));
            int step = step(k);
            int v = Math.max(min, Math.min(max, values[k]));
            // Snaps down to the step grid counted from min, e.g. min 0 with step 5 turns 37 into
            // 35, while min 3 turns it into 33.
            v = min + (v - min) / step * step;
            current.set(FIELDS[k], v);
            mins[k] = min;
            if (wheels[k] != null) {
                List<String> items = new ArrayList<>();
                for (int x = min; x <= max; x += step) {
                    // Calendar months are zero-based, so the shown month is one more; years print
                    // unpadded and the other fields with two digits.
                    int shown = k == 1 ? x + 1 : x;
                    items.add(String.format(Locale.getDefault(), k == 0 ? "%d%s" : "%02d%s", shown, UNITS[k]));
                }
                wheels[k].setData(items, (v - min) / step);
            }
        }
        listener.onTimeSelect(this, current.getTime());
    }

    /** The limit's own field value when all higher fields equal the limit's, else the fallback. */
    private int bound(int k, Calendar limit, int fallback) {
        for (int j = 0; j < k; j++) {
            if (current.get(FIELDS[j]) != limit.get(FIELDS[j])) {
                return fallback;
            }
        }
        return limit.get(FIELDS[k]);
    }

    public static class Builder {
        private final TimePicker picker;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            picker.start.setTimeInMillis(startMillis);
            picker.end.setTimeInMillis(endMillis);
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.current.setTimeInMillis(millis);
            return this;
        }

        public Builder setTimeMinuteOffset(int offset) {
            picker.minuteOffset = Math.max(1, offset);
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            picker.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            picker.build();
            return picker;
        }
    }

    /** One wheel: drag it up or down; the item that ends in the centre is selected. */
    public static class PickerView extends View {

        interface OnSelectListener {
            void onSelect(int position);
        }

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final DefaultCenterDecoration decoration;
        private final float scaledDensity;
        private List<String> items = new ArrayList<>();
        private int selected;
        private int downSelected;
        private int visibleItemCount = 5;
        private boolean circulation = true;
        private float outTextSize;
        private float centerTextSize;
        private int centerColor = 0xFF333333;
        private int outColor = 0xFF999999;
        private float offset;
        private float lastY;
        OnSelectListener listener;

        public PickerView(Context context) {
            super(context);
            scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            outTextSize = 14 * scaledDensity;
            centerTextSize = 16 * scaledDensity;
            decoration = new DefaultCenterDecoration(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        public void setVisibleItemCount(int count) {
            visibleItemCount = Math.max(1, count);
            requestLayout();
        }

        public void setIsCirculation(boolean circulation) {
            this.circulation = circulation;
            invalidate();
        }

        /** Sizes in sp: the other items, then the centre item. */
        public void setTextSize(float outSize, float centerSize) {
            // Both sizes are converted with scaledDensity, and requestLayout follows because the
            // item height, and with it the measured height, depends on the centre size.
            outTextSize = outSize * scaledDensity;
            centerTextSize = centerSize * scaledDensity;
            requestLayout();
        }

        public void setColor(int centerColor, int outColor) {
            this.centerColor = centerColor;
            this.outColor = outColor;
            invalidate();
        }

        void setData(List<String> items, int selected) {
            this.items = items;
            this.selected = Math.max(0, Math.min(items.size() - 1, selected));
            invalidate();
        }

        private float itemHeight() {
            // E.g. centre text of 16 sp at scaledDensity 3 is 48 px, so each item is 115.2 px and
            // five visible items measure 576 px.
            return centerTextSize * 2.4f;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize((int) (itemHeight() * visibleItemCount), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = itemHeight();
            float centerY = getHeight() / 2f;
            decoration.drawDecoration(canvas, 0, centerY - h / 2, getWidth(), centerY + h / 2);
            int size = items.size();
            // One extra item on each side, e.g. seven draws for five visible items, so an item
            // sliding in during a drag is already drawn.
            int half = visibleItemCount / 2 + 1;
            for (int i = -half; i <= half && size > 0; i++) {
                int index = selected + i;
                if (circulation) {
                    // Wraps negative and overflowing indexes, e.g. -1 becomes 11 with twelve
                    // items.
                    index = (index % size + size) % size;
                } else if (index < 0 || index >= size) {
                    continue;
                }
                float y = centerY + i * h + offset;
                // Distance from the centre in item heights, capped at 1, blends the text size from
                // the centre size to the outer size; the colour switches halfway.
                float distance = Math.min(1f, Math.abs(y - centerY) / h);
                paint.setTextSize(centerTextSize + (outTextSize - centerTextSize) * distance);
                paint.setColor(distance < 0.5f ? centerColor : outColor);
                canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        private boolean move(int delta) {
            int size = items.size();
            int index = selected + delta;
            if (size == 0 || (!circulation && (index < 0 || index >= size))) {
                return false;
            }
            selected = (index % size + size) % size;
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float h = itemHeight();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastY = event.getY();
                    downSelected = selected;
                    break;
                case MotionEvent.ACTION_MOVE:
                    offset += event.getY() - lastY;
                    lastY = event.getY();
                    // Dragging down past half an item brings the previous item into the centre and
                    // shifts offset back by one item; a failed move at either end of a
                    // non-circulating list stops the loop.
                    while (offset > h / 2 && move(-1)) {
                        offset -= h;
                    }
                    while (offset < -h / 2 && move(1)) {
                        offset += h;
                    }
                    offset = Math.max(-h / 2, Math.min(h / 2, offset));
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    offset = 0;
                    invalidate();
                    // The wheel snaps back to centre, and the listener hears only a changed
                    // selection, so a drag that ends on the starting item triggers no update.
                    if (selected != downSelected && listener != null) {
                        listener.onSelect(selected);
                    }
                    break;
            }
            return true;
        }
    }
}
