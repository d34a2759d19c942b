/*
 * Watches connectivity broadcasts and turns them into app-wide connect and disconnect broadcasts.
 * Each broadcast starts a repeating timer task that records whether any network is connected and
 * then messages the handler. The handler compares that result with the static flag and broadcasts
 * only on a change: a disconnect after 2000 ms, or a connect after 500 ms plus dismissing the
 * network dialog. The ping field is written on the timer thread and read on the handler's thread.
 */
package com.calneto.lib_base;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.calneto.lib_core.dialog.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectionReceiver extends BroadcastReceiver {
    /**
     * Static, so it is shared by all instances. It becomes true once a disconnect has been
     * announced and false again after a connect, so each transition is broadcast only once.
     */
    public static boolean flag = false;
    private AlertDialog networkDialog;
    private boolean ping;
    private Timer timer = new Timer();
    private TimerTask pingTask;
    BaseApplication app;

    public ConnectionReceiver(BaseApplication application) {
        this.app = application;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            // The task checks connectivity on the timer thread, then posts message 0 so that the
            // comparison and broadcasts run on the handler's thread.
            TimerTask pingTask = new TimerTask() {
                public void run() {
                    ConnectionReceiver.this.getPing();
                    ConnectionReceiver.this.handler.sendEmptyMessage(0);
                }
            };
            // Cancelling the earlier task keeps one polling task per receiver.
            if (this.pingTask != null) {
                this.pingTask.cancel();
            }
            this.pingTask = pingTask;
            try {
                // Each connectivity broadcast replaces the previous task with one that polls every
                // second after a one-second delay. A cancelled timer throws IllegalStateException,
                // which is only printed.
                this.timer.schedule(pingTask, 1000, 1000);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void hideNetworkDialog() {
        AlertDialog alertDialog = this.networkDialog;
        // Dismisses only when a dialog has been assigned; otherwise nothing happens.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    private boolean isRunningForeground(Context context) {
        ComponentName componentName = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(1).get(0).topActivity;
        if (TextUtils.isEmpty(componentName.getPackageName()) || !componentName.getPackageName().equals(context.getPackageName())) {
            return false;
        }
        return true;
    }

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the receiver.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Example: ping false and flag false set flag to true and queue a disconnect broadcast
            // in 2 s. Later ticks that are still offline do nothing, because flag is now true.
            if (!ConnectionReceiver.this.ping && !ConnectionReceiver.flag) {
                ConnectionReceiver.flag = true;
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.calneto_network_disconnect");
                ConnectionReceiver.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        BaseApplication.getInstance().sendBroadcast(intent);
                    }
                }, 2000);
            } else if (ConnectionReceiver.this.ping && ConnectionReceiver.flag) {
                ConnectionReceiver.flag = false;
                final Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.calneto_network_connect");
                ConnectionReceiver.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        BaseApplication.getInstance().sendBroadcast(intent2);
                    }
                }, 500);
                ConnectionReceiver.this.hideNetworkDialog();
            }
        }
    };

    public void getPing() {
        this.ping = isNetworkAvailable();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService("connectivity");
        // Returns false when the manager is missing or reports no networks. Otherwise it returns
        // true as soon as any network reports CONNECTED.
        if (connectivityManager == null || (allNetworkInfo = connectivityManager.getAllNetworkInfo()) == null || allNetworkInfo.length <= 0) {
            return false;
        }
        for (int i = 0; i < allNetworkInfo.length; i++) {
            if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

}
