/*
 * Shows and hides one shared, non-cancelable "network connection failed" dialog whose buttons exit
 * the app or open system settings. getInstance keeps the BaseApplication from the first call but
 * swaps in the caller's context each time, so the dialog is built on the latest context.
 * showDialog builds a new dialog on every call, and hideNetworkDialog dismisses it and resets
 * ConnectionReceiver.flag.
 */
package com.calneto.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.ConnectionReceiver;
import com.calneto.lib_core.dialog.AlertDialog;

public class OverallNetworkDialogConctroller {

    /**
     * Created on first getInstance call and reused afterwards.
     */
    private static OverallNetworkDialogConctroller conctroller;
    AlertDialog networkDialog;
    Context context;
    BaseApplication app;

    private OverallNetworkDialogConctroller() {

    }

    public static OverallNetworkDialogConctroller getInstance(Context context, BaseApplication app) {
        if (conctroller == null) {
            conctroller = new OverallNetworkDialogConctroller();
            // The app is stored only when the instance is created; later app arguments are
            // ignored.
            conctroller.app = app;
        }
        // Replaced on every call; the dialog and its settings button use whichever context was
        // passed last.
        conctroller.context = context;
        return conctroller;
    }

    private void initDialog() {
        networkDialog = new AlertDialog(context).builder().setCancelable(false).setMsg("网络连接失败，请检查您的网络情况！").setPositiveButton("狠心退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit button ends the process after running the application's onTerminate.
                app.onTerminate();
                System.exit(0);
                System.gc();
            }
        }).setNegativeButton("设置网络", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            }
        });
    }

    public void showDialog() {
        try {
            // The old reference is dropped so a fresh dialog is built on the current context.
            networkDialog = null;
            initDialog();
            networkDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            // If show failed on a built dialog that is not showing, one more attempt is made; if
            // building failed, it is rebuilt and shown once more.
            if (networkDialog != null && !networkDialog.isShowing()) {
                showQuietly();
            } else if (networkDialog == null) {
                initDialog();
                showQuietly();
            }
        }

    }

    /**
     * On failure the reference is cleared, so a later hideNetworkDialog finds nothing to dismiss.
     */
    private void showQuietly() {
        try {
            networkDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            networkDialog = null;
        }
    }

    public void hideNetworkDialog() {
        if (context instanceof Activity) {
            // With an Activity context the dialog is dismissed only while that activity is not
            // finishing.
            if (!((Activity) context).isFinishing()) {
                if (networkDialog != null && networkDialog.isShowing()) {
                    networkDialog.dismiss();
                    networkDialog = null;
                }
            }
        } else {
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
                networkDialog = null;
            }
        }
        // Reset whether or not a dialog was dismissed.
        ConnectionReceiver.flag = false;

    }

}
