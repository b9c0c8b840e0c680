/*
 * Holds a server response's numeric status and message and turns the status into yes/no checks.
 * isOk accepts any of three success codes, and each other check tests one specific code.
 * setSettingChildMode writes the code that isSettingChildMode then reports.
 */
package com.obvarel.commonlib.bean;

public class BaseRespBean {

    /**
     * Starts at -1, which none of the checks below match, so an unset status reads as not ok.
     */
    private int status = -1;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isOk() {
        return status == 0 || status == 200 || status == 10000;
    }

    public void setSettingChildMode() {
        status = 107;
    }

    public boolean isSettingChildMode() {
        return status == 107;
    }

    public boolean isExpiredCode() {
        return status == 40000;
    }

    /**
     * 令牌过期
     *
     * @return true：过期 false：没有过期
     */
    public boolean isExpiredToken() {
        return status == 1001;
    }

    /**
     * 未开始
     *
     * @return true：未开始
     */
    public boolean isNotStarted() {
        return status == 1007;
    }

    /**
     * 学生重复预约该时间段
     */
    public boolean isStuSlotAlreadyReserve() {
        return status == 3001;
    }

    /**
     * 老师已预约该时间
     */
    public boolean isTeaSlotAlreadyReserve() {
        return status == 3002;
    }

    @Override
    public String toString() {
        return "BaseRespBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
