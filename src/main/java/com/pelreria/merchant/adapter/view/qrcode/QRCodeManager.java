/*
 * Requests the camera permission, then launches a scanner activity and passes its outcome to a
 * QRCodeListener. Both launchers are registered directly on the activity's ActivityResultRegistry
 * under keys unique to this instance, and both are unregistered on ON_DESTROY.
 * registerActivityResult must be called before any check…StartScan method, because startScan does
 * nothing while the scan launcher is null.
 */
package com.pelreria.merchant.adapter.view.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.obvarel.commonlib.utils.ToastUtils;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for the camera, starts CaptureActivity (BindMachineActivity in mode 2) and hands the
 * scanned text, or "扫描失败", to the listener. It registers through the activity's result
 * registry, so it may be built at any time, also from a fragment.
 */
public class QRCodeManager {

    /**
     * Per-activity counters used to build registry keys; weak keys let the entry of a destroyed
     * activity be collected.
     */
    private static final Map<Activity, AtomicInteger> sActivityKeys = new WeakHashMap<>();

    private final AppCompatActivity activity;
    private final int mode;
    private final ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Intent> scanLauncher;
    private final String keyPrefix;

    public interface QRCodeListener {
        void onQRCode(String result);
    }

    public QRCodeManager(AppCompatActivity activity) {
        this(activity, 0);
    }

    public QRCodeManager(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        // Each manager in one activity gets the next number. The first uses "QRCodeManager#0", a
        // second "QRCodeManager#1", so their registry keys do not clash.
        this.keyPrefix = keyFor(activity);
        permissionLauncher = activity.getActivityResultRegistry().register(keyPrefix + "#permission",
                new ActivityResultContracts.RequestPermission(), granted -> {
                    if (granted) {
                        startScan();
                    } else {
                        ToastUtils.showToast("请开启相机权限");
                    }
                });
        // Launchers registered on the registry directly are not tied to the lifecycle, so they are
        // released here by hand.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                permissionLauncher.unregister();
                if (scanLauncher != null) {
                    scanLauncher.unregister();
                }
            }
        });
    }

    private static String keyFor(Activity activity) {
        return "QRCodeManager#" + sActivityKeys.computeIfAbsent(activity, key -> new AtomicInteger()).getAndIncrement();
    }

    public void registerActivityResult(QRCodeListener listener) {
        scanLauncher = activity.getActivityResultRegistry().register(keyPrefix + "#scan",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        listener.onQRCode(data.getStringExtra(CaptureActivity.RESULT));
                    } else if (result.getResultCode() != Activity.RESULT_CANCELED) {
                        listener.onQRCode("扫描失败");
                    }
                });
    }

    public void checkPermissionAndStartScan() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    public void checkTickPermissionAndStartScan() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    public void checkSmhxPermissionAndStartScan() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void startScan() {
        if (scanLauncher != null) {
            // Only mode 2 selects BindMachineActivity; every other mode, including the default 0,
            // opens CaptureActivity.
            scanLauncher.launch(new Intent(activity, mode == 2 ? BindMachineActivity.class : CaptureActivity.class));
        }
    }
}
