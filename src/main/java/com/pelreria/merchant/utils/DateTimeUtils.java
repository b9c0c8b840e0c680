/*
 * Static helpers turn epoch times into display strings and back, and compare stored times with the
 * clock. Most methods take milliseconds, but getTime() returns whole seconds, and getIsExceed24H,
 * getIsExceed3H, getTimeWar and getDaysDifference compare against it, so they expect seconds too;
 * dateToStamp likewise yields seconds. Labels such as formatShowTime, getCurrentDate and getWeek
 * read the device clock and default time zone at call time, and the getCurrent family joins
 * getDate or getDate1 with getWeek and isToday. Several formatters are shared static instances
 * rather than built per call.
 */
package com.pelreria.merchant.utils;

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
    * Shared by getDate1 and so by getCurrentDateMD and getCurrentM; SimpleDateFormat keeps mutable
    * state, so this and the other shared instances below need calls from one thread at a time.
    */
   public static final SimpleDateFormat TOTAL_DATE_TIME_2 = new SimpleDateFormat("MM月dd日",
           Locale.getDefault());

   public static String getDayTime(long time) {
       return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
   }

   public static String getDayTimeNoSymbol(long time) {
       return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(time));
   }

   /**
    * 时间戳
    */
   public static String getStringTime(long t) {
       return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(new Date(t));
   }

   /**
    * 详细时间到秒
    */
   public static String getStringTimeSecond(long t) {
       // Locale.US keeps the digits ASCII whatever the device locale is, while the
       // Locale.getDefault formatters can render digits in the device's own script.
       return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(t));
   }

   public static String getStringTime1(long t) {
       return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.US).format(new Date(t));
   }

   public static String getStringTime2(long t) {
       return new SimpleDateFormat("yyyy年MM月dd日", Locale.US).format(new Date(t));
   }

   public static String getStringDate(long t) {
       return new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date(t));
   }

   public static String getStringTimeSecondDrop(long t) {
       return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US).format(new Date(t));
   }

   public static String getStringTimeHMS(long t) {
       // Hyphens separate the fields here; getStringTimeHMS1 keeps only minutes and seconds, so
       // 13:05:09 gives "05-09".
       return new SimpleDateFormat("HH-mm-ss", Locale.US).format(new Date(t));
   }

   public static String getStringTimeHMS1(long t) {
       return new SimpleDateFormat("mm-ss", Locale.US).format(new Date(t));
   }

   //规定时间输出格式
   public static String formatTime(long time, String format) {
       return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
   }

   /**
    * 125 gives "2min5s", 120 gives "2min", and 45 or 0 give "45s" or "0s"; minutes are never
    * carried into hours, so 3725 gives "62min5s".
    */
   public static String formatSecond(int second) {
       long m = second / 60;
       long s = second % 60;
       String timeStr;
       if (m > 0 && s > 0) {
           timeStr = m + "min" + s + "s";
       } else if (m > 0 && s == 0) {
           timeStr = m + "min";
       } else {
           timeStr = s + "s";
       }
       return timeStr;
   }

   public final static SimpleDateFormat TOTAL_DATE_TIME_3 = new SimpleDateFormat("MM-dd",
           Locale.getDefault());
   public final static SimpleDateFormat TOTAL_DATE_TIME = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss",
           Locale.getDefault());
   public final static SimpleDateFormat TOTAL_TIME = new SimpleDateFormat("HH:mm",
           Locale.getDefault());
   public final static SimpleDateFormat TOTAL_DATE_TIME_4 = new SimpleDateFormat("MM/dd",
           Locale.getDefault());

   public static String formatShowTime(long sendTime) {
       Date myDate = new Date(sendTime);
       Calendar calendar = Calendar.getInstance();
       // A future time makes the interval negative, which falls into the first branch and shows
       // "刚刚".
       long intervalTime = calendar.getTimeInMillis() - myDate.getTime();//距离当前相差的毫秒数
       String showTimeStr = "";
       if (intervalTime < 1000 * 60) {//小于1分钟
           showTimeStr = "刚刚";
       } else if (intervalTime < 1000 * 60 * 60) {//小于1小时
           showTimeStr = (int) (intervalTime / (1000 * 60)) + "分钟前";
       } else if (intervalTime < 1000 * 60 * 60 * 24) {//小于1天
           // Ninety minutes, 5,400,000 ms, passes the one-hour test and truncates to 1, giving
           // "1小时前".
           showTimeStr = (int) (intervalTime / (1000 * 60 * 60)) + "小时前";
       } else {//大于1天
           Calendar msgCal = Calendar.getInstance();
           msgCal.setTime(myDate);
           int curYear = calendar.get(Calendar.YEAR);
           int msgYear = msgCal.get(Calendar.YEAR);
           int msgMonth = msgCal.get(Calendar.MONTH) + 1;
           int msgDay = msgCal.get(Calendar.DAY_OF_MONTH);
           // Past a day only the calendar date is shown, unpadded: month 3 day 5 gives "3-5" in
           // the current year, and the year is prefixed otherwise.
           if (curYear == msgYear) {
               showTimeStr = "" + msgMonth + "-" + msgDay;
           } else {
               showTimeStr = "" + msgYear + "-" + msgMonth + "-" + msgDay;
           }
       }
       return showTimeStr;
   }

   public static  String dateToString(Date d){
       SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
       return simpleDateFormat.format(d);
   }

   /**
    * Parses to midnight of that day in the default time zone and returns seconds since the epoch
    * as text; unparsable input throws ParseException, and parse ignores text after a valid date.
    */
   public static  String dateToStamp(String s) throws ParseException {
       SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
       Date date=simpleDateFormat.parse(s);
       long ts=date.getTime()/1000;
       return String.valueOf(ts);
   }

   public static String getDate(long time) {
       Date date = new Date(time);
       return TOTAL_DATE_TIME_3.format(date);
   }

   public static String getDate1(long time) {
       Date date = new Date(time);
       return TOTAL_DATE_TIME_2.format(date);
   }

   /**
    * "今天 " is prefixed only when isToday holds, giving "今天 03-05(周三)" or "03-05(周三)";
    * getCurrentDateMD does the same with the MM月dd日 form.
    */
   public static String getCurrentDate(long time) {

       String s = getDate(time);
       String b = getWeek(TIMEUTILS_TODAY, time);
       if (isToday(time)) {
           s = "今天 " + s + "(" + b + ")";
       } else {
           s = s + "(" + b + ")";
       }


       return s;
   }

   public static String getCurrentDateMD(long time) {

       String s = getDate1(time);
       String b = getWeek(TIMEUTILS_TODAY, time);
       if (isToday(time)) {
           s = "今天 " + s + "(" + b + ")";
       } else {
           s = s + "(" + b + ")";
       }


       return s;
   }
   public static String getCurrent(long time) {
       return getDate(time) + " " + getWeek(TIMEUTILS_TODAY, time) + " ";
   }

   public static String getCurrentM(long time) {
       return getDate1(time) + " " + getWeek(TIMEUTILS_TODAY, time) + " ";
   }

   public static String getCurrentMD(long time) {
       Date date = new Date(time);
       return TOTAL_DATE_TIME_4.format(date);
   }

   /**
    * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and dateType shifts the name:
    * TIMEUTILS_TOMORROW names the next day and TIMEUTILS_AFTER_TOMORROW the one after. A Wednesday
    * (4) gives "周三" for today and "周四" for tomorrow; any other dateType keeps the digit, giving
    * "周4".
    */
   public static String getWeek(int dateType, long time) {
       Calendar c1 = Calendar.getInstance();
       c1.setTimeInMillis(time);
       String s = String.valueOf(c1.get(Calendar.DAY_OF_WEEK));
       if ("1".equals(s)) {
           if (dateType == TIMEUTILS_TODAY) {
               s = "日";
           } else if (dateType == TIMEUTILS_TOMORROW) {
               s = "一";
           } else if (dateType == TIMEUTILS_AFTER_TOMORROW) {
               s = "二";
           }
       } else if ("2".equals(s)) {
           if (dateType == TIMEUTILS_TODAY) {
               s = "一";
           } else if (dateType == TIMEUTILS_TOMORROW) {
               s = "二";
           } else if (dateType == TIMEUTILS_AFTER_TOMORROW) {
               s = "三";
           }
       } else if ("3".equals(s)) {
           if (dateType == TIMEUTILS_TODAY) {
               s = "二";
           } else if (dateType == TIMEUTILS_TOMORROW) {
               s = "三";
           } else if (dateType == TIMEUTILS_AFTER_TOMORROW) {
               s = "四";
           }
       } else if ("4".equals(s)) {
           if (dateType == TIMEUTILS_TODAY) {
               s = "三";
           } else if (dateType == TIMEUTILS_TOMORROW) {
               s = "四";
           } else if (dateType == TIMEUTILS_AFTER_TOMORROW) {
               s = "五";
           }
       } else if ("5".equals(s)) {
           if (dateType == TIMEUTILS_TODAY) {
               s = "四";
           } else if (dateType == TIMEUTILS_TOMORROW) {
               s = "五";
           } else if (dateType == TIMEUTILS_AFTER_TOMORROW) {
               s = "六";
           }
       } else if ("6".equals(s)) {
           if (dateType == TIMEUTILS_TODAY) {
               s = "五";
           } else if (dateType == TIMEUTILS_TOMORROW) {
               s = "六";
           } else if (dateType == TIMEUTILS_AFTER_TOMORROW) {
               s = "日";
           }
       } else if ("7".equals(s)) {
           if (dateType == TIMEUTILS_TODAY) {
               s = "六";
           } else if (dateType == TIMEUTILS_TOMORROW) {
               s = "日";
           } else if (dateType == TIMEUTILS_AFTER_TOMORROW) {
               s = "一";
           }
       }
       return "周" + s;
   }

   //今天
   public static int TIMEUTILS_TODAY = 0;
   //明天
   public static int TIMEUTILS_TOMORROW = 1;
   //后天
   public static int TIMEUTILS_AFTER_TOMORROW = 2;

   /**
    * DateUtils.isToday takes milliseconds and compares with the current day in the device time
    * zone.
    */
   public static boolean isToday(long time) {

       return DateUtils.isToday(time);
   }

   /**
    * 判断时间是否在当前之后24小时以内
    */

   public static boolean getIsExceed24H(long time) {
       // time is in seconds, like getTime(); the result is true only when 0 ≤ time − now ≤ 86,400,
       // so now + 3,600 gives true while now − 1 or any time ≤ 0 gives false.
       boolean flag = false;
       if (time > 0) {
           long value = time - getTime();
           Log.i("sssssssss11value", "" + value);
           if (value < 0) {
               return flag;
           } else if (value <= 24 * 60 * 60) {
               flag = true;
           }
       }
       return flag;
   }

   /**
    * 判断时间距当前是否在3小时到24小时之间
    */

   public static boolean getIsExceed3H(long time) {
       // True only when 10,800 to 86,399 seconds remain: hours come from truncating division, so
       // 10,799 gives 2 and fails, and exactly 86,400 fails the < test.
       boolean flag = false;
       if (time > 0) {
           long value = time - getTime();
           if (value < 0) {
               return flag;
           } else if (value < 24 * 60 * 60) {
               int t = (int) (value / 3600);
               if (t >= 3) {
                   flag = true;
               }
           }
       }
       return flag;
   }

   /**
    * 使用时间戳判断是否已过期
    */

   public static boolean getTimeWar(long time) {
       // time is in seconds; a time equal to the current second counts as not expired.
       long timeL = getTime();
       if (timeL > time) {
           return true;
       } else {
           return false;
       }
   }


   /**
    * 获取系统秒级时间戳
    * 10位
    */
   public static int getTime() {
       Date date = new Date(System.currentTimeMillis());
       return getSecondTimestampTwo(date);
   }

   /**
    * Dropping the last three digits of the millisecond string equals dividing by 1000 for
    * non-negative times: 1,500 ms gives 1, and anything under 1,000 ms has at most three digits
    * and gives 0.
    */
   public static int getSecondTimestampTwo(Date date) {
       if (null == date) {
           return 0;
       }
       String timestamp = String.valueOf(date.getTime());
       int length = timestamp.length();
       if (length > 3) {
           return Integer.valueOf(timestamp.substring(0, length - 3));
       } else {
           return 0;
       }
   }

   /**
    * Unlike getTime(), this overload takes milliseconds and returns HH:mm through the shared
    * TOTAL_TIME.
    */
   public static String getTime(long time) {
       Date date = new Date(time);
       return TOTAL_TIME.format(date);
   }

   /**
    * 获取时间间隔
    */

   public static long getDaysDifference(long time) {

       // Zero is treated as unset and gives 0 days.
       if (time == 0 ) {
           return  0;
       }

       long inetTime = getTime();
       SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
       // Both the argument and the clock are seconds; formatting to text and parsing back trims
       // them to whole seconds in the default zone before subtracting.
       long l = time * 1000;
       String str1 = df.format(l);
       String str2 = df.format(inetTime * 1000);
       long dd = 0;

       try {
           DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
           Date d1 = df2.parse(str1);
           Date d2 = df2.parse(str2);
           long diff = d1.getTime() - d2.getTime();
           // Integer division truncates toward zero, so 1.9 days ahead gives 1 and 1.9 days past
           // gives −1; only days reaches the result.
           long days = diff / (1000 * 60 * 60 * 24);
           long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
           long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                   / (1000 * 60);
           long second = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
           dd = days;
       } catch (ParseException e) {
           // A parse failure leaves the result at 0, the same as for time 0.
           e.printStackTrace();
       }
       return dd;
   }


   public static String getTimeZone() {
       // A new SimpleDateFormat uses the JVM default zone, so this returns that zone's ID.
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
       TimeZone timeZone = sdf.getTimeZone();
       return timeZone.getID();
   }

   //秒转 分钟 秒
   public static String secondConvertMinSecond(Long seconds) {
       // Null or negative gives "00:00". Hours are dropped, not carried: 3,725 s gives minute
       // (3,725 % 3,600) / 60 = 2 and second 5, so "02:05".
       if (null == seconds || seconds < 0) {
           return "00:00";
       }
       // 秒数 转 分钟：秒
       long minute = (seconds % 3600) / 60;
       String minuteStr = minute < 10 ? ("" + "0" + minute)
               : (minute+"");
       long second = seconds % 60;
       String secondStr = second < 10 ? ("" + "0" + second)
               : (second+"");
       return "" + minuteStr + ":" + secondStr ;

   }
   /**
    * 计算时间  返回时:分:秒
    */

   public String getHourMinuteSecond(Long seconds) {
       // This one needs an instance. 3,725 s gives hour 1 padded to "01:", then "02:" and "05", so
       // "01:02:05"; hours from 10 up print unpadded, so 36,000 gives "10:00:00" and 360,000 gives
       // "100:00:00".
       if (null == seconds || seconds < 0) {
           return "00:00:00";
       }

       // 秒数 转 小时：分：秒 格式
       long hour = seconds / 3600;
       String hourStr = hour > 0 ? (hour < 10 ? ("" + "0" + hour)
               + ":" : hour + ":") : "00:";
       long minute = (seconds % 3600) / 60;
       String minuteStr = ((hourStr + (minute < 10 ? ("" + "0" + minute)
               : (minute+"")))+ ":");
       long second = seconds % 60;
       String secondStr = ((minuteStr + (second < 10 ? ("" + "0" + second)
               : (second+""))))+ "";
       return secondStr;
   }

   //小 时 分 秒 格式转化
   public static String secondConvertHourMinSecond(Long seconds) {
       // Gives the same output as getHourMinuteSecond but needs no instance.
       if (null == seconds || seconds < 0) {
           return "00:00:00";
       }
       // 秒数 转 小时：分：秒 格式
       long hour = seconds / 3600;
       String hourStr = hour > 0 ? (hour < 10 ? ("" + "0" + hour)
               + ":" : (hour)+":") : "00:";
       long minute = (seconds % 3600) / 60;
       String minuteStr = ((hourStr + (minute < 10 ? ("" + "0" + minute)
               : (minute+""))+ ":"));
       long second = seconds % 60;
       String secondStr = ((minuteStr + (second < 10 ? ("" + "0" + second)
               : (second+""))));
       return secondStr;
   }

    public static String getFormattedTime() {
        // These three read the clock at call time and format in the default locale and zone; this
        // form drops seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }
    public static String getFormattedTimeYMD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }
    public static String getFormattedTimeMD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }
}
