package com.calneto.market.util.lib;

import android.app.Activity;
import android.view.View;

/**
 * Styles the status bar of an activity's window.
 */
public class SystemBarTintManager {
    private final Activity mActivity;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Dark status bar icons and text (for a light bar) when darkMode is set, light ones otherwise.
     */
    public void setStatusBarDarkMode(boolean darkMode, Activity activity) {
        View decor = (activity != null ? activity : mActivity).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
