/*
 * Scans a code from the live camera preview or from a gallery image and finishes with its text.
 * The activity wires the nested Scanner to its views. Scanner opens the camera once the activity
 * is resumed and the surface exists, then runs a loop: the main-thread handler asks for one
 * preview frame, a "decode" HandlerThread decodes it, and a failure asks for the next frame. The
 * result reaches handleDecode through the onResult callback. Lifecycle and surface callbacks start
 * and stop this loop through resumed, hasSurface and decodeHandler.
 */
package com.pelreria.merchant.adapter.view.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.verification.ManualVerificationActivity;
import com.pelreria.merchant.adapter.view.qrcode.camera.CameraManager;
import com.pelreria.merchant.adapter.view.qrcode.result.ResultHandler;
import com.pelreria.merchant.adapter.view.qrcode.result.ResultHandlerFactory;
import com.pelreria.merchant.databinding.ActivityCaptureBinding;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Scans a code with the camera, or from a picked image, and returns its text under RESULT. A
 * picked image without a code ends the screen with RESULT_FIRST_USER.
 */
public class CaptureActivity extends BaseViewBindingActivity<ActivityCaptureBinding> {

    /**
     * Extra key for the scanned text; BindMachineActivity and QRCodeManager use the same key.
     */
    public static final String RESULT = "result";

    private Scanner scanner;
    private ActivityResultLauncher<Intent> pickLauncher;

