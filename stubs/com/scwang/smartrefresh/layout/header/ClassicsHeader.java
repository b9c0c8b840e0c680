// Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh.layout): the text shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // This text never changes, unlike the library header, whose text follows the pull state.
        setText("正在刷新...");
    }
}
