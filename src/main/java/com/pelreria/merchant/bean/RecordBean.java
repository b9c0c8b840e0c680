/*
 * Holds ten String values, each with a getter and setter and no logic; every field is null until
 * set.
 */
package com.pelreria.merchant.bean;

public class RecordBean {
    /**
     * No field here is parsed or checked; each setter stores its argument as is, including null.
     */
    private String cp;
    private String xh;
    private String sgzt;
    /**
     * hour and minute are two separate Strings, so a time needs both parsed, for example with
     * Integer.parseInt, which throws NumberFormatException when either is null.
     */
    private String hour;
    private String minute;
    private String fwxm;
    private String sgjs;
    private String hj;
    private String xinghao;
    private String jc;

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getSgzt() {
        return sgzt;
    }

    public void setSgzt(String sgzt) {
        this.sgzt = sgzt;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getFwxm() {
        return fwxm;
    }

    public void setFwxm(String fwxm) {
        this.fwxm = fwxm;
    }

    public String getSgjs() {
        return sgjs;
    }

    public void setSgjs(String sgjs) {
        this.sgjs = sgjs;
    }

    public String getHj() {
        return hj;
    }

    public void setHj(String hj) {
        this.hj = hj;
    }

    /**
     * xinghao is an independent field; setting it does not touch xh.
     */
    public String getXinghao() {
        return xinghao;
    }

    public void setXinghao(String xinghao) {
        this.xinghao = xinghao;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }
}
