// Stand-in for OkGo's HttpParams (com.lzy.okgo): text parameters added to a request.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();
}
