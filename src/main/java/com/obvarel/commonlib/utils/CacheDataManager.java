/*
 * Reports and clears the app's cache. It covers the internal cache directory, plus the external
 * one when external storage is mounted. getTotalCacheSize adds the recursive byte totals of both
 * trees and formats the sum. clearAllCache deletes both trees through the recursive deleteDir.
 */
package com.obvarel.commonlib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

//缓存 清除
public class CacheDataManager {
    /**
     * 获取应用程序缓存文件夹下的所有缓存文件的大小
     * 参数传递时通常为getCacheDir()，这里我们是获得到的缓存
     * 大小为这两个目录下所有文件大小的总和
     */
    public static String getTotalCacheSize(Context context) {
        //先获得cache目录
        long cacheSize = getFolderSize(context.getCacheDir());

        //如果手机应用sd卡已挂载
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A null external cache directory is harmless here: getFolderSize catches the
            // resulting exception and counts 0 bytes.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }

        return getFormatSize(cacheSize);
    }

    /**
     * 计算缓存的大小
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();

            // listFiles gives null when the path is not a directory or cannot be read, so such a
            // path counts as 0 bytes.
            if (fileList == null) {
                return 0;
            }

            for (File aFileList : fileList) {
                //如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            // On any exception the method still returns the bytes counted before the failure.
            e.printStackTrace();
        }

        return size;
    }

    public static String getFormatSize(long size) {
        // The digits after the point are leftover kilobytes (0 to 1023), not a decimal fraction.
        // For example, 1572864 bytes gives 1536 KB, so 1 MB plus 512 KB, which prints as "1.512M".
        long kiloByte = size / 1024;
        long megaByte = kiloByte / 1024;
        long kb = kiloByte%1024;
        return (int)megaByte + "." + (int)kb +"M";
    }

    /**
     * 清除app缓存
     */
    public static void clearAllCache(Context context) {
        // The result of each deleteDir call is ignored, so a partial deletion goes unreported.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted. A null directory
     * counts as success.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            if (children == null || children.length == 0) {
                // An empty or unlistable directory returns true here without deleting the
                // directory itself.
                return true;
            }

            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir == null || dir.delete();
    }

}
