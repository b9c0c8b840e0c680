package com.pelreria.merchant.adapter.view.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

/** Handles a URI; the scanner returns the URI text. */
public final class URIResultHandler extends ResultHandler {

    public URIResultHandler(Activity activity, ParsedResult result) {
        super(activity, result, null);
    }
}
