package com.pelreria.merchant.utils;

import android.content.Context;
import android.net.Uri;

import com.obvarel.commonlib.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's image folder, and conversions between files and Uris.
 */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();
    private File imagePath;

    public static PathUtil getInstance() {
        return instance;
    }

    public void initDirs(String appKey, String userName, Context context) {
        imagePath = new File(context.getExternalFilesDir(null), appKey + "/" + userName + "/image");
        imagePath.mkdirs();
    }

    public File getImagePath() {
        return imagePath;
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileUtils.fileToUri(context, file);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getRealPathFromUri(context, uri);
    }

    /**
     * A file Uri gives its path; a content Uri is copied to the cache folder, whose copy is returned.
     * Null when it can't be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
