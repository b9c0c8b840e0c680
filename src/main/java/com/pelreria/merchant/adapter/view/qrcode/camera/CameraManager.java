/*
 * Wraps android.hardware.Camera for the scanner, which calls openDriver, startPreview,
 * requestPreviewFrame repeatedly and finally closeDriver. Every method is synchronized on the
 * instance, so the camera field and the previewing flag stay consistent across threads. With no
 * camera open, openDriver opens one; every other method does nothing or returns false.
 */
package com.pelreria.merchant.adapter.view.qrcode.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/** Opens the back camera in portrait, runs its preview and hands out single preview frames. */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private Camera camera;
    private boolean previewing;

    /** Opens the camera if needed; a non-null holder becomes the preview display. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() without an id picks the first back-facing camera and returns null when
            // there is none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back camera");
            }
            // Rotates the on-screen preview for portrait; the frame bytes given to preview
            // callbacks keep the sensor orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only where supported, because setParameters throws on an
            // unsupported mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        }
        if (holder != null) {
            camera.setPreviewDisplay(holder);
        }
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void startPreview() {
        // previewing stops preview from being started twice and lets closeDriver stop preview only
        // when it is running.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            camera.release();
            camera = null;
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** The callback gets the next preview frame (NV21). Returns false when no camera is open. */
    public synchronized boolean requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera == null) {
            return false;
        }
        // One-shot: the callback fires for a single frame, so the caller requests again for each
        // frame.
        camera.setOneShotPreviewCallback(callback);
        return true;
    }
}
