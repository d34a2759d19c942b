/*
 * Formats stock figures for display, colours quote text by sign or by comparison, keeps per-member
 * read and liked flags, searches the local stock and bad-word databases, checks trading hours and
 * adds session parameters to H5 URLs. Most number formatters funnel into the handlerFloatNumber
 * overloads, which cut digits from a number's text rather than rounding, while the String.format
 * based ones round. Most parse failures fall back to "--", "0" or a neutral colour instead of
 * throwing, and the colour setters ignore a null TextView. Everything is static, so shared state
 * lives outside the class: the BaseApplication singleton (member id, key, app code, clock, retry
 * counter), ACache, SharedPreferences and the LiteOrm databases "stock_base" and "bad_word".
 */
package com.calneto.lib_base.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.R;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.AppBaseSetting;
import com.calneto.lib_base.model.BadWord;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.netlib.protocol.RetrofitClient;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields of its own. Every method is static and receives any Context it needs as an
 * argument, so the only setup the methods rely on is whatever BaseApplication.getInstance()
 * returns.
 */
public class CalneToCommon {
    /**
     * 获取当前的版本建code
     */
    public static int getVerCode(Context context) {
        // Stays 0 when the package manager cannot find this app's own package, so callers see 0
        // instead of an exception.
        int verCode = 0;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            verCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * 获取版本号名称
     */
    public static String getVerName(Context context) {
        // Fallback label, Chinese for an unknown version, returned when the package lookup fails.
        String verName = "未知版本";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            verName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Going through String.valueOf yields the float's shortest decimal text. So 0.1f becomes
     * exactly the double 0.1, instead of the 0.10000000149011612 a plain widening cast gives, and
     * the two-decimal labels in getYValueMount start from the values the caller sees.
     */
    private static double floatToDouble(float value) {
        return new BigDecimal(String.valueOf(value)).doubleValue();
    }

    /**
     * Rounds half-up to two decimals, but new BigDecimal(double) sees the exact binary value:
     * 1.005 is stored just below 1.005 and so becomes 1.0. NaN or an infinite value makes the
     * constructor throw NumberFormatException, which is why the caller wraps this call in
     * try/catch.
     */
    private static double unRound(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算纵轴上能区分开的刻度个数（按两位小数），至少为 2
     */
    public static int getYValueMount(float min, float max) {
        // Counts how many distinct two-decimal labels appear when min..max is walked in six equal
        // steps, returning at least 2. Example: min 5 and max 5 give step 0; the label "5.00" is
        // counted once, then repeats eight times in a row, and the early return yields 2. With min
        // greater than max the loop never runs and 2 is returned.
        double start = floatToDouble(min);
        double end = floatToDouble(max);
        // Six intervals, so up to seven labels when the range is wide enough for each step to
        // change the rounded value.
        double step = (end - start) / 6;
        String last = "";
        int count = 0;
        int repeat = 0;
        // start is rounded inside the loop before the next step is added, so every step begins
        // from a two-decimal value. A step smaller than half a hundredth can therefore be rounded
        // away and leave start where it was.
        for (; start <= end; start += step) {
            try {
                start = unRound(start);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (last.equals(String.format("%.2f", start))) {
                // After more than seven consecutive repeats the walk stops. This guards the case
                // where the step never moves the rounded value, because then start would never
                // pass end and the loop would not finish.
                if (++repeat > 7) {
                    return count < 3 ? 2 : count;
                }
            } else {
                last = String.format("%.2f", start);
                count++;
            }
        }
        // Counts of 0, 1 or 2 all map to 2, so callers always get at least two axis labels.
        return count < 3 ? 2 : count;
    }

    /**
     * Parses the text and delegates to the float overload. It returns the colour resource id that
     * was applied, not a resolved colour. A null TextView returns the neutral id without parsing.
     */
    public static int setStockValueColor(Context context, TextView tv, String value) {
        if (tv == null) return R.color.text_first_title;
        // 99999 marks a failed parse. Input that really parses to 99999 is treated the same way
        // and painted neutral.
        float converValue = 99999;
        try {
            converValue = Float.valueOf(value);
        } catch (Exception e) {

        }
        if (converValue == 99999) {
            tv.setTextColor(context.getResources().getColor(R.color.text_first_title));
            return R.color.text_first_title;
        }
        return setStockValueColor(context, tv, converValue);
    }

    /**
     * Same flow as setStockValueColor(String), except that negative values get the blue colour of
     * setStockValueColor2(float).
     */
    public static int setStockValueColor2(Context context, TextView tv, String value) {
        if (tv == null) return R.color.text_first_title;
        float converValue = 99999;
        try {
            converValue = Float.valueOf(value);
        } catch (Exception e) {

        }
        if (converValue == 99999) {
            tv.setTextColor(context.getResources().getColor(R.color.text_first_title));
            return R.color.text_first_title;
        }
        return setStockValueColor2(context, tv, converValue);
    }

    /**
     * Positive is red1, negative green, and zero falls to the neutral colour. NaN fails both
     * comparisons and also gets the neutral colour. The returned id lets a caller reuse the colour
     * for other views.
     */
    public static int setStockValueColor(Context context, TextView tv, float value) {
        if (tv != null) {
            if (value > 0) {
                tv.setTextColor(context.getResources().getColor(R.color.red1));
                return R.color.red1;
            } else if (value < 0) {
                tv.setTextColor(context.getResources().getColor(R.color.green));
                return R.color.green;

            } else {
                tv.setTextColor(context.getResources().getColor(R.color.text_first_title));
                return R.color.text_first_title;

            }
        }
        return R.color.text_first_title;
    }

    /**
     * Blue instead of green for negative values; otherwise identical to the float overload above.
     */
    public static int setStockValueColor2(Context context, TextView tv, float value) {
        if (tv != null) {
            if (value > 0) {
                tv.setTextColor(context.getResources().getColor(R.color.red1));
                return R.color.red1;
            } else if (value < 0) {
                tv.setTextColor(context.getResources().getColor(R.color.home_ask_blue));
                return R.color.home_ask_blue;

            } else {
                tv.setTextColor(context.getResources().getColor(R.color.text_first_title));
                return R.color.text_first_title;

            }
        }
        return R.color.text_first_title;
    }

    /**
     * Builds an HTML font tag whose colour compares value with compareValue: higher gets #F20642,
     * lower gets #4AFFA5, and equal gets a theme-dependent neutral. The text is handlerFloatNumber
     * of the original string, so it is truncated to two decimals, with % appended when isp is set.
     */
    public static String getStockDataHtml(String value, String compareValue, boolean isp, boolean isDark) {
        float value1 = 0;
        float value2 = 0;
        try {
            value1 = Float.valueOf(value);
            value2 = Float.valueOf(compareValue);
        } catch (Exception e) {
            // If either parse fails, both numbers end up 0. A failure on value never reaches
            // compareValue. A failure on compareValue leaves value2 at 0 after value1 is reset.
            // Either way the neutral colour results.
            value1 = 0;
        }
        if (value1 > value2) {
            return "<font color='#F20642'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
        } else if (value1 < value2) {
            return "<font color='#4AFFA5'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
        } else {
            if (isDark)
                return "<font color='#f5f5f5'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
            return "<font color='#222222'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
        }
    }

    /**
     * Single-value form: the sign of value alone picks the colour, and an unparsable value stays 0
     * and gets the neutral colour.
     */
    public static String getStockDataHtml(String value, boolean isp, boolean isDark) {
        float value1 = 0;
        try {
            value1 = Float.valueOf(value);
        } catch (Exception e) {

        }
        // Example: "-1.237" with isp true gives <font color='#4AFFA5'>-1.23%</font>, truncated
        // rather than rounded.
        if (value1 > 0) {
            return "<font color='#F20642'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
        } else if (value1 < 0) {
            return "<font color='#4AFFA5'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
        } else {
            if (isDark)
                return "<font color='#f5f5f5'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
            return "<font color='#222222'>" + handlerFloatNumber(value) + (isp ? "%" : "") + "</font>";
        }
    }

    /**
     * Void, theme-aware variant. An unparsable value paints the theme's neutral colour directly. A
     * null TextView skips that branch and goes to the float overload, which does nothing for it.
     */
    public static void setStockValueColor(Context context, TextView tv, String value, boolean isDark) {
        float converValue = 99999;
        try {
            converValue = Float.valueOf(value);
        } catch (Exception e) {

        }
        if (tv != null && converValue == 99999) {
            if (isDark)
                tv.setTextColor(context.getResources().getColor(R.color.hq_first_text_dark));
            else
                tv.setTextColor(context.getResources().getColor(R.color.text_first_title));
            return;
        }
        setStockValueColor(context, tv, converValue, isDark);
    }

    public static void setStockValueColor(Context context, TextView tv, int value) {
        setStockValueColor(context, tv, (float) value);
    }

    /**
     * Positive uses red1 in both themes. Negative uses green1 on dark and green on light. Zero or
     * NaN uses hq_first_text_dark or text_first_title.
     */
    public static void setStockValueColor(Context context, TextView tv, float value, boolean isDark) {
        if (tv != null) {
            if (value > 0) {
                if (isDark) {
                    tv.setTextColor(context.getResources().getColor(R.color.red1));
                } else tv.setTextColor(context.getResources().getColor(R.color.red1));
            } else if (value < 0) {
                if (isDark) {
                    tv.setTextColor(context.getResources().getColor(R.color.green1));
                } else tv.setTextColor(context.getResources().getColor(R.color.green));

            } else {
                if (isDark)
                    tv.setTextColor(context.getResources().getColor(R.color.hq_first_text_dark));
                else
                    tv.setTextColor(context.getResources().getColor(R.color.text_first_title));

            }
        }
    }

    public static void setStockValueColor(Context context, TextView tv, int value, boolean isDark) {
        setStockValueColor(context, tv, (float) value, isDark);
    }

    /**
     * Formats a float to two decimals by cutting its Float.toString text at the point, so digits
     * are truncated, not rounded. Examples: 3f → "3.0" → "3.00", 1.5f → "1.50", 2.678f → "2.67",
     * -0.129f → "-0.12".
     */
    public static String handlerFloatNumber(float value) {
        try {
            String result = value + "";
            String[] count = result.split("\\.");
            if (count.length == 0) return result + ".00";
            else if (count.length == 1) return result + ".00";
            else if (count.length == 2 && count[1].length() == 1) return result + "0";
            else if (count.length == 2 && count[1].length() >= 2)
                return count[0] + "." + count[1].substring(0, 2);
        } catch (Exception e) {

        }
        // Reached only if the string handling throws; "--" stands for an unknown value.
        return "--";
    }

    /**
     * Unlike handlerFloatNumber, this rounds half-up through String.format, e.g. 2.678 → "2.68",
     * and uses the default locale's decimal separator.
     */
    public static String formatFloat(Float value) {
        return String.format("%.2f", value);
    }

    /**
     * Double twin of handlerFloatNumber(float), based on Double.toString: 0.125 → "0.12" and 7.0 →
     * "7.00".
     */
    public static String handlerFloatNumber(double value) {
        try {
            String result = value + "";
            String[] count = result.split("\\.");
            if (count.length == 0) return result + ".00";
            else if (count.length == 1) return result + ".00";
            else if (count.length == 2 && count[1].length() == 1) return result + "0";
            else if (count.length == 2 && count[1].length() >= 2)
                return count[0] + "." + count[1].substring(0, 2);
        } catch (Exception e) {

        }
        return "--";
    }

    /**
     * Keeps one decimal by truncation: 3.76 → "3.7", 0.05 → "0.0", 2.0 → "2.0". On an exception it
     * returns "0" rather than "--".
     */
    public static String handlerFloatNumberForZero(double value) {
        try {
            String result = value + "";
            String[] count = result.split("\\.");
            if (count.length == 0) return result + ".0";
            else if (count.length == 1) return result + ".0";
            else if (count.length == 2 && count[1].length() == 1) return result;
            else if (count.length == 2 && count[1].length() >= 2)
                return count[0] + "." + count[1].substring(0, 1);
        } catch (Exception e) {

        }
        return "0";
    }

    /**
     * Works on the caller's text directly without parsing, so float conversion never alters
     * digits: "12.345" → "12.34", "7" → "7.00", "0.5" → "0.50". Empty input gives "--".
     */
    public static String handlerFloatNumber(String value) {
        try {
            if (StringUtil.isEmpty(value)) return "--";
            String[] count = value.split("\\.");
            if (count.length == 0) return value + ".00";
            else if (count.length == 1) return value + ".00";
            else if (count[1].length() == 1) return value + "0";
            else if (count[1].length() >= 2)
                return count[0] + "." + count[1].substring(0, 2);
        } catch (Exception e) {

        }
        return "--";
    }

    /**
     * Three-decimal truncation of the Float.toString text: 1.5f → "1.500", 2.12f → "2.120",
     * 3.14159f → "3.141".
     */
    public static String handlerFloatNumberBy3(float value) {
        try {
            String result = value + "";
            String[] count = result.split("\\.");
            if (count.length == 0) return result + ".000";
            else if (count.length == 1) return result + ".000";
            else if (count.length == 2 && count[1].length() == 1) return result + "00";
            else if (count.length == 2 && count[1].length() == 2) return result + "0";
            else if (count.length == 2 && count[1].length() >= 3)
                return count[0] + "." + count[1].substring(0, 3);
        } catch (Exception e) {

        }
        return "--";
    }

    /**
     * Four-decimal truncation of the string as given. There is no empty check, so a null value
     * throws inside the try and returns "--". Examples: "0.12345" → "0.1234", "2.1" → "2.1000".
     */
    public static String handlerFloatNumberBy4(String value) {
        try {
            String[] count = value.split("\\.");
            if (count.length == 0) return value + ".0000";
            else if (count.length == 1) return value + ".0000";
            else if (count[1].length() == 1) return value + "000";
            else if (count[1].length() == 2) return value + "00";
            else if (count[1].length() == 3) return value + "0";
            else if (count[1].length() >= 4)
                return count[0] + "." + count[1].substring(0, 4);
        } catch (Exception e) {

        }
        return "--";
    }

    /**
     * String form of the three-decimal truncation; empty input gives "--" and "8.1" gives "8.100".
     */
    public static String handlerFloatNumberBy3(String value) {
        try {
            if (StringUtil.isEmpty(value)) return "--";
            String[] count = value.split("\\.");
            if (count.length == 0) return value + ".000";
            else if (count.length == 1) return value + ".000";
            else if (count[1].length() == 1) return value + "00";
            else if (count[1].length() == 2) return value + "0";
            else if (count[1].length() >= 3)
                return count[0] + "." + count[1].substring(0, 3);
        } catch (Exception e) {

        }
        return "--";
    }

    /**
     * 设置红色涨，绿色跌
     */
    public static void setCommonNumber(Context context, TextView textView, String value, boolean isp) {
        // Text is written before the colour. Both calls return early on a null TextView, so the
        // pair tolerates null.
        setStockValueSymbol(textView, value, isp);
        setStockValueColor(context, textView, value);
    }


    public static void setCommonNumber(Context context, TextView textView, float value, boolean isp) {
        // Float variant: the text goes through handlerFloatNumber(float) and the colour through
        // the float colour overload (red, green, neutral).
        setStockValueSymbol(textView, value, isp);
        setStockValueColor(context, textView, value);
    }

    /**
     * Truncates the text to two decimals before parsing, so the sign test sees the displayed
     * value: "0.004" becomes "0.00" and then 0.
     */
    public static void setStockValueSymbol(TextView tv, final String NValue, boolean ispercent) {
        if (tv == null) return;
        if (NValue != null && !"".equals(NValue.trim())) {
            String value = handlerFloatNumber(NValue);
            float sValue = 0;
            try {
                sValue = Float.valueOf(value);
                // Turns -0.0 into 0. "-0.001" truncates to "-0.00" and parses to -0.0f; without
                // this step the float overload would print "-0.00".
                sValue = Math.abs(sValue) == 0 ? 0 : sValue;
            } catch (Exception e) {
                tv.setText("--");
                return;
            }
            setStockValueSymbol(tv, sValue, ispercent);
        } else {
            tv.setText("--");
        }
    }

    /**
     * Same flow as the three-argument String overload but without the negative-zero step, so
     * "-0.001" shows "-0.00".
     */
    public static void setStockValueSymbol(final TextView tv, final String NValue, boolean ispercent, String pre) {
        if (tv == null) return;
        if (NValue != null && !"".equals(NValue.trim())) {
            String value = handlerFloatNumber(NValue);
            float sValue = 0;
            try {
                sValue = Float.valueOf(value);
            } catch (Exception e) {
                tv.setText("--");
                return;
            }
            setStockValueSymbol(tv, sValue, ispercent);
        } else {
            tv.setText("--");
        }
    }

    /**
     * Every sign branch writes the same text: the value truncated to two decimals plus an optional
     * percent sign. The formatted string is built before the null check.
     */
    public static void setStockValueSymbol(TextView tv, final float sValue, boolean ispercent) {
        String value = handlerFloatNumber(sValue);
        if (tv == null) return;
        if (sValue > 0) {
            tv.setText(value + (ispercent ? "%" : ""));
        } else if (sValue < 0) {
            tv.setText(value + (ispercent ? "%" : ""));
        } else {
            tv.setText(value + (ispercent ? "%" : ""));
        }
    }

    /**
     * Keeps the integer part below 10,000 and shows two truncated decimals with a unit above it;
     * see numberFormat1.
     */
    public static String numberFormat(String num) {
        return numberFormat1(num, false);
    }

    /**
     * Divides by 10,000 and truncates to two decimals without a unit suffix: "123456" → 12.3456 →
     * "12.34". A non-numeric string throws NumberFormatException out of this method, since nothing
     * here catches it.
     */
    public static String numberFormatW(String num) {
        if (TextUtils.isEmpty(num)) {
            return "--";
        }
        return handlerFloatNumber(Float.parseFloat(num) / 10000);
    }

    public static String numberFormat1(String num) {
        return numberFormat1(num, false);
    }

    /**
     * Scales by absolute value into 万 (10^4), 亿 (10^8) or 万亿 (10^12), truncates the scaled figure
     * to two decimals and puts the sign back in front. Example: "-123456789" → 1.23456789 亿 →
     * "-1.23亿". Any parse failure, including null, returns "--".
     */
    public static String numberFormat1(String num, boolean flag) {
        try {
            double number = Double.parseDouble(num);

            // The early return is needed because String.valueOf of such a value uses scientific
            // notation. 0.0005 prints as "5.0E-4", and the integer-part split below would turn it
            // into "5".
            if (number > 0 && number < 0.001) {
                return flag ? "0.00" : "0";
            }

            boolean isNegative = number < 0;

            number = Math.abs(number);
            if (number >= 10000 && number < 100000000) {
                return isNegative ? "-" + handlerFloatNumber(number / 10000) + "万" : handlerFloatNumber((number / 10000)) + "万";
            } else if (number >= 100000000 && number < 1E12F) {
                return isNegative ? "-" + handlerFloatNumber(number / 100000000) + "亿" : handlerFloatNumber((number / 100000000)) + "亿";
            } else if (number >= 1E12F) {
                return isNegative ? "-" + handlerFloatNumber(number / 1E12F) + "万亿" : handlerFloatNumber((number / 1E12F)) + "万亿";
            }
            // Below 10,000, without flag the integer part of the text is kept (9876.5 → "9876").
            // With flag the value is truncated to two decimals (9876.5 → "9876.50").
            String value = "";
            if (String.valueOf(number).contains(".")) {
                value = String.valueOf(number).split("\\.")[0];
            } else {
                value = String.format("%.0f", number);
            }
            if (flag) {
                value = handlerFloatNumber(number);
            }
            return isNegative ? "-" + value : value;
        } catch (Exception e) {
            return "--";
        }
    }

    public static String numberFormatNoPoint(String num) {
        return numberFormat1(num, false);
    }


    /*
     * Watch the user number conversion
     */
    public static String watchNum(int num) {
        // Rounds to one decimal through String.format, unlike the truncating formatters: 12345 →
        // "1.2万", 150000000 → "1.5亿". Values below 10,000, including every negative number, print
        // as plain integers.
        float value = num;
        if (value >= 10000 && value < 100000000) {
            return String.format("%.1f", value / 10000f) + "万";
        } else if (value >= 100000000 && value < 1000000000000L) {
            return String.format("%.1f", value / 100000000f) + "亿";
        } else if (value >= 1000000000000L) {
            return String.format("%.1f", value / 1000000000000f) + "万亿";
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * 保留两位小数点
     */
    public static void setStockValueSymbol3(TextView tv, final float sValue, boolean ispercent) {
        // String.format rounds half-up to two decimals, so 2.678f shows "2.68" where
        // handlerFloatNumber would show "2.67". The text is the same for every sign.
        if (tv == null) return;
        String value = String.format("%.2f", sValue);
        if (tv == null) return;
        if (sValue > 0) {
            tv.setText(value + (ispercent ? "%" : ""));
        } else if (sValue < 0) {
            tv.setText(value + (ispercent ? "%" : ""));
        } else {
            tv.setText(value + (ispercent ? "%" : ""));
        }
    }

    /**
     * 保留三位小数点
     */
    public static void setStockValueDecimal3(final TextView tv, final float sValue, boolean ispercent) {
        // Three decimals with rounding, e.g. 1.23456f → "1.235".
        if (tv == null) return;
        String value = String.format("%.3f", sValue);
        if (tv == null) return;
        if (sValue > 0) {
            tv.setText(value + (ispercent ? "%" : ""));
        } else if (sValue < 0) {
            tv.setText(value + (ispercent ? "%" : ""));
        } else {
            tv.setText(value + (ispercent ? "%" : ""));
        }
    }

    /**
     * 保留一位小数点
     */
    public static void setStockValueSymbol4(TextView tv, final String NValue, boolean ispercent) {
        // One decimal, rounded. A blank string shows "--", while a non-blank unparsable string
        // keeps sValue at 0 and shows "0.0".
        if (tv == null) return;
        if (NValue != null && !"".equals(NValue.trim())) {
            float sValue = 0;
            try {
                sValue = Float.valueOf(NValue);
            } catch (Exception e) {

            }
            String value = String.format("%.1f", sValue);
            if (sValue > 0) {
                tv.setText(value + (ispercent ? "%" : ""));
            } else if (sValue < 0) {
                tv.setText(value + (ispercent ? "%" : ""));
            } else {
                tv.setText(value + (ispercent ? "%" : ""));
            }
        } else {
            tv.setText("--");
        }
    }

    /**
     * 保留两位小数点
     */
    public static void setStockValueSymbol3(TextView tv, final String sValue, boolean ispercent) {
        // Parses the text and hands it to the float overload; empty text or a parse failure shows
        // "--".
        if (tv == null) return;
        if (TextUtils.isEmpty(sValue)) {
            tv.setText("--");
            return;
        }
        try {
            float value = Float.parseFloat(sValue);
            if (tv == null) return;
            setStockValueSymbol3(tv, value, ispercent);
        } catch (Exception e) {
            tv.setText("--");
        }
    }

    /**
     * 保留三位小数点
     */
    public static void setStockValueDecimal3(TextView tv, final String sValue, boolean ispercent) {
        // Three-decimal counterpart of the method above, with the same "--" fallbacks for empty or
        // unparsable text.
        if (tv == null) return;
        if (TextUtils.isEmpty(sValue)) {
            tv.setText("--");
            return;
        }
        try {
            float value = Float.parseFloat(sValue);
            if (tv == null) return;
            setStockValueDecimal3(tv, value, ispercent);
        } catch (Exception e) {
            tv.setText("--");
        }
    }

    /**
     * Shows both raw Float.toString values separated by a tab, with the percent sign only after
     * the second. No truncation is applied, so 1.5f and 0.25f show "1.5", a tab, then "0.25".
     */
    public static void setStockValueSymbol(TextView tv, final float sValue, float sValue2, boolean ispercent) {
        if (tv != null) {
            if (sValue > 0) {
                tv.setText(sValue + "\t" + sValue2 + (ispercent ? "%" : ""));
            } else if (sValue <= 0) {
                tv.setText(sValue + "\t" + sValue2 + (ispercent ? "%" : ""));
            }
        }

    }

    /**
     * Widens to float, so an int is shown with ".00" appended, e.g. 5 → "5.00".
     */
    public static void setStockValueSymbol(TextView tv, int sValue, boolean ispercent) {
        setStockValueSymbol(tv, (float) sValue, ispercent);
    }

    /**
     * 设置红色涨，绿色跌
     */
    public static void setStockValueColor(Context context, TextView textView, float value, float value2) {
        // Colours by comparing two figures rather than by sign. value above value2 is red1, below
        // is green, and equal, or a NaN on either side, is neutral.
        if (textView != null) {
            if (value > value2) {
                textView.setTextColor(context.getResources().getColor(R.color.red1));
            } else if (value < value2) {
                textView.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_first_title));
            }
        }
    }

    /**
     * Theme-aware comparison: red1 above, green1 or green below, and hq_first_text_dark or
     * text_first_title when equal.
     */
    public static void setStockValueColor(Context context, TextView textView, float value, float value2, boolean isDark) {
        if (textView != null) {
            if (value > value2) {
                if (isDark) {
                    textView.setTextColor(context.getResources().getColor(R.color.red1));
                } else textView.setTextColor(context.getResources().getColor(R.color.red1));
            } else if (value < value2) {
                if (isDark) {
                    textView.setTextColor(context.getResources().getColor(R.color.green1));
                } else textView.setTextColor(context.getResources().getColor(R.color.green));

            } else {
                if (isDark)
                    textView.setTextColor(context.getResources().getColor(R.color.hq_first_text_dark));
                else
                    textView.setTextColor(context.getResources().getColor(R.color.text_first_title));

            }
        }
    }

    /**
     * Any parse failure ends with both numbers at 0, as in getStockDataHtml, so the view gets the
     * neutral colour. The colour is applied only when tv is non-null.
     */
    public static void setStockValueColor(Context context, TextView tv, String shownow, String showsettlement) {
        float value = 0;
        float value2 = 0;
        try {
            value = Float.valueOf(shownow);
            value2 = Float.valueOf(showsettlement);
        } catch (Exception e) {
            value = 0;
        }
        if (tv != null)
            if (value > value2) {
                tv.setTextColor(context.getResources().getColor(R.color.red1));
            } else if (value < value2) {
                tv.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.text_first_title));
            }
    }

    /**
     * Theme-aware form of the string comparison above, with the same fallback to 0 on any parse
     * failure.
     */
    public static void setStockValueColor(Context context, TextView tv, String shownow, String showsettlement, boolean isDark) {
        float value = 0;
        float value2 = 0;
        try {
            value = Float.valueOf(shownow);
            value2 = Float.valueOf(showsettlement);
        } catch (Exception e) {
            value = 0;
        }
        if (tv != null)
            if (value > value2) {
                if (isDark) {
                    tv.setTextColor(context.getResources().getColor(R.color.red1));
                } else tv.setTextColor(context.getResources().getColor(R.color.red1));
            } else if (value < value2) {
                if (isDark) {
                    tv.setTextColor(context.getResources().getColor(R.color.green1));
                } else tv.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                if (isDark)
                    tv.setTextColor(context.getResources().getColor(R.color.hq_first_text_dark));
                else
                    tv.setTextColor(context.getResources().getColor(R.color.text_first_title));
            }
    }

    /**
     * Returns a colour resource id for the caller to resolve: green1 on dark backgrounds, green
     * otherwise.
     */
    public static int getGreen(Context context, boolean isDark) {
        int gColor = R.color.green;
        if (isDark) {
            gColor = R.color.green1;
        }
        return gColor;
    }

    /**
     * The light theme uses R.color.red here, while the setStockValueColor methods use red1 in both
     * themes.
     */
    public static int getRed(Context context, boolean isDark) {
        int gColor = R.color.red;
        if (isDark) {
            gColor = R.color.red1;
        }
        return gColor;
    }

    /**
     * White on dark, text_first_title otherwise.
     */
    public static int getMidPan(Context context, boolean isDark) {
        int gColor = R.color.text_first_title;
        if (isDark) {
            gColor = R.color.white;
        }
        return gColor;
    }

    /**
     * Flags live in ACache under "memberId|type|id" with the value "1", so each member has
     * separate flags. Anything other than "1", including a missing entry, reads as false. Unlike
     * isReaded, exceptions from the cache propagate here.
     */
    public static boolean isLiked(Context context, String type, int id) {
        ACache cache = ACache.get(context);
        String memberId = BaseApplication.getInstance().getMember_id() + "";
        String result = cache.getAsString(memberId + "|" + type + "|" + id);
        return result != null && "1".equals(result);
    }

    /**
     * Only ever writes "1"; nothing in this class clears a like.
     */
    public static void like(Context context, String type, int id) {
        ACache cache = ACache.get(context);
        String memberId = BaseApplication.getInstance().getMember_id() + "";
        cache.put(memberId + "|" + type + "|" + id, "1");
    }

    /**
     * Uses the same key shape as isLiked and like, so a read flag and a like share one cache entry
     * whenever type and id match; distinct type strings keep them apart. Any exception reads as
     * not read.
     */
    public static boolean isReaded(Context context, String type, String id) {
        try {
            ACache cache = ACache.get(context);
            String memberId = BaseApplication.getInstance().getMember_id() + "";
            String result = cache.getAsString(memberId + "|" + type + "|" + id);
            return result != null && "1".equals(result);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Write side of isReaded; failures are logged and ignored.
     */
    public static void readed(Context context, String type, String id) {
        try {
            ACache cache = ACache.get(context);
            String memberId = BaseApplication.getInstance().getMember_id() + "";
            cache.put(memberId + "|" + type + "|" + id, "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fixed "message" suffix keeps these keys apart from the type-first keys used by readed:
     * member 12 with id "9" gives "12|9|message".
     */
    public static void readMessage(Context context, String id) {
        try {
            ACache cache = ACache.get(context);
            String memberId = BaseApplication.getInstance().getMember_id() + "";
            cache.put(memberId + "|" + id + "|message", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the key written by readMessage; a missing entry or an exception gives false.
     */
    public static boolean isReadMessage(Context context, String id) {
        try {
            ACache cache = ACache.get(context);
            String memberId = BaseApplication.getInstance().getMember_id() + "";
            String result = cache.getAsString(memberId + "|" + id + "|message");
            return result != null && "1".equals(result);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 标记研报已读
     */
    public static void readReportInformation(Context context, String id) {
        try {
            ACache cache = ACache.get(context);
            String memberId = BaseApplication.getInstance().getMember_id() + "";
            // Report flags use the "report" suffix, so they stay separate from message flags with
            // the same id.
            cache.put(memberId + "|" + id + "|report", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 研报是否已读
     */
    public static boolean isReadReportInformation(Context context, String id) {
        try {
            ACache cache = ACache.get(context);
            String memberId = BaseApplication.getInstance().getMember_id() + "";
            String result = cache.getAsString(memberId + "|" + id + "|report");
            return result != null && "1".equals(result);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Divides the signed number, so the sign survives: -25000 → -2.5 → "-2.50万". The unit is
     * chosen from the absolute value; below 10,000 only two-decimal truncation is applied.
     */
    public static String number2CnUnitWithDecimal(float number) {
        if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
            return handlerFloatNumber(number / 10000) + "万";
        } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
            return handlerFloatNumber(number / 100000000) + "亿";
        } else if (Math.abs(number) >= 1000000000000L) {
            return handlerFloatNumber(number / 1000000000000L) + "万亿";
        } else {
            return handlerFloatNumber(number);
        }
    }

    public static String number2CnUnitWithDecimalForHQ(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            float number = Float.valueOf(orinum);
            // The chained comparisons reduce to number < -0.0000001. Every negative beyond that
            // returns the original text truncated to two decimals with no unit, e.g. "-25000.678"
            // → "-25000.67".
            if (number < -0.0001d || number < -0.00001d || number < -0.000001d || number < -0.0000001d)
                return handlerFloatNumber(orinum);
            if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
                return handlerFloatNumber(number / 10000) + "万";
            } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
                return handlerFloatNumber(number / 100000000) + "亿";
            } else if (Math.abs(number) >= 1000000000000L) {
                return handlerFloatNumber(number / 1000000000000L) + "万亿";
            } else if (Math.abs(number) > 0 && Math.abs(number) < 0.001) {
                // Nonzero values too small for two decimals, such as 0.0005, show "0.00". This
                // also keeps Float.toString's scientific form (5.0E-4) out of handlerFloatNumber.
                return "0.00";
            } else {
                return handlerFloatNumber(number);
            }
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Scales to units of 10^8 and truncates to three decimals with no suffix: "1234567890" →
     * 12.345679 → "12.345". Blank input gives "--" and a parse failure gives "0".
     */
    public static String number2CnUnitWithDecimalForBK(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            float number = Float.valueOf(orinum);
            return handlerFloatNumberBy3(number / 100000000);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Same unit thresholds as number2CnUnitWithDecimal(float), but rounds through String.format:
     * 123456 → "12.35万".
     */
    public static String number2CnUnitWithDecimal4(float number) {
        if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
            return String.format("%.2f", number / 10000) + "万";
        } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
            return String.format("%.2f", number / 100000000) + "亿";
        } else if (Math.abs(number) >= 1000000000000L) {
            return String.format("%.2f", number / 1000000000000L) + "万亿";
        } else {
            return "" + String.format("%.2f", number);
        }
    }

    /**
     * The integer cast truncates toward zero: 25999 → "2万", -15000 → "-1万".
     */
    public static String number2CnUnitWithDecimal2(float number) {
        if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
            return (int) (number / 10000) + "万";
        } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
            return (int) (number / 100000000) + "亿";
        } else if (Math.abs(number) >= 1000000000000L) {
            return (int) (number / 1000000000000L) + "万亿";
        } else {
            return "" + (int) number;
        }
    }

    /**
     * Thresholds differ from the other unit formatters: 万 starts at one million, 亿 at 10^8, and
     * there is no 万亿. Below one million the string is parsed as an int and grouped with commas,
     * e.g. "123456" → "123,456". A string that is not a float is returned unchanged.
     */
    public static String getNumberFormat(String number) {
        try {
            float type = Float.valueOf(number);
            if (Math.abs(type) >= 1000000 && Math.abs(type) < 100000000) {
                return StringUtil.getFloatOne(type / 10000) + "万";
            } else if (Math.abs(type) >= 100000000) {
                return StringUtil.getFloatOne(type / 100000000) + "亿";
            } else {
                // The pattern ",##0" groups thousands, shows at least one digit and has no
                // decimals.
                NumberFormat numberFormat = new DecimalFormat(",##0");
                int length2 = 0;
                try {
                    length2 = Integer.parseInt(number);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return numberFormat.format(length2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return number;
        }
    }

    public static String getNumberFormat(float type) {
        // Converts to text and reuses the String overload; the long, int and double overloads
        // below do the same.
        String number = String.valueOf(type);
        return getNumberFormat(number);
    }

    public static String getNumberFormat(long type) {
        String number = String.valueOf(type);
        return getNumberFormat(number);
    }

    public static String getNumberFormat(int type) {
        String number = String.valueOf(type);
        return getNumberFormat(number);
    }

    public static String getNumberFormat(double type) {
        String number = String.valueOf(type);
        return getNumberFormat(number);
    }

    /**
     * Blank input gives "--" and an unparsable one gives "0". Otherwise the unit and truncation
     * rules of the float overload apply, e.g. "3500000000" → "35.00亿".
     */
    public static String number2CnUnitWithDecimal(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            float number = Float.valueOf(orinum);
            if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
                return handlerFloatNumber(number / 10000) + "万";
            } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
                return handlerFloatNumber(number / 100000000) + "亿";
            } else if (Math.abs(number) >= 1000000000000L) {
                return handlerFloatNumber(number / 1000000000000L) + "万亿";
            } else {
                return handlerFloatNumber(number);
            }
        } catch (Exception e) {
            return "0";
        }
    }

    public static String number2CnUnitWithDecimalB(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        // A parse failure leaves 0 and yields "0.00" instead of the "0" returned by
        // number2CnUnitWithDecimal(String).
        float number = 0;
        try {
            number = Float.valueOf(orinum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Formats the magnitude and adds the minus sign itself: "-25000" → "-2.50万".
        if (number < 0) {
            return "-" + number2CnUnitWithDecimal(Math.abs(number));
        }
        return number2CnUnitWithDecimal(number);
    }

    public static String number2CnUnitWithDecimalC(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        float sum = 0;
        try {
            // Divides by 100 before picking a unit, e.g. "1234567" → 12345.67 → "1.23万". A parse
            // failure gives "0.00".
            sum = Float.valueOf(orinum) / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sum < 0) {
            return "-" + number2CnUnitWithDecimal(Math.abs(sum));
        }
        return number2CnUnitWithDecimal(sum);
    }

    /**
     * Same rules and fallbacks as number2CnUnitWithDecimal(String).
     */
    public static String number2CnUnitWithDecimal2(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            float number = Float.valueOf(orinum);
            if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
                return handlerFloatNumber(number / 10000) + "万";
            } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
                return handlerFloatNumber(number / 100000000) + "亿";
            } else if (Math.abs(number) >= 1000000000000L) {
                return handlerFloatNumber(number / 1000000000000L) + "万亿";
            } else {
                return handlerFloatNumber(number);
            }
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Rounds through String.format: one decimal with a unit, and no decimals below 10,000. So
     * "25000" prints "2.5万" and "9999.6" prints "10000".
     */
    public static String number2CnUnitWithDecimal3(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            float number = Float.valueOf(orinum);
            if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
                return String.format("%.1f", number / 10000) + "万";
            } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
                return String.format("%.1f", number / 100000000) + "亿";
            } else if (Math.abs(number) >= 1000000000000L) {
                return String.format("%.1f", number / 1000000000000L) + "万亿";
            } else {
                return String.format("%.0f", number);
            }
        } catch (Exception e) {
            return "0";
        }
    }

    public static String number2CnUnitWithDecimal4(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            // Divides by 100, then applies the usual unit and truncation rules: "250000000" →
            // 2500000 → "250.00万".
            float number = Float.valueOf(orinum) / 100;
            if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
                return handlerFloatNumber(number / 10000) + "万";
            } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
                return handlerFloatNumber(number / 100000000) + "亿";
            } else if (Math.abs(number) >= 1000000000000L) {
                return handlerFloatNumber(number / 1000000000000L) + "万亿";
            } else {
                return handlerFloatNumber(number);
            }
        } catch (Exception e) {
            return "0";
        }
    }

    public static String number2CnUnitWithDecimal5(String orinum) {
        // Blank input gives "0" here. Values from 10,000 up are rounded half-up to one decimal and
        // printed through Float.toString, so "123456" → "12.3万" and "100000" → "10.0万". Smaller
        // values return the caller's text unchanged.
        if (orinum == null || "".equals(orinum.trim())) return "0";
        try {
            float number = Float.parseFloat(orinum);
            if (Math.abs(number) >= 10000) {
                return new BigDecimal(number / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "万";
            } else {
                return orinum;
            }
        } catch (Exception e) {
            return "0";
        }
    }

    public static String number2PanKuDecimal(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            // Divides by 100 and truncates to two decimals: "1234" → "12.34".
            float number = Float.valueOf(orinum) / 100;
            return handlerFloatNumber(number);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * The three parse-and-truncate helpers differ only in their fallbacks. number2StockDecimal
     * gives "--" for blank input and "0" when unparsable, number2StockDecimal3 gives "0" for both,
     * and number2StockDecimal2 gives "--" for both.
     */
    public static String number2StockDecimal(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            float number = Float.valueOf(orinum);
            return handlerFloatNumber(number);
        } catch (Exception e) {
            return "0";
        }
    }

    public static String number2StockDecimal3(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "0";
        try {
            float number = Float.valueOf(orinum);
            return handlerFloatNumber(number);
        } catch (Exception e) {
            return "0";
        }
    }

    public static String number2StockDecimal2(String orinum) {
        if (orinum == null || "".equals(orinum.trim())) return "--";
        try {
            float number = Float.valueOf(orinum);
            return handlerFloatNumber(number);
        } catch (Exception e) {
            return "--";
        }
    }

    public static String number2CnUnitForStockData(float number) {
        return handlerFloatNumber(number);
    }

    /**
     * 数值转换单位万与亿
     */
    public static String number2CnUnit(float number) {
        // Integer unit form with truncation toward zero: 123456789 → "1亿", 9999.9 → "9999".
        if (Math.abs(number) >= 10000 && Math.abs(number) < 100000000) {
            return (int) (number / 10000) + "万";
        } else if (Math.abs(number) >= 100000000 && Math.abs(number) < 1000000000000L) {
            return (int) (number / 100000000) + "亿";
        } else if (Math.abs(number) >= 1000000000000L) {
            return (int) (number / 1000000000000L) + "万亿";
        } else {
            return "" + (int) number;
        }
    }

    /**
     * MD5 摘要，返回大写的 32 位十六进制字符串
     */
    public static String MD5(String password) {
        // Uppercase digits, so the result is 32 uppercase hex characters for MD5's 16 bytes.
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes without a charset uses the platform default, UTF-8 on Android, so non-ASCII
            // input is hashed as its UTF-8 bytes.
            byte[] btInput = password.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // byte0 is sign-extended to int, and >>> binds tighter than &, so the mask keeps
                // only the high nibble. Byte 0xAB (-85) → 0xFFFFFFAB >>> 4 → 0x0FFFFFFA & 0x0F →
                // 'A', then 0xAB & 0x0F → 'B'.
                str[k++] = hexDigits[byte0 >>> 4 & 0x0f];
                str[k++] = hexDigits[byte0 & 0x0f];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as a null password, so callers must handle null.
        return null;
    }

    // 转义单引号，防止拼接进查询语句的内容破坏 SQL
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Opens the "stock_base" database, runs one LIKE search and closes the database in finally. A
     * null result means the database could not be opened or the query threw.
     */
    public static List<StockBase> searchStockListFromDB(Context mContext, String keyword, int page, int pageSize) {
        LiteOrm db = null;
        try {
            // If opening fails, the method returns before any query; the finally below closes only
            // an instance that was opened.
            db = LiteOrm.newSingleInstance(mContext, "stock_base");
        } catch (Exception e) {
            return null;
        }
        db.setDebugged(false);
        try {
            // The keyword is escaped before it is joined into the expression. page and pageSize
            // are ints and go in as numbers.
            String safeKeyword = escapeSql(keyword);
            // LIMIT page,pageSize is SQLite's offset,count form, so page is a row offset: page 40
            // with pageSize 20 returns rows 41 to 60.
            ArrayList<StockBase> stockBases = db.query(QueryBuilder.create(StockBase.class).
                    expr("(sname LIKE '%" + safeKeyword + "%' OR sspl LIKE '%" + safeKeyword + "%' OR scode LIKE '%" + safeKeyword + "%' AND ((stock_type='A' and type='STK') OR type='IND' OR type='HY')) LIMIT " + page + "," + pageSize));
            return stockBases;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
        return null;
    }

    /**
     * Loads every row of the bad_word table; null on an open or query failure.
     */
    public static List<BadWord> searchBadWordFromDB(Context mContext) {
        LiteOrm db = null;
        try {
            db = LiteOrm.newSingleInstance(mContext, "bad_word");
        } catch (Exception e) {
            return null;
        }
        db.setDebugged(false);
        try {
            return db.query(BadWord.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
        return null;
    }


    public static List<StockBase> searchStockListAFromDB(Context mContext, String keyword, int page, int pageSize) {
        LiteOrm db = null;
        try {
            db = LiteOrm.newSingleInstance(mContext, "stock_base");
        } catch (Exception e) {
            return null;
        }
        db.setDebugged(false);
        try {
            String safeKeyword = escapeSql(keyword);
            // Here the three LIKE matches are grouped, and every hit must be an A-share stock
            // (stock_type 'A', type 'STK').
            ArrayList<StockBase> stockBases = db.query(QueryBuilder.create(StockBase.class).
                    expr("(sname LIKE '%" + safeKeyword + "%' OR sspl LIKE '%" + safeKeyword + "%' OR scode LIKE '%" + safeKeyword + "%') and stock_type='A' and type='STK' LIMIT " + page + "," + pageSize));
            return stockBases;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
        return null;
    }

    /**
     * Counts A-share stock rows; 0 means either none or a failure opening or querying the
     * database.
     */
    public static long searchStockNum(Context mContext) {
        LiteOrm db = null;
        try {
            db = LiteOrm.newSingleInstance(mContext, "stock_base");
        } catch (Exception e) {
            return 0;
        }
        db.setDebugged(false);
        try {
            return db.queryCount(QueryBuilder.create(StockBase.class).
                    expr("stock_type='A' and type='STK'"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return 0;
    }

    /**
     * Exact fcode match limited to STK, IND and HY rows. The first row is returned, or null when
     * nothing matches or on error.
     */
    public static StockBase searchStockByFCode(Context mContext, String fcode) {
        LiteOrm db = null;
        try {
            db = LiteOrm.newSingleInstance(mContext, "stock_base");
        } catch (Exception e) {
            return null;
        }
        db.setDebugged(false);
        try {
            ArrayList<StockBase> stockBases = db.query(QueryBuilder.create(StockBase.class).
                    expr("(type = 'STK' or type = 'IND' or type = 'HY') and fcode ='" + escapeSql(fcode) + "'"));
            if (stockBases != null && stockBases.size() != 0)
                return stockBases.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return null;
    }

    /**
     * Exact fcode match over every type; the first row is returned, or null when nothing matches
     * or on error.
     */
    public static StockBase searchAllStockByFCode(Context mContext, String fcode) {
        LiteOrm db = null;
        try {
            db = LiteOrm.newSingleInstance(mContext, "stock_base");
        } catch (Exception e) {
            return null;
        }
        db.setDebugged(false);
        try {
            ArrayList<StockBase> stockBases = db.query(QueryBuilder.create(StockBase.class).
                    expr("fcode='" + escapeSql(fcode) + "'"));
            if (stockBases != null && stockBases.size() != 0)
                return stockBases.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return null;
    }

    public static void searchAllStockByFCode(Context mContext, String fcode, SearchResultDataListener listener) {
        // Runs on a new thread and calls the listener on that background thread, passing null when
        // nothing matched or an error occurred. A listener that touches views must switch to the
        // main thread itself.
        new Thread(() -> {
            LiteOrm db = null;
            StockBase stockBase = null;
            try {
                db = LiteOrm.newSingleInstance(mContext, "stock_base");
                db.setDebugged(false);
                ArrayList<StockBase> stockBases = db.query(QueryBuilder.create(StockBase.class).expr("fcode='" + escapeSql(fcode) + "'"));
                if (stockBases != null && stockBases.size() != 0) {
                    stockBase = stockBases.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) db.close();
            }
            // Called after finally has closed the database, so the listener runs with the
            // connection already released.
            listener.resultData(stockBase);
        }).start();
    }

    /**
     * Receives the result of the asynchronous fcode lookup; the argument may be null.
     */
    public interface SearchResultDataListener {
        void resultData(StockBase stockBase);
    }

    public static void updateStockBase(Application application, Context mContext) {
        long time = new Date().getTime();
        // The stored value is a millisecond timestamp kept as text. With no stored value the
        // method does nothing.
        String lastUpdate = mContext.getSharedPreferences("update_stock_date", Context.MODE_PRIVATE).getString("update_stock_date", null);
        if (!TextUtils.isEmpty(lastUpdate)) {
            String currentDate = TimeUtil.getTimeStr(time, "yyyy-MM-dd");
            // Today's date text is turned into three reference times. 09:22:00 is the latest
            // moment from which a rerun is scheduled, 09:24:20 is the rerun target, and the last
            // update must be earlier than 09:26:00.
            long updateTime = TimeUtil.getTimeStamp(currentDate + " 09:26:00");

            // Long.valueOf throws NumberFormatException if the stored text is not a number;
            // nothing here catches it.
            long lastUpdateTime = Long.valueOf(lastUpdate);
            long updateTime2 = TimeUtil.getTimeStamp(currentDate + " 09:24:20");
            long updateTime3 = TimeUtil.getTimeStamp(currentDate + " 09:22:00");
            String lastUpdateDate = TimeUtil.getTimeStr(lastUpdateTime, "yyyy-MM-dd");
            // Two random values of 0 to 9999 ms each add up to about 20 seconds of jitter after
            // 09:24:20.
            int r = (int) (Math.random() * 10000);
            int r2 = (int) (Math.random() * 10000);
            if (currentDate.equals(lastUpdateDate)) {
                // On the same day, a rerun is scheduled only if the last update was before 09:26
                // and it is still before 09:22. Example: at 09:00:00 the delay is 80 s plus
                // jitter. When the rerun fires around 09:24:30 the time is past 09:22, so no
                // further run is posted.
                if (updateTime > lastUpdateTime && time < updateTime3) {
                    // new Handler() binds to the calling thread's Looper, so this method must run
                    // on a thread that has one, such as the main thread. The posted Runnable keeps
                    // application and mContext reachable until it fires.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateStockBase(application, mContext);
                        }
                    }, (updateTime2 - time) + r + r2);
                }
            } else {
                // On a different day, any call before 09:22 schedules the same 09:24:20 rerun,
                // whenever the last update was.
                if (time < updateTime3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateStockBase(application, mContext);
                        }
                    }, (updateTime2 - time) + r + r2);
                }
            }

        }
    }

    public static void getAppBadWord(Context context) {
        // Fetches the word list asynchronously. Every failure path retries the whole request at
        // once and shares BaseApplication.baseSettingUpdateRetryCount with any other code that
        // uses that counter.
        new OtherBiz().getBadWord().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // A null body counts as a failure and goes to the retry branch below.
                if (response.body() != null) {
                    LiteOrm finalDbUtils;
                    try {
                        finalDbUtils = LiteOrm.newSingleInstance(context, "bad_word");
                    } catch (Exception e) {
                        return;
                    }
                    finalDbUtils.setDebugged(false);
                    try {
                        List<String> list = response.body();
                        // The delete and insert run on a separate thread so the callback thread is
                        // not held up by database work. The table is emptied first, so the stored
                        // list mirrors the latest response.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    finalDbUtils.deleteAll(BadWord.class);
                                    List<BadWord> badWordList = new ArrayList<>();
                                    for (String word : list) {
                                        BadWord badWord = new BadWord();
                                        // Each word is lowercased before storage, e.g. "ABC" is
                                        // stored as "abc".
                                        badWord.setWord(word.toLowerCase());
                                        badWordList.add(badWord);
                                    }
                                    finalDbUtils.insert(badWordList);
                                } catch (Exception e) {
                                    finalDbUtils.close();
                                    e.printStackTrace();
                                    // When the counter has reached 10, it is reset to 0 and
                                    // retrying stops. Otherwise it is incremented and the request
                                    // is made again, so a run of failures starting from 0 makes at
                                    // most ten retries.
                                    if (BaseApplication.baseSettingUpdateRetryCount == 10) {
                                        BaseApplication.baseSettingUpdateRetryCount = 0;
                                        return;
                                    }
                                    BaseApplication.baseSettingUpdateRetryCount++;
                                    getAppBadWord(context);
                                } finally {
                                    finalDbUtils.close();
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (BaseApplication.baseSettingUpdateRetryCount == 10) {
                        BaseApplication.baseSettingUpdateRetryCount = 0;
                        return;
                    }
                    BaseApplication.baseSettingUpdateRetryCount++;
                    getAppBadWord(context);
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                // A network failure follows the same counted retry as a null body.
                if (BaseApplication.baseSettingUpdateRetryCount == 10) {
                    BaseApplication.baseSettingUpdateRetryCount = 0;
                    return;
                }
                BaseApplication.baseSettingUpdateRetryCount++;
                getAppBadWord(context);
            }
        });
    }

    /**
     * Reads the cached settings object "base_setting" from ACache. When it is missing, or reading
     * or casting it throws, a freshly built default object is returned. The default is not written
     * back, so it is rebuilt on every such call.
     */
    public static AppBaseSetting.Data getAppBaseSetting(Context mContext) {
        AppBaseSetting.Data data = null;
        try {
            data = (AppBaseSetting.Data) ACache.get(mContext).getAsObject("base_setting");
            if (data == null) {
                data = initAppBaseSetting();
            }
            return data;
        } catch (Exception e) {
            data = initAppBaseSetting();
        }
        return data;
    }

    public static void getAppBaseSettingFromServer(final Context context) {
    }

    public static void getAppBaseSettingFromServer(final Context context, BaseSettingLisenter lisenter) {
    }

    /**
     * Callback pair for a server refresh of the base settings: one method reports success and the
     * other failure.
     */
    public interface BaseSettingLisenter {
        void onUpdateSuccess();

        void onUpdateFailure();
    }

    /**
     * Builds a new settings object filled with built-in defaults on every call. List values are
     * numbers kept as strings.
     */
    private static AppBaseSetting.Data initAppBaseSetting() {
        AppBaseSetting.Data data = new AppBaseSetting.Data();
        data.setAboutus_weibo("sample_weibo");
        ArrayList<String> combine_rate = new ArrayList<>();
        combine_rate.add("10");
        combine_rate.add("20");
        combine_rate.add("30");
        combine_rate.add("50");
        combine_rate.add("100");
        data.setCombine_rate(combine_rate);

        ArrayList<String> jn_plan_rate = new ArrayList<>();
        jn_plan_rate.add("10");
        jn_plan_rate.add("20");
        jn_plan_rate.add("30");
        jn_plan_rate.add("40");
        jn_plan_rate.add("50");
        data.setJn_plan_rate(jn_plan_rate);

        ArrayList<String> price = new ArrayList<>();
        price.add("0");
        price.add("0.01");
        price.add("88");
        price.add("128");
        data.setJn_price(price);

        ArrayList<String> combine_price = new ArrayList<>();
        combine_price.add("0");
        combine_price.add("0.01");
        combine_price.add("0.02");
        combine_price.add("128");
        data.setCombine_price(combine_price);

        ArrayList<String> combine_time = new ArrayList<>();
        combine_time.add("7");
        combine_time.add("15");
        combine_time.add("30");
        combine_time.add("60");
        combine_time.add("80");
        data.setCombine_time(combine_time);


        // Four bonus rules in ascending money order, all with the same intro text.
        List<AppBaseSetting.BonusRule> bonus_rule = new ArrayList<>();
        AppBaseSetting.BonusRule bonusRule = new AppBaseSetting.BonusRule();
        bonusRule.setIntro("红包");
        bonusRule.setMoney("0.01");

        AppBaseSetting.BonusRule bonusRule1 = new AppBaseSetting.BonusRule();
        bonusRule1.setIntro("红包");
        bonusRule1.setMoney("777.0");

        AppBaseSetting.BonusRule bonusRule2 = new AppBaseSetting.BonusRule();
        bonusRule2.setIntro("红包");
        bonusRule2.setMoney("888.0");

        AppBaseSetting.BonusRule bonusRule3 = new AppBaseSetting.BonusRule();
        bonusRule3.setIntro("红包");
        bonusRule3.setMoney("999.0");

        bonus_rule.add(bonusRule);
        bonus_rule.add(bonusRule1);
        bonus_rule.add(bonusRule2);
        bonus_rule.add(bonusRule3);
        data.setBonus_rule(bonus_rule);

        ArrayList<String> jn_plan_time = new ArrayList<>();
        jn_plan_time.add("7");
        jn_plan_time.add("15");
        jn_plan_time.add("30");
        jn_plan_time.add("60");
        jn_plan_time.add("80");
        data.setJn_plan_time(jn_plan_time);

        ArrayList<String> combine_operation_time = new ArrayList<>();
        combine_operation_time.add("10");
        combine_operation_time.add("20");
        combine_operation_time.add("30");
        combine_operation_time.add("40");
        combine_operation_time.add("50");
        data.setCombine_operation_time(combine_operation_time);
        data.setIm_tel("000-00000000");
        data.setNbname("财币");
        data.setMax_ask_num("3");
        data.setMax_stock_num("4");
        data.setMax_combine("4");
        data.setAboutus_wx_dingyue("wx_dingyue");
        data.setSeller_money("500000");
        data.setAboutus_wx_service("wx_service");
        data.setPoint_max_num("2");
        data.setMax_jn("3");
        data.setExpire_time("30");
        data.setExpire_times("2");
        data.setPolicy_voice_time(180);
        data.setIdcard_shielding(1);
        AppBaseSetting.CombineImg combineImg = new AppBaseSetting.CombineImg();
        combineImg.setYx_android("https://h5.example/attach/common/05485265768799195.jpg");
        combineImg.setYs_android("https://h5.example/attach/common/05485246042693640.png");
        combineImg.setJs_android("https://h5.example/attach/common/05485265455841525.png");
        data.setCombine_img(combineImg);

        // Three plan times labelled A, B and C, ten minutes apart starting at 09:10.
        List<AppBaseSetting.PlanTimeBean> planTimeBeans = new ArrayList<>();
        AppBaseSetting.PlanTimeBean planTimeBean = new AppBaseSetting.PlanTimeBean();
        AppBaseSetting.PlanTimeBean planTimeBean2 = new AppBaseSetting.PlanTimeBean();
        AppBaseSetting.PlanTimeBean planTimeBean3 = new AppBaseSetting.PlanTimeBean();
        planTimeBean.setIntro("A");
        planTimeBean.setTime("09:10");
        planTimeBean2.setIntro("B");
        planTimeBean2.setTime("09:20");
        planTimeBean3.setIntro("C");
        planTimeBean3.setTime("09:30");
        planTimeBeans.add(planTimeBean);
        planTimeBeans.add(planTimeBean2);
        planTimeBeans.add(planTimeBean3);
        data.setPlan_time(planTimeBeans);
        data.setCombine_buy_instructions("股池由入驻禾木汇平台的第三方股客提供，仅供股客参考，不作为投资依据，您的所有盈利、亏损均与禾木汇无关！ 股池一经购买，概不退款！ 投资有风险，操作需谨慎！");
        data.setJn_buy_notes("锦囊由入驻禾木汇平台的第三方股客提供，仅供股客参考，不作为投资依据，您的所有盈利、亏损均与禾木汇无关！ 锦囊一经购买，概不退款！ 投资有风险，操作需谨慎！");
        // Several long texts here pack multiple entries into one string separated by '|': three
        // sections in price_analysis and two lines in risk_warning_copy.
        data.setPrice_analysis("买入价：由发布股机的股客根据目标个股的当前走势建议，为您建仓提供一个精准的参考！当股价在第一买入价和第二买入价之间波动的时候，此时您可以根据实际情况决定是否买入。 |止盈价：达到盈利预期后，为防止获利回吐，最佳卖出价格建议！当股价在第一止盈价和第二止盈价之间波动的时候，此时您可以根据实际情况决定是否卖出止盈。 |止损价：行情发生突变时，为防止亏损扩大，止损卖出价格建议！当股价在第一止损价和第二止损价之间波动的时候，此时您可以根据实际情况决定是否卖出止损。");
        data.setReminder("第三方服务由入驻禾木汇平台第三方金融机构提供，仅提供股客参考，不作为投资依据，您的所有盈利、亏损均与禾木汇无关!");
        // Many short tips joined by '|' into a single string.
        data.setRefresh_text("上涨有股卖，下跌有钱买，永不满仓|杠杆是把双刃剑，投资需量力而行|宏观决定大势，政策催生热点|勿对一只股票过于忠诚|股市没有对错，只有输赢|上涨终有尽时，及时止盈乃成功之道|心态第一，策略第二，技术第三|贪婪与恐惧，投资之大忌|耐心是盈利的关键所在|常赚比大赚更重要|吸纳股性，忘却人性，方立于不败之地|手中有股，心中无股|用心眼看市场，才能发现机会所在|浮盈之时，任何价位卖出都是对的|买股勿冲动，卖股要果断|抓住一只金股，胜过十个牛市|别人恐惧我贪婪，别人贪婪我恐惧|买熟悉的股，才不会吃苦|与其追高价，不如等低价|知足常胜，贪婪必败|莫怪市场无情，只怪学艺不精|学会止损是成功的开始|股市每天都有机会，善于寻找，定能获胜|永远不要忽视市场的风险|面对市场以变应变，不可墨守成规|投资是一门科学，投机是一种艺术|股品如人品，炒股即炒心|底部买入，不动如山|不以涨喜，不以跌悲，心如止水，从容不迫|股市如棋局局新|资金似水，股价是船，水涨船高|先战胜自己，再战胜庄家|耐心是投资者最大的本钱|多头空头，不如滑头|水无常形，价无常态|上升通道，获利之道|五阳不调七阳调|败棋有胜着，弱市有强股|看盘先看量，量比价先行|不求涨停，但求涨个不停|投资是多人游戏|2007.10.16沪指达到最高点6124|首只公开发行的股票是飞乐音响|上交所于1990.11.26成立|深交所于1990.12.1成立|1992.5.21，上证指数首度跨越千点|1992.10.12，证监会正式成立|贵州茅台是在位时间最长的股王|调研是检验金股的唯一标准|顾上高人，你就是高人|股市是磨练你意志的地方|心态决定炒股的成败|股市如战场，斗智兼斗勇|顺势是最好的计划|花无百日红,股无百日阳|布林破底，短线可取|A股只有买错，没有踏空|机会是跌出来的|保住本金是投资第一要诀");
        data.setRisk_warning_copy("本产品由合法的投顾机构向您提供|投资有风险，请您谨慎并独立的进行投资决策");
        return data;
    }

    //交易时段
    public static boolean isTradeTime() {
        // Reads the app-wide clock from BaseApplication rather than the system time, interpreted
        // in the device's default time zone.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(BaseApplication.getInstance().getTime());

        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int date = mCalendar.get(Calendar.DATE);

        int day_of_week = mCalendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 for Sunday
        // and 6 for Saturday.
        if (day_of_week - 1 == 6 || day_of_week - 1 == 0) {//周末不是交易时间
            return false;
        }
        // Holidays come from BaseApplication's trade-day flag, which is separate from this class's
        // own isTradeDay method.
        if (!BaseApplication.getInstance().isTradeDay()) {//节假日不是交易时间
            return false;
        }

        Calendar time809 = Calendar.getInstance();
        time809.set(Calendar.YEAR, year);
        time809.set(Calendar.MONTH, month - 1);
        time809.set(Calendar.DAY_OF_MONTH, date);
        time809.set(Calendar.HOUR_OF_DAY, 8);
        time809.set(Calendar.MINUTE, 50);
        time809.set(Calendar.SECOND, 0);
        time809.set(Calendar.MILLISECOND, 0);

        Calendar time900 = Calendar.getInstance();
        Calendar time1330 = Calendar.getInstance();

        time900.set(Calendar.YEAR, year);
        time900.set(Calendar.MONTH, month - 1);
        time900.set(Calendar.DAY_OF_MONTH, date);

        time1330.set(Calendar.YEAR, year);
        time1330.set(Calendar.MONTH, month - 1);
        time1330.set(Calendar.DAY_OF_MONTH, date);

        time900.set(Calendar.HOUR_OF_DAY, 11);
        time900.set(Calendar.MINUTE, 30);
        time900.set(Calendar.SECOND, 00);
        time900.set(Calendar.MILLISECOND, 0);

        time1330.set(Calendar.HOUR_OF_DAY, 13);
        time1330.set(Calendar.MINUTE, 00);
        time1330.set(Calendar.SECOND, 00);
        time1330.set(Calendar.MILLISECOND, 0);

        // The window runs from 08:50:00 through 15:05:00 inclusive, with no midday gap. time809 is
        // reused for the upper bound only after this lower-bound check, so the two checks must
        // stay in this order.
        if (mCalendar.getTimeInMillis() < time809.getTimeInMillis()) {
            return false;
        }
        time809.set(Calendar.HOUR_OF_DAY, 15);
        time809.set(Calendar.MINUTE, 05);
        time809.set(Calendar.SECOND, 00);
        time809.set(Calendar.MILLISECOND, 0);

        if (mCalendar.getTimeInMillis() > time809.getTimeInMillis()) {
            return false;
        }

        return true;
    }

    //交易时段2
    public static boolean isTradeTime2() {
        // A stricter window than isTradeTime: 09:30 to 15:00 with the 11:30 to 13:00 break
        // excluded. Examples: 10:00 → true, 12:00 → false, 11:30:00 exactly → true, 15:00:00
        // exactly → true.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(BaseApplication.getInstance().getTime());

        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int date = mCalendar.get(Calendar.DATE);

        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int min = mCalendar.get(Calendar.MINUTE);

        int day_of_week = mCalendar.get(Calendar.DAY_OF_WEEK);
        if (day_of_week - 1 == 6 || day_of_week - 1 == 0) {//周末不是交易时间
            return false;
        }
        if (!BaseApplication.getInstance().isTradeDay()) {//节假日不是交易时间
            return false;
        }

        Calendar time930 = Calendar.getInstance();
        time930.set(Calendar.YEAR, year);
        time930.set(Calendar.MONTH, month - 1);
        time930.set(Calendar.DAY_OF_MONTH, date);
        time930.set(Calendar.HOUR_OF_DAY, 9);
        time930.set(Calendar.MINUTE, 30);
        time930.set(Calendar.SECOND, 0);
        time930.set(Calendar.MILLISECOND, 0);

        int year1 = time930.get(Calendar.YEAR);
        int month1 = time930.get(Calendar.MONTH) + 1;
        int date1 = time930.get(Calendar.DATE);

        int hour1 = time930.get(Calendar.HOUR_OF_DAY);
        int min1 = time930.get(Calendar.MINUTE);

        Calendar time900 = Calendar.getInstance();
        Calendar time1330 = Calendar.getInstance();

        time900.set(Calendar.YEAR, year);
        time900.set(Calendar.MONTH, month - 1);
        time900.set(Calendar.DAY_OF_MONTH, date);

        time1330.set(Calendar.YEAR, year);
        time1330.set(Calendar.MONTH, month - 1);
        time1330.set(Calendar.DAY_OF_MONTH, date);


        time900.set(Calendar.HOUR_OF_DAY, 11);
        time900.set(Calendar.MINUTE, 30);
        time900.set(Calendar.SECOND, 00);
        time900.set(Calendar.MILLISECOND, 0);

        time1330.set(Calendar.HOUR_OF_DAY, 13);
        time1330.set(Calendar.MINUTE, 00);
        time1330.set(Calendar.SECOND, 00);
        time1330.set(Calendar.MILLISECOND, 0);

        // Since 09:30 is earlier than 11:30, this condition reduces to "now is before 09:30".
        if (mCalendar.getTimeInMillis() < time930.getTimeInMillis() && mCalendar.getTimeInMillis() < time900.getTimeInMillis()) {
            return false;
        }
        time930.set(Calendar.HOUR_OF_DAY, 15);
        time930.set(Calendar.MINUTE, 00);
        time930.set(Calendar.SECOND, 00);
        time930.set(Calendar.MILLISECOND, 0);

        if (mCalendar.getTimeInMillis() > time930.getTimeInMillis())
            return false;

        // Strict comparisons count both ends of the break, 11:30:00 and 13:00:00, as trading time.
        if (mCalendar.getTimeInMillis() > time900.getTimeInMillis() && mCalendar.getTimeInMillis() < time1330.getTimeInMillis())
            return false;

        return true;
    }

    /**
     * 15:01 至 23:59 之间返回 true
     */
    public static boolean isFreeTime() {

        // Uses the deprecated Date hour and minute getters, which report local time. The weekday
        // is not checked, so a Saturday at 16:00 also returns true, and 15:00:59 returns false.
        Date mDate = new Date(BaseApplication.getInstance().getTime());
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);

        return (mDate.getHours() > 15 && mDate.getHours() <= 23) || (mDate.getHours() == 15 && mDate.getMinutes() >= 1);

    }

    public static boolean isTradeDay() {

        // Returns exactly what isFreeTime returns: true from 15:01 to 23:59 local time on any day.
        Date mDate = new Date(BaseApplication.getInstance().getTime());
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);

        return (mDate.getHours() > 15 && mDate.getHours() <= 23) || (mDate.getHours() == 15 && mDate.getMinutes() >= 1);

    }

    /**
     * Weekends count as finished all day, and weekdays count as finished from 15:00 onward.
     * Holidays are not consulted, unlike in isTradeTime.
     */
    public static boolean isStockTimeFinished() {
        Date mDate = new Date(BaseApplication.getInstance().getTime());
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(mDate);
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        if (week - 1 == 6 || week - 1 == 0) return true;
        if (mDate.getHours() < 15) return false;
        return true;
    }

    /**
     * Adds session parameters to an H5 URL. With a query string, it fills or appends appcode
     * (unless replacecode=false is present), key and member_id, overwrites their values, then adds
     * or forces platform, vercode and serviceversion. Example without a query string: "/p/h5/x"
     * with key K, member 5, appcode C and c_id U becomes
     * "/p_1.2/h5/x?&key=K&member_id=5&appcode=C&platform=android&vercode=774&serviceversion=v2&c_id=U".
     * Empty input returns null.
     */
    public static String getKeyUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (url.contains("?")) {
            if (!url.contains("replacecode=false")) {
                // An empty appcode at the end, or before another parameter, is filled in. One that
                // already carries a value is left for the regex step below.
                if (url.contains("appcode=") && url.endsWith("appcode=")) {
                    url = url.replace("appcode=", "appcode=" + BaseApplication.getInstance().getAppCode());
                } else if (url.contains("appcode=&")) {
                    url = url.replace("appcode=", "appcode=" + BaseApplication.getInstance().getAppCode());
                } else if (!url.contains("appcode=")) {
                    url = url + "&appcode=" + BaseApplication.getInstance().getAppCode();
                }
            }
            if (url.contains("key=") && url.endsWith("key=")) {
                url = url.replace("key=", "key=" + BaseApplication.getInstance().getKey());
            } else if (url.contains("key=&")) {
                url = url.replace("key=", "key=" + BaseApplication.getInstance().getKey());
            } else if (!url.contains("key=")) {
                url = url + "&key=" + BaseApplication.getInstance().getKey();
            }

            // A member_id of 0 is treated as a placeholder and replaced with the current member
            // id.
            if (url.contains("member_id=0")) {
                url = url.replace("member_id=0", "member_id=" + BaseApplication.getInstance().getMember_id());
            } else if (url.endsWith("member_id=")) {
                url = url.replace("member_id=", "member_id=" + BaseApplication.getInstance().getMember_id());
            } else if (!url.contains("member_id=")) {
                url = url + "&member_id=" + BaseApplication.getInstance().getMember_id();
            }
            try {
                // These replaceAll passes overwrite whatever values the parameters carry, so the
                // current member id, key and appcode replace any values already in the URL.
                url = replaceAccessTokenReg(url, "member_id", BaseApplication.getInstance().getMember_id() + "");
                url = replaceAccessTokenReg(url, "key", BaseApplication.getInstance().getKey());
                if (!url.contains("replacecode=false")) {

                    url = replaceAccessTokenReg(url, "appcode", BaseApplication.getInstance().getAppCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!url.contains("&platform=android"))
                url = url + "&platform=android";

            // The version code sent is the fixed 774, not getVerCode's value, and an existing
            // &vercode value is overwritten with it.
            if (!url.contains("&vercode"))
                url = url + "&vercode=774";
            else
                try {
                    url = replaceAccessTokenReg(url, "vercode", "774");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            if (!url.contains("&serviceversion"))
                url = url + "&serviceversion=v2";
            else if (!url.contains("replaceversion=false"))
                try {
                    url = replaceAccessTokenReg(url, "serviceversion", "v2");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // Runs last, so c_id is appended after every other parameter and the path rewrite sees
            // the final URL.
            url = handleH5Verstion(url);
            return url;
        }

        // The "?&" start gives an empty first parameter, so every later one can be appended with a
        // leading '&'.
        url = url + "?&key=" + BaseApplication.getInstance().getKey() + "&member_id=" + BaseApplication.getInstance().getMember_id()
                + "&appcode=" + BaseApplication.getInstance().getAppCode();
        if (!url.contains("&platform=android"))
            url = url + "&platform=android";

        if (!url.contains("&vercode"))
            url = url + "&vercode=774";
        else
            try {
                url = replaceAccessTokenReg(url, "vercode", "774");
            } catch (Exception e) {
                e.printStackTrace();
            }
        // In this branch serviceversion is set to v2 without checking replaceversion=false.
        if (!url.contains("&serviceversion"))
            url = url + "&serviceversion=v2";
        else
            try {
                url = replaceAccessTokenReg(url, "serviceversion", "v2");
            } catch (Exception e) {
                e.printStackTrace();
            }
        url = handleH5Verstion(url);
        return url;
    }

    /**
     * 将符合正则的token值替换成指定值
     */
    public static String replaceAccessTokenReg(String url, String replaceType, String replaceVal) {
        // replaceVal is used as a regex replacement, so a '$' or '\' in it is treated specially by
        // Matcher. The pattern replaces every name=value up to the next '&': ("key", "K") on
        // "a?key=old&x=1" gives "a?key=K&x=1".
        if (!TextUtils.isEmpty(url))
            url = url.replaceAll("(" + replaceType + "=[^&]*)", replaceType + "=" + replaceVal);
        return url;
    }

    private static String handleH5Verstion(String url) {

        // Appends the client id from RetrofitClient.UUID when the URL has none.
        if (!url.contains("c_id=")) url = url + "&c_id=" + RetrofitClient.UUID;

        // Every "/p/h5/" path segment is rewritten to "/p_1.2/h5/".
        if (url.contains("/p/h5/")) {
            return url.replace("/p/h5/", "/p_1.2/h5/");
        }
        return url;
    }

    /**
     * Drains the pages that directly follow currentPage from the SparseArray, joining them in
     * order, removing them, and stopping at the first gap. Example: pages 2, 3 and 5 with
     * currentPage 1 return pages 2 and 3 joined and leave page 5. Returns null for an empty array
     * and an empty list when the next page is missing.
     */
    public static List getNextListDat(SparseArray<List> array, int currentPage) {
        List stockListBeans = new ArrayList();
        if (array.size() <= 0) return null;
        int size = array.size();
        // The bound is the size before any removal, so at most size minus one pages are taken.
        for (int i = 1; i < size; i++) {
            List pageList = array.get(currentPage + i);
            if (pageList == null) {
                break;
            }
            stockListBeans.addAll(pageList);
            array.remove(currentPage + i);
        }
        return stockListBeans;
    }

    /**
     * currentLst is the number of rows that should precede this page: 40 for pageSize 20 and page
     * 3. If resultBeans holds exactly 40 rows, false is returned. If it holds fewer, the page
     * arrived early, is stored in the SparseArray and true is returned. If it holds more, false is
     * returned.
     */
    public static boolean putPageData2SpareArray(List resultBeans, SparseArray stockListBeanSparseArray, List beans, int pageSize, int page) {
        int currentLst = (page - 1) * pageSize;
        if (currentLst == resultBeans.size())
            return false;
        if (currentLst > resultBeans.size()) {
            stockListBeanSparseArray.put(page, beans);
            return true;
        }
        return false;
    }


    public static void clearPageDataInSpareArray(SparseArray stockListBeanSparseArray) {
        stockListBeanSparseArray.clear();
    }


    /**
     * Defaults to the dark background when nothing has been stored.
     */
    public static boolean isStockBgDark() {
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("stock_bg_dark", true);
    }

    public static void setStockBgDark(boolean isStockBgDark) {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("stock_bg_dark", isStockBgDark);
    }

    /**
     * Picks the more-menu icon that matches the current background setting.
     */
    public static int getThemeMoreImg() {
        return isStockBgDark() ? R.mipmap.icon_stock_more_theme_black : R.mipmap.icon_stock_more_theme_white;
    }

    /**
     * Appends the server message in parentheses when there is one; otherwise only the generic
     * network error text is returned.
     */
    public static String getErrorText(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return "网络异常，请稍后再试";
        }
        return "网络异常，请稍后再试(" + msg + ")";
    }

    /**
     * Stores the string as given under the account name in the "fp" preferences. getPassword
     * returns an empty string when none is stored.
     */
    public static void savePassword(String account, String password) {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp").putValue(account, password);
    }

    public static String getPassword(String account) {
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp").getValue(account, "");
    }

    /**
     * Finger-state flags live in a separate "fp_state" preferences file keyed by account.
     */
    public static void saveFingerState(String account, boolean finger_state) {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp_state").putValue(account, finger_state);
    }

    public static boolean getFingerState(String account, boolean defaultFingerState) {
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp_state").getValue(account, defaultFingerState);
    }

    public static String getDeviceForStockApi(Context context) {
        return "test";
    }

    private static void updateBoardBase(Context mContext) {
    }

    /**
     * Returns n+1 for the largest n from 6 down to 2 whose share of the range exceeds 0.01, and 2
     * otherwise. Example: a range of 0.045 gives 0.0075 for n 6 and 0.009 for n 5, but 0.01125 for
     * n 4, so 5 is returned. A range of 0.02 or less, or a negative one, gives 2.
     */
    public static int returnCount(float rawY1, float rawY2) {

        if ((rawY2 - rawY1) / 6 > 0.01) {
            return 7;
        } else if ((rawY2 - rawY1) / 5 > 0.01) {
            return 6;
        } else if ((rawY2 - rawY1) / 4 > 0.01) {
            return 5;
        } else if ((rawY2 - rawY1) / 3 > 0.01) {
            return 4;
        } else if ((rawY2 - rawY1) / 2 > 0.01) {
            return 3;
        } else {
            return 2;
        }
    }
}
