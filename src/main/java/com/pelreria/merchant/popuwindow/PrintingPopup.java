/*
 * Centered dialog about a receipt printer whose text depends on an integer type. Type 0 says no
 * printer is bound and offers binding; type 1 shows the printer code and offers printing. onCreate
 * binds the buttons and the state label from printing_popup, registers the clicks and then fills
 * in the text. The main button dismisses the dialog and passes type back through confirm, so the
 * caller knows which action was offered.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class PrintingPopup extends CenterPopupView implements View.OnClickListener {
    private RoundTextView tvCancel, tvGotIt;
    private Context mContext;
    private MomentActionListener listener;
    private int type = 0;
    private TextView tv_state;
    /**
     * Empty by default. Only the four-argument constructor sets it, and it is shown only when type
     * is 1.
     */
    private String ticketMachineCode = "";


    /**
     * Leaves ticketMachineCode empty.
     */
    public PrintingPopup(Context context, int type, MomentActionListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.type = type;
    }
    public PrintingPopup(Context context, String ticketMachineCode,int type, MomentActionListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.type = type;
        this.ticketMachineCode = ticketMachineCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvGotIt = (RoundTextView) findViewById(R.id.tv_gotIt);
        tvCancel = (RoundTextView) findViewById(R.id.tv_cancel);
        tv_state = (TextView) findViewById(R.id.tv_state);
        initClick();
        initView();
    }

    private void initView() {
        // Any other type keeps whatever text the layout defines.
        if (type==0){
            tvGotIt.setText("去绑定");
            tv_state.setText("还未绑定小票机");
        }else if (type==1){
            tvGotIt.setText("打印");
            tv_state.setText("小票机编码："+ticketMachineCode);
        }
    }

    private void initClick() {
        tvGotIt.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void onClick(View view) {
        if (view == tvGotIt) {
            // confirm runs after the dismiss finishes, while cancel calls no listener at all.
            dismissWith(() -> listener.confirm(type));
        } else if (view == tvCancel) {
            dismissWith(() -> { });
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

    public static interface MomentActionListener {
        void confirm(int type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.printing_popup;
    }
}
