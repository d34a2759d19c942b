// Stand-in for the JPush SDK's NotificationMessage (not served by any registry): a pushed
// notification with its extras.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
