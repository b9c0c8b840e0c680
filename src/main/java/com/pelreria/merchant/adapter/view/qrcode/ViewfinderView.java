/*
 * Draws the overlay for a barcode camera preview: a tint across the whole view, four rounded
 * corner brackets with gradient strokes around a centered square frame, and a lens-shaped line
 * that slides down the frame. Nothing is drawn until setCameraManager has been called. After that,
 * the frame is computed once on the first draw and reused. Each onDraw moves the scan line and
 * schedules the next draw of the frame area about 16 ms later, which keeps the animation running.
 * drawResultBitmap and drawViewfinder switch the tint between the result and mask colors, and
 * addPossibleResultPoint fills a bounded list under a lock.
 */
package com.pelreria.merchant.adapter.view.qrcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.qrcode.camera.CameraManager;
import com.pelreria.merchant.utils.DisplayUtils;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public final class ViewfinderView extends View {

    /**
     * 刷新界面的时间
     */
    private static final long ANIMATION_DELAY = 16L;
    private static final int CURRENT_POINT_OPACITY = 0xA0;
    /**
     * Cap on stored possible result points; once it is passed, addPossibleResultPoint cuts the
     * list back to its newest half.
     */
    private static final int MAX_RESULT_POINTS = 20;
    /**
     * Extra pixels added on every side of the frame when the partial redraw is scheduled.
     */
    private static final int POINT_SIZE = 6;
    /**
     * Null until setCameraManager is called; onDraw returns without drawing while it is null.
     */
    private CameraManager cameraManager;
    private final Paint paint;
    /**
     * onDraw only checks whether this is set: when it is, the tint uses resultColor instead of
     * maskColor.
     */
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    // 扫描线
    private final Paint paintLine;
    private final Paint paintBg;
    /**
     * Start and end colors shared by the scan line gradient and all four corner gradients.
     */
    private int[] colors = new int[2];
    /**
     * Scan line position in view pixels, kept between frames so the line keeps moving.
     */
    private int scanLineY = 0;

    /**
     * These paths are reused on every draw and reset before being rebuilt, so no path is allocated
     * per frame.
     */
    Path pathTopLeft = new Path();
    Path pathTopRight = new Path();
    Path pathBottomLeft = new Path();
    Path pathBottomRight = new Path();
    Path pathScanLine = new Path();

    /**
     * Pixel length of each corner bracket leg; it is also the side of the arc's bounding square,
     * so the corner radius is half of it.
     */
    private int cornerLength = 60;
    // 扫描框宽度的一半
    private int scanWidth;

    // 扫描框
    private Rect frame = null;
    /**
     * Guarded by synchronizing on the list itself.
     */
    private List<ResultPoint> possibleResultPoints;
    // This constructor is used when the class is built from an XML resource.

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        possibleResultPoints = new ArrayList<>(5);

        paintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        colors[0] = getResources().getColor(R.color.scan_line_start);
        colors[1] = getResources().getColor(R.color.scan_line_end);

        paintBg.setStyle(Paint.Style.STROKE); //空心
        paintBg.setStrokeCap(Paint.Cap.ROUND); //设置圆角
        paintBg.setStrokeWidth(10);
        // Zero-length placeholder gradient; onDraw replaces it with one that spans the frame once
        // the frame is known.
        Shader mShader = new LinearGradient(0, 0, 0, 0,
                colors[0], colors[1], Shader.TileMode.MIRROR);

        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLine.setStyle(Paint.Style.FILL); //实心
        paintLine.setShader(mShader);

        // The frame extends this far on each side of the view center, so it is a 246 dp square.
        scanWidth = DisplayUtils.dp2px(context, 123);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        // Computed only on the first draw. For a 1080x1920 view with scanWidth 369 px, frame is
        // (171, 591, 909, 1329). Later size changes do not move it.
        if (frame == null) {
            frame = new Rect(getWidth() / 2 - scanWidth, getHeight() / 2 - scanWidth,
                             getWidth() / 2 + scanWidth, getHeight() / 2 + scanWidth);
            // Horizontal gradient from frame.left to frame.right, so the scan line shades from one
            // color to the other across the frame.
            paintLine.setShader(new LinearGradient(frame.left, 0, frame.right, 0,
                    colors[0], colors[1], Shader.TileMode.MIRROR));
        }
        // Draw the mask over the whole view
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        drawShadowView(canvas, paint);

        // Each corner is a straight leg, a quarter arc of radius cornerLength/2, and a second leg.
        // forceMoveTo is false, so the arc joins the line before it without a gap.
        pathTopLeft.reset();
        pathTopLeft.moveTo(frame.left, frame.top + cornerLength);
        pathTopLeft.lineTo(frame.left, frame.top + cornerLength / 2);
        pathTopLeft.arcTo(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerLength, 180, 90, false);
        pathTopLeft.lineTo(frame.left + cornerLength, frame.top);
        // The gradient runs diagonally from the outer end of the vertical leg to the outer end of
        // the horizontal leg.
        Shader mShaderTL = new LinearGradient(frame.left, frame.top + cornerLength, frame.left + cornerLength, frame.top,
                                              colors[1], colors[0], Shader.TileMode.MIRROR);
        paintBg.setShader(mShaderTL);
        //左上角
        canvas.drawPath(pathTopLeft, paintBg);

        pathTopRight.reset();
        pathTopRight.moveTo(frame.right - cornerLength, frame.top);
        pathTopRight.lineTo(frame.right - cornerLength / 2, frame.top);
        pathTopRight.arcTo(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerLength, 270, 90, false);
        pathTopRight.lineTo(frame.right, frame.top + cornerLength);
        Shader mShaderTR = new LinearGradient(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerLength,
                                              colors[0], colors[1], Shader.TileMode.MIRROR);
        paintBg.setShader(mShaderTR);
        //右上角
        canvas.drawPath(pathTopRight, paintBg);

        pathBottomLeft.reset();
        pathBottomLeft.moveTo(frame.left + cornerLength, frame.bottom);
        pathBottomLeft.lineTo(frame.left + cornerLength / 2,frame.bottom);
        pathBottomLeft.arcTo(frame.left, frame.bottom - cornerLength, frame.left + cornerLength, frame.bottom, 90, 90, false);
        pathBottomLeft.lineTo(frame.left, frame.bottom - cornerLength);
        Shader mShaderBL = new LinearGradient(frame.left + cornerLength, frame.bottom, frame.left,frame.bottom - cornerLength,
                                              colors[0], colors[1], Shader.TileMode.MIRROR);
        paintBg.setShader(mShaderBL);
        //左下角
        canvas.drawPath(pathBottomLeft, paintBg);

        pathBottomRight.reset();
        pathBottomRight.moveTo(frame.right ,frame.bottom - cornerLength);
        pathBottomRight.lineTo(frame.right , frame.bottom - cornerLength / 2);
        pathBottomRight.arcTo(frame.right - cornerLength, frame.bottom - cornerLength, frame.right, frame.bottom, 0, 90, false);
        pathBottomRight.lineTo(frame.right - cornerLength, frame.bottom);
        Shader mShaderBR = new LinearGradient(frame.right, frame.bottom - cornerLength, frame.right - cornerLength,frame.bottom,
                                              colors[1], colors[0], Shader.TileMode.MIRROR);
        paintBg.setShader(mShaderBR);
        //右下角
        canvas.drawPath(pathBottomRight, paintBg);

        // Draw the scan line moving through the frame to show decoding is active
        if (scanLineY < frame.top || scanLineY > frame.bottom - 16) {
            // This check also handles the first draw, when scanLineY is still 0 and normally lies
            // above frame.top. The line starts again at the top once it is within 16 px of the
            // bottom.
            scanLineY = frame.top;
        }
        // The line moves 3 px per frame, so in the 738 px frame from the example above one sweep
        // takes about 240 draws.
        scanLineY += 3;

        // Two quadratic curves between points inset 30 px from each side, bowing 3 px below and
        // then 3 px above, close a thin lens that paintLine fills.
        pathScanLine.reset();
        pathScanLine.moveTo(frame.left + 30, scanLineY);
        pathScanLine.quadTo(frame.left + frame.width() / 2, scanLineY + 3, frame.right - 30, scanLineY );
        pathScanLine.quadTo(frame.left + frame.width() / 2, scanLineY - 3, frame.left + 30, scanLineY );
        canvas.drawPath(pathScanLine, paintLine);

        // Request another update at the animation interval, but only repaint the scan frame area,
        // not the entire viewfinder mask.
        // 只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(ANIMATION_DELAY, frame.left - POINT_SIZE, frame.top - POINT_SIZE, frame.right + POINT_SIZE, frame.bottom + POINT_SIZE);

    }

    /**
     * 绘制覆盖整个控件的遮罩
     */
    private void drawShadowView(Canvas canvas, Paint paint) {
        // Fills the full view bounds with the given paint.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }


    /**
     * Copies the bitmap out and clears the field before recycling it, so the field never points to
     * a recycled bitmap. The redraw then uses maskColor.
     */
    public void drawViewfinder() {
        Bitmap resultBitmap = this.resultBitmap;
        this.resultBitmap = null;
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        invalidate();
    }

    /**
     * The bitmap is recycled by the next drawViewfinder call.
     */
    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    /**
     * Adds under the list lock. At 21 points, the oldest 11 (21 - 20/2) are removed, leaving the
     * newest 10.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            if (size > MAX_RESULT_POINTS) {
                // trim it
                points.subList(0, size - MAX_RESULT_POINTS / 2).clear();
            }
        }
    }

}
