/*
 * Opens AgreementActivity on a single tab that shows the notification-settings guide page fitting
 * the device maker. getMobileBrandStr builds the page id from Build.MANUFACTURER, and toGuidePage
 * puts it into the query string of the page address.
 */
package com.calneto.lib_base.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calneto.lib_base.AgreementActivity;

public class NotificationGuideUtil {
    private static final String notificationStr = "notification4";

    private static String getMobileBrandStr() {
        // The maker is matched without regard to case and added as a suffix; e.g. a manufacturer
        // of "HUAWEI" gives "notification4huawei", and any maker not listed gives
        // "notification4others".
        String mobileBrandStr = "notification4";
        String mobileBrand = Build.MANUFACTURER;
        if (mobileBrand.equalsIgnoreCase("Huawei")) {
            mobileBrandStr += "huawei";
        } else if (mobileBrand.equalsIgnoreCase("Xiaomi")) {
            mobileBrandStr += "xiaomi";
        } else if (mobileBrand.equalsIgnoreCase("vivo")) {
            mobileBrandStr += "vivo";
        } else if (mobileBrand.equalsIgnoreCase("OPPO")) {
            mobileBrandStr += "oppo";
        } else if (mobileBrand.equalsIgnoreCase("samsung")) {
            mobileBrandStr += "samsung";
        } else if (mobileBrand.equalsIgnoreCase("honor")) {
            mobileBrandStr += "honor";
        } else {
            mobileBrandStr += "others";
        }
        return mobileBrandStr;
    }

    public static void toGuidePage(Context mContext) {
        Intent intent = new Intent(mContext, AgreementActivity.class);
        // tabArray and urls are parallel arrays, so index 0 of each describes the one tab.
        String[] tabArray = {"消息通知设置说明"};
        String[] urls = {"https://h5.stockapp.example/p_1.2/h5/agreement.html?id=" + getMobileBrandStr()};
        intent.putExtra("tabArray", tabArray);
        intent.putExtra("urls", urls);
        intent.putExtra("countTime", 0);
        intent.putExtra("title", "消息通知设置说明");
        intent.putExtra("confirm", false);
        intent.putExtra("local", false);
        // Android requires an activity context here, or FLAG_ACTIVITY_NEW_TASK on the intent; this
        // intent sets no flags.
        mContext.startActivity(intent);
    }
}
