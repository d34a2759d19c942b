package com.calneto.stockpool.dialog;

/**
 * What the user chose in a DialogHelper dialog; override the answers you need.
 */
public abstract class DialogSelectedListener {

    public void onConfirm() {
    }

    public void onCancel() {
    }
}
