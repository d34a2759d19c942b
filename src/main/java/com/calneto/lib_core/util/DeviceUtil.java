package com.calneto.lib_core.util;

/**
 * Facts about the device.
 */
public class DeviceUtil {

    /** Number of processor cores available to the app. */
    public static int getDeviceCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
