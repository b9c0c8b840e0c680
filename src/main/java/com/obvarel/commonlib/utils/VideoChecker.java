package com.obvarel.commonlib.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * @Description: 视频检查工具类
 */
public class VideoChecker {

    /**
     * 视频时长 ms
     *
     * @param context 上下文
     * @param filePath 视频路径
     * @return 时长(毫秒),无法读取时为 0
     */
    public static long getDuration(Context context, String filePath) {
        // Any Throwable raised below, checked or not, reaches the caller as the same object, never
        // wrapped.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = FileUtils.fileToUri(context, filePath);
                    retriever.setDataSource(context, uri);
                } else {
                    retriever.setDataSource(filePath);
                }
            } catch (Exception e) {
                // A source that cannot be opened yields 0 instead of an exception.
                return 0;
            }
            // Read the metadata before release(); the retriever cannot be queried afterwards.
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            if (TextUtils.isEmpty(durationText)) {
                return 0;
            }
            // A non-numeric value makes parseLong throw NumberFormatException, which is passed on
            // unchanged.
            return Long.parseLong(durationText);//时长(毫秒)
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // release() may declare a checked IOException; it is passed on to the caller unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) throwable;
    }
}
