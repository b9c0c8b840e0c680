// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the cloud service is not reachable here, so every
// call answers onError on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener);
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        fail(listener);
    }

    private void fail(OnResultListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new OCRError(-1, "OCR service not available here")));
    }
}
