/*
 * Resolves and creates the directory where the app keeps downloads, choosing by API level and
 * storage state. On API 23 and above it is the app-specific external files folder named by
 * DOWNLOAD; below that, DOWNLOAD is appended to the base path from getBaseDataDir.
 */
package com.pelreria.merchant.utils;

import android.os.Build;
import android.os.Environment;

import com.pelreria.merchant.MainApplication;

import java.io.File;

public class FileUtils {
    public final static String ANDROID_DATA = "Android/data/";
    public final static String DOWNLOAD = "CSBDownload";

    /**
     * 获取下载文件夹
     */
    public static String getAppDownloadFileDir() {
        String dirPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dirPath = MainApplication.getInstance().getExternalFilesDir(DOWNLOAD).getPath();
            File downloadDir = new File(dirPath);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
        } else {
            String filePath = getBaseDataDir();
            // A separator is added only when missing, so DOWNLOAD is joined with exactly one.
            if (!filePath.endsWith(File.separator)) {
                filePath += File.separator;
            }
            dirPath = filePath + DOWNLOAD;
            File downloadDir = new File(dirPath);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
        }
        return dirPath;
    }

    public static String getBaseDataDir() {
        String baseDir;
        // With external storage mounted the base is "<external root>/Android/data/<package>";
        // otherwise it falls back to the internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String filePath = Environment.getExternalStorageDirectory().getPath();
            if (!filePath.endsWith(File.separator)) {
                filePath += File.separator;
            }
            baseDir = filePath + ANDROID_DATA + MainApplication.getInstance().getPackageName();
        } else {
            baseDir = MainApplication.getInstance().getFilesDir().getPath();
        }
        return baseDir;
    }

}
