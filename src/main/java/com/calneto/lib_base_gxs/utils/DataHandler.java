package com.calneto.lib_base_gxs.utils;

import android.app.Activity;
import android.content.Intent;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.ApiModel;

/**
 * Handles the answers every screen treats alike before the screen looks at them.
 */
public class DataHandler {
    private static final DataHandler INSTANCE = new DataHandler();

    public static DataHandler getInstance() {
        return INSTANCE;
    }

    /**
     * A member key that timed out (the codes the network layer also watches for) is announced
     * with the key-timeout broadcast, which logs the member out. Returns true when the response
     * was taken that way, so the caller stops; false leaves it to the caller.
     */
    public boolean doAction(ApiModel<?> response, BaseApplication base, Activity activity) {
        if (response == null || (response.getCode() != -100110035 && response.getCode() != -100210035)) {
            return false;
        }
        base.sendBroadcast(new Intent("android.intent.action.calneto_key_timeout"));
        return true;
    }
}
