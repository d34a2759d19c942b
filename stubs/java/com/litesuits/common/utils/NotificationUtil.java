// Stand-in for lite-common (not served by any registry): posts a notification whose tap and dismissal send broadcasts.
package com.litesuits.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationUtil {
    private static final String CHANNEL = "notification";

    /**
     * Shows notification {@code id}: tapping it broadcasts {@code intent}, dismissing it
     * broadcasts {@code deleteIntent} (when given; else a tap also removes it).
     */
    public static void notification(Context context, Intent intent, Intent deleteIntent, int id, int icon,
                                    String ticker, String title, String content) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context).setDefaults(Notification.DEFAULT_ALL);
        }
        builder.setSmallIcon(icon).setTicker(ticker).setContentTitle(title).setContentText(content)
                .setContentIntent(PendingIntent.getBroadcast(context, id, intent, flags));
        if (deleteIntent != null) builder.setDeleteIntent(PendingIntent.getBroadcast(context, id, deleteIntent, flags));
        else builder.setAutoCancel(true);
        nm.notify(id, builder.build());
    }

    public static void cancel(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
