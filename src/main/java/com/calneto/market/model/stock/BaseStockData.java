package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the quote server's answers: errcode 0 means success, errmsg tells why not. It also
 * builds the time axis of a trading day's minute chart.
 */
public class BaseStockData extends BaseModel {
    private int errcode;
    private String errmsg;
    private String total;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * The size of the whole list a paged answer is part of.
     */
    public String getTotal() {
        return total;
    }

    /**
     * The 241 minutes of a trading day as "HHmm": 0930 to 1130, then 1301 to 1500.
     */
    public ArrayList<String> getCurrentTimeZ() {
        ArrayList<String> times = new ArrayList<>();
        addMinutes(times, 9 * 60 + 30, 11 * 60 + 30);
        addMinutes(times, 13 * 60 + 1, 15 * 60);
        return times;
    }

    /**
     * The minute axis of days trading days one after the other (days times getCurrentTimeZ).
     */
    public ArrayList<String> get8DayTimez(int days) {
        ArrayList<String> day = getCurrentTimeZ();
        ArrayList<String> times = new ArrayList<>(day.size() * Math.max(days, 0));
        for (int i = 0; i < days; i++) {
            times.addAll(day);
        }
        return times;
    }

    private static void addMinutes(ArrayList<String> times, int from, int to) {
        for (int m = from; m <= to; m++) {
            times.add(String.format(Locale.US, "%02d%02d", m / 60, m % 60));
        }
    }
}
