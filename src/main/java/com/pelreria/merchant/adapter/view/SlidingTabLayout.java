/*
 * Builds one clickable text tab per page of a ViewPager and keeps the tabs in step with it through
 * the pager's page change callbacks. onPageSelected updates currentTab, restyles the tabs and
 * scrolls the selected one toward the middle. onPageScrolled records scrollTab and scrollOffset,
 * so onDraw can slide the indicator between two tabs during a swipe. setViewPager must be called
 * once the pager has its adapter, since the tabs are built from the adapter at that moment and
 * rebuilt on each call.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.merchant.R;

/** One text tab per page title of a ViewPager, with an indicator under the selected tab. */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager viewPager;
    private int currentTab;
    private int scrollTab;
    private float scrollOffset;

    private final int indicatorColor;
    private final float indicatorHeight;
    private final float indicatorWidth;
    private final float indicatorCornerRadius;
    private final float indicatorMarginBottom;
    private final int underlineColor;
    private final float underlineHeight;
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final float textSelectSize;
    private final int textBold;
    private final boolean tabSpaceEqual;
    private final float tabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the underline and the indicator would
        // never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float dp = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        textSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFF333333);
        textUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xFF999999);
        textSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        textSelectSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textSelectSize, textSize);
        // 0 keeps every tab normal, 1 bolds only the selected tab and 2 bolds every tab, as read
        // in updateTabs.
        textBold = ta.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0);
        indicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, textSelectColor);
        indicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * dp);
        // The default of -1 makes the indicator span the whole tab; a positive width centres an
        // indicator of that fixed width under the tab instead.
        indicatorWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
        indicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0);
        indicatorMarginBottom = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0);
        underlineColor = ta.getColor(R.styleable.SlidingTabLayout_tl_underline_color, 0);
        underlineHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0);
        tabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        tabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, 20 * dp);
        ta.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from any earlier pager, so two pagers never drive the same tabs.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter yields no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            final int position = i;
            // Reads the field at click time, so the tab switches whichever pager is attached then.
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // With equal spacing each tab gets weight 1 and zero width, so all tabs share the row
            // evenly; otherwise each tab is as wide as its text plus tabPadding on both sides.
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        // Styling and the indicator start on the pager's current page, with no swipe in progress.
        currentTab = scrollTab = viewPager.getCurrentItem();
        scrollOffset = 0;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            // The sizes are pixel values from getDimension, so the PX unit keeps them from being
            // scaled a second time.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSelectSize : textSize);
            boolean bold = textBold == 2 || (textBold == 1 && selected);
            tab.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollTab = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Lines up the tab's centre with the view's centre, e.g. a 100 px tab at left 500 in a
            // 400 px view gives a target of 350.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // The underline is skipped unless a positive height was set; it spans the full width of
        // the tabs row.
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        }
        // scrollTab is the left page of a swipe in progress; an index with no tab, as before any
        // tabs exist, draws no indicator.
        View tab = tabsContainer.getChildAt(scrollTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(scrollTab + 1);
        // Moves both edges toward the next tab by the swipe fraction, e.g. tab 0 at 0..100 and tab
        // 1 at 100..260 with offset 0.5 give 50..180.
        if (next != null && scrollOffset > 0) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        // A fixed width keeps the interpolated centre: centre 115 with width 40 gives 95..135.
        if (indicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - indicatorWidth / 2;
            right = center + indicatorWidth / 2;
        }
        float bottom = height - indicatorMarginBottom;
        rect.set(left, bottom - indicatorHeight, right, bottom);
        paint.setColor(indicatorColor);
        canvas.drawRoundRect(rect, indicatorCornerRadius, indicatorCornerRadius, paint);
    }
}
