// Stand-in for lite-common (not served by any registry): the class name of the activity on top of this app's task.
package com.litesuits.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class PackageUtil {
    /** Null when the system reports no running task. */
    public static String getCurrentActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) return null;
        return tasks.get(0).topActivity.getClassName();
    }
}
