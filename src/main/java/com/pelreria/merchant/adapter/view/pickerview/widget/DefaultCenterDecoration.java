package com.pelreria.merchant.adapter.view.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws the two lines above and below a wheel's centre item. The defaults apply to wheels made later. */
public class DefaultCenterDecoration {

    /** Line width in dp. */
    public static float sDefaultLineWidth = 1f;
    public static int sDefaultLineColor = 0xFFDBDBE1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration(Context context) {
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth * context.getResources().getDisplayMetrics().density);
    }

    public void drawDecoration(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
