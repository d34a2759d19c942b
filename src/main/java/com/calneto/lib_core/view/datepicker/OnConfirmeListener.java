package com.calneto.lib_core.view.datepicker;

/**
 * Receives the date confirmed in an AlertView; month runs from 1 to 12.
 */
public interface OnConfirmeListener {

    void result(int year, int month, int day);
}
