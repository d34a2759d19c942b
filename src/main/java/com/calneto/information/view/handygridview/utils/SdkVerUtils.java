/*
 * Checks whether the running API level is at least a given level; an equal level counts as above.
 */
package com.calneto.information.view.handygridview.utils;

import android.os.Build;

public class SdkVerUtils {
    public static boolean isAboveVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isAbove19() {
        return isAboveVersion(19);
    }
}
