/*
 * Lets a colorizer, once set, pick the indicator colour for each tab position, leaving all other
 * drawing to lib_core's strip.
 */
package com.calneto.market.view.slidingtab;

import android.content.Context;

/**
 * lib_core's tab strip, whose indicator colour may also come from a SlidingTabHQLayout colorizer.
 */
public class SlidingTabStrip extends com.calneto.lib_core.widget.slidingtab.SlidingTabStrip {
    private SlidingTabHQLayout.TabColorizer mColorizer;

    public SlidingTabStrip(Context context) {
        super(context);
    }

    /**
     * Invalidating redraws the strip at once with the new colorizer; passing null goes back to the
     * base colour.
     */
    public void setCustomTabColorizer(SlidingTabHQLayout.TabColorizer colorizer) {
        mColorizer = colorizer;
        invalidate();
    }

    @Override
    protected int getIndicatorColor(int position) {
        return mColorizer != null ? mColorizer.getIndicatorColor(position) : super.getIndicatorColor(position);
    }
}
