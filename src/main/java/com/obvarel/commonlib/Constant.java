/*
 * Millisecond lengths of one minute, hour and day, each built from the smaller one: 60000, 3600000
 * and 86400000.
 */
package com.obvarel.commonlib;

public class Constant {

    /**
     * 1分钟的毫秒值
     */
    public static final long ONE_MINUTE = 60 * 1000;

    /**
     * 1小时的毫秒值
     */
    public static final long ONE_HOUR = 60 * ONE_MINUTE;

    /**
     * 一天的毫秒值
     */
    public static final long ONE_DAY = 24 * ONE_HOUR;

}
