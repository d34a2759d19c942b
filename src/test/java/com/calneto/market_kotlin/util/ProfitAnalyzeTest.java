package com.calneto.market_kotlin.util;

import android.app.Application;

import com.calneto.market_kotlin.model.data.TicketItemElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The AI analysis's returns, computed from known daily bars and their signal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfitAnalyzeTest {

    /** Four days opening at 10 and closing at 11, each with the signal ms1. */
    private static ArrayList<TicketItemElement> bars(float ms1) {
        ArrayList<TicketItemElement> bars = new ArrayList<>();
        for (int day = 1; day <= 4; day++) {
            TicketItemElement bar = new TicketItemElement();
            bar.setDate(String.valueOf(day));
            bar.setOpen(10f);
            bar.setClose(11f);
            bar.setMs1(ms1);
            bars.add(bar);
        }
        return bars;
    }

    @Test
    public void aListWithoutTradesShowsNoReturnsOfTheListBefore() {
        ProfitAnalyze analyze = ProfitAnalyze.Companion.getInstance();
        analyze.profit(bars(-1f), 240);  // held from the first open to the last close: +10%
        assertEquals(0.1f, analyze.getPeriodRise(), 1e-4f);

        analyze.profit(bars(1f), 240);  // never held
        assertEquals(0f, analyze.getPeriodRise(), 0f);
        assertEquals(0f, analyze.getNearRise(), 0f);
        assertEquals(0f, analyze.getHighRise(), 0f);
        assertEquals(0f, analyze.getLowRise(), 0f);
    }
}
