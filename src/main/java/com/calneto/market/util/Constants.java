/*
 * Holds shared string keys and broadcast action names plus mutable static counters; InitDataUtil
 * reads and resets baseStockUpdateRetryCount to cap stock-base download retries at three.
 */
package com.calneto.market.util;

public class Constants {
    public static final String ALARM_ADD_STOCK_CODE = "ALARM_ADD_STOCK_CODE";
    public static final String AVATAR_CHANGE = "com.calneto.gujing.avatar_change";
    public static final String UPDATE_GROUP_DATA = "com.calneto.gujing.UPDATE_GROUP_DATA";
    public static final String QERUEST_OVERTIME = "android.intent.action.request_overtime";
    public static final String KEY_TIMEOUT = "android.intent.action.calneto_key_timeout";

    public static final String ALARM_ADD_SUCCESS = "com.calneto.gujing.ALARM_ADD_SUCCESS";
    /**
     * These three ints are process-wide mutable state, not constants.
     */
    public static   int CURR_SELECTED_ID = 0;
    public static   int AI_SELECTED_ID = 0;
    public static int baseStockUpdateRetryCount = 0;
}
