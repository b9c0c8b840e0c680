// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup): a popup shown at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }
}
