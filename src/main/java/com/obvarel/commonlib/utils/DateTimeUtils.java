/*
 * Turns millisecond timestamps into fixed date and time patterns, relative labels such as minutes
 * or hours ago, and weekday strings. It also converts between milliseconds and second-level
 * timestamps and formats durations given in seconds. getTime() supplies the current time in
 * seconds. getIsExceed24H, getIsExceed3H, getTimeWar and getDaysDifference compare second-based
 * inputs against it. Most formatters are created per call, while a few methods share the static
 * pattern instances.
 */
package com.obvarel.commonlib.utils;

import android.text.format.DateUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * Shared formatters used by getDate, getDate1, the getCurrent methods and getTime(long). They
     * are built once, with the default locale at class load.
     */
    public static final SimpleDateFormat TOTAL_DATE_TIME_2 = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat TOTAL_DATE_TIME_3 = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final SimpleDateFormat TOTAL_DATE_TIME = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat TOTAL_TIME = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat TOTAL_DATE_TIME_4 = new SimpleDateFormat("MM/dd", Locale.getDefault());
    /**
     * Day offsets that getWeek accepts: 0 for the same day, 1 for the next, 2 for the one after.
     * They are not final, so other code can reassign them.
     */
    public static int TIMEUTILS_TODAY = 0;
    public static int TIMEUTILS_TOMORROW = 1;
    public static int TIMEUTILS_AFTER_TOMORROW = 2;

    public static String getDayTime(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getDayTimeNoSymbol(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringTime(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringTimeSecond(long timeInMillis) {
        // Locale.US fixes the formatting locale whatever the device language, but the default time
        // zone still applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringTime1(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.US);
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringTime2(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.US);
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringDate(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringTimeSecondDrop(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringTimeHMS(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH-mm-ss", Locale.US);
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String getStringTimeHMS1(long timeInMillis) {
        // Only the minute and second within the hour are kept. For example, 125000 ms in a UTC
        // zone gives "02-05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm-ss", Locale.US);
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    public static String formatTime(long timeInMillis, String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr, Locale.getDefault());
        Date date = new Date(timeInMillis);
        return simpleDateFormat.format(date);
    }

    /**
     * For example, 125 gives "2min5s", 120 gives "2min", and 45 or 0 give "45s" or "0s". A
     * negative input such as -5 falls to the last branch and gives "-5s".
     */
    public static String formatSecond(int second) {
        long minute = second / 60;
        long remainSecond = second % 60;
        if (minute > 0 && remainSecond > 0) {
            return minute + "min" + remainSecond + "s";
        } else if (minute > 0 && remainSecond == 0) {
            return minute + "min";
        } else {
            return remainSecond + "s";
        }
    }

    /**
     * 格式化显示时间
     * "刚刚", "1分钟前"～"59分钟前", "1小时前"～"23小时前", "M-d", "yyyy-M-d"
     */
    public static String formatShowTime(long timeInMillis) {
        Date time = new Date(timeInMillis);
        Calendar cal = Calendar.getInstance();
        // lt is now minus the given time, so a future time gives a negative lt and shows "刚刚". For
        // example, lt = 7,200,000 ms gives "2小时前".
        long lt = cal.getTimeInMillis() - time.getTime();
        if (lt < 1000 * 60) {
            return "刚刚";
        } else if (lt < 1000 * 60 * 60) {
            long m = lt / (1000 * 60);
            return m + "分钟前";
        } else if (lt < 1000 * 60 * 60 * 24) {
            long h = lt / (1000 * 60 * 60);
            return h + "小时前";
        } else {
            // Beyond 24 hours the label is an unpadded date: "3-7" within the current year,
            // "2020-3-7" otherwise.
            Calendar curr = Calendar.getInstance();
            curr.setTime(time);
            int currYear = cal.get(Calendar.YEAR);
            int yy = curr.get(Calendar.YEAR);
            int mm = curr.get(Calendar.MONTH) + 1;
            int dd = curr.get(Calendar.DAY_OF_MONTH);

            if (currYear == yy) {
                return mm + "-" + dd;
            }

            return yy + "-" + mm + "-" + dd;

        }
    }

    /**
     * date类型转换为String类型
     * formatType格式为yyyy-MM-dd
     *
     *************************************/
    public static String dateToString(Date data){
        // With no locale given, the device default locale and time zone apply.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(data);
    }

    /**
     * date类型转换为String类型
     * formatType格式为yyyy-MM-dd HH:mm
     *
     *************************************/
    public static String dateTimeToString(Date data){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(data);
    }

    /**
     * 日期字符串(yyyy-MM-dd)转换为秒级时间戳
     ********************************/
    public static String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The date is read as local midnight in the default time zone. Bad input throws
        // ParseException. Milliseconds are truncated by the division, so "1970-01-02" in UTC gives
        // "86400".
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts / 1000);
        return res;
    }

    public static String getDate(long date) {
        Date date1 = new Date(date);
        String from = TOTAL_DATE_TIME_3.format(date1);
        return from;

    }

    public static String getDate1(long date) {
        Date date1 = new Date(date);
        String from = TOTAL_DATE_TIME_2.format(date1);
        return from;

    }

    public static String getCurrentDate(long date) {
        Date date1 = new Date(date);
        String from = TOTAL_DATE_TIME_3.format(date1);
        // The weekday comes from getWeek with offset 0. A timestamp from today gives a label like
        // "今天 03-07(周四)".
        String week = getWeek(TIMEUTILS_TODAY, date);
        if (isToday(date)) {
            return "今天 " + from + "(" + week + ")";
        } else {
            return from + "(" + week + ")";
        }
    }


    public static String getCurrentDateMD(long date) {
        Date date1 = new Date(date);
        String from = TOTAL_DATE_TIME_2.format(date1);
        String week = getWeek(TIMEUTILS_TODAY, date);
        if (isToday(date)) {
            return "今天 " + from + "(" + week + ")";
        } else {
            return from + "(" + week + ")";
        }
    }

    public static String getCurrent(long date) {
        Date date1 = new Date(date);
        String from = TOTAL_DATE_TIME_3.format(date1);
        String week = getWeek(TIMEUTILS_TODAY, date);
        // The result ends with a trailing space, such as "03-07 周四 ".
        return from + " " + week + " ";
    }


    public static String getCurrentM(long date) {
        Date date1 = new Date(date);
        String from = TOTAL_DATE_TIME_2.format(date1);
        String week = getWeek(TIMEUTILS_TODAY, date);
        return from + " " + week + " ";
    }

    public static String getCurrentMD(long date) {//MM/dd
        Date date1 = new Date(date);
        String from = TOTAL_DATE_TIME_4.format(date1);
        return from;
    }


    /**
     * 获取星期；偏移值不匹配时保留星期的数字
     */
    public static String getWeek(int time_IamgeUrl, long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). The offset shifts the day and wraps
        // around the week, so 7 with offset 2 gives "周一".
        String a = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(a)) {
            if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TODAY) {
                a = "日";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TOMORROW) {
                a = "一";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_AFTER_TOMORROW) {
                a = "二";
            }
        } else if ("2".equals(a)) {
            if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TODAY) {
                a = "一";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TOMORROW) {
                a = "二";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_AFTER_TOMORROW) {
                a = "三";
            }
        } else if ("3".equals(a)) {
            if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TODAY) {
                a = "二";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TOMORROW) {
                a = "三";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_AFTER_TOMORROW) {
                a = "四";
            }
        } else if ("4".equals(a)) {
            if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TODAY) {
                a = "三";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TOMORROW) {
                a = "四";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_AFTER_TOMORROW) {
                a = "五";
            }
        } else if ("5".equals(a)) {
            if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TODAY) {
                a = "四";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TOMORROW) {
                a = "五";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_AFTER_TOMORROW) {
                a = "六";
            }
        } else if ("6".equals(a)) {
            if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TODAY) {
                a = "五";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TOMORROW) {
                a = "六";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_AFTER_TOMORROW) {
                a = "日";
            }
        } else if ("7".equals(a)) {
            if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TODAY) {
                a = "六";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_TOMORROW) {
                a = "日";
            } else if (time_IamgeUrl == DateTimeUtils.TIMEUTILS_AFTER_TOMORROW) {
                a = "一";

            }
        }
        return "周" + a;
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(long timeInMillis) {
        // DateUtils.isToday compares against the current date in the default time zone.
        return DateUtils.isToday(timeInMillis);
    }

    public static boolean getIsExceed24H(long time) {
        boolean result = false;
        // time is in seconds. The result is true only when time lies 0 to 86400 seconds ahead,
        // inclusive. For example, now+3600 gives true, while now+90000 or any past time gives
        // false.
        if (time > 0) {
            long value = time - getTime();
            Log.i("sssssssss11value", value + "");
            if (value < 0) {
                result = false;
            } else if (value <= 86400) {
                result = true;
            }
        }
        return result;
    }
    public static boolean getIsExceed3H(long time) {
        boolean result = false;
        if (time > 0) {
            long value = time - getTime();
            if (value < 0) {
                result = false;
            } else if (value < 86400) {
                // The variable holds whole hours. The result is true only for 10800 to 86399
                // seconds ahead: now+4 h gives true, now+2 h gives false.
                long minute = value / 3600;
                if (minute>=3) {
                    result =true;
                }
            }
        }
        return result;
    }

    /**
     * 时间比较
     */
    public static boolean getTimeWar(long starttime) {
        boolean result = false;
        int now = getTime();
        // starttime is in seconds. The result is true only when the current second is strictly
        // later.
        if (now > starttime) {
            result = true;
        }
        return result;
    }

    /**
     * 系统时间 秒级时间戳
     */
    public static int getTime() {
        return getSecondTimestampTwo(new Date(System.currentTimeMillis()));
    }

    /**
     * 时间转为秒级时间戳
     */
    public static int getSecondTimestampTwo(Date date) {
        if (null == date) {
            return 0;
        }
        // Seconds come from dropping the last three digits of the millisecond string:
        // 1700000000123 becomes 1700000000. Strings of three characters or fewer give 0. Values
        // above Integer.MAX_VALUE make Integer.valueOf throw NumberFormatException.
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();

        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    /**
     * This overload takes milliseconds and returns "HH:mm", unlike the second-based getTime().
     */
    public static String getTime(long date) {
        Date date1 = new Date(date);
        String from = TOTAL_TIME.format(date1);
        return from;
    }

    public static long getDaysDifference(long sendTime) {
        if (sendTime == 0) {
            return 0;
        }

        // sendTime and nowTime are seconds, multiplied by 1000 before formatting.
        long nowTime = getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String start = sdf.format(sendTime * 1000);
        String end = sdf.format(nowTime * 1000);

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date begin = null;
        try {
            begin = df.parse(start);

            java.util.Date end1 = df.parse(end);
            Long days ;

            // between is send minus now, so future times give positive days and past times
            // negative ones. Division truncates toward zero: now+1.5 days gives 1, and now-1.5
            // days gives -1.
            Long between =(begin.getTime()-end1.getTime());//得到两者的毫秒数

            days = between/(24*60*60*1000);
            Long hours =(between/(60*60*1000)-days*24);
            Long mins =((between/(60*1000))-days*24*60-hours*60);
            Long ss =(between/1000-days*24*60*60-hours*60*60-mins*60);
            return days;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * 获取当前时区
     */
    public static String getTimeZone() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // A new SimpleDateFormat uses the default time zone, so this returns that zone's ID.
        TimeZone timeZone = formatter.getTimeZone();
        return timeZone.getID();
    }

    /**
     * 秒转化成分：秒
     */
    public static String secondConvertMinSecond(Long secondtime) {

        if (secondtime == null || secondtime < 0) {
            return "00:00";
        }
        String timeStr = "";
        long minute = 0;
        long second = 0;

        // Hours are dropped by the modulo. For example, 3725 seconds gives minute 2 and second 5,
        // printed as "02:05".
        minute = secondtime % 3600 / 60;
        timeStr = timeStr + (minute < 10 ? "0" + minute : minute) + ":";
        second = secondtime % 60;
        timeStr = timeStr + (second < 10 ? "0" + second : second);
        return timeStr;

    }

    /**
     * 秒转化成时：分：秒
     */
    public String getHourMinuteSecond(Long secondtime) {

        if (secondtime == null || secondtime < 0) {
            return "00:00:00";
        }
        String timeStr = "";
        long hour = 0;
        long minute = 0;
        long second = 0;

        // An instance method, unlike the rest of the class. For example, 3725 seconds gives
        // "01:02:05", and hours of 100 or more print unpadded, such as "100:00:00".
        hour = secondtime / 3600;
        timeStr = timeStr + ((hour > 0) ? ((hour < 10) ? "0" + hour : hour) + ":" : "00:");
        minute = secondtime % 3600 / 60;
        timeStr = timeStr + (minute < 10 ? "0" + minute : minute) + ":";
        second = secondtime % 60;
        timeStr = timeStr + (second < 10 ? "0" + second : second) + "";
        return timeStr;

    }

    /**
     * 秒转化成时:分:秒
     *
     * @return 00:00:00
     */
    public static String secondConvertHourMinSecond(Long secondTime) {

        if (secondTime == null || secondTime < 0) {
            return "00:00:00";
        }
        String timeStr = "";
        long hour = 0;
        long minute = 0;
        long second = 0;

        // Same layout as getHourMinuteSecond but static. For example, 45296 seconds gives
        // "12:34:56", and zero hours print as "00:".
        hour = secondTime / 3600;
        timeStr = timeStr + ((hour > 0) ? ((hour < 10) ? "0" + hour : hour) + ":" : "00:");
        minute = secondTime % 3600 / 60;
        timeStr = timeStr + (minute < 10 ? "0" + minute : minute) + ":";
        second = secondTime % 60;
        timeStr = timeStr + (second < 10 ? "0" + second : second);
        return timeStr;

    }
}
