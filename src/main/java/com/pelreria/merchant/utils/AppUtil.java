/*
 * Downloads an APK in the background, shows its progress in a system notification, and opens the
 * package installer when the download finishes. downloadManager first calls initNotifications to
 * build the shared notification manager and builder, then hands the transfer to
 * OkHttpDownloadManager, whose callbacks update both the caller's listener and the notification.
 * On completion, installApp looks for the file by version code, so the download file name and
 * installApp's naming must agree. The static fields are shared by every call, so a new download
 * replaces the builder and listener used by any earlier one.
 */
package com.pelreria.merchant.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.pelreria.merchant.R;
import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.request.OkHttpDownloadManager;

import java.io.File;

public class AppUtil {

    /**
     * Set by initNotifications; downloadManager depends on it being set before its first notify
     * call.
     */
    public static NotificationManager mNotifyMgr;
    public static Notification.Builder builder;
    public static final int NOTIFICATION_ID = 0X111;
    public interface DownloadManagerListener{
        void downloadProgress(int progress);
        void downloadCompleted();
        void downloadError();
    }
    /**
     * Static, so each downloadManager call replaces it, and callbacks from an earlier download
     * reach the newest listener.
     */
    public static AppUtil.DownloadManagerListener actionListener;

    /**
     * The download is only installed if fileName matches the "csb_" + latestVersion + ".apk" name
     * that getApkFile builds in the same directory.
     */
    public static void downloadManager(String url, String fileName, String latestVersion, AppUtil.DownloadManagerListener actionListener){
        initNotifications(0);
        mNotifyMgr.notify(NOTIFICATION_ID, builder.build());
        AppUtil.actionListener = actionListener;
        OkHttpDownloadManager.getInstance().download(url, FileUtils.getAppDownloadFileDir(), fileName, new OkHttpDownloadManager.DownloadProgressListener() {
            @Override
            public void downloadProgress(long downloadedBytes, long totalBytes) {

                // Multiplying by 1f makes the division floating point, so 512 of 2048 bytes gives
                // 0.25 * 100 = 25, where integer division would give 0.
                int progress = (int) (downloadedBytes * 1f / totalBytes * 100);
                if (AppUtil.actionListener != null) {
                    AppUtil.actionListener.downloadProgress(progress);
                }
                builder.setContentText("正在下载中，已完成" + progress + "%");
                // Reposting under the same id updates the notification in place rather than adding
                // a new one.
                mNotifyMgr.notify(NOTIFICATION_ID, builder.build());

            }

            @Override
            public void downloadCompleted() {
                if (AppUtil.actionListener != null) {
                    AppUtil.actionListener.downloadCompleted();
                }
                // The caller's listener is told before the installer is launched, and the progress
                // notification is removed only after installApp returns.
                installApp(latestVersion);
                mNotifyMgr.cancel(NOTIFICATION_ID);
            }

            @Override
            public void downloadError(String errorMessage) {
                if (AppUtil.actionListener != null) {
                    AppUtil.actionListener.downloadError();
                }
                mNotifyMgr.cancel(NOTIFICATION_ID);
            }

            @Override
            public boolean checkDiskSize(long totalBytes) {
                // 不检查存储空间，始终继续下载
                return true;
            }
        });
    }



    /**
     * Returns without any signal if there is no current activity, the APK is missing, or launching
     * the installer throws.
     */
    public static void installApp(String code) {
        try {
            Activity activity = BaseApplication.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            File apkFile = getApkFile(code);
            if (!apkFile.exists()) {
                return;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the intent start from the application context's task and not just the
            // activity's.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT > 23) {
                // On these versions the file is exposed as a content URI through the app's file
                // provider, and the read grant lets the installer open it.
                uri = FileProvider.getUriForFile(BaseApplication.getInstance(), "com.pelreria.merchant.fileProvider", apkFile);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File getApkFile(String versionCode) {
        String fileName = "csb_" + versionCode + ".apk";
        return new File(FileUtils.getAppDownloadFileDir(), fileName);
    }

    /**
     * Rebuilds the builder on each call, so earlier text and settings are lost; a progress of 100
     * or more shows the completion text instead of a percentage.
     */
    public static void initNotifications(int progress) {
        mNotifyMgr =  (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "csb";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String CHANNEL_ID = "csb" + (char) 33;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            // Clearing the channel sound, together with setOnlyAlertOnce, keeps repeated progress
            // updates silent.
            mChannel.setSound(null, null);

            if (mNotifyMgr != null) {
                mNotifyMgr.createNotificationChannel(mChannel);
            }
            builder = new Notification.Builder(BaseApplication.getInstance(), CHANNEL_ID);
            builder.setContentTitle("车事帮");
            if (progress >= 100) {
                builder.setContentText("下载完成立即安装");
            } else {
                builder.setContentText("正在下载中，已完成" + progress + "%");
            }
            builder.setSmallIcon(R.mipmap.app_logo);
            builder.setOnlyAlertOnce(true);
        } else {
            builder = new Notification.Builder(BaseApplication.getInstance());
            // Checked separately because this branch covers versions below O, and the two-argument
            // setSound exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                builder.setSound(null, null);
            }
            builder.setContentTitle("车事帮");
            if (progress >= 100) {
                builder.setContentText("下载完成立即安装");
            } else {
                builder.setContentText("正在下载中，已完成" + progress + "%");
            }
            builder.setSmallIcon(R.mipmap.app_logo);
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            builder.setOnlyAlertOnce(true);
        }
    }
}
