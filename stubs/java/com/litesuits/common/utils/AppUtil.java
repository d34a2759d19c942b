// Stand-in for lite-common (not served by any registry): this app's package info and whether an activity is in front.
package com.litesuits.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtil {
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True when the activity of that class name is on top of this app's task. */
    public static boolean isRunningForeground(Context context, String className) {
        return className != null && className.equals(PackageUtil.getCurrentActivityName(context));
    }
}
