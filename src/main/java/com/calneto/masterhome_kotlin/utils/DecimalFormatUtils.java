/*
 * Shortens a whole-number string to one truncated decimal with a 亿 or 万 suffix, and returns
 * smaller values unchanged.
 */
package com.calneto.masterhome_kotlin.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalFormatUtils {

    public static String format(String s) {
        if(TextUtils.isEmpty(s)){
            s = "0";
            return s;
        }
        // Long.parseLong throws NumberFormatException for non-numeric text.
        if(Long.parseLong(s) >= 100000000){
            //保留一位小数
            DecimalFormat format = new DecimalFormat("#.0");
            //舍去 多余位
            format.setRoundingMode(RoundingMode.DOWN);
            // Example: "123456789" becomes 1.23456789 after scale 8, then "1.2亿". Likewise "12345"
            // becomes "1.2万".
            s = format.format(BigDecimal.valueOf(Long.parseLong(s), 8))+"亿";
        }else if(Long.parseLong(s)>= 10000){
            //保留一位小数
            DecimalFormat format = new DecimalFormat("#.0");
            //舍去 多余位
            format.setRoundingMode(RoundingMode.DOWN);
            s = format.format(BigDecimal.valueOf(Long.parseLong(s), 4))+"万";
        }
        return s;
    }
}
