package com.pelreria.merchant.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Util;

/**
 * Static data binding adapters. Glide requests use the application context, so they are not tied
 * to the hosting screen's lifecycle.
 */
public class BindingAdapter {

    /**
     * 加载普通图片
     *
     * @param view     图片控件
     * @param imageUrl 图片链接
     */
    @androidx.databinding.BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String imageUrl) {
        // Calls made off the main thread load nothing. A thumbnail at 10% size is shown first,
        // before the full image.
        if (Util.isOnMainThread()) {
            Glide.with(view.getContext().getApplicationContext()).load(imageUrl)
                    .thumbnail(0.1f)
                    .into(view);
        }
    }

    /**
     * 加载普通图片
     *
     * @param view     图片控件
     * @param imageUrl 图片链接
     */
    @androidx.databinding.BindingAdapter(value = {"imageUrl", "default_img"}, requireAll = false)
    public static void loadImage(ImageView view, String imageUrl, Drawable default_img) {
        // The same drawable serves as both the placeholder and the error image.
        if (Util.isOnMainThread()) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext().getApplicationContext()).load(imageUrl)
                    .error(default_img))
                    .placeholder(default_img))
                    .thumbnail(0.1f)
                    .into(view);
        }
    }

    /**
     * 加载资源图片
     *
     * @param view  图片控件
     * @param resId 资源id
     */
    @androidx.databinding.BindingAdapter({"resId"})
    public static void loadResImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * 加载圆角图片
     *
     * @param view     图片控件
     * @param imageUrl 图片链接
     * @param isCircle 是否圆形
     */
    @androidx.databinding.BindingAdapter(value = {"round_img","is_circle"}, requireAll = false)
    public static void loadRoundImage(ImageView view, String imageUrl, boolean isCircle) {
        // Forwards with no default image and no border. The five-argument overload does nothing,
        // so this binding leaves the image unchanged.
        loadRoundImage(view, imageUrl, null, isCircle, false);
    }

    /**
     * 加载圆角图片
     *
     * @param view        图片控件
     * @param imageUrl    图片链接
     * @param default_img 默认图片
     * @param isCircle    是否圆形
     */
    @androidx.databinding.BindingAdapter(value = {"round_img", "default_img", "is_circle"}, requireAll = false)
    public static void loadRoundImage(ImageView view, String imageUrl, Drawable default_img, boolean isCircle) {
        // Forwards with needBorder false to the overload that does nothing.
        loadRoundImage(view, imageUrl, default_img, isCircle, false);
    }

    /**
     * 加载带默认图的图片
     *
     * @param view        图片控件
     * @param imageUrl    图片链接
     * @param default_img 默认图片
     */
    public static void loadImageWithDefault(ImageView view, String imageUrl, Drawable default_img) {
        // Not a binding adapter, so it is only reached by direct calls. The same main-thread rule
        // applies.
        if (Util.isOnMainThread()) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext().getApplicationContext()).load(imageUrl)
                    .placeholder(default_img))
                    .thumbnail(0.1f)
                    .error(default_img))
                    .into(view);
        }
    }

    /**
     * 圆角图片加载入口，当前不做任何处理
     *
     * @param view        图片控件
     * @param imageUrl    图片链接
     * @param default_img 默认图片
     * @param isCircle    是否圆形
     * @param needBorder  是否需要边框
     */
    @androidx.databinding.BindingAdapter(value = {"round_img", "default_img", "is_circle", "need_border"}, requireAll = false)
    public static void loadRoundImage(ImageView view, String imageUrl, Drawable default_img, boolean isCircle, boolean needBorder) {
    }
}
