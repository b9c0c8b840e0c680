/*
 * Wraps Glide loads of URLs and resources into an ImageView or a caller-supplied Bitmap target,
 * with each variant choosing thumbnails, placeholders, caching, target size and crop or corner
 * transforms. Most variants first call checkContext and return without loading when it reports the
 * view or context unusable, meaning null or belonging to a finishing or destroyed Activity; the
 * first four loading methods wrap the call in try/catch instead. Several variants set options
 * through applyDefaultRequestOptions, which Glide keeps on the RequestManager, so those options
 * also affect later loads made through that same manager.
 */
package com.obvarel.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtils {

    /**
     * 加载普通图片
     */
    public static void loadImage(ImageView imageView, String url) {
        try {
            // thumbnail(0.1f) shows a 10%-size version first; with both memory and disk caching
            // off, every call fetches and decodes from the source again.
            Glide.with(imageView)
                    .load(url)
                    .thumbnail(0.1f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通图片
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        try {
            // The same drawable serves as placeholder while loading and as error image on failure.
            Glide.with(imageView)
                    .load(url)
                    .thumbnail(0.1f)
                    .error(placeholder)
                    .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存原始图未处理的
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通圆形图片
     */
    public static void loadImageRound(ImageView imageView, String url, int placeholder) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder);

            // The loaded image is cropped to a circle, and placeholder and error reuse the same
            // drawable.
            RequestOptions options = RequestOptions.circleCropTransform();

            Glide.with(imageView)
                    .load(url)
                    .thumbnail(0.1f)
                    .apply(options)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存原始图未处理的
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通图片不用缓存
     */
    public static void loadImageNoCache(ImageView imageView, String url, int placeholder) {
        try {
            // The disk cache is off but the memory cache stays enabled, unlike the two-argument
            // loadImage.
            Glide.with(imageView)
                    .load(url)
                    .thumbnail(0.1f)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通图片
     */
    public static void loadHeader(ImageView imageView, String url, int size) {
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // override(size, size) with centerCrop yields a square image of size pixels, cropping the
        // longer side.
        Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions().override(size, size).centerCrop())
                .load(url)
                .into(imageView);
    }

    /**
     * 加载普通圆形图片
     */
    public static void loadCircleHeader(ImageView imageView, String url, int size) {
        // A null or empty url returns before any request, so the view keeps whatever it showed.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // override(size) sets both width and height, so the circle is size pixels across.
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()).override(size)).into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadImage(ImageView imageView, String url, int overrideW, int overrideH) {
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        Glide.with(imageView).applyDefaultRequestOptions(new RequestOptions().override(overrideW, overrideH)).load(url)
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int overrideW, int overrideH, ImageViewTarget<Bitmap> callBack) {
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // The Bitmap goes to callBack, not to imageView, which only ties the request to its
        // lifecycle.
        Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions().override(overrideW, overrideH))
                .asBitmap()
                .load(url)
                .thumbnail(0.1f)
                .into(callBack);
    }

    /**
     * 有回调时以Bitmap加载到回调，否则直接加载到ImageView
     */
    public static void loadImage(ImageView imageView, String url, ImageViewTarget<Bitmap> callback) {
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // With a callback, the Bitmap is delivered to it and the memory cache is skipped; without
        // one, the image goes straight into the view without the fade animation.
        if (callback != null) {
            Glide.with(imageView)
                    .applyDefaultRequestOptions(new RequestOptions().skipMemoryCache(true))
                    .asBitmap()
                    .load(url)
                    .thumbnail(0.1f)
                    .into(callback);
        } else {
            Glide.with(imageView).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(url).thumbnail(0.1f)
                    .into(imageView);
        }
    }

    public static void loadVideoCover(ImageView imageView, String url, int overrideW, int overrideH, ImageViewTarget<Bitmap> callBack){
        if (GlideUtils.checkContext(imageView)) {
            return;
        }

        // Nothing is loaded when callBack is null; the decoded Bitmap is delivered only to the
        // callback.
        if(callBack != null) {
            Glide.with(imageView)
                    .applyDefaultRequestOptions(new RequestOptions().override(overrideW, overrideH))
                    .asBitmap()
                    .load(url)
                    .into(callBack);
        }
    }

    public static void loadVideoCover(ImageView imageView, String url, int defaultImage, ImageViewTarget<Bitmap> callBack){
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        if (callBack != null) {
            // defaultImage is shown through the target as placeholder and error image, and the
            // memory cache is skipped.
            Glide.with(imageView)
                    .applyDefaultRequestOptions(new RequestOptions().skipMemoryCache(true).placeholder(defaultImage).error(defaultImage))
                    .asBitmap()
                    .load(url)
                    .into(callBack);
        }
    }

    /**
     * 加载网络图片
     * @param dpRadian 圆角半径，单位dp
     */
    public static void loadRoundImage(ImageView imageView, String url, int overrideW, int overrideH, int dpRadian) {
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // dpRadian is converted to pixels before the corner transform is built; the result is
        // sized to overrideW x overrideH without animation.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions
                        .bitmapTransform(new RoundedCornersTransformation(SizeUtils.dpToPx(dpRadian),0))
                        .override(overrideW, overrideH)
                        .dontAnimate())
                .into(imageView);
    }

    /**
     * 加载普通图片,不显示默认图
     */
    public static void loadImageOss(ImageView imageView, String url) {
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // No placeholder or error image is set, so nothing is shown while loading or on failure.
        Glide.with(imageView)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadPictureList(ImageView imageView, String url, int defaultW, int defaultH, ImageViewTarget<Bitmap> callBack){
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // Without a callBack the method does nothing, since the result is only delivered to it.
        if (callBack == null) {
            return;
        }
        // Options are centerCrop to defaultW x defaultH, with the memory cache skipped.
        Glide.with(imageView)
                .asBitmap()
                .apply(
                        new RequestOptions()
                                .centerCrop()
                                .override(defaultW, defaultH)
                                .skipMemoryCache(true)
                )
                .load(url)
                .dontAnimate()
                .into(callBack);
    }

    /**
     * 加载资源图片
     */
    public static void loadImage(final ImageView imageView,int picResourceId, int overrideW, int overrideH) {
        if (GlideUtils.checkContext(imageView)) {
            return;
        }
        // Loads a drawable resource id as a Bitmap sized to overrideW x overrideH.
        Glide.with(imageView).asBitmap()
                .apply(new RequestOptions().override(overrideW, overrideH))
                .load(picResourceId).into(imageView);
    }

    public static void loadOnly(Context context, String url, int w, int h) {
        if (GlideUtils.checkContext(context)) {
            return;
        }
        // Fetches and decodes the url at w x h without displaying it; onResourceReady only logs
        // the url and the bitmap's byte size.
        Glide.with(context).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(w, h) {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            LogUtils.logD("GlideUtils", "loadOnly onResourceReady url="+ url + ",size=" + resource.getByteCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // true不可用，false可用
    private static boolean checkContext(View view) {
        // A null view counts as unusable; otherwise the decision rests on the view's own context.
        if (view == null) {
            return true;
        }
        return checkContext(view.getContext());
    }

    // true不可用，false可用
    private static boolean checkContext(Context context) {
        if (context == null) {
            return true;
        }
        // Only a direct Activity instance can be judged finishing or destroyed; an application
        // context or a wrapper around an Activity counts as usable.
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if(a.isFinishing() || a.isDestroyed()) {
                return true;
            }
            return false;
        }
        return false;
    }

}
