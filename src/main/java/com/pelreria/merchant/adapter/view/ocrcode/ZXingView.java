/*
 * Stacks a SurfaceView for the camera preview under a ScanBoxView overlay and drives a
 * CameraManager from its public methods. hasSurface, set by the surface callbacks, decides whether
 * startCamera can start the preview. When the surface appears while the camera is already open,
 * surfaceCreated calls startCamera again, so the preview begins then. saveScreenImage requests a
 * single preview frame and passes it to writeFrame, which converts it and writes it to the file.
 */
package com.pelreria.merchant.adapter.view.ocrcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.qrcode.camera.CameraManager;
import com.pelreria.merchant.eventbus.AnyEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Camera preview with a scan box on top. saveScreenImage writes the next camera frame to
 * DCIM/camera/cut.jpg on external storage and then posts event 12.
 */
@SuppressWarnings("deprecation")
public class ZXingView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Public so screens can call its setters for the box sizes; changeToScanBarcodeStyle flips its
     * isBarcode flag directly.
     */
    public final ScanBoxView mScanBoxView;
    private final SurfaceView surfaceView;
    private final CameraManager cameraManager = new CameraManager();
    private boolean hasSurface;

    public ZXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        mScanBoxView = new ScanBoxView(context, attrs);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void changeToScanBarcodeStyle() {
        mScanBoxView.isBarcode = true;
        mScanBoxView.invalidate();
    }

    public void startCamera() {
        try {
            // Without a surface the driver opens with a null holder and no preview starts;
            // exceptions from opening are only printed, which leaves the view without a preview.
            cameraManager.openDriver(hasSurface ? surfaceView.getHolder() : null);
            if (hasSurface) {
                cameraManager.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        cameraManager.closeDriver();
    }

    public void openFlashlight() {
        cameraManager.setTorch(true);
    }

    public void closeFlashlight() {
        cameraManager.setTorch(false);
    }

    public void onDestroy() {
        stopCamera();
    }

    /** Without an open camera no frame comes: the old file is removed and event 12 still follows. */
    public void saveScreenImage() {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/camera/cut.jpg");
        boolean requested = cameraManager.requestPreviewFrame((data, camera) -> {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // A missing preview size or a failed write deletes the file, so no image from an
            // earlier call is left at the path posted next.
            if (size == null || !writeFrame(data, size.width, size.height, file)) {
                file.delete();
            }
            EventBus.getDefault().post(new AnyEvent<>(12, file.getPath()));
        });
        // When no frame request was made the callback never runs, so the cleanup and the event
        // happen here instead.
        if (!requested) {
            file.delete();
            EventBus.getDefault().post(new AnyEvent<>(12, file.getPath()));
        }
    }

    /** Converts an NV21 frame to RGB, turns it upright (90°) and saves it as JPEG. */
    private static boolean writeFrame(byte[] data, int width, int height, File file) {
        int frameSize = width * height;
        // NV21 holds width × height luma bytes followed by half as many interleaved chroma bytes,
        // so a 640 × 480 frame needs at least 460800 bytes; shorter data is rejected before any
        // indexing.
        if (data == null || data.length < frameSize * 3 / 2) {
            return false;
        }
        int[] argb = new int[frameSize];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = data[y * width + x] & 0xff;
                // Each 2 × 2 block of pixels shares one V, U pair at row y >> 1 of the chroma
                // plane and even column x & ~1, e.g. pixel (5, 3) reads V at frameSize + width + 4
                // and U just after it.
                int uv = frameSize + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xff) - 128;
                int u = (data[uv + 1] & 0xff) - 128;
                // YUV to RGB with the usual BT.601 coefficients; any result outside 0..255 is
                // clamped per channel.
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap frame = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // Rotation swaps the dimensions, so a 640 × 480 frame is saved as a 480 × 640 image.
        Bitmap upright = Bitmap.createBitmap(frame, 0, 0, width, height, matrix, true);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return upright.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static int clamp(float value) {
        // Out-of-range values saturate and in-range ones truncate, e.g. 300.4 becomes 255, -3
        // becomes 0 and 127.9 becomes 127.
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        hasSurface = true;
        // When the camera is already open, startCamera runs again now that a holder exists, and
        // this time it also starts the preview.
        if (cameraManager.isOpen()) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared so a later startCamera call opens without a holder and skips the preview until
        // the surface returns.
        hasSurface = false;
    }

    /** The scan box: a mask around a centred rectangle with a border and corner marks. */
    public static class ScanBoxView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int maskColor;
        private final int borderColor;
        private final int cornerColor;
        private final float cornerLength;
        private final float cornerSize;
        private int rectWidth;
        private int rectHeight;
        private int barcodeRectHeight;
        /**
         * Makes onDraw use barcodeRectHeight instead of rectHeight for the box height; it is
         * package-visible so ZXingView can switch it.
         */
        boolean isBarcode;

        ScanBoxView(Context context, AttributeSet attrs) {
            super(context);
            float dp = context.getResources().getDisplayMetrics().density;
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QRCodeView);
            rectWidth = ta.getDimensionPixelSize(R.styleable.QRCodeView_qrcv_rectWidth, (int) (200 * dp));
            rectHeight = rectWidth;
            barcodeRectHeight = ta.getDimensionPixelSize(R.styleable.QRCodeView_qrcv_barcodeRectHeight, (int) (140 * dp));
            isBarcode = ta.getBoolean(R.styleable.QRCodeView_qrcv_isBarcode, false);
            maskColor = ta.getColor(R.styleable.QRCodeView_qrcv_maskColor, 0x33FFFFFF);
            borderColor = ta.getColor(R.styleable.QRCodeView_qrcv_borderColor, 0xFFFFFFFF);
            cornerColor = ta.getColor(R.styleable.QRCodeView_qrcv_cornerColor, 0xFFFFFFFF);
            cornerLength = ta.getDimension(R.styleable.QRCodeView_qrcv_cornerLength, 20 * dp);
            cornerSize = ta.getDimension(R.styleable.QRCodeView_qrcv_cornerSize, 3 * dp);
            ta.recycle();
        }

        public void setRectWidth(int rectWidth) {
            this.rectWidth = rectWidth;
            invalidate();
        }

        public void setRectHeight(int rectHeight) {
            this.rectHeight = rectHeight;
            invalidate();
        }

        public void setBarcodeRectHeight(int barcodeRectHeight) {
            this.barcodeRectHeight = barcodeRectHeight;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            int boxHeight = isBarcode ? barcodeRectHeight : rectHeight;
            // The box is centred, e.g. a 1080 × 1920 view with a 600 px square box gives left 240
            // and top 660.
            float left = (width - rectWidth) / 2f;
            float top = (height - boxHeight) / 2f;
            float right = left + rectWidth;
            float bottom = top + boxHeight;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(maskColor);
            // Four mask strips: full-width bands above and below the box, then side bands only
            // between its top and bottom, so no area is painted twice.
            canvas.drawRect(0, 0, width, top, paint);
            canvas.drawRect(0, bottom, width, height, paint);
            canvas.drawRect(0, top, left, bottom, paint);
            canvas.drawRect(right, top, width, bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            paint.setColor(borderColor);
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setStrokeWidth(cornerSize);
            paint.setColor(cornerColor);
            // Each group of four holds a corner's x and y and the directions of its two marks,
            // e.g. the top-right entry draws cornerLength to the left and downward.
            float[] corners = {left, top, 1, 1, right, top, -1, 1, left, bottom, 1, -1, right, bottom, -1, -1};
            for (int i = 0; i < corners.length; i += 4) {
                float x = corners[i], y = corners[i + 1];
                canvas.drawLine(x, y, x + corners[i + 2] * cornerLength, y, paint);
                canvas.drawLine(x, y, x, y + corners[i + 3] * cornerLength, paint);
            }
        }
    }
}
