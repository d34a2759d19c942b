package com.calneto.stockpool.dialog;

import android.content.Context;
import android.view.Gravity;

import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.util.StringUtil;

/**
 * The confirm dialogs of the pool trade screens: placing an order and revoking one.
 */
public class DialogHelper {

    /**
     * Asks to confirm an order: type (buy or sell order), stock, price and amount.
     */
    public static void showConfirmDialog(Context context, String title, String type, String stockName, String stockCode,
                                         float price, int sum, String confirmText, String cancelText,
                                         final DialogSelectedListener listener) {
        String msg = type + "\n" + stockName + " " + stockCode
                + "\n委托价格：" + StringUtil.getDecimalStr(price)
                + "\n委托数量：" + sum + "股";
        show(context, title, msg, confirmText, cancelText, listener);
    }

    /**
     * Asks to confirm revoking an order; the confirm button names the chosen action.
     */
    public static void showRevokeConfirmDialog(Context context, String stockName, String stockCode, float price,
                                               int amount, String title, String confirmText,
                                               final DialogSelectedListener listener) {
        String msg = stockName + " " + stockCode
                + "\n委托价格：" + StringUtil.getDecimalStr(price)
                + "\n委托数量：" + amount + "股";
        show(context, title, msg, confirmText, "取消", listener);
    }

    private static void show(Context context, String title, String msg, String confirmText, String cancelText,
                             final DialogSelectedListener listener) {
        new AlertDialog(context).builder()
                .setTitle(title)
                .setMsg(msg)
                .setGravity(Gravity.START)
                .setPositiveButton(confirmText, v -> {
                    if (listener != null) listener.onConfirm();
                })
                .setNegativeButton(cancelText, v -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }
}