    @Override
    protected ActivityCaptureBinding initViewBinding(LayoutInflater inflater) {
        return ActivityCaptureBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        scanner = new Scanner(this, viewBinding.previewView, viewBinding.viewFinderView, this::handleDecode);
        // Registered in init so the launcher exists before the activity starts; only RESULT_OK
        // with data reaches the scanner, and a cancelled pick changes nothing.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                scanner.decodeImage(result.getData().getData());
            }
        });
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.capturePhoto.setOnClickListener(v -> pickLauncher.launch(Scanner.pickIntent()));
        viewBinding.tvManualInput.setOnClickListener(v -> {
            ManualVerificationActivity.launcher(this, "");
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.resume();
    }

    @Override
    protected void onPause() {
        scanner.pause();
        super.onPause();
    }

    private void handleDecode(Result rawResult) {
        ResultHandler handler = ResultHandlerFactory.makeResultHandler(this, rawResult);
        setResult(RESULT_OK, new Intent().putExtra(RESULT, handler.getDisplayContents()));
        finish();
    }

    /**
     * Camera preview and decoding shared with BindMachineActivity. Frames are decoded on a
     * "decode" thread; the decode, decode_succeeded, decode_failed, restart_preview and quit
     * messages drive the loop.
     */
    @SuppressWarnings("deprecation")
    static final class Scanner implements SurfaceHolder.Callback, Handler.Callback {

        /**
         * Shared read-only hints for every decode: TRY_HARDER trades speed for a more thorough
         * search, and CHARACTER_SET reads byte content as UTF-8.
         */
        private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

        static {
            HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        }

        private final Activity activity;
        private final SurfaceView surfaceView;
        private final Consumer<Result> onResult;
        private final CameraManager cameraManager = new CameraManager();
        /**
         * Both handlers use this Scanner as their callback. handleMessage therefore sees
         * main-thread messages (restart_preview, decode_failed, decode_succeeded) and
         * decode-thread messages (decode, quit).
         */
        private final Handler handler = new Handler(Looper.getMainLooper(), this);
        /**
         * Handler of the current decode thread. It is null while the camera is stopped, and the
         * frame callback uses that to drop late frames.
         */
        private Handler decodeHandler;
        /**
         * The camera starts only when both flags are true; whichever of resume or surfaceCreated
         * comes second starts it.
         */
        private boolean hasSurface;
        private boolean resumed;

        Scanner(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, Consumer<Result> onResult) {
            this.activity = activity;
            this.surfaceView = surfaceView;
            this.onResult = onResult;
            viewfinderView.setCameraManager(cameraManager);
            surfaceView.getHolder().addCallback(this);
        }

        static Intent pickIntent() {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            return intent;
        }

        void resume() {
            resumed = true;
            if (hasSurface) {
                startCamera();
            }
        }

        void pause() {
            resumed = false;
            stopCamera();
        }

        private void startCamera() {
            // Returning early when the camera is open keeps repeated calls from opening it twice
            // or starting a second decode thread.
            if (cameraManager.isOpen()) {
                return;
            }
            try {
                cameraManager.openDriver(surfaceView.getHolder());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            HandlerThread thread = new HandlerThread("decode");
            thread.start();
            decodeHandler = new Handler(thread.getLooper(), this);
            cameraManager.startPreview();
            // restart_preview starts the loop by requesting the first frame once preview is
            // running.
            handler.sendEmptyMessage(R.id.restart_preview);
        }

        private void stopCamera() {
            // Order matters. Pending main-thread messages are dropped first, so no queued
            // decode_failed asks for another frame. Then the decode thread is told to quit and
            // forgotten, and only then is the camera released.
            handler.removeCallbacksAndMessages(null);
            if (decodeHandler != null) {
                decodeHandler.sendEmptyMessage(R.id.quit);
                decodeHandler = null;
            }
            cameraManager.closeDriver();
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == R.id.restart_preview || msg.what == R.id.decode_failed) {
                // Preview callbacks are one-shot, so each request yields a single frame; a failed
                // decode comes back here to ask for the next one.
                cameraManager.requestPreviewFrame((data, camera) -> {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    Handler target = decodeHandler;
                    // Reading decodeHandler into a local once means a frame that arrives after
                    // stopCamera is dropped instead of being posted.
                    if (target != null && size != null) {
                        target.obtainMessage(R.id.decode, size.width, size.height, data).sendToTarget();
                    }
                });
            } else if (msg.what == R.id.decode) {
                byte[] data = (byte[]) msg.obj;
                Result result = null;
                // The Y plane of an NV21 frame is its first width*height bytes. For 1280x720 that
                // is 921600 bytes; a shorter buffer counts as a failed decode.
                if (data != null && data.length >= msg.arg1 * msg.arg2) {
                    result = decode(new PlanarYUVLuminanceSource(data, msg.arg1, msg.arg2, 0, 0, msg.arg1, msg.arg2, false));
                }
                // The outcome goes back to the main thread. A failure re-enters the frame-request
                // branch above, so the loop runs until a code is found or the camera stops.
                handler.obtainMessage(result != null ? R.id.decode_succeeded : R.id.decode_failed, result).sendToTarget();
            } else if (msg.what == R.id.decode_succeeded) {
                // A success after pause is ignored. Otherwise the camera is stopped, which ends
                // the loop, before the result is delivered.
                if (resumed) {
                    stopCamera();
                    onResult.accept((Result) msg.obj);
                }
            } else if (msg.what == R.id.quit) {
                // Runs on the decode thread, so this ends that thread's looper.
                Looper.myLooper().quit();
            }
            return true;
        }

        /** Decodes the picked image; no code found ends the screen with RESULT_FIRST_USER. */
        void decodeImage(Uri uri) {
            Result result = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                // Samples large images down toward about 1024 pixels on the long side. For
                // 4000x3000 it requests 4000/1024 = 3; any image whose long side is below 2048
                // gets 1 and is read at full size.
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
                options.inJustDecodeBounds = false;
                Bitmap bitmap;
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                result = decode(new RGBLuminanceSource(width, height, pixels));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result != null) {
                stopCamera();
                onResult.accept(result);
            } else {
                // RESULT_FIRST_USER is neither OK nor CANCELED, so QRCodeManager passes its
                // failure text to the listener.
                activity.setResult(Activity.RESULT_FIRST_USER);
                activity.finish();
            }
        }

        /**
         * Builds a fresh reader per call, so the decode thread and a main-thread image decode
         * share no reader state. Any ReaderException, whether no code or an unreadable one,
         * becomes null.
         */
        private static Result decode(LuminanceSource source) {
            try {
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            } catch (ReaderException e) {
                return null;
            }
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            hasSurface = true;
            if (resumed) {
                startCamera();
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            hasSurface = false;
        }
    }
}
