/*
 * Holds the upload reply's status, message and a nested Data object with the stored path.
 */
package com.pelreria.merchant.bean;

/**
 * Image upload reply read as raw JSON; status "200" means success.
 */
public class IdentifyBean3 {
    /**
     * status is a String, so test it with "200".equals(status); == would compare references, not
     * text.
     */
    private String status;
    private String message;
    /**
     * May be null, so check getData() before calling getPath() on it.
     */
    private Data data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
