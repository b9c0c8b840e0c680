/*
 * Base activity that sets its content from a subclass layout and then runs init. It routes back
 * presses first to OnBackListeners, which are held weakly and dropped when their lifecycle owner
 * ends or the activity finishes. It also shows a loading dialog that hides after a given count of
 * finished requests, and offers status-bar helpers.
 */
package com.obvarel.commonlib.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obvarel.commonlib.widght.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    private List<WeakReference<OnBackListener>> mBackListenerList;
    private LoadingDialog mLoadingDialog;
    private int requestLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-zero resource ID wins; getLayoutView is asked only when it is 0. If both give
        // nothing, no content view is set, but init still runs.
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
        } else {
            View layoutView = getLayoutView();
            if (layoutView != null) {
                setContentView(layoutView);
            }
        }
        init();
    }

    protected void setStatusBarTransparent(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // The listener keeps the default left, right and bottom insets but reports a top inset
            // of 0, so views applying these insets get no top padding under the status bar. Below
            // API 21 nothing changes, and the color is not set either.
            decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
                WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Asks for insets to be dispatched again now, so the new listener takes effect without
            // waiting for the next layout change.
            ViewCompat.requestApplyInsets((decorView));
            getWindow().setStatusBarColor(color);
        }
    }

    protected abstract int getLayoutResId();

    protected void init() {
    }

    protected abstract View getLayoutView();

    public void loadFragment(int frameId, Fragment fragment) {
        // This uses add rather than replace, so calling it twice with the same frame stacks both
        // fragments. commitAllowingStateLoss lets the commit go through even after state was
        // saved, although the add may then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(frameId, fragment).commitAllowingStateLoss();
    }

    /**
     * Null arguments are ignored. Adding the same listener twice creates two entries, and the weak
     * references do not keep a listener alive.
     */
    public void addBackListener(OnBackListener backListener, LifecycleOwner lifecycleOwner) {
        if (backListener == null || lifecycleOwner == null) {
            return;
        }
        if (mBackListenerList == null) {
            mBackListenerList = new ArrayList<>();
        }
        WeakReference<OnBackListener> reference = new WeakReference<>(backListener);
        mBackListenerList.add(reference);
        // 监听生命周期
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            boolean finished = false;
            if (event == Lifecycle.Event.ON_DESTROY) {
                finished = true;
            } else if (lifecycleOwner instanceof Activity && event == Lifecycle.Event.ON_PAUSE) {
                if (((Activity) lifecycleOwner).isFinishing()) {
                    finished = true;
                }
            }

            if (finished) {
                reference.clear();
                mBackListenerList.remove(reference);
            }
        });
    }

    /**
     * Matches by identity and removes only the first matching entry. If nothing matches, reference
     * stays null, and removing null finds nothing, because the list only holds reference objects.
     */
    public void removeBackListener(OnBackListener backListener) {
        if (backListener == null || mBackListenerList == null || mBackListenerList.isEmpty()) {
            return;
        }

        WeakReference<OnBackListener> reference = null;
        for (WeakReference<OnBackListener> weakReference : mBackListenerList) {
            OnBackListener listener = weakReference.get();
            if (listener == backListener) {
                weakReference.clear();
                reference = weakReference;
                break;
            }
        }
        mBackListenerList.remove(reference);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // 通知fragment
        if (notifyBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Walks listeners in registration order and skips cleared references and listeners that are
     * not the current page. The first onBack that returns true stops the walk.
     */
    protected boolean notifyBack() {
        if (mBackListenerList == null || mBackListenerList.isEmpty()) {
            return false;
        }
        for (WeakReference<OnBackListener> weakReference : mBackListenerList) {
            OnBackListener listener = weakReference.get();
            if (listener != null && listener.isCurrentPage()) {
                if (listener.onBack()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //当前页面已经销毁
        if (isFinishing()) {
            cleanBackListenerList();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so it is not left attached to
        // a destroyed window.
        hideLoadingDialog();
        super.onDestroy();
        cleanBackListenerList();
    }

    private void cleanBackListenerList() {
        if (mBackListenerList == null || mBackListenerList.isEmpty()) {
            return;
        }
        for (WeakReference<OnBackListener> weakReference : mBackListenerList) {
            if (weakReference != null) {
                weakReference.clear();
            }
        }
        mBackListenerList.clear();
    }

    /**
     * limit is the number of onRequestFinish calls expected. Calling this again resets the count
     * instead of adding to it, and the dialog object is reused. For example, limit 2 counts down
     * 2→1→0, and the dialog hides at 0.
     */
    protected void showLoadingDialog(int limit) {
        requestLimit = limit;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    protected void onRequestFinish() {
        // The dialog hides only when the count lands exactly on 0. With limit 0, or after extra
        // calls, the count goes negative and this path no longer hides it.
        requestLimit--;
        if (requestLimit == 0) {
            hideLoadingDialog();
        }
    }

    private void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatusBarHeight() {
        // Looks up the platform's own dimen resource by name, because it is not in this app's R.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(statusBarHeightId);
    }

}
