/*
 * Bottom sheet that shows a title supplied by the caller and closes when its close icon is tapped.
 * onCreate binds the title text and the close icon from more_popup, registers the click handler
 * and then writes the title.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.PlusData;
import com.lxj.xpopup.core.BottomPopupView;

public class MorePopup extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private TextView tvName;
    private ImageView ivClose;
    private String title;
    private MomentActionListener actionListener;


    /**
     * The title is only stored here, because the views do not exist until onCreate runs.
     */
    public MorePopup(Context context, String title, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.context = context;
        this.title = title;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvName = (TextView) findViewById(R.id.tv_name);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        initClick();
        initData();
    }

    private void initData() {
        tvName.setText(title);
    }

    private void initClick() {
        ivClose.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Only the close icon is handled. It dismisses with an empty callback, so no listener
        // method fires.
        if (view == ivClose) {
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
        void onTehData(PlusData data);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.more_popup;
    }
}
