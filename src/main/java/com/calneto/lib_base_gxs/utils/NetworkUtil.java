/*
 * Reports connectivity from the mobile and Wi-Fi network info. It returns true if the mobile info
 * is absent, mobile is connected, or Wi-Fi is connected, and false only when mobile info exists
 * and neither network is connected.
 */
package com.calneto.lib_base_gxs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobNetInfo ==null || mobNetInfo.isConnected() || wifiNetInfo.isConnected()) {

            return true;
        } else {

            return false;
        }
    }
}
