/*
 * Downloads a URL to a local file and reports start, per-chunk progress, completion or error
 * through DownloadFileListener callbacks. A lazily created singleton keeps a shared list of
 * registered listeners. The three-argument download notifies all of them; the four-argument form
 * reports only to the listener it is given. Each download runs as a ThreadPoolManager task that
 * opens a URLConnection, checks the reported length, writes the body in 1024-byte chunks and turns
 * the byte counts into a whole percentage with countProgress. A listener added mid-download misses
 * the start callback.
 */
package com.obvarel.commonlib.request;

import android.text.TextUtils;

import com.obvarel.commonlib.core.ThreadPoolManager;
import com.obvarel.commonlib.intf.DownloadFileListener;
import com.obvarel.commonlib.utils.LogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @desc: 文件下载管理
 */
public class DownloadFileManager {

    public interface OnGetFileNameListener {
        public void onComplete(String url);
    }

    private static DownloadFileManager instance;

    /**
     * The method-level lock alone ensures a single instance even when several threads call this at
     * once.
     */
    public static synchronized DownloadFileManager getInstance() {
        if (instance == null) {
           synchronized (DownloadFileManager.class) {
               if (instance == null) {
                   instance = new DownloadFileManager();
               }
           }
        }
        return instance;
    }

    private DownloadFileManager() {}

    /**
     * Each notify loop walks a snapshot of this copy-on-write list. Listeners may therefore be
     * added or removed during a callback without ConcurrentModificationException, and a removal
     * only affects later loops.
     */
    private final List<DownloadFileListener> downloadFileListenerList = new CopyOnWriteArrayList<>();

    /**
     * Ignores null and any listener already registered, so one listener gets each callback once.
     */
    public void addListener(DownloadFileListener listener) {
        if (listener != null && !downloadFileListenerList.contains(listener)) {
            downloadFileListenerList.add(listener);
        }
    }

    public void removeListener(DownloadFileListener listener) {
        if (listener != null && downloadFileListenerList.contains(listener)) {
            downloadFileListenerList.remove(listener);
        }
    }

    public void clearAllListener() {
        downloadFileListenerList.clear();
    }

    /**
     * 下载网络文件
     * @param url 下载路径
     * @param dirPath 文件下载到手机保存的路径
     * @param fileName 文件名称(包含后缀)
     */
    public void download(final String url, final String dirPath, final String fileName) {
        // All work, including the url check, happens inside the task, so this method returns at
        // once and every outcome arrives only through callbacks.
        ThreadPoolManager.getInstance().execute(new ThreadPoolManager.TaskListener() {

            @Override
            public void onRun() {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {

                    // An empty or null url reports an error and returns; the finally block still
                    // runs but has nothing to close.
                    if(TextUtils.isEmpty(url)){
                        notifyDownloadError(url, "下载错误，url无效");
                        return;
                    }

                    
                    long currentTime = System.currentTimeMillis();
                    LogUtils.logD("DownloadFileManager", "download url=" + url);
                    URL realUrl = new URL(url);
                    URLConnection conn = realUrl.openConnection();
                    conn.connect();
                    inputStream = conn.getInputStream(); //读取远程URL的数据流
                    // getContentLength gives -1 when the length is unknown or exceeds
                    // Integer.MAX_VALUE, and both cases end here as an error. The input stream
                    // already opened is closed by the finally block.
                    int fileSize = conn.getContentLength();
                    if(fileSize <= 0){
                        notifyDownloadError(url, "无法获知文件大小 ");
                        return;
                    }

                    if(inputStream == null){
                        notifyDownloadError(url, "stream is null ");
                        return;
                    }

                    // Start is announced only after the length and stream checks pass, so
                    // listeners never see start for a rejected download.
                    notifyDownloadStart(url, fileSize);

                    File file = new File(dirPath);
                    if (!file.exists()) {
                        // If the directory cannot be created, the FileOutputStream constructor
                        // below throws, and the catch reports that as a download error.
                        file.mkdirs();
                    }

                    fileOutputStream = new FileOutputStream(dirPath + "/" + fileName);
                    byte[] data = new byte[1024];
                    int downloadLen = 0;
                    long downLoadFileSize = 0;
                    // Progress is reported once per read. For a 3000-byte body whose reads return
                    // 1024, 1024 and 952 bytes, listeners get three progress callbacks with 34, 68
                    // and 100.
                    while ((downloadLen = inputStream.read(data)) != -1) {
                        fileOutputStream.write(data, 0, downloadLen);
                        downLoadFileSize += downloadLen;
                        LogUtils.logD("DownloadFileManager", "downloadFile downLoadFileSize=" +
                                downLoadFileSize + ",fileSize=" + fileSize);

                        int progress = countProgress(downLoadFileSize, fileSize);
                        notifyDownloadProgress(url, fileSize, downLoadFileSize, progress);
                    }

                    LogUtils.logD("DownloadFileManager", "download success totalTime=" + (System.currentTimeMillis() - currentTime));

                    // Closing here, before notifyDownloadFinish, ensures the file is fully written
                    // when listeners receive it. The second close in finally has no effect on an
                    // already closed stream.
                    inputStream.close();
                    fileOutputStream.close();
                    notifyDownloadFinish(url, new File(dirPath + "/" + fileName));

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logD("DownloadFileManager", "error: " + e.getMessage());
                    notifyDownloadError(url, e.getMessage());
                } finally {
                    // Runs on every exit path, so streams opened before an early return or an
                    // exception are released.
                    closeQuietly(inputStream);
                    closeQuietly(fileOutputStream);
                }
            }
        });
    }

