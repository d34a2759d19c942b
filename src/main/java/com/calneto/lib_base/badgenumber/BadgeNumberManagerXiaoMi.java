/*
 * Sets the unread count on the Xiaomi launcher badge by using reflection to reach an extra object
 * on the notification; if any reflection step fails, the exception is printed and the notification
 * is left as it was.
 */
package com.calneto.lib_base.badgenumber;

import android.app.Notification;

import java.lang.reflect.Method;

public class BadgeNumberManagerXiaoMi {

    public static void setBadgeNumber(Notification notification, int badgeNumber) {
        try {
            Object mUnreadNum = notification.getClass().getDeclaredField("extraNotification").get(notification);
            Method method = mUnreadNum.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(mUnreadNum, badgeNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
