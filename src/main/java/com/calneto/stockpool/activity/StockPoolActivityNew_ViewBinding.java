/*
 * Assigns seven widgets from the activity's window to its fields: a back text view, a search text
 * view, a radio group and four radio buttons. unbind nulls them all. No listeners are attached
 * here, so any handling of clicks or radio changes is left to the activity itself. Each lookup
 * checks the widget class and throws IllegalStateException on a mismatch or a missing id.
 */
package com.calneto.stockpool.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.stockpool.R;

public class StockPoolActivityNew_ViewBinding implements Unbinder {
    private StockPoolActivityNew target;

    public StockPoolActivityNew_ViewBinding(StockPoolActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public StockPoolActivityNew_ViewBinding(StockPoolActivityNew target, View source) {
        this.target = target;

        // buttonBack and searchImg are checked as TextView, so the layout must use a TextView or a
        // subclass of it under these ids.
        target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", TextView.class);
        target.searchImg = Utils.findRequiredViewAsType(source, R.id.searchImg, "field 'searchImg'", TextView.class);
        // The group and its four buttons are bound independently; this code does not check that
        // the buttons are children of radioGroup.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.toSellRadioBtn = Utils.findRequiredViewAsType(source, R.id.toSellRadioBtn, "field 'toSellRadioBtn'", RadioButton.class);
        target.runningRadioBtn = Utils.findRequiredViewAsType(source, R.id.runningRadioBtn, "field 'runningRadioBtn'", RadioButton.class);
        target.overRadioBtn = Utils.findRequiredViewAsType(source, R.id.overRadioBtn, "field 'overRadioBtn'", RadioButton.class);
        target.industryRadioBtn = Utils.findRequiredViewAsType(source, R.id.industryRadioBtn, "field 'industryRadioBtn'", RadioButton.class);
    }

    @Override
    public void unbind() {
        StockPoolActivityNew target = this.target;
        // Calling unbind twice throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonBack = null;
        target.searchImg = null;
        target.radioGroup = null;
        target.toSellRadioBtn = null;
        target.runningRadioBtn = null;
        target.overRadioBtn = null;
        target.industryRadioBtn = null;
    }
}
