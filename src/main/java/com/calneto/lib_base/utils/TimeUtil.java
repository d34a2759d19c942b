/*
 * Converts between epoch milliseconds, Unix-second timestamps and date strings, and builds Chinese
 * display labels such as months, weekdays, today and yesterday tags, relative "ago" phrases and
 * countdowns. Every method is static, and most read the device clock and default time zone at call
 * time, so the same input can give different text later in the day or in another zone. Methods
 * that take seconds multiply by 1000 before handing off to the millisecond helpers isThisWeek and
 * getTimeStr(long, String). Many label methods share one shape: round the input by formatting and
 * reparsing it, build today's and yesterday's midnights as calendars, then pick a pattern from
 * where the time falls. The per-thread yyyy-MM-dd formatter is the only shared state.
 */
package com.calneto.lib_base.utils;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_core.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * Holds one yyyy-MM-dd formatter per thread, created lazily by getDateFormat. SimpleDateFormat
     * keeps mutable parse and format state and is not thread-safe, so each thread gets its own
     * instance.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    /**
     * 由unix时间戳获取月份(中文)
     * 如：10月、本月等
     *
     * @param time unix时间戳 (s)
     * @return 对应的月份字符
     */

    public static String getTimeMonth(long time) {
        // A zero timestamp returns an empty string instead of formatting the epoch.
        if (time == 0)
            return "";
        // The argument is Unix seconds, and Date needs milliseconds.
        Date date = new Date(time * 1000);
        String month = new SimpleDateFormat("M", Locale.CHINA).format(date);
        Date curDate = new Date();
        String curMonth = new SimpleDateFormat("yyyy-M", Locale.CHINA).format(curDate);
        // Comparing year-month strings, not bare months, means the same month of an earlier year
        // still shows its number. For example, March last year gives 3月, not 本月. The pattern M has
        // no zero padding, so October gives 10月.
        if (curMonth.equals(new SimpleDateFormat("yyyy-M", Locale.CHINA).format(date))) {
            return "本月";
        } else {
            return month + "月";
        }
    }

    /**
     * 由unix时间戳获取星期(中文)
     * 如：周四、今天、昨天等
     *
     * @param time unix时间戳 (s)
     * @return 对应的星期
     */

    public static String getWeekOfDate(long time) {
        Date date = new Date(time * 1000);
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // from 0 to 6 into weekOfDays.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTime(new Date());
        int curW = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // The today and yesterday labels are tried only when the time lies in the current calendar
        // week. isThisWeek expects milliseconds, hence the scaling.
        if(isThisWeek(time * 1000))
        {
            // Outside the current week, a time exactly seven days ago has today's weekday index.
            // Without the week check above it would read as 今天.
            if(w==curW)
            {
                return "今天";
            }
            else if(w==curW - 1)
            {
                return "昨天";
            }
        }
        // Clamps the index to the first array entry before the lookup.
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

    /**
     * 由时间毫秒数获得星期
     *
     * @param milli 毫秒数
     * @return 星期
     */
    public static String getWeekDay(long milli) {
        // Takes epoch milliseconds directly, unlike getWeekDay2, which takes seconds.
        Date date = new Date(milli);
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Example: a Monday gives DAY_OF_WEEK 2, so w is 1 and the array yields 星期一.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

    /**
     * 由unix时间戳获取星期(中文)
     * 如：星期一、星期二等
     *
     * @param time unix时间戳 (s)
     * @return 对应的星期
     */

    public static String getWeekDay2(long time) {
        // Same lookup as getWeekDay, except the Unix seconds are scaled to milliseconds first.
        // getTimeWithWeekForPHP passes its unscaled seconds here and relies on that scaling.
        Date date = new Date(time * 1000);
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

    /**
     * 由unix时间戳(s)和Format返回时间字符
     * 如果是本周的今天，显示：今天
     * 如果是本周的昨天，显示：昨天
     * 否则显示指定format时间字段
     *
     * @param time
     * @param format
     * @return
     */
    public static String getDate(long time, String format) {
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // w1 is the weekday of the given time and w2 the weekday of now, both as Sunday-first
        // indexes from 0.
        int w1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTime(new Date());
        int w2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // The weekday indexes can only name today or yesterday inside the current week. For any
        // other time they are ignored, and the caller's format is applied.
        if(isThisWeek(time * 1000))
        {
            if(w1==w2)
            {
                return "今天";
            }
            else if(w1==w2 - 1)
            {
                return "昨天";
            }
        }
        // getTimeStr formats milliseconds, so the seconds value is scaled again. An invalid format
        // yields an empty string from its catch.
        return getTimeStr(time * 1000, format);
    }

    /**
     * 由unix时间戳(s)和Format返回时间字符
     * 如果是本周的今天或昨天，显示：今天/昨天 加 format1 时间
     * 否则显示指定format
     *
     * @param time
     * @param format1
     * @param format
     * @return
     */
    public static String getDate2(long time, String format1, String format) {
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int w1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTime(new Date());
        int w2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if(isThisWeek(time * 1000))
        {
            if(w1==w2)
            {
                // Today and yesterday keep a clock part formatted with format1 after a single
                // space. For example, format1 HH:mm gives 今天 09:30.
                return "今天 "+getTimeStr(time * 1000, format1);
            }
            else if(w1==w2 - 1)
            {
                return "昨天 "+getTimeStr(time * 1000, format1);
            }
        }
        // Times outside this week, or earlier in it than yesterday, use the plain format with no
        // label.
        return getTimeStr(time * 1000, format);
    }


    /**
     * 由unix时间戳(s)和Format返回时间字符
     * 如果今天，显示：今天 加 format1 时间
     * 如果昨天，显示：昨天 加 format1 时间
     * 如果是本年，显示format2时间字段
     * 否则显示指定format时间字段
     *
     * @param time
     * @param format1
     * @param format2
     * @param format
     * @return
     */
    public static String getDate3(long time, String format1, String format2, String format) {
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int w1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTime(new Date());
        int w2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // The week-bounded today and yesterday checks match getDate2. Only the fallback differs,
        // because it splits on the year.
        if(isThisWeek(time * 1000))
        {
            if(w1==w2)
            {
                return "今天 "+getTimeStr(time * 1000, format1);
            }
            else if(w1==w2 - 1)
            {
                return "昨天 "+getTimeStr(time * 1000, format1);
            }
        }
        // Date.getYear counts years since 1900, but comparing two such values still tells whether
        // both lie in the same calendar year. Same-year times use format2, while earlier or later
        // years use format.
        if(date.getYear()==new Date().getYear())
        {
            return getTimeStr(time * 1000, format2);
        }
        return getTimeStr(time * 1000, format);
    }


    /**
     * 判断是否是今天
     *
     * @return
     */

    public static boolean isToday(long time) {

        // The millisecond time is formatted with a full date-time pattern, then read back with the
        // shared yyyy-MM-dd formatter. That formatter parses only the leading date and ignores the
        // rest, which leaves local midnight of that day.
        String timeStr = getTimeStr(time, "yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        Calendar dateCalendar = Calendar.getInstance();
        Date date = null;

        try {
            // The per-thread formatter from getDateFormat is used, so concurrent callers do not
            // share parse state.
            date = getDateFormat().parse(timeStr);
        } catch (ParseException e) {

            e.printStackTrace();

        }

        dateCalendar.setTime(date);

        // Both the year and the day-of-year must match, so the same date in any other year returns
        // false.
        boolean flag = dateCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)

                && dateCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(

                Calendar.DAY_OF_YEAR) == 0;

        return flag;

    }

    /**
     * Returns this thread's cached yyyy-MM-dd formatter. Each thread creates its own on first use
     * and reuses it afterwards, which isToday relies on.
     */
    public static SimpleDateFormat getDateFormat() {

        // ThreadLocal.get returns null the first time a thread asks, which triggers the creation.
        if (null == DateLocal.get()) {

            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));

        }

        return DateLocal.get();

    }


    /**
     * 如果是今天：按format1显示
     * 否则如果是本年：按format2显示
     * 否则：按format3显示
     *
     * @param time
     * @param format1
     * @param format2
     * @param format3
     * @return
     */
    public static String getDate4(long time, String format1, String format2, String format3) {
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int w1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTime(new Date());
        int w2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Unlike getDate there is no yesterday case. Only a time in this week with today's weekday
        // uses format1; every other time is split by year into format2 or format3.
        if(isThisWeek(time * 1000) && w1==w2)
        {
            return getTimeStr(time * 1000, format1);
        }
        // Year values from Date.getYear are offsets from 1900, but equality between them still
        // means the same calendar year.
        if(date.getYear()==new Date().getYear())
        {
            return getTimeStr(time * 1000, format2);
        }
        return getTimeStr(time * 1000, format3);
    }

    /**
     * 如果是今天，只显示：今天
     * 否则如果是本年：按format显示
     * 否则：按format2显示
     *
     * @param time
     * @param format
     * @param format2
     * @return
     */
    public static String getDate5(long time, String format, String format2) {
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int w1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTime(new Date());
        int w2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Today returns the bare label with no clock part. For example, a time earlier this year
        // with format MM-dd gives just the zero-padded month and day.
        if(isThisWeek(time * 1000) && w1==w2)
        {
            return "今天";
        }
        if(date.getYear()==new Date().getYear())
        {
            return getTimeStr(time * 1000, format);
        }
        return getTimeStr(time * 1000, format2);
    }



    /**
     * 如果是今天， 显示：今天 加 format1 时间
     * 否则如果是本年：按format2显示
     * 否则：按format3显示
     *
     * @param time
     * @param format1
     * @param format2
     * @param format3
     * @return
     */
    public static String getDate6(long time, String format1, String format2, String format3) {
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int w1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.setTime(new Date());
        int w2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Today uses the label, a space and format1, for example 今天 14:05 with HH:mm. Other days
        // of this year use format2, and other years use format3.
        if(isThisWeek(time * 1000) && w1==w2)
        {
            return "今天 "+getTimeStr(time * 1000, format1);
        }
        if(date.getYear()==new Date().getYear())
        {
            return getTimeStr(time * 1000, format2);
        }
        return getTimeStr(time * 1000, format3);
    }

    /**
     * Takes epoch milliseconds. Callers holding Unix seconds, such as getWeekOfDate and the
     * getDate family, scale by 1000 before calling.
     */
    public static boolean isThisWeek(long time){
        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_YEAR follows the default locale's first day of week and minimal days in the
        // first week, so where a week begins depends on device settings.
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(time));
        // The same calendar instance is reused: it first reads the current week, then is moved to
        // the given time.
        int paramsWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // Equal week numbers recur only about a year apart, so a gap under eight days means the same week.
        if(paramsWeek == currentWeek && Math.abs(System.currentTimeMillis() - time) < 8L * 24 * 60 * 60 * 1000){
            return true;
        }
        return false;
    }

    /**
     * 由unix时间戳获取星期序号
     * 0 表示周日，1~6 表示周一至周六
     *
     * @param time unix时间戳 (s)
     * @return 对应的星期序号
     */

    public static int getWeek(long time) {
        // Seconds are scaled to milliseconds. The result uses the same Sunday-zero indexing as the
        // weekday arrays above.
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 根据时间戳判断 具体的时间
     * 时间：HH:mm
     * 日期：MM-dd
     *
     * @param time
     * @return
     */
    public static String getDayOfDate(long time) {
        Date date = new Date(time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // isSameDay compares era, year and day-of-year, so the HH:mm form is used only for the
        // current local date. For example, a time at 23:59 yesterday shows as MM-dd.
        if (isSameDay(calendar, Calendar.getInstance()))
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        else
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String curTime() {
        Date date = new Date();
        // No locale is passed, so the default locale's formatter renders the 24-hour clock, for
        // example 14:05.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(date);
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String curDate() {
        Date date = new Date();
        // MM and dd zero-pad the month and day to two digits, and underscores join all three
        // parts.
        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd");
        return df.format(date);
    }

    /**
     * 日期（yyyy-MM-dd HH:mm:ss） 转时间戳 ms
     *
     * @param date
     * @return
     */
    public static long getTimeStamp(String date) {
        // Parsing uses the default time zone and lenient rules. An out-of-range field rolls over,
        // so month 13 becomes January of the next year. Text that does not match, such as a value
        // missing the seconds, is logged and returns 0 rather than throwing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dt.getTime();
    }

    public static long getTimeStamp(String date, String format_str) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException. That happens before the try, so the exception reaches the
        // caller instead of returning 0.
        SimpleDateFormat format = new SimpleDateFormat(format_str);
        Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dt.getTime();
    }

    /**
     * 日期（yyyy-MM-dd HH:mm） 转时间戳 ms
     *
     * @param date
     * @return
     */
    public static long getTimeStampWithoutSecond(String date) {
        // The minute-precision form parses to a time whose seconds are zero. Trailing text after
        // the minutes is ignored by parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dt.getTime();
    }

    /**
     * 日期（yyyyMMdd） 转时间戳 ms
     *
     * @param date
     * @return
     */
    public static long getTimeYMD2(String date) {
        // Eight digits with no separators parse to local midnight of that day, and 0 is returned
        // when parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dt.getTime();
    }

    /**
     * 日期（yyyy-MM-dd） 转时间戳 ms
     *
     * @param date
     * @return
     */
    public static long getTimeYMD(String date) {
        // Lenient parsing accepts a day such as 32 and rolls it into the next month instead of
        // failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dt.getTime();
    }

    /**
     * 时间戳 ms 转日期（MM.dd）
     *
     * @param date
     * @return
     */
    public static String getTimeStr(String date) {
        // Long.valueOf throws NumberFormatException on null, empty or non-numeric text, and the
        // catch turns that into an empty string.
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            Date dt = new Date(Long.valueOf(date));
            return format.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间戳 ms 转日期（yyyy.MM.dd.HH.mm.ss）
     *
     * @param date
     * @return
     */
    public static String getTimeStrForlog(String date) {
        try {
            // Dots separate every field, so the stamp contains no spaces or colons.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
            Date dt = new Date(Long.valueOf(date));
            return format.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间戳 ms 转日期（自定义 format）
     *
     * @param date
     * @return
     */
    public static String getTimeStr(String date, String format) {
        // Input that StringUtil.isEmpty rejects returns an empty string at once. Non-numeric text
        // or an invalid pattern reaches the catch and also gives an empty string.
        if (StringUtil.isEmpty(date))
            return "";
        try {
            SimpleDateFormat fm = new SimpleDateFormat(format);
            Date dt = new Date(Long.valueOf(date));
            return fm.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间 转日期（自定义 format）
     *
     * @param date
     * @return
     */
    public static String getTimeStr(Date date, String format) {
        // A null date or an invalid pattern lands in the catch and returns an empty string instead
        // of propagating.
        try {
            SimpleDateFormat fm = new SimpleDateFormat(format);
            return fm.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * php 接口返回的时间戳 转时间
     *
     * @param longt 时间戳
     * @param fm    时间格式
     * @return
     */
    public static String getTimeForPHP(String longt, String fm) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(fm);
            // The text holds Unix seconds, so it is multiplied by 1000. For example, "60" formats
            // as one minute after the epoch in local time.
            Date dt = new Date(Long.valueOf(longt) * 1000);
            return format.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
     * php接口返回的时间戳 转时间 含星期
     */
    public static String getTimeWithWeekForPHP(String longt, String fm) {
        try {
            // The parsed seconds are kept unscaled, because getWeekDay2 does its own scaling to
            // milliseconds.
            long l = Long.valueOf(longt);
            SimpleDateFormat format = new SimpleDateFormat(fm);
            Date dt = new Date(l * 1000);
            // A tab character separates the formatted date from the weekday name.
            return format.format(dt) + "\t" + getWeekDay2(l);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 毫秒数转日期
     *
     * @param longM
     * @param fm
     * @return
     */
    public static String getTimeStr(long longM, String fm) {

        // The getDate family and getTime all format through this method with millisecond values.
        // Only an invalid pattern can reach the catch.
        try {
            SimpleDateFormat format = new SimpleDateFormat(fm);
            Date dt = new Date(longM);
            return format.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares date with the local midnight that starts date2's day, where date2 defaults to now.
     * It returns 0 when date lies in the 24 hours before that midnight, -1 when it is at or after
     * it, and 1 when older. For example, with date2 at 10:00 and date at 23:00 the previous
     * evening, the gap is one hour, giving 0.
     */
    private static int isYeaterday(Date date, Date date2) throws ParseException {
        if (date2 == null) {
            date2 = new Date();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving midnight of
        // date2's day.
        Date dt = format.parse(format.format(date2));

        if (dt.getTime() - date.getTime() > 0 && dt.getTime() - date.getTime() <= 24 * 60 * 60 * 1000) {
            return 0;
        } else if (dt.getTime() - date.getTime() <= 0) {    //今天的数据
            return -1;
        }
        return 1;
    }

    public static String timeAgo(String date) {
        if (StringUtil.isEmpty(date))
            return "";
        try {
            // Expects text shaped as year/month/day hour:minute:second followed by an RFC 822 zone
            // offset such as +0800. Anything else is logged and gives an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss Z");
            Date dt = format.parse(date);
            long l = dt.getTime();
            // sub is the number of whole seconds elapsed. A future time makes it negative, and the
            // first test then returns 刚刚.
            long sub = (new Date().getTime() - l) / 1000;
            long sub_min = java.lang.Math.abs(sub / 60);
            long sub_hour = java.lang.Math.abs(sub_min / 60);
            long sub_day = java.lang.Math.abs(sub_hour / 24);
            // Tracing the ladder: 10 s gives 刚刚, 45 s gives 45秒前, 90 s gives 1分钟前, 30 min gives
            // 30分钟前, 90 min gives 1小时前, 5 h gives 5小时前, 30 h gives 1天前 and 10 days gives 10天前. At
            // 30 days or more the full Chinese date is shown.
            if (sub <= 15) {
                return "刚刚";
            } else if (sub < 60) {
                return sub + "秒前";
            } else if (sub < 120) {
                return "1分钟前";
            } else if (sub_min < 60) {
                return sub_min + "分钟前";
            } else if (sub_min < 120) {
                return "1小时前";
            } else if (sub_hour < 24) {
                return sub_hour + "小时前";
            } else if (sub_hour < 48) {
                return "1天前";
            } else if (sub_day < 30) {
                return sub_day + "天前";
            } else {
                return new SimpleDateFormat("yyyy年MM月dd日").format(dt);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Applies the same ladder as the string overload to an epoch-millisecond value. For example, 3
     * 600 000 ms ago gives sub 3600 and sub_min 60, which skips the minute branch and returns
     * 1小时前.
     */
    public static String timeAgo(long l) {
        long sub = (new Date().getTime() - l) / 1000;
        long sub_min = java.lang.Math.abs(sub / 60);
        long sub_hour = java.lang.Math.abs(sub_min / 60);
        long sub_day = java.lang.Math.abs(sub_hour / 24);
        if (sub <= 15) {
            return "刚刚";
        } else if (sub < 60) {
            return sub + "秒前";
        } else if (sub < 120) {
            return "1分钟前";
        } else if (sub_min < 60) {
            return sub_min + "分钟前";
        } else if (sub_min < 120) {
            return "1小时前";
        } else if (sub_hour < 24) {
            return sub_hour + "小时前";
        } else if (sub_hour < 48) {
            return "1天前";
        } else if (sub_day < 30) {
            return sub_day + "天前";
        } else {
            return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(l));
        }
    }


    /**
     * 毫秒数转日期 MM月dd日
     *
     * @param l
     * @return
     */
    public static String timeAgo2(long l) {
        // Shows only the zero-padded month and day with Chinese unit characters, whatever the
        // year.
        return new SimpleDateFormat("MM月dd日").format(new Date(l));
    }

    //获取当前时间距离现在时间大小
    public static String getCTime(long time) {

        // There is no seconds stage here. Anything under two minutes, including any future time,
        // reads 1分钟前.
        long sub = (new Date().getTime() - time) / 1000;
        long sub_min = java.lang.Math.abs(sub / 60);
        long sub_hour = java.lang.Math.abs(sub_min / 60);

        if (sub < 120) {
            return "1分钟前";
        } else if (sub_min < 60) {
            return sub_min + "分钟前";
        } else if (sub_min < 120) {
            return "1小时前";
        } else if (sub_hour < 24) {
            return sub_hour + "小时前";
        } else {
            // Past a day, the time is rounded down to the minute by a format-and-parse round trip
            // before the calendar comparisons.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dates = format.format(new Date(time));
            Date date = null;
            try {
                date = format.parse(dates);
            } catch (ParseException e) {
                e.printStackTrace();

            }

            //此日历 赋 现在 时间 的值
            Calendar calendar = Calendar.getInstance();

            //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
            calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
            calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
            calendar2.set(Calendar.HOUR_OF_DAY,0);
            calendar2.set(Calendar.MINUTE,0);
            calendar2.set(Calendar.SECOND,0);

            //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
            Calendar calendar3 = Calendar.getInstance();
            calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
            calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
            // On the first of a month, day minus one becomes 0, and the lenient Calendar resolves
            // that to the last day of the previous month.
            calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
            calendar3.set(Calendar.HOUR_OF_DAY,0);
            calendar3.set(Calendar.MINUTE,0);
            calendar3.set(Calendar.SECOND,0);

            //此日历 赋 传入参数 时间 的值
            calendar.setTime(date);

            // Only a time from an earlier calendar year keeps the year. Every remaining case,
            // whichever branch below it takes, is formatted as month and day.
            if (calendar.get(Calendar.YEAR)<calendar2.get(Calendar.YEAR)){
                return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time));
            }


            if (calendar.before(calendar2) && calendar.after(calendar3)){
                return new SimpleDateFormat("MM月dd日").format(new Date(time));
            }else{
                return new SimpleDateFormat("MM月dd日").format(new Date(time));
            }
        }
    }

    public static String timeAgo3(long l) {
        // Applies the same ladder as timeAgo(long), except the fallback after 30 days uses the
        // hyphenated yyyy-MM-dd form.
        long sub = (new Date().getTime() - l) / 1000;
        long sub_min = java.lang.Math.abs(sub / 60);
        long sub_hour = java.lang.Math.abs(sub_min / 60);
        long sub_day = java.lang.Math.abs(sub_hour / 24);
        if (sub <= 15) {
            return "刚刚";
        } else if (sub < 60) {
            return sub + "秒前";
        } else if (sub < 120) {
            return "1分钟前";
        } else if (sub_min < 60) {
            return sub_min + "分钟前";
        } else if (sub_min < 120) {
            return "1小时前";
        } else if (sub_hour < 24) {
            return sub_hour + "小时前";
        } else if (sub_hour < 48) {
            return "1天前";
        } else if (sub_day < 30) {
            return sub_day + "天前";
        } else {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(l));
        }
    }

    public static String getTimeToStr1(long milles) {
        String res = "";

        // dayCnt is the signed millisecond gap divided by one day, truncated toward zero, so it
        // counts 24-hour spans rather than calendar days. For example, 20 hours ago gives 0 and
        // the label 今天, 30 hours ago gives -1 and 昨天, and 50 hours ago gives -2 and 前天.
        int dayCnt = (int) ((milles - new Date().getTime()) / (24 * 60 * 60 * 1000));
        if (dayCnt == -1) {
            res = "昨天";
        } else if (dayCnt == 0) {
            res = "今天";
        } else if (dayCnt == -2) {
            res = "前天";
        } else {
            // Times more than about three days ago, and anything a day or more ahead, return the
            // full date and time with no label.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milles));
        }
        // Only the three labelled cases get here. One space joins the label to the HH:mm clock.
        res += " " + new SimpleDateFormat("HH:mm").format(new Date(milles));
        return res;
    }




    /**
     * 今天 昨天 或日期
     */
    public static String getTimeToStr3(long milles) {

        // Formatting to minutes and parsing back drops seconds and milliseconds, so the value
        // compared below is a whole minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);
        // Zeroing milliseconds makes both boundaries exact midnights. A time at exactly 00:00
        // today is then not before calendar2 and is treated as today.
        calendar2.set(Calendar.MILLISECOND,0);
        calendar3.set(Calendar.MILLISECOND,0);

        // A time at or after today's midnight counts as today only when year, month and day all match; a
        // later day falls through to the date form.
        if (!calendar.before(calendar2)){
            if (calendar.get(Calendar.YEAR)!=calendar2.get(Calendar.YEAR)){
                return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.MONTH)!=calendar2.get(Calendar.MONTH)){
                return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.DAY_OF_MONTH)!=calendar2.get(Calendar.DAY_OF_MONTH)){
                return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
            }else {
                return "今天 "+" "+new SimpleDateFormat("HH:mm").format(new Date(milles));
            }
        }
        else if (calendar.get(Calendar.YEAR)<calendar2.get(Calendar.YEAR) && calendar.before(calendar3)){
            // Earlier years (other than yesterday) keep the year in the output, while other past days drop it.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milles));
        }
        else if (calendar.before(calendar2) && !calendar.before(calendar3)){
            // Yesterday runs from yesterday's midnight inclusive up to today's midnight exclusive,
            // and both ends are exact after the millisecond reset.
            return "昨天 "+" "+new SimpleDateFormat("HH:mm").format(new Date(milles));
        }
        else {
            // What remains are earlier days of this year before yesterday, plus yesterday itself
            // when it falls in the previous year. These show month, day and time without a label.
            return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
        }
    }


    /**
     * 今天只显示时间，其余显示日期和时间
     */
    public static String getTimeToStr4(long milles) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        // after is strict, and calendar2 keeps the current millisecond because it is never reset
        // here. A time at the very start of today is therefore handled by the later branches.
        if (calendar.after(calendar2)){
            if (calendar.get(Calendar.YEAR)!=calendar2.get(Calendar.YEAR)){
                return new SimpleDateFormat("MM.dd HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.MONTH)!=calendar2.get(Calendar.MONTH)){
                return new SimpleDateFormat("MM.dd HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.DAY_OF_MONTH)!=calendar2.get(Calendar.DAY_OF_MONTH)){
                return new SimpleDateFormat("MM.dd HH:mm").format(new Date(milles));
            }else {
                // Today shows only the 24-hour clock, for example 09:30, with no label.
                String res = new SimpleDateFormat("HH:mm").format(new Date(milles));
                if (!StringUtil.isEmpty("")) {
                    res = " " + res;
                }
                return res;
            }
        }
        else if (calendar.get(Calendar.YEAR)<calendar2.get(Calendar.YEAR)){
            // Earlier years keep the year with dot separators. Past days of this year share the
            // MM.dd HH:mm form with later dates.
            return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(milles));
        }
        else if (calendar.before(calendar2) && calendar.after(calendar3)){
            return new SimpleDateFormat("MM.dd HH:mm").format(new Date(milles));
        }
        else {
            return new SimpleDateFormat("MM.dd HH:mm").format(new Date(milles));
        }
    }

    /**
     * 有年月日
     */
    public static String getTimeToStr5(long milles) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        // The branch order matches getTimeToStr4, but every non-today outcome here uses the full
        // Chinese date with year and time.
        if (calendar.after(calendar2)){
            if (calendar.get(Calendar.YEAR)!=calendar2.get(Calendar.YEAR)){
                return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.MONTH)!=calendar2.get(Calendar.MONTH)){
                return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.DAY_OF_MONTH)!=calendar2.get(Calendar.DAY_OF_MONTH)){
                return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
            }else {

                // Only the current date gets the 今天 prefix, followed by one space and the HH:mm
                // clock.
                String res = "今天";
                return res + " " + new SimpleDateFormat("HH:mm").format(new Date(milles));
            }
        }
        else if (calendar.get(Calendar.YEAR)<calendar2.get(Calendar.YEAR)){
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
        }
        else if (calendar.before(calendar2) && calendar.after(calendar3)){
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
        }
        else {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
        }
    }

    /**
     * 不含星期
     */
    public static String getTimeToStr6(long milles) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)){
            if (calendar.get(Calendar.YEAR)!=calendar2.get(Calendar.YEAR)){
                // A later year keeps the year, while a later month or day within this year shows
                // month, day and time only.
                return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.MONTH)!=calendar2.get(Calendar.MONTH)){
                return new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.DAY_OF_MONTH)!=calendar2.get(Calendar.DAY_OF_MONTH)){
                return new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(milles));
            }else {
                String res = "";
                // The empty prefix leaves today's result as the bare clock, for example 09:30.
                return res + new SimpleDateFormat("HH:mm").format(new Date(milles));
            }
        }
        else if (calendar.get(Calendar.YEAR)<calendar2.get(Calendar.YEAR)){
            // Earlier years keep the year. Yesterday and older days of this year drop it.
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(milles));
        }
        else if (calendar.before(calendar2) && calendar.after(calendar3)){
            return new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(milles));
        }
        else {
            return new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(milles));
        }
    }



    /**
     * 今天、昨天，否则显示月日
     *
     * @param milles
     * @return
     */

    public static String getTimeToStr7(long milles) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)){
            if (calendar.get(Calendar.YEAR)!=calendar2.get(Calendar.YEAR)){
                // None of the date branches include a clock time, only the zero-padded month and
                // day.
                return new SimpleDateFormat("MM月dd日").format(new Date(milles));
            }else if (calendar.get(Calendar.MONTH)!=calendar2.get(Calendar.MONTH)){
                return new SimpleDateFormat("MM月dd日").format(new Date(milles));
            }else if (calendar.get(Calendar.DAY_OF_MONTH)!=calendar2.get(Calendar.DAY_OF_MONTH)){
                return new SimpleDateFormat("MM月dd日").format(new Date(milles));
            }else {
                // The today label carries a trailing space, while the yesterday label below does
                // not.
                return "今天 ";
            }
        }
        else if (calendar.get(Calendar.YEAR)<calendar2.get(Calendar.YEAR)){
            return new SimpleDateFormat("MM月dd日").format(new Date(milles));
        }
        else if (calendar.before(calendar2) && calendar.after(calendar3)){
            // Yesterday is the open interval between yesterday's and today's midnights, since
            // after and before are both strict comparisons.
            return "昨天";
        }
        else {
            return new SimpleDateFormat("MM月dd日").format(new Date(milles));
        }
    }



    /**
     * 今天 昨天 或日期时间
     */
    public static String getTimeToStr(long milles) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)){
            if (calendar.get(Calendar.YEAR)!=calendar2.get(Calendar.YEAR)){
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.MONTH)!=calendar2.get(Calendar.MONTH)){
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milles));
            }else if (calendar.get(Calendar.DAY_OF_MONTH)!=calendar2.get(Calendar.DAY_OF_MONTH)){
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milles));
            }else {
                // Concatenating the label, a space, another space and the clock puts two spaces
                // between 今天 and the time.
                return "今天 "+" "+new SimpleDateFormat("HH:mm").format(new Date(milles));
            }
        }
        else if (calendar.before(calendar2) && calendar.after(calendar3)){
            return "昨天 "+" "+new SimpleDateFormat("HH:mm").format(new Date(milles));
        }
        else {
            // There is no separate year branch. Every time that is neither today nor yesterday,
            // past or future, gets the full yyyy-MM-dd HH:mm form.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milles));
        }
    }




    /**
     * 今天 昨天 或日期
     */
    public static String getTimeToStr2(long milles) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)){
            if (calendar.get(Calendar.YEAR)!=calendar2.get(Calendar.YEAR)){
                // A later year keeps the year in Chinese form. Later dates within this year show
                // month and day only, with no clock part.
                return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(milles));
            }else if (calendar.get(Calendar.MONTH)!=calendar2.get(Calendar.MONTH)){
                return new SimpleDateFormat("MM月dd日").format(new Date(milles));
            }else if (calendar.get(Calendar.DAY_OF_MONTH)!=calendar2.get(Calendar.DAY_OF_MONTH)){
                return new SimpleDateFormat("MM月dd日").format(new Date(milles));
            }else {
                // Both labels in this method end with a single trailing space.
                return "今天"+" ";
            }
        }
        else if (calendar.before(calendar2) && calendar.after(calendar3)){
            return "昨天"+" ";
        }
        else {
            return new SimpleDateFormat("MM月dd日").format(new Date(milles));
        }
    }

    /**
     * 获取格式化的时间 今天，昨天，时间（MM-dd HH:mm，往年为 yyyy-MM-dd HH:mm）
     *
     * @param milles
     * @return
     */
    public static String getTimeToStrNoYear(long milles) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        calendar3.set(Calendar.HOUR_OF_DAY, 0);
        calendar3.set(Calendar.MINUTE, 0);
        calendar3.set(Calendar.SECOND, 0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)) {
            if (calendar.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
            } else if (calendar.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) {
                return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
            } else if (calendar.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) {
                return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
            } else {
                return "今天 " + " " + new SimpleDateFormat("HH:mm").format(new Date(milles));
            }
        } else if (calendar.get(Calendar.YEAR) < calendar2.get(Calendar.YEAR)) {
            // The earlier-year test runs before the yesterday test. On the first day of a year, a
            // time from the previous evening therefore gets the dated form, not 昨天.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milles));
        } else if (calendar.before(calendar2) && calendar.after(calendar3)) {
            // The yesterday label uses two spaces before the clock, like the today label above.
            return "昨天 " + " " + new SimpleDateFormat("HH:mm").format(new Date(milles));
        } else {
            return new SimpleDateFormat("MM-dd HH:mm").format(new Date(milles));
        }
    }


    /**
     * 获取格式化的时间 今天，昨天，日期（MM-dd，往年为 yyyy-MM-dd）
     */
    public static String getTimeToStrNoYearOnlyDay(long millis) {
        // The round trip keeps seconds in this method, so only the milliseconds are dropped before
        // comparing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dates = format.format(new Date(millis));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        calendar3.set(Calendar.HOUR_OF_DAY, 0);
        calendar3.set(Calendar.MINUTE, 0);
        calendar3.set(Calendar.SECOND, 0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)) {
            if (calendar.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                return new SimpleDateFormat("MM-dd").format(new Date(millis));
            } else if (calendar.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) {
                return new SimpleDateFormat("MM-dd").format(new Date(millis));
            } else if (calendar.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) {
                return new SimpleDateFormat("MM-dd").format(new Date(millis));
            } else {
                // Today and yesterday return labels with a trailing space and no clock part.
                return "今天" + " ";
            }
        } else if (calendar.get(Calendar.YEAR) < calendar2.get(Calendar.YEAR)) {
            // Earlier years are told apart by a four-digit year prefix. Other past and future
            // dates show only month and day.
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
        } else if (calendar.before(calendar2) && calendar.after(calendar3)) {
            return "昨天" + " ";
        } else {
            return new SimpleDateFormat("MM-dd").format(new Date(millis));
        }
    }

    /**
     * 获取格式化的时间 今天，昨天，时间（MM-dd HH:mm:ss，往年为 yyyy-MM-dd HH:mm:ss）
     */
    public static String getTimeToStrNoYearWithSecond(long millis) {
        // Seconds survive the round trip. Each clock shown by this method includes them, for
        // example 14:05:09.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dates = format.format(new Date(millis));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        calendar3.set(Calendar.HOUR_OF_DAY, 0);
        calendar3.set(Calendar.MINUTE, 0);
        calendar3.set(Calendar.SECOND, 0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)) {
            if (calendar.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(millis));
            } else if (calendar.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) {
                return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(millis));
            } else if (calendar.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) {
                return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(millis));
            } else {
                // Two spaces separate the today label from the clock, as in the other labelled
                // forms.
                return "今天 " + " " + new SimpleDateFormat("HH:mm:ss").format(new Date(millis));
            }
        } else if (calendar.get(Calendar.YEAR) < calendar2.get(Calendar.YEAR)) {
            // Earlier years carry the full date with seconds. This year's older or later days use
            // month, day and clock only.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
        } else if (calendar.before(calendar2) && calendar.after(calendar3)) {
            return "昨天 "  + " " + new SimpleDateFormat("HH:mm:ss").format(new Date(millis));
        } else {
            return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(millis));
        }
    }


    /**
     * php 接口返回的时间戳(s)转格式
     *
     * @param millis
     * @return
     */
    public static String getTimeToStrNoYearWithSecondForPHP(String millis) {
        // m stays 0 when the text is not a number. Bad input is logged and then formats as the
        // epoch in local time instead of throwing.
        long m = 0;

        try {
            // The text holds Unix seconds, so it is scaled to milliseconds before the shared today
            // and yesterday logic runs.
            m = Long.parseLong(millis) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dates = format.format(new Date(m));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        calendar3.set(Calendar.HOUR_OF_DAY, 0);
        calendar3.set(Calendar.MINUTE, 0);
        calendar3.set(Calendar.SECOND, 0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        if (calendar.after(calendar2)) {
            if (calendar.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(m));
            } else if (calendar.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) {
                return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(m));
            } else if (calendar.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) {
                return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(m));
            } else {
                return "今天 " + " " + new SimpleDateFormat("HH:mm:ss").format(new Date(m));
            }
        } else if (calendar.get(Calendar.YEAR) < calendar2.get(Calendar.YEAR)) {
            // From here on, the branches match getTimeToStrNoYearWithSecond, applied to the scaled
            // value.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m));
        } else if (calendar.before(calendar2) && calendar.after(calendar3)) {
            return "昨天 "  + " " + new SimpleDateFormat("HH:mm:ss").format(new Date(m));
        } else {
            return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(m));
        }
    }


    /**
     * 获取格式化时间
     * 今天
     * 昨天
     * 其余显示 MM-dd
     *
     * @param milles
     * @return
     */
    public static String getTimeToStrNoYearMin(long milles) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();
        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        calendar3.set(Calendar.HOUR_OF_DAY, 0);
        calendar3.set(Calendar.MINUTE, 0);
        calendar3.set(Calendar.SECOND, 0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);
        // There is no year branch in this method. Any time that is not today or yesterday,
        // including earlier years, shows only month and day.
        if (calendar.after(calendar2)) {
            if (calendar.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                return new SimpleDateFormat("MM-dd").format(new Date(milles));
            } else if (calendar.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) {
                return new SimpleDateFormat("MM-dd").format(new Date(milles));
            } else if (calendar.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) {
                return new SimpleDateFormat("MM-dd").format(new Date(milles));
            } else {
                return "今天" + " ";
            }
        } else if (calendar.before(calendar2) && calendar.after(calendar3)) {
            return "昨天" + " " ;
        } else {
            return new SimpleDateFormat("MM-dd").format(new Date(milles));
        }
    }

    public static String timeLeft(String date) {
        // Uses the same year/month/day hour:minute:second plus zone-offset shape as
        // timeAgo(String). A parse failure returns an empty string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss Z");
        Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        long l = dt.getTime();
        // x is the number of whole seconds until the target. A target that is now or already past
        // returns an empty string.
        long x = (l - (new Date().getTime())) / 1000;
        if (x <= 0) {
            return "";
        }

        // Days, hours, minutes and seconds are taken off in turn. For example, x = 90061 gives 1
        // day, 1 hour, 1 minute and 1 second.
        long sub_day = java.lang.Math.abs(x / 60 / 60 / 24);
        long sub_hour = java.lang.Math.abs((x - sub_day * 24 * 60 * 60) / 3600);
        long sub_min = java.lang.Math.abs((x - sub_day * 24 * 60 * 60 - sub_hour * 60 * 60) / 60);
        long sub_sec = java.lang.Math.abs(x - sub_day * 24 * 60 * 60 - sub_hour * 60 * 60 - sub_min * 60);

        // The largest nonzero unit decides where the text starts, and smaller units follow even
        // when they are zero. For example, 86700 seconds gives 1天0小时5分0秒.
        if (sub_day > 0) {
            return sub_day + "天" + sub_hour + "小时" + sub_min + "分" + sub_sec + "秒";
        } else if (sub_hour > 0) {
            return sub_hour + "小时" + sub_min + "分" + sub_sec + "秒";
        } else if (sub_min > 0) {
            return sub_min + "分" + sub_sec + "秒";
        } else if (sub_sec > 0) {
            return sub_sec + "秒";
        }
        return "0秒";
    }

    public static String timeLeft(long l) {
        // Takes the target as epoch milliseconds, then applies the same breakdown as the string
        // overload.
        long x = (l - (new Date().getTime())) / 1000;
        if (x <= 0) {
            return "";
        }

        long sub_day = java.lang.Math.abs(x / 60 / 60 / 24);
        long sub_hour = java.lang.Math.abs((x - sub_day * 24 * 60 * 60) / 3600);
        long sub_min = java.lang.Math.abs((x - sub_day * 24 * 60 * 60 - sub_hour * 60 * 60) / 60);
        long sub_sec = java.lang.Math.abs(x - sub_day * 24 * 60 * 60 - sub_hour * 60 * 60 - sub_min * 60);

        if (sub_day > 0) {
            return sub_day + "天" + sub_hour + "小时" + sub_min + "分" + sub_sec + "秒";
        } else if (sub_hour > 0) {
            return sub_hour + "小时" + sub_min + "分" + sub_sec + "秒";
        } else if (sub_min > 0) {
            return sub_min + "分" + sub_sec + "秒";
        } else if (sub_sec > 0) {
            return sub_sec + "秒";
        }
        return "0秒";
    }


    public static String timeLeft2(long l) {
        // Truncates to whole seconds remaining, so a target less than one second away already
        // returns an empty string.
        long x = (l - (new Date().getTime())) / 1000;
        if (x <= 0) {
            return "";
        }

        long sub_day = java.lang.Math.abs(x / 60 / 60 / 24);
        long sub_hour = java.lang.Math.abs((x - sub_day * 24 * 60 * 60) / 3600);
        long sub_min = java.lang.Math.abs((x - sub_day * 24 * 60 * 60 - sub_hour * 60 * 60) / 60);
        long sub_sec = java.lang.Math.abs(x - sub_day * 24 * 60 * 60 - sub_hour * 60 * 60 - sub_min * 60);

        // Only the largest nonzero unit is returned. For example, 90061 seconds gives 1天 and 3700
        // seconds gives 1小时.
        if (sub_day > 0) {
            return sub_day + "天";
        } else if (sub_hour > 0) {
            return sub_hour + "小时";
        } else if (sub_min > 0) {
            return sub_min + "分";
        } else if (sub_sec > 0) {
            return sub_sec + "秒";
        }
        return "0秒";
    }

    public static long getStringToDate(String dateString) {
        // The pattern expects year-month-day followed by a space and 日. If parsing fails, date
        // keeps its initial value, so the current time is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-d 日");
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String formatTime(long l) {
        String seconds = "", milliSeconds = "";
        // The value is reduced modulo a day and then modulo an hour, so only minutes and seconds
        // remain. For example, 3 725 000 ms (1 h 2 min 5 s) gives 02:05.
        l = l % (24 * 60 * 60 * 1000);
        l = l - l / (1 * 60 * 60 * 1000) * (1 * 60 * 60 * 1000);
        long minute = l / (1 * 60 * 1000);
        l = l - minute * (1 * 60 * 1000);
        long second = l / (1 * 1000);
        l = l - second * (1 * 1000);
        // Minutes are zero-padded to two digits and cannot reach 60 after the hour reduction.
        if (minute < 10)
            seconds = seconds + "0" + minute;
        else
            seconds = seconds + "" + minute;
        if (second < 10)
            seconds = seconds + ":" + "0" + second;
        else
            seconds = seconds + ":" + second;
        if (l < 10)
            milliSeconds = milliSeconds + "0" + l;
        else
            milliSeconds = milliSeconds + "" + l;
        // Only the minutes:seconds text is returned.
        return seconds;
    }

    /**
     * 聊天消息发送时间显示
     *
     * @param milles
     * @return
     */
    public static String getMessageDate(long milles) {
        // milles is epoch milliseconds. A time from another year shows the full date and time
        // (except last December seen in January, handled like the previous month below), and any
        // other day of this year outside the HH:mm cases shows month, day and time.
        Date date = new Date(milles);
        // The current time comes from BaseApplication.getInstance().getTime(), which Date reads as
        // epoch milliseconds, not from the device clock.
        Date date2 = new Date(BaseApplication.getInstance().getTime());
        String date_fmt = "HH:mm";
        if (date2.getYear() != date.getYear()) {
            date_fmt = "yyyy年MM月dd日 HH:mm";
        } else {
            // Within the same year and month, the current or the previous day-of-month keeps the
            // HH:mm form. For example, on the 15th, messages from the 14th or 15th show only hours
            // and minutes.
            if (date2.getMonth() == date.getMonth() && (date2.getDate() == date.getDate() || date2.getDate() - date.getDate() == 1)) {  //昨天格式和今天一样，显示时分
                date_fmt = "HH:mm";
            } else {
                date_fmt = "MM月dd日 HH:mm";
            }
        }

        // The empty branch keeps the format chosen above. The else branch runs when the message is
        // in the previous calendar month, including December of last year seen in January.
        if ((date2.getYear() - date.getYear() != 1 || date2.getMonth() != 0 || date.getMonth() != 11 ) && (date2.getYear() != date.getYear() || date2.getMonth() - date.getMonth() != 1) ){        //不是上个月
        } else {
            // milles2 first holds the seconds elapsed today, then the start of today in
            // milliseconds, then the start of yesterday. For example, at 10:00:00 that is 36000 s,
            // so midnight is now minus 36 000 000 ms, and one more day is subtracted.
            long milles2 = date2.getHours() * 60 * 60 + date2.getMinutes() * 60 + date2.getSeconds();
            milles2 *= 1000;
            milles2 = date2.getTime() - milles2;
            milles2 -= 24 * 60 * 60 * 1000;     //昨天凌晨
            // On the first of a month, a message from late on the previous month's last day still
            // shows only HH:mm.
            if (date.getTime() >= milles2) {
                date_fmt = "HH:mm";
            } else {
                date_fmt = "MM月dd日 HH:mm";
            }
        }
        return new SimpleDateFormat(date_fmt).format(date);
    }

    public static String getTime(long milles) {
        // Formats milliseconds through the shared helper with year, month, day and a
        // seconds-precision clock.
        return getTimeStr(milles, "yyyy年MM月dd日 HH:mm:ss");
    }

    /**
     * 毫秒数转日期 MM月dd日 HH:mm:ss
     *
     * @param milles
     * @return
     */
    public static String getDetailTime(long milles) {
        return getTimeStr(milles, "MM月dd日 HH:mm:ss");
    }

    /**
     * 往年显示 yyyy年MM月dd日，否则显示 MM月dd日
     */
    public static String getMessageTime(long milles) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dates = format.format(new Date(milles));
        Date date = null;
        try {
            date = format.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        //此日历 赋 现在 时间 的值
        Calendar calendar = Calendar.getInstance();

        //此日历 赋 今天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);

        //此日历 赋 昨天 时间 的值  并设置时间为当天的00：00：00
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        calendar3.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        calendar3.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        calendar3.set(Calendar.HOUR_OF_DAY,0);
        calendar3.set(Calendar.MINUTE,0);
        calendar3.set(Calendar.SECOND,0);

        //此日历 赋 传入参数 时间 的值
        calendar.setTime(date);

        // Only the year decides the form. Earlier years keep the year, while this year and later
        // ones show month and day.
        if (calendar.get(Calendar.YEAR)<calendar2.get(Calendar.YEAR)){
            return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(milles));
        }else {
            return new SimpleDateFormat("MM月dd日").format(new Date(milles));
        }
    }

    public static boolean isSameDate(Long time1,Long time2){
        try {
            Calendar date1 = Calendar.getInstance();

            Calendar date2 = Calendar.getInstance();

            // The pattern has two spaces between date and time, but formatting and parsing use the
            // same pattern, so the round trip still succeeds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

            // format(Object) accepts the boxed Long as milliseconds. A null argument throws, and
            // the catch then returns false.
            String time_a=sdf.format(time1);

            String time_b=sdf.format(time2);

            date1.setTime(sdf.parse(time_a));

            date2.setTime(sdf.parse(time_b));

            // The round trip drops milliseconds, which cannot change the day, so the comparison is
            // of local calendar dates.
            boolean result = isSameDay(date1, date2);

            return result;

        }catch(Exception e){

            e.printStackTrace();

        }

        return false;
    }


    private static boolean isSameDay(Calendar calDateA, Calendar calDateB) {
        // A null calendar on either side gives false. ERA is compared too, so equal year numbers
        // from different eras do not match.
        return calDateA != null && calDateB != null
                && calDateA.get(Calendar.ERA) == calDateB.get(Calendar.ERA)
                && calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                && calDateA.get(Calendar.DAY_OF_YEAR) == calDateB
                .get(Calendar.DAY_OF_YEAR);
    }

    public static String getMonth(int month) {
        // Months 1 to 12 map to Chinese numerals, and 0 or anything above 12 returns an empty
        // string. A zero-based Calendar.MONTH value must therefore be increased by one before
        // calling.
        switch (month) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 10:
                return "十";
            case 11:
                return "十一";
            case 12:
                return "十二";
        }

        return "";
    }

}
