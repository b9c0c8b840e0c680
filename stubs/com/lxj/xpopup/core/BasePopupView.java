// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a popup view shown in a Dialog over the activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The popup is shown in a Dialog rather than on the activity's decor view as in XPopup, with no
 * show or dismiss animation, and every dismiss also destroys it and ends its lifecycle, whatever
 * isDestroyOnDismiss was set to.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public boolean dismissOnTouchOutside = true;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Dialog dialog;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public BasePopupView show() {
        if (dialog != null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.setOnDismissListener(d -> closed());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        boolean bottom = this instanceof BottomPopupView;
        window.setLayout(bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(bottom ? Gravity.BOTTOM : Gravity.CENTER);
        dialog.show();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            closed();
        }
    }

    private void closed() {
        if (dialog == null) return;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        dialog = null;
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
        onDismiss();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }
}
