package com.pelreria.merchant.adapter.view.qrcode.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/** Turns a decoded barcode into the text that the scanner hands back. */
public abstract class ResultHandler {

    private final ParsedResult result;
    private final Result rawResult;

    ResultHandler(Activity activity, ParsedResult result, Result rawResult) {
        this.result = result;
        this.rawResult = rawResult;
    }

    /** The raw decoded text when there is one, else the parsed result's display text. */
    public String getDisplayContents() {
        return rawResult != null ? rawResult.getText() : result.getDisplayResult();
    }
}
