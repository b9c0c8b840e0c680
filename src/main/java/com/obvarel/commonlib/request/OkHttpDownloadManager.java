/*
 * Streams one URL into a file under dir on OkHttp's asynchronous dispatcher and reports progress,
 * completion or errors to a listener. A single lazily created instance shares one client, and that
 * client's ServerInterceptor may send the request to another host. Each download ends with exactly
 * one downloadError, or with one downloadCompleted after zero or more downloadProgress calls.
 * checkDiskSize runs before any byte is written and can stop the download.
 */
package com.obvarel.commonlib.request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over OkHttp. The listener is called on OkHttp's worker thread.
 */
public class OkHttpDownloadManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile OkHttpDownloadManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();

    public interface DownloadProgressListener {
        void downloadProgress(long downloadedBytes, long totalBytes);

        void downloadCompleted();

        void downloadError(String errorMessage);

        boolean checkDiskSize(long totalBytes);
    }

    public static OkHttpDownloadManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpDownloadManager.class) {
                if (instance == null) {
                    instance = new OkHttpDownloadManager();
                }
            }
        }
        return instance;
    }

    public void download(String url, String dir, String fileName, DownloadProgressListener listener) {
        Request request;
        try {
            // A malformed URL makes the builder throw IllegalArgumentException, which is reported
            // through the listener on the caller's thread instead of escaping.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.downloadError(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.downloadError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early returns
                // for an HTTP error or a refused disk size.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        listener.downloadError("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and that -1 is passed
                    // on to checkDiskSize and to every progress call.
                    long total = body.contentLength();
                    if (!listener.checkDiskSize(total)) {
                        listener.downloadError("存储空间不足");
                        return;
                    }
                    // The mkdirs result is ignored; if the directory is still missing,
                    // FileOutputStream throws and the catch below reports the error.
                    new File(dir).mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Progress fires once per chunk read; a 20000-byte file read in full
                            // 8192-byte chunks gives calls at 8192, 16384 and 20000.
                            listener.downloadProgress(done, total);
                        }
                    }
                    listener.downloadCompleted();
                } catch (IOException e) {
                    listener.downloadError(e.getMessage());
                }
            }
        });
    }
}
