// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a vertical container whose
// content is pulled down to refresh or up at its end to load more; the header shows while refreshing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showHeader(false);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        showHeader(false);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            View content = content();
            // A single move beyond four times the system touch slop starts the refresh at once,
            // and the header is only switched visible; the library instead drags header and
            // content with the finger and refreshes on release past a threshold.
            if (dy > touchSlop && refreshListener != null && (content == null || !content.canScrollVertically(-1))) {
                refreshing = true;
                showHeader(true);
                refreshListener.onRefresh(this);
            } else if (dy < -touchSlop && loadMoreListener != null && content != null && !content.canScrollVertically(1)) {
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ClassicsHeader)) return getChildAt(i);
        }
        return null;
    }

    private void showHeader(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
