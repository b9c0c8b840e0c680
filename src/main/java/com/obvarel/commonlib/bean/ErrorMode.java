package com.obvarel.commonlib.bean;

/**
 * Error message that view modules post to their error LiveData.
 */
public class ErrorMode {
    private String errorMsg;

    public static ErrorMode buildErrorMode(String errorMsg) {
        ErrorMode errorMode = new ErrorMode();
        errorMode.errorMsg = errorMsg;
        return errorMode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
