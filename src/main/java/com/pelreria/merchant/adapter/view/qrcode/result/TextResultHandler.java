package com.pelreria.merchant.adapter.view.qrcode.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * Handles generic text, which might include a URL.
 */
public final class TextResultHandler extends ResultHandler {

    /**
     * This class adds nothing to the base handler. Unlike the URI handler, it also passes the raw
     * result.
     */
    public TextResultHandler(Activity activity, ParsedResult result, Result rawResult) {
        super(activity, result, rawResult);
    }
}
