/*
 * Base fragment that inflates a subclass layout, then runs init and initView once the view exists.
 * It loads data on the first resume and again each time the visibility hint turns true after that.
 * It can register itself as a back listener with a BaseActivity host, and it shares the counted
 * loading dialog scheme of BaseActivity.
 */
package com.obvarel.commonlib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvarel.commonlib.widght.LoadingDialog;

public abstract class BaseFragment extends Fragment implements OnBackListener {
    private boolean mIsLoaded = false;
    private LoadingDialog mLoadingDialog;
    private int requestLimit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    protected abstract int getLayoutResId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initView();
    }

    protected void initView() {

    }

    protected void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // mIsLoaded is set only after loadData, so later resumes skip loading, and reloads come
        // only through onVisible.
        if (mIsLoaded) {
            return;
        }
        loadData();
        mIsLoaded = true;
    }

    protected abstract void loadData();

    /**
     * 是否显示的标志符
     */
    protected boolean isVisible;

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onVisible() reloads each time the hint turns true after the first-resume load; before
        // that load the view may not exist yet.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInVisible();
        }
    }

    protected void onVisible() {
        if (mIsLoaded) {
            loadData();
        }
    }

    protected void onInVisible() {
    }


    /**
     * Only valid while the fragment's view exists. getView is null before onCreateView and after
     * the view is destroyed.
     */
    public <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatusBarHeight() {
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(statusBarHeightId);
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorId
     */
    protected void setStatusBarColor(int colorId) {
        // colorId is a color resource ID, not a color value. Nothing happens when the fragment is
        // detached, its activity is finishing or the window is null.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

    public void addBackListener() {
        FragmentActivity activity = getActivity();
        // The fragment is passed as both listener and lifecycle owner, so its entry is dropped at
        // the fragment's own ON_DESTROY. Non-BaseActivity hosts are ignored.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addBackListener(this, this);
        }
    }

    @Override
    public boolean onBack() {
        // By default the fragment does not consume the press, so back handling continues to the
        // next listener or to the activity.
        return false;
    }

    @Override
    public boolean isCurrentPage() {
        // Only a resumed fragment counts as the current page, so hidden or paused fragments are
        // passed over by notifyBack.
        return this.isResumed();
    }

    protected void showLoadingDialog(int limit) {
        requestLimit = limit;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        mLoadingDialog.show();
    }

    /**
     * Counts down as in BaseActivity and hides the dialog only when the count reaches exactly 0.
     */
    protected void onRequestFinish() {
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

    public void onRelease() {
    }

    public Boolean IsVisible() {
        return isVisible;
    }

}
