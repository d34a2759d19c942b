/*
 * Posts status-bar notifications and short LED flashes through NotificationManager. The
 * notification overloads feed into one another: a data Uri or a class name becomes a broadcast
 * Intent, the Intent becomes a one-shot broadcast PendingIntent, and the last overload builds and
 * posts the notification. On Android O and later every post uses the "gujing_gx" channel, while
 * earlier versions set sound, lights and vibration on each notification. The LED methods post a
 * lights-only notification and cancel it right away, and the timed variants space these flashes
 * out on the main looper.
 */
package com.calneto.lib_base.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态栏推送提醒工具类
 * 
 */
public class NotificationUtil {
	private static final String TAG = "NotificationUtil";

	/**
	 * 清除标志为id的通知
	 */
	public static void cancel(Context context, int id) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels only the notification posted with this id and no tag.
		nm.cancel(id);
	}

	/**
	 * 清除所有通知
	 */
	public static void cancelAll(Context context) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
	}

	/**
	 * 通过DataUri构造广播Intent并发出通知
	 * 
	 * @param context
	 * @param dataUri
	 * @param icon
	 * @param ticker
	 * @param title
	 * @param content
	 */
	public static void notification(Context context, Uri dataUri, int icon,
			String ticker, String title, String content) {

		Intent intent = new Intent();
		// The package limits the broadcast to receivers inside this app.
		intent.setPackage(context.getPackageName());
		intent.setData(dataUri);

		// Passes request code 0, which also becomes the notification id, so each call through this
		// overload replaces the last one posted this way.
		notification(context, intent, null, 0, icon, ticker, title, content);
	}

	/**
	 * 通过全类名构造广播Intent并发出通知
	 * 
	 * @param context
	 * 
	 * @param className
	 * @param extras
	 * @param icon
	 * @param ticker
	 * @param title
	 * @param content
	 */
	public static void notification(Context context, String className,
			Bundle extras, int icon, String ticker, String title, String content) {
		Intent intent = new Intent();
		intent.setPackage(context.getPackageName());
		intent.putExtras(extras);
		// className must be the fully qualified name of a receiver in this package for the
		// explicit broadcast to reach it.
		intent.setComponent(new ComponentName(context.getPackageName(),
				className));
		notification(context, intent, null, 0, icon, ticker, title, content);
	}

	/**
	 * 点击或删除通知时发送广播
	 * 
	 * @param context
	 * @param intent
	 * @param deletIntent
	 * @param requestCode
	 * @param icon
	 * @param ticker
	 * @param title
	 * @param content
	 */
	public static void notification(Context context, Intent intent, Intent deletIntent, int requestCode,
			int icon, String ticker, String title, String content) {
		// FLAG_ONE_SHOT lets the PendingIntent fire only once, so a second tap delivers nothing.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				requestCode, intent, PendingIntent.FLAG_ONE_SHOT);

		PendingIntent deletePendingIntent = deletIntent == null ? null : PendingIntent.getBroadcast(context,
				requestCode, deletIntent, PendingIntent.FLAG_ONE_SHOT);
		// requestCode doubles as the notification id, so posting again with the same code replaces
		// the earlier notification.
		notification(context, pendingIntent, deletePendingIntent, requestCode, icon, ticker, title, content);
	}

	public static void notification(Context context, PendingIntent intent, PendingIntent deletIntent,
									int requestCode,
									int icon, String ticker, String title, String content) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
			// The channel name and description come from each call's title. Recreating an existing
			// channel id only updates its name and description, so the vibration and light
			// settings below take effect only when the channel is first created.
			NotificationChannel mChannel = new NotificationChannel("gujing_gx", title,
					NotificationManager.IMPORTANCE_HIGH);
			mChannel.setDescription(title);
			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			mChannel.enableVibration(true);
			mChannel.enableLights(true);
			mChannel.setLightColor(Color.RED);
			mChannel.setVibrationPattern(new long[]{0, 100, 300});

			nm.createNotificationChannel(mChannel);
			Notification.Builder notification = null;
			notification = new Notification.Builder(context,"gujing_gx");

			notification.setSmallIcon(icon);
			notification.setContentTitle(title);
			notification.setTicker(ticker);
			notification.setContentText(content);
			notification.setContentIntent(intent);
			// With a delete intent auto-cancel is not set, so tapping leaves the notification in
			// place; without one, tapping removes it.
			if(deletIntent!=null) notification.setDeleteIntent(deletIntent);else notification.setAutoCancel(true);
			nm.notify(requestCode, notification.build());
		} else {
			Notification.Builder notification = new Notification.Builder(context);

			notification.setSmallIcon(icon);
			notification.setContentTitle(title);
			notification.setTicker(ticker);
			notification.setContentText(content);

			// Before O these per-notification settings apply: default sound, yellow light
			// 0xffffff00 on for 2000 ms with 0 ms off, and vibration after a delay of 0 ms for 100
			// ms, then a 300 ms pause.
			notification.setDefaults(Notification.DEFAULT_SOUND);
			notification.setLights(0xffffff00, 2000, 0);
			long[] vibrates = {0, 100, 300};
			notification.setVibrate(vibrates);
			notification.setContentIntent(intent);
			if(deletIntent!=null) notification.setDeleteIntent(deletIntent);else notification.setAutoCancel(true);

			Notification notify = notification.build();
			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.notify(requestCode, notify);
		}
	}

	/**
	 * One LED flash: lightLed(Context, ArrayList) passes startOffMS as the LED off time and
	 * durationMS as the on time.
	 */
	public static class LightPattern {
		public LightPattern(int argb, int startOffMS, int durationMS) {
			this.argb = argb;
			this.startOffMS = startOffMS;
			this.durationMS = durationMS;
		}

		/**
		 * ARGB
		 */
		public int argb;
		/**
		 * 开始闪烁时间偏移量（毫秒，相对于调用的那一刻）
		 */
		public int startOffMS;
		/**
		 * 亮灭时间的长度
		 */
		public int durationMS;
	}

	/**
	 * Pre-incremented for each flash, so ids start at 1 and every flash gets a new id and does not
	 * replace the last one.
	 */
	private static int LedID;

	/**
	 * 闪烁灯光提醒，参考 handler.postDelayed(new Runnable(){})
	 * 
	 * @param context
	 * @param ledARGB
	 *            指定led等亮起的颜色，并非所有设备都支持，看LED_ARGB是否被设置为DEFAULT。
	 * @param ledOnMS
	 *            亮起的时间
	 */
	public static void lightLed(Context context, int ledARGB, int ledOnMS) {
		// An off time of 0 gives a single steady on period of ledOnMS.
		lightLed(context, ledARGB, 0, ledOnMS);
	}

	/**
	 * 闪烁灯光提醒，参考 handler.postDelayed(new Runnable(){})
	 * 
	 * @param context
	 * @param ledARGB
	 *            指定led等亮起的颜色，并非所有设备都支持，看LED_ARGB是否被设置为DEFAULT。
	 * @param ledOffMS
	 *            灯灭的时间
	 * @param ledOnMS
	 *            亮起的时间
	 */
	public static void lightLed(Context context, int ledARGB, int ledOffMS,
								int ledOnMS) {
		NotificationManager notifyManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// On O and later the shared channel is created only if missing, named after the app
			// label with lights turned on.
			if (notifyManager.getNotificationChannel("gujing_gx") == null) {
				NotificationChannel channel = new NotificationChannel("gujing_gx",
						context.getApplicationInfo().loadLabel(context.getPackageManager()),
						NotificationManager.IMPORTANCE_HIGH);
				channel.enableLights(true);
				notifyManager.createNotificationChannel(channel);
			}
			builder = new Notification.Builder(context, "gujing_gx");
		} else {
			builder = new Notification.Builder(context);
		}
		// A small icon is required to post, so the app icon is used for this otherwise empty
		// notification.
		builder.setSmallIcon(context.getApplicationInfo().icon);
		Notification notification = builder.build();
		notification.ledARGB = ledARGB;
		notification.ledOffMS = ledOffMS;
		notification.ledOnMS = ledOnMS;
		// Assigning replaces every other flag, leaving only FLAG_SHOW_LIGHTS.
		notification.flags = Notification.FLAG_SHOW_LIGHTS;
		notifyManager.notify(++LedID, notification);
		// Cancelled right after posting so no entry stays in the notification shade.
		notifyManager.cancel(LedID);
	}

	/**
	 * 闪烁灯光提醒，参考 handler.postDelayed(new Runnable(){})
	 * 
	 * @param context
	 * @param colorOx
	 *            指定led等亮起的颜色，并非所有设备都支持，看LED_ARGB是否被设置为DEFAULT。
	 * @param startOffMS
	 *            开始闪烁时间偏移量（毫秒，相对于调用的那一刻）
	 * @param durationMS
	 *            亮灭时间的长度
	 * @param count
	 *            亮灭一个周期算数
	 */
	public static void lightLed(final Context context, final int colorOx,
								final int startOffMS, final int durationMS, int count) {
		// A count below 1 still gives one flash.
		if (count < 1) {
			count = 1;
		}
		// Posting to the main looper lets this be called from any thread.
		Handler handler = new Handler(Looper.getMainLooper());
		for (int i = 0; i < count; i++) {
			// Flash i is delayed by (startOffMS + durationMS) * i; e.g. startOffMS 200, durationMS
			// 500 and count 3 give flashes at 0, 700 and 1400 ms, each using startOffMS as off
			// time and durationMS as on time.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					lightLed(context, colorOx, startOffMS, durationMS);
				}
			}, (startOffMS + durationMS) * i);
		}
	}

	public static void lightLed(final Context context,
								ArrayList<LightPattern> patterns) {
		if (patterns == null) {
			return;
		}
		// Patterns fire one after another at once with no delay between them; startOffMS is used
		// as LED off time, not as a scheduling delay.
		for (LightPattern pattern : patterns) {
			lightLed(context, pattern.argb, pattern.startOffMS,
					pattern.durationMS);
		}
	}

	/**
	 * Calls API 26 channel methods, so it may only run on Android O or later. It deletes the first
	 * channel whose id equals channelID and stops there.
	 */
	public static void deleteNoNumberNotification(
			NotificationManager notificationManager, String channelID) {
		List<NotificationChannel> channelList = notificationManager
				.getNotificationChannels();
		if(channelList == null || channelList.size()<1){
			return;
		}
		for (NotificationChannel notificationChannel : channelList) {
			if (notificationChannel.getId() != null && notificationChannel.getId().equals(channelID)) {
				notificationManager.deleteNotificationChannel(notificationChannel.getId());
				break;
			}
		}
	}

}
