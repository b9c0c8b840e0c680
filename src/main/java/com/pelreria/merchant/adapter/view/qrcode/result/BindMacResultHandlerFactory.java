package com.pelreria.merchant.adapter.view.qrcode.result;

import com.pelreria.merchant.adapter.view.qrcode.BindMachineActivity;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

/**
 * A factory class which, based on decoded barcode contents, creates a {@link ResultHandler}
 * subclass: a URI handler for URIs and a text handler for everything else.
 */
public final class BindMacResultHandlerFactory {

    /**
     * Not instantiable; only the static factory method is used.
     */
    private BindMacResultHandlerFactory() {
    }

    /**
     * Only the URI type gets a URI handler. Every other parsed type, including plain text, goes to
     * the text handler, which also receives the raw result.
     */
    public static ResultHandler makeResultHandler(BindMachineActivity activity, Result rawResult) {
        ParsedResult result = parseResult(rawResult);
        switch (result.getType()) {
            case URI:
                return new URIResultHandler(activity, result);
            default:
                return new TextResultHandler(activity, result, rawResult);
        }
    }

    /**
     * Parsing picks the content type from the raw decoded text.
     */
    private static ParsedResult parseResult(Result rawResult) {
        return ResultParser.parseResult(rawResult);
    }
}
