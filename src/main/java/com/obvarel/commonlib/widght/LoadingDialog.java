/*
 * Shows the loading layout in a dialog styled by DialogLoadingDialog; taps outside do not dismiss
 * it, and the back key keeps the Dialog default.
 */
package com.obvarel.commonlib.widght;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.obvarel.commonlib.R;
import com.obvarel.commonlib.databinding.LoadingBinding;

/**
 * Progress dialog on the loading layout.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogLoadingDialog);
        setContentView(LoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        setCanceledOnTouchOutside(false);
    }
}
