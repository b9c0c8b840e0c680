package com.obvarel.commonlib.intf;

import java.io.File;

/**
 * @desc: 文件下载监听
 */
public interface DownloadFileListener {

    /**
     * 下载文件开始
     * @param url
     * @param fileSize
     */
    public void onDownloadStart(String url, long fileSize);

    /**
     * 下载进度
     * @param url
     * @param fileSize
     * @param downLoadFileSize
     * @param progress
     */
    public void onDownloadProgress(String url, long fileSize, long downLoadFileSize, int progress);

    /**
     * 下载文件成功
     * @param url
     * @param file
     */
    public void onDownloadFinish(String url, File file);

    /**
     * 下载文件失败
     * @param url
     * @param errorMsg
     */
    public void onDownloadError(String url, String errorMsg);
}
