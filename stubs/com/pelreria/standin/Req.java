// Stand-in for the merchant backend: one request, with its query, form, JSON or multipart body read.
package com.pelreria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class Req {
    final String method;
    final String path;
    final String host;
    final String token;
    final Map<String, String> params = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject json = new JsonObject();
    JsonObject admin;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/", "");
        String h = ex.getRequestHeaders().getFirst("Host");
        host = "http://" + (h != null ? h : "127.0.0.1");
        token = ex.getRequestHeaders().getFirst("X-Token");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{")) {
            json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            parseForm(text);
        }
    }

    String s(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    int i(String name) {
        try {
            return (int) Double.parseDouble(s(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            if (head.contains("filename=")) files.put(name, content);
            else params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
