// Stand-in for the GDT ad-tracking SDK's GDTAction (not served by any registry): no ad service is
// reached, so actions are not reported anywhere.
package com.qq.gdt.action;

import android.content.Context;

import org.json.JSONObject;

public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey) {
    }

    public static void logAction(String action, JSONObject params) {
    }
}
