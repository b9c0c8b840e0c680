/*
 * Static helpers that stamp a bitmap or a line of text onto an image, scale bitmaps, tile a
 * rotated watermark across an image, and write images to external storage. Each corner gap is
 * given in dp and converted to pixels with the screen density. The bitmap corner and centre
 * methods turn that gap into a top-left offset and pass it to createWaterMaskBitmap, which draws
 * onto a fresh ARGB_8888 bitmap of the source's size. The text methods measure the title and turn
 * the gap into a left edge and a baseline for drawTextToBitmap, which draws onto a mutable copy,
 * so neither path draws on the caller's bitmap. No state is kept between calls.
 */
package com.obvarel.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class ImageWatermarkUtils {

    /**
     * 图片左上角加水印
     * @param src 原图
     * @param watermark 水印图片
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark, int x_dp, int y_dp) {
        // The watermark's top-left corner lands exactly x_dp from the left edge and y_dp from the
        // top edge.
        int left = dp2px(context, x_dp);
        int top = dp2px(context, y_dp);
        return createWaterMaskBitmap(src, watermark, left, top);
    }

    /**
     * 加水印
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
            int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }

        // The result always has the source's size; a watermark that reaches past an edge is
        // clipped by the canvas, not shrunk.
        int width = src.getWidth();
        int height = src.getHeight();
        // 创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        // 将该图片作为画布
        Canvas canvas = new Canvas(newb);
        // 在画布 0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0, 0, null);
        // 在画布上绘制水印图片
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        // 保存
        canvas.save();
        // 恢复
        canvas.restore();
        return newb;
    }

    /**
     * 图片右下角加水印<br/>
     * 水印不压缩和拉伸
     */
    public static Bitmap createWaterMaskRightBottom(Context context,
            Bitmap src, Bitmap watermark, int x_dp, int y_dp) {
        // Right alignment: left = source width − watermark width − gap. Example: a 1080 px source,
        // a 200 px watermark and 10 dp at density 3 (30 px) give 1080 − 200 − 30 = 850. A
        // watermark wider than the source gives a negative offset and is cut off on the left.
        int paddingLeft = src.getWidth() - watermark.getWidth()
                - dp2px(context, x_dp);
        // Bottom alignment uses the same arithmetic on heights, so the watermark's bottom edge
        // sits y_dp above the source's bottom.
        int paddingTop = src.getHeight() - watermark.getHeight()
                - dp2px(context, y_dp);
        return createWaterMaskBitmap(src, watermark, paddingLeft, paddingTop);
    }

    /**
     * 图片右上角加水印
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src,
            Bitmap watermark, int x_dp, int y_dp) {
        // Only the horizontal offset is measured from the right; the vertical gap is measured from
        // the top.
        int paddingLeft = src.getWidth() - watermark.getWidth()
                - dp2px(context, x_dp);
        int paddingTop = dp2px(context, y_dp);
        return createWaterMaskBitmap(src, watermark, paddingLeft, paddingTop);
    }

    /**
     * 图片左下角加水印
     */
    public static Bitmap createWaterMaskLeftBottom(Context context,
            Bitmap src, Bitmap watermark, int x_dp, int y_dp) {
        int paddingLeft = dp2px(context, x_dp);
        // Only the vertical offset is measured from the bottom; the horizontal gap is measured
        // from the left.
        int paddingTop = src.getHeight() - watermark.getHeight()
                - dp2px(context, y_dp);
        return createWaterMaskBitmap(src, watermark, paddingLeft, paddingTop);
    }

    /**
     * 图片居中加水印
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        // Integer division truncates toward zero, e.g. (1080 − 201) / 2 = 439. A watermark larger
        // than the source gets a negative offset and stays centred, overhanging both sides.
        int paddingLeft = (src.getWidth() - watermark.getWidth()) / 2;
        int paddingTop = (src.getHeight() - watermark.getHeight()) / 2;
        return createWaterMaskBitmap(src, watermark, paddingLeft, paddingTop);
    }

    /**
     * 文字添加到上左图片
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap src,
            String title, int textSize_dp, int color, int x_dp, int y_dp) {
        // The text size is given in dp, and getTextBounds measures the whole title's glyph box so
        // the right and centre placements can subtract its width; a null title throws on
        // title.length().
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize_dp));
        Rect bounds = new Rect();
        paint.getTextBounds(title, 0, title.length(), bounds);
        // drawText takes a baseline, so adding the text height pushes the baseline down until the
        // top of the text sits about y_dp below the top edge. Example: 10 dp at density 3 is 30
        // px, and with 40 px text the baseline is at 70.
        return drawTextToBitmap(context, src, title, paint, bounds,
                dp2px(context, x_dp), dp2px(context, y_dp) + bounds.height());
    }

    /**
     * 文字添加到右下角图片
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap src,
            String title, int textSize_dp, int color, int x_dp, int y_dp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize_dp));
        Rect bounds = new Rect();
        paint.getTextBounds(title, 0, title.length(), bounds);
        // x = width − text width − gap, and the baseline is at height − gap, so letters without
        // descenders end x_dp from the right edge and y_dp above the bottom edge.
        return drawTextToBitmap(context, src, title, paint, bounds, src.getWidth() - bounds.width() - dp2px(context, x_dp),
                src.getHeight() - dp2px(context, y_dp));
    }

    public static Bitmap drawTextToRightTop(Context context, Bitmap src,
            String title, int textSize_dp, int color, int x_dp, int y_dp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize_dp));
        Rect bounds = new Rect();
        paint.getTextBounds(title, 0, title.length(), bounds);
        // Combines the right-edge x of the bottom-right variant with the top-anchored baseline of
        // the top-left variant.
        return drawTextToBitmap(context, src, title, paint, bounds,
                src.getWidth() - bounds.width() - dp2px(context, x_dp),
                dp2px(context, y_dp) + bounds.height());
    }

    public static Bitmap drawTextToLeftBottom(Context context, Bitmap src,
            String title, int textSize_dp, int color, int x_dp, int y_dp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize_dp));
        Rect bounds = new Rect();
        paint.getTextBounds(title, 0, title.length(), bounds);
        // The baseline is y_dp above the bottom edge, so only descenders reach below that line.
        return drawTextToBitmap(context, src, title, paint, bounds,
                dp2px(context, x_dp), src.getHeight() - dp2px(context, y_dp));
    }

    public static Bitmap drawTextToCenter(Context context, Bitmap src,
            String title, int textSize_dp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize_dp));
        Rect bounds = new Rect();
        paint.getTextBounds(title, 0, title.length(), bounds);
        // The baseline is placed half the text height below the middle, which centres the glyph
        // box vertically. Example: with a height of 1000 and 40 px text the baseline is at 520, so
        // the text spans roughly 480 to 520.
        return drawTextToBitmap(context, src, title, paint, bounds,
                (src.getWidth() - bounds.width()) / 2,
                (src.getHeight() + bounds.height()) / 2);
    }

    /**
     * 文字添加到图片
     *
     * @param paddingLeft
     *            文字在图片的横坐标
     * @param paddingTop
     *            文字基线在图片的纵坐标
     */
    private static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap,
            String gText, Paint paint, Rect bounds, int paddingLeft,
            int paddingTop) {

        // getConfig returns null when the pixel format has no public Config; ARGB_8888 is used in
        // that case.
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        paint.setDither(true); // 获取更清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些

        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Canvas needs a mutable bitmap, and decoded bitmaps are often immutable; the copy is what
        // gets drawn on and returned.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);

        // paddingLeft is the text's left edge and paddingTop its baseline, not its top.
        canvas.drawText(gText, paddingLeft,
                paddingTop,
                paint);

        return bitmap;
    }

    /**
     * 根据给定的width 和height 拉伸图片
     */
    public static Bitmap scaleWithWH(Bitmap bitmap, double newWidth, double newHeight) {
        // A zero target size or a null bitmap returns the input itself rather than a new bitmap;
        // negative sizes are not caught here.
        if (newWidth == 0 || newHeight == 0 || bitmap == null) {
            return bitmap;
        }
        // 获取这个图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = (float) (newWidth / width);
        float scaleHeight = (float) (newHeight / height);
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // The scale factors are target ÷ current, e.g. 540 / 1080 = 0.5. createBitmap with the
        // matrix and filtering on produces a new bitmap of about the target size.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }


    /**
     * Multiplies by the density and adds 0.5 before truncating, so positive results round to
     * nearest. Example: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }



    // 保存图片
    public static void saveBitmap(Context context, Bitmap b, String picName) {
        // Two exact, case-sensitive brand strings send the file to DCIM/Camera; every other brand
        // saves directly under DCIM.
        String path;
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;
        } else if (Build.BRAND.equals("Huawei")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + picName;
        }
        File file = new File(path);
        // An existing file with the same name is deleted first, so a save replaces it.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 90. Flush and MediaStore insertion happen only when compress
            // reports success; the stream is always closed.
            if (b.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                // Asks the media store to insert the image from that path, using picName as its
                // title.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), picName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, the method returns before the scan broadcast; other
            // I/O errors fall through and the broadcast is still sent.
            return;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //发送广播，通知刷新图库的显示
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
    }

    /**
     * 给图片添加水印
     */
    public static Bitmap createWaterMaskImage(Context mContext, Bitmap src, Bitmap watermark) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        // The watermark is scaled to a quarter of the source width and keeps its aspect ratio
        // through div rounded to two places. Example: a 1080 px source and a 400×100 watermark
        // give a width of 270, a ratio of 0.675 that rounds to 0.68, and a height of 68.
        int newWaterW = w / 4;
        int newWaterh = (int) (wh * div(newWaterW, ww, 2));
        watermark = imageScale(watermark, newWaterW, newWaterh);
        // Unlike createWaterMaskBitmap, the tiled result uses ARGB_4444, which has a lower colour
        // depth.
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(src, 0, 0, null);
        // The tile steps are three quarters of the scaled watermark width and one fifteenth of the
        // source height. They are then treated as dp, so at density 3 a width step of 202 and a
        // height step of 128 become 606 px and 384 px.
        int PWidth = newWaterW * 3 / 4;
        int PHeight = h / 15;
        // The grid starts one full image size before the origin and runs 500 past the far edges,
        // which leaves room for the rotation to swing tiles into the visible area.
        float x = -w;
        float y = -h;
        // Rotates the whole canvas by −30° about its top-left corner, so every tile row comes out
        // slanted.
        canvas.rotate(-30);
        // 在旋转后的画布上平铺水印
        while (y <= h + 500) {
            while (x < w + 500) {
                canvas.drawBitmap(watermark, x, y, null);
                x += dip2px(mContext, PWidth);
            }
            // x is reset at the end of each row so every row starts at the same rotated x.
            x = -w;
            y += dip2px(mContext, PHeight);
        }

        canvas.save();
        canvas.restore();
        return newb;
    }

    /**
     * Uses the same rounding as dp2px.
     */
    public static int dip2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected before any division.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString makes BigDecimal use the printed decimal digits, not the
        // binary expansion, so 0.1 stays exactly 0.1. A zero divisor makes divide throw
        // ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at the given scale, so 2 / 3 at scale 2 is 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 根据设定的宽度和高度参数，缩放图片
     *
     * @param bitmap
     *            需要缩放的图片
     * @param newWidth
     *            期望的宽度
     * @param newHeight
     *            期望的高度
     * @return 返回缩放后的图片
     */
    public static Bitmap imageScale(Bitmap bitmap, int newWidth, int newHeight) {
        // 获取图片的宽和高
        int width = bitmap.getWidth();
        // There is no null or zero guard here, unlike scaleWithWH. The factors are target ÷
        // current, e.g. 270 / 400 = 0.675.
        int height = bitmap.getHeight();
        // 创建操作图片的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放率
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        // 设置缩放率
        matrix.postScale(scaleWidth, scaleHeight);
        // 创建缩放后的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }


    /**
     * 添加水印
     */
    public static void addWaterMark(Context context, File picPath) {
        // Decodes the picture and passes it unchanged to BitmapUtils.saveBitmapToPhoto under the
        // same file name in a subfolder of the picture directory. Any exception, including one
        // caused by a file that fails to decode, is printed and swallowed, so the caller gets no
        // signal.
        if (picPath == null) {
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(picPath.getPath());
            File pictureFileDir = FileUtils.getPictureFileDir(context);
            File xiaoshou = new File(pictureFileDir, "manxiaoshou");
            // The folder is created when it is missing or when a non-directory already exists at
            // that path.
            if (!xiaoshou.exists() || !xiaoshou.isDirectory()) {
                xiaoshou.mkdirs();
            }
            BitmapUtils.saveBitmapToPhoto(context, bitmap, xiaoshou.getPath() + File.separator + picPath.getName());
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
