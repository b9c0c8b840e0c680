package com.pelreria.merchant.adapter.view.qrcode.result;

import com.pelreria.merchant.adapter.view.qrcode.CaptureActivity;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

/**
 * A factory class which, based on decoded barcode contents, creates a {@link ResultHandler}
 * subclass: a URI handler for URIs and a text handler for everything else.
 */
public final class ResultHandlerFactory {

    /**
     * Not instantiable; only the static factory method is used.
     */
    private ResultHandlerFactory() {
    }

    /**
     * Same dispatch as the bind-machine factory: URI to the URI handler, everything else to the
     * text handler together with the raw result.
     */
    public static ResultHandler makeResultHandler(CaptureActivity activity, Result rawResult) {
        ParsedResult result = parseResult(rawResult);
        switch (result.getType()) {
            case URI:
                return new URIResultHandler(activity, result);
            default:
                return new TextResultHandler(activity, result, rawResult);
        }
    }

    private static ParsedResult parseResult(Result rawResult) {
        return ResultParser.parseResult(rawResult);
    }
}
