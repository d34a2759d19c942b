/*
 * Callback interface that reports one checked or unchecked state change to whoever implements it.
 */
package com.calneto.guqu.imchat.view.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);

}
