/*
 * Builds or restyles rectangular GradientDrawable backgrounds from a fill color, a stroke color
 * and width in pixels, and optional per-corner radii. Both methods run the same steps; one returns
 * a new drawable, the other mutates the one passed in.
 */
package com.obvarel.commonlib.utils;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    public static GradientDrawable createRectangleDrawable(int solid, int stroke, int strokeWidth, float[] radiu) {
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(solid);//内容区域颜色
            gradientDrawable.setStroke(strokeWidth, stroke);// 边框颜色
            // Each of the four radii is written twice, as x and y radius, so {8, 8, 0, 0} rounds
            // only the top corners by 8px; any other array length leaves the corners square.
            if (radiu != null && radiu.length == 4) {
                //情况4分别为左上、右上、右下、左下
                gradientDrawable.setCornerRadii(new float[]{
                        radiu[0], radiu[0], radiu[1], radiu[1],
                        radiu[2], radiu[2], radiu[3], radiu[3]});
            }
            return gradientDrawable;
        } catch (Exception e) {
            // Any exception yields a plain default drawable, so callers never receive null.
            return new GradientDrawable();
        }
    }

    public static void updateGradientDrawable(
            GradientDrawable gradientDrawable, int solid, int stroke, int strokeWidth, float[] radiu) {
        try {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(solid);//内容区域颜色
            gradientDrawable.setStroke(strokeWidth, stroke);// 边框颜色
            if (radiu != null && radiu.length == 4) {
                //情况4分别为左上、右上、右下、左下
                gradientDrawable.setCornerRadii(new float[]{
                        radiu[0], radiu[0], radiu[1], radiu[1],
                        radiu[2], radiu[2], radiu[3], radiu[3]});
            }
        } catch (Exception e) {
        }
    }
}
