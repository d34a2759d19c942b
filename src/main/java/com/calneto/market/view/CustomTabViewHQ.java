package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.calneto.market.R;
import com.calneto.market.view.customtab.CustomTabView;

/**
 * The quotes screens' tab: a CustomTabView whose title size is given in pixels.
 */
public class CustomTabViewHQ extends CustomTabView {

    public CustomTabViewHQ(Context context) {
        super(context);
    }

    public CustomTabViewHQ(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the title at sizePx pixels now and keeps that size through later selectTab calls.
     */
    public void setTextSize(Context context, int sizePx) {
        setTextSize(sizePx / context.getResources().getDisplayMetrics().scaledDensity);
        ((TextView) findViewById(R.id.custom_tab_view_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }
}