    /**
     * 下载网络文件
     * @param url 下载路径
     * @param dirPath 文件下载到手机保存的路径
     * @param fileName 文件名称(包含后缀)
     * @param listener 文件下载监听对象
     */
    public void download(final String url, final String dirPath, final String fileName, final DownloadFileListener listener) {
        // Same flow as the broadcast overload, but every callback goes only to listener, and
        // registered listeners hear nothing. listener must not be null, since even the error path
        // calls it.
        ThreadPoolManager.getInstance().execute(new ThreadPoolManager.TaskListener() {

            @Override
            public void onRun() {

                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {

                    if(TextUtils.isEmpty(url)){
                        listener.onDownloadError(url, "下载错误，url无效");
                        return;
                    }

                    long currentTime = System.currentTimeMillis();
                    LogUtils.logD("DownloadFileManager", "download url=" + url);
                    URL realUrl = new URL(url);
                    URLConnection conn = realUrl.openConnection();
                    conn.connect();
                    inputStream = conn.getInputStream(); //读取远程URL的数据流
                    int fileSize = conn.getContentLength();
                    if(fileSize <= 0){
                        listener.onDownloadError(url, "无法获知文件大小 ");
                        return;
                    }

                    if(inputStream == null){
                        listener.onDownloadError(url, "stream is null ");
                        return;
                    }

                    listener.onDownloadStart(url, fileSize);

                    File file = new File(dirPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    fileOutputStream = new FileOutputStream(dirPath + "/" + fileName);
                    byte[] data = new byte[1024];
                    int downloadLen = 0;
                    long downLoadFileSize = 0;
                    while ((downloadLen = inputStream.read(data)) != -1) {
                        fileOutputStream.write(data, 0, downloadLen);
                        downLoadFileSize += downloadLen;
                        LogUtils.logD("DownloadFileManager", "downloadFile downLoadFileSize=" +
                                downLoadFileSize + ",fileSize=" + fileSize);

                        int progress = countProgress(downLoadFileSize, fileSize);
                        listener.onDownloadProgress(url, fileSize, downLoadFileSize, progress);
                    }

                    LogUtils.logD("DownloadFileManager", "download success totalTime=" + (System.currentTimeMillis() - currentTime));

                    inputStream.close();
                    fileOutputStream.close();
                    // Called after both streams are closed. If this callback throws, the catch
                    // also reports an error to the same listener.
                    listener.onDownloadFinish(url, new File(dirPath + "/" + fileName));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logD("DownloadFileManager", "error: " + e.getMessage());
                    listener.onDownloadError(url, e.getMessage());
                } finally {
                    closeQuietly(inputStream);
                    closeQuietly(fileOutputStream);
                }

            }
        });
    }

    /**
     * 计算下载进度
     * @param fileSet 已下载文件大小
     * @param totalSize 文件总大小
     * @return
     */
    private int countProgress(long fileSet, long totalSize){
        // totalSize is never zero here, because both download paths reject a length of zero or
        // less before reading.
        float progress = (float) fileSet / (float) totalSize;
        BigDecimal bigDecimal = new BigDecimal(progress);
        // Rounds the ratio half up to two decimals (rounding mode 4 is ROUND_HALF_UP), then scales
        // it to a percentage. For example, 250 of 1000 bytes gives 0.25 and 25, and a complete
        // file gives 1.00 and 100. Receiving more bytes than the reported length gives values
        // above 100.
        progress = bigDecimal.setScale(2, 4).floatValue();
        return (int) (progress * 100.0f);
    }

    /**
     * Swallows IOException on close, so cleanup in finally cannot change the outcome already
     * reported.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 下载文件开始回调
     * @param url
     * @param fileSize
     */
    private void notifyDownloadStart(String url, long fileSize) {
        for (DownloadFileListener listener : downloadFileListenerList) {
            listener.onDownloadStart(url, fileSize);
        }
    }

    /**
     * 下载文件进度回调
     * @param url
     * @param fileSize
     * @param downLoadFileSize
     * @param progress
     */
    private void notifyDownloadProgress(String url, long fileSize, long downLoadFileSize, int progress) {
        for (DownloadFileListener listener : downloadFileListenerList) {
            listener.onDownloadProgress(url, fileSize, downLoadFileSize, progress);
        }
    }

    /**
     * 下载文件结束回调
     * @param url
     * @param file
     */
    private void notifyDownloadFinish(String url, File file) {
        for (DownloadFileListener listener : downloadFileListenerList) {
            listener.onDownloadFinish(url, file);
        }
    }

    /**
     * 下载文件错误回调
     * @param url
     * @param errorMsg
     */
    private void notifyDownloadError(String url, String errorMsg) {
        for (DownloadFileListener listener : downloadFileListenerList) {
            listener.onDownloadError(url, errorMsg);
        }
    }

}
