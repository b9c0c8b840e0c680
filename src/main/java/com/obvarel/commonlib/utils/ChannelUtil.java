/*
 * Finds a channel name inside the installed APK. It scans the archive for the first entry whose
 * name starts with "META-INF/channel" and keeps the text after that name's first underscore.
 * getChannelWithDefault swaps in a fixed fallback name, chosen by the debug flag, when nothing is
 * found.
 */
package com.obvarel.commonlib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 获取apk包内的渠道值
 */
public class ChannelUtil {

    private static final String CHANNEL_KEY = "channel";

    public static String getChannelWithDefault(Context context, Boolean isDebug) {
        String channel = getChannel(context);
        // isDebug is a boxed Boolean, so passing null throws a NullPointerException when it is
        // unboxed.
        if (isDebug) {
            return TextUtils.isEmpty(channel) ? "babycare-test" : channel;
        }
        return TextUtils.isEmpty(channel) ? "babycare-release" : channel;
    }

    /**
     * 获取渠道
     *
     * @param context 上下文
     * @return 渠道名
     */
    public static String getChannel(Context context) {
        return getChannelFromApk(context, CHANNEL_KEY);
    }

    /**
     * 从apk中获取渠道信息
     *
     * @param context    上下文
     * @param channelKey 渠道标识
     * @return 渠道名
     */
    private static String getChannelFromApk(Context context, String channelKey) {
        String ret = "";
        //从apk包中获取
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        //默认放在META-INF/里， 所以需要再拼接一下
        String key = "META-INF/" + channelKey;
        ZipFile zipfile = null;
        try {
            // sourceDir is the path of the installed APK, which is opened as a zip archive.
            zipfile = new ZipFile(sourceDir);
            Enumeration entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // The first matching entry wins, and later entries are never looked at.
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The archive is closed in finally, so it is released even when reading fails.
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // For example, "META-INF/channel_abc_x" splits at "_" into a first part
        // "META-INF/channel", and the substring after it is "abc_x". With no match, ret stays "",
        // which splits into one part, so "" is returned.
        String[] split = ret.split("_");
        if (split != null && split.length >= 2) {
            return ret.substring(split[0].length() + 1);
        }
        return "";
    }
}
