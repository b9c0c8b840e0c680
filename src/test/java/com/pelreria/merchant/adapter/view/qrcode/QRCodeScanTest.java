package com.pelreria.merchant.adapter.view.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelreria.merchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** Job 13: a QR code in a picked image goes through CaptureActivity back to the QRCodeManager listener. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void pickedImageCodeReachesListener() throws Exception {
        File png = writeQrPng("WO-2024-0001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        QRCodeManager manager = new QRCodeManager(host);
        manager.registerActivityResult(results::add);

        manager.checkSmhxPermissionAndStartScan();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanIntent.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        capture.findViewById(R.id.capture_photo).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(capture.isFinishing());

        shadowOf(host).receiveResult(scanIntent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals(Collections.singletonList("WO-2024-0001"), results);
    }

    private static File writeQrPng(String text) throws Exception {
        int size = 300;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
