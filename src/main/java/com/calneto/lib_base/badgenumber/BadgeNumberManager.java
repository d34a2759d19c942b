package com.calneto.lib_base.badgenumber;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * Sets the unread count on the launcher icon through the launcher's own protocol, for the brands
 * that have one (Huawei/Honor, Samsung/LG, vivo). On other launchers it does nothing; Xiaomi
 * badges go through BadgeNumberManagerXiaoMi and a notification.
 */
public class BadgeNumberManager {
    private final Context mContext;

    private BadgeNumberManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager(context);
    }

    public void setBadgeNumber(int number) {
        Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) return;
        String brand = Build.MANUFACTURER;
        try {
            if (brand.equalsIgnoreCase(MobileBrand.HUAWEI) || brand.equalsIgnoreCase(MobileBrand.HONOR)) {
                Bundle extra = new Bundle();
                extra.putString("package", mContext.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", number);
                mContext.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (brand.equalsIgnoreCase(MobileBrand.SAMSUNG) || brand.equalsIgnoreCase(MobileBrand.LG)) {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", mContext.getPackageName());
                intent.putExtra("badge_count_class_name", launcher.getClassName());
                mContext.sendBroadcast(intent);
            } else if (brand.equalsIgnoreCase(MobileBrand.VIVO)) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", mContext.getPackageName());
                intent.putExtra("className", launcher.getClassName());
                intent.putExtra("notificationNum", number);
                mContext.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // A launcher without the protocol refuses the call; the badge is simply not shown.
            e.printStackTrace();
        }
    }
}
