/*
 * Computes blur radii and releases images held by RecyclerView item views. Because hasHoneycomb
 * returns true, the blur overloads take their scaled branch. recycledImageView walks a view tree
 * and clears the Glide request and drawable of each ImageView. A ViewGroup tagged false under
 * R.id.recycled_img through setViewCannotRecycled is skipped together with its whole subtree.
 */
package com.obvarel.commonlib.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvarel.commonlib.R;

public class Utils {

    private Utils() {
    }

    public static int getBlurRadius(boolean withFixed) {
        if (withFixed) {
            return 80;
        } else {
            return hasHoneycomb() ? 200 : 80;
        }
    }

    public static int getBlurRadius(int blurRadius) {
        // Scales the radius to 44% and truncates, e.g. 50 gives 22.
        return (int) (hasHoneycomb() ? blurRadius * 0.44 : 80);
    }

    public static int getBlurRadius(int blurRadius, double fixBlurRadius) {
        // Multiplies by the given factor and truncates, e.g. 30 with 0.5 gives 15.
        return (int) (hasHoneycomb() ? blurRadius * fixBlurRadius : 80);
    }

    public static boolean hasHoneycomb() {
        return true;
    }

    /**
     * 回收viewHolder的ImageView
     */
    public static void recycledImageView(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) return;
        if (viewHolder.itemView instanceof ViewGroup) {
            // An itemView that is itself an ImageView rather than a ViewGroup is left untouched.
            recycledImageView((ViewGroup) viewHolder.itemView);
        }
    }

    /**
     * 回收ViewGroup child的ImageView
     */
    public static void recycledImageView(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        if (cannotRecycled(viewGroup)) return;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                recycledImageView((ViewGroup) childAt);
            } else if (childAt instanceof ImageView) {
                // Clearing through Glide cancels any pending load before the drawable reference is
                // dropped.
                Glide.with(childAt).clear(childAt);
                ((ImageView) childAt).setImageDrawable(null);
            }
        }
    }

    //判断该view是否已经被被标记为不可回收了
    public static boolean cannotRecycled(ViewGroup viewGroup) {
        Object tag = viewGroup.getTag(R.id.recycled_img);
        if (tag == null) return false;
        try {
            // A Boolean tag of false means not recyclable. A tag of another type fails the cast,
            // is caught and counts as recyclable.
            return !(boolean) tag;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //View标记不可回收
    public static void setViewCannotRecycled(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        viewGroup.setTag(R.id.recycled_img, false);
    }

    public static void recycledViewGroup(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        // Only detaches the children; their images are not cleared here.
        viewGroup.removeAllViews();
    }
}
