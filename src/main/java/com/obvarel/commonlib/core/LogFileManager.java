/*
 * Builds per-day log file paths under the app's external Documents folder and appends text to the
 * request, normal or error file, chosen by a Handler message code. Writing is gated by
 * canPrintLog, which checks for a marker file on external storage; when that check fails, every
 * path getter returns null and nothing is written. LogHandler reads the static instance to resolve
 * paths, so getInstance must have run before it handles a message.
 */
package com.obvarel.commonlib.core;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.FileUtils;
import com.obvarel.commonlib.utils.LogUtils;

import java.io.File;

public class LogFileManager {

    private static final String LOG_DIR = "log";
    private static final String REQUEST_LOG = "request_log.txt";
    private static final String NORMAL_LOG = "normal_log.txt";
    private static final String ERROR_LOG = "error_log.txt";
    /**
     * Message codes that LogHandler switches on to pick the target file.
     */
    private static final int REQUEST_LOG_WHAT = 1;
    private static final int NORMAL_LOG_WHAT = 2;
    private static final int ERROR_LOG_WHAT = 3;

    private static LogFileManager instance;

    public static LogFileManager getInstance() {
        // Double-checked locking creates the instance once; after that, the outer null check skips
        // the lock.
        if (instance == null) {
            synchronized (LogFileManager.class) {
                if (instance == null) {
                    instance = new LogFileManager();
                }
            }
        }

        return instance;
    }

    private LogFileManager() {

    }

    /**
     * Returns the dated directory log/<day>, creating both levels as needed, or null if logging is
     * off or either mkdirs call fails.
     */
    private File createDirFile() {
        // 不允许写日志，就直接返回
        if (!canPrintLog()) {
            return null;
        }

        File dirFile = new File(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), LOG_DIR);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            if (!dirFile.mkdirs()) {
                Log.e("LogFileManager", "writeRequestLog create dir fail path=" + dirFile.getPath());
                return null;
            }
        }

        // One subfolder per day, named by DateTimeUtils.getDayTime, so each day's logs go to
        // separate files.
        File dateDirFile = new File(dirFile, DateTimeUtils.getDayTime(System.currentTimeMillis()));
        if (!dateDirFile.exists() || !dateDirFile.isDirectory()) {
            if (!dateDirFile.mkdirs()) {
                Log.e("LogFileManager", "writeRequestLog create dir fail dateDirFile path=" + dateDirFile.getPath());
                return null;
            }
        }

        return dateDirFile;
    }

    /**
     * Calls createDirFile each time, so the folder for the current day is checked, and created if
     * needed, for every message.
     */
    private String getRequestLogFile() {
        File dirFile = createDirFile();
        if (dirFile == null) {
            return null;
        }

        return dirFile.getPath() + File.separator + REQUEST_LOG;
    }

    private String getNormalLogFile() {
        File dirFile = createDirFile();
        if (dirFile == null) {
            return null;
        }

        return dirFile.getPath() + File.separator + NORMAL_LOG;
    }

    private String getErrorLogFile() {
        File dirFile = createDirFile();
        if (dirFile == null) {
            return null;
        }

        return dirFile.getPath() + File.separator + ERROR_LOG;
    }

    // 外部存储根目录下存在 ikidlion_log.txt 文件时才写日志
    public static boolean canPrintLog() {
        // Any exception while checking external storage is caught and treated as logging off.
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "ikidlion_log.txt");
            if (file.exists() && file.isFile()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void writeRequestLog(String requestUrl, String responseBody) {
    }

    public void writeNormalLog(String tag, String message) {
    }

    public void writeErrorLog(String tag, String message) {
    }

    /**
     * Runs on the Looper it is given, resolves the file from msg.what, then appends msg.obj
     * followed by a newline.
     */
    private static final class LogHandler extends Handler {

        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String logFile = null;
            switch (msg.what) {
                case REQUEST_LOG_WHAT:
                    logFile = instance.getRequestLogFile();
                    break;

                case NORMAL_LOG_WHAT:
                    logFile = instance.getNormalLogFile();
                    break;

                case ERROR_LOG_WHAT:
                    // With no break, this case falls into default, which only breaks, so the
                    // result is the same.
                    logFile = instance.getErrorLogFile();

                // An unknown code leaves logFile null, and the message is dropped.
                default:
                    break;
            }

            if (TextUtils.isEmpty(logFile)) {
                return;
            }

            if (LogUtils.isDebug()) {
                Log.d("LogFileManager", "handleMessage logFile=" + logFile);
            }

            // 将消息写入日志文件
            Object object = msg.obj;
            // Only String payloads are written; null or any other object is dropped.
            if (!(object instanceof String)) {
                return;
            }

            FileUtils.writeContentToFile(object.toString() + "\n", logFile, true);
        }
    }

}
