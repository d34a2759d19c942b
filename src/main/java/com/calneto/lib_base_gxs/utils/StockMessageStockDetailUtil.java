/*
 * Reads and resets an int counter kept under KEY in the preference file SP_NAME, using the
 * app-wide BaseApplication context. Reading passes 0 as the default, and reset writes 0 rather
 * than removing the key.
 */
package com.calneto.lib_base_gxs.utils;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;

public class StockMessageStockDetailUtil {

    public static final String SP_NAME = "stock_message_activity_heap_number";
    public static final String KEY = "heap_number";


    public static int getStockMessageActivityInHeap() {
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), SP_NAME).getValue(KEY , 0);
    }

    public static void resetStockMessageActivityInHeap() {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), SP_NAME).putValue(KEY , 0);
    }

}
