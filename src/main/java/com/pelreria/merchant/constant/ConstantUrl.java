/*
 * Builds the addresses of the in-app web pages. Each getter calls h5, which calls getBaseUrl at
 * that moment, so a server change made through ServerInterceptor shows up in the next address
 * built instead of being fixed when the class loads. Pages that need input append it as a query
 * string after the page name.
 */
package com.pelreria.merchant.constant;

import com.obvarel.commonlib.request.ServerInterceptor;

/**
 * Addresses of the H5 pages, on the server host (the merchant.server setting when set).
 */
public class ConstantUrl {

    /**
     * Uses the fixed host only when getServer returns null; any other value is used as it stands.
     */
    public static String getBaseUrl() {
        String server = ServerInterceptor.getServer();
        return server != null ? server : "https://www.merchant-service.example";
    }

    /**
     * Joins the base URL, "/h5/" and the page, so "privacy" becomes the base URL followed by
     * /h5/privacy.
     */
    private static String h5(String page) {
        return getBaseUrl() + "/h5/" + page;
    }

    public static String getPrivacyAgreement() {
        return h5("privacy");
    }

    public static String getAccountAgreement() {
        return h5("agreement");
    }

    public static String getCooperation() {
        return h5("cooperation");
    }

    public static String getRelease() {
        return h5("release");
    }

    public static String getyhglUrl() {
        return h5("yhgl");
    }

    public static String getOrder() {
        return h5("order");
    }

    public static String getPerform() {
        return h5("perform");
    }

    public static String getShujutongjiform() {
        return h5("shujutongji");
    }

    public static String getKaguanli() {
        return h5("kaguanli");
    }

    public static String getKhcxform() {
        return h5("khcx");
    }

    public static String getYYLBform() {
        return h5("yylb");
    }

    public static String getHFLBform() {
        return h5("hflb");
    }

    public static String getPerson() {
        return h5("person");
    }

    public static String getjhbUrl() {
        return h5("jhb");
    }

    /**
     * The phone is appended as given, with no URL encoding.
     */
    public static String getQukaika(String phone) {
        return h5("qukaika?phone=" + phone);
    }

    public static String getFpjsform(String shopServiceId) {
        return h5("fpjs?shop_service_id=" + shopServiceId);
    }

    /**
     * Adds two parameters in this order, e.g. ids "12" and "3" give
     * sgjs?shop_service_id=12&technician_id=3 after the /h5/ prefix.
     */
    public static String getSGJSform(String shopServiceId, String technicianId) {
        return h5("sgjs?shop_service_id=" + shopServiceId + "&technician_id=" + technicianId);
    }

    /**
     * The int becomes text through concatenation, so status 0 gives hasbank?status=0.
     */
    public static String getHasBank(int status) {
        return h5("hasbank?status=" + status);
    }
}
