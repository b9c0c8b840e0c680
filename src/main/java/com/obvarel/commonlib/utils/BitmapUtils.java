package com.obvarel.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Saves the bitmap as a JPEG at path and adds it to the gallery.
     */
    public static void saveBitmapToPhoto(Context context, Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
