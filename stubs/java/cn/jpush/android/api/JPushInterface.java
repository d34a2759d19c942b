// Stand-in for the JPush SDK's JPushInterface (not served by any registry): keeps the alias, tags
// and settings it is given and reaches no push server, so no registration id is ever issued.
package cn.jpush.android.api;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean inited, debugMode;
    private static int latestNotificationNumber;
    private static BasicPushNotificationBuilder defaultBuilder;
    private static String alias = "";
    private static Set<String> tags = new HashSet<>();

    /**
     * Only records the call here; the JPush SDK's init also starts its service and registers the
     * device with the push server.
     */
    public static void init(Context context) {
        inited = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLatestNotificationNumber(Context context, int number) {
        latestNotificationNumber = number;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /** Empty: without a push server no device is registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /**
     * This stub answers the callback at once, on the calling thread, with code 0; the SDK answers
     * only after the push server replies.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        callback.gotResult(0, alias, tags);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = "";
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = new HashSet<>(tags);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.tags = new HashSet<>(tags);
        callback.gotResult(0, alias, tags);
    }

    public static void clearNotificationById(Context context, int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    /** Opens the system's notification settings of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
