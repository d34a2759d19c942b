package com.calneto.market.view.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView;

/**
 * The folding text of lib_base_gxs with labels of the caller's choice on its toggle.
 */
public class ExpandableTextView extends ExpandableSternTextView {
    private String mExpandText = "全文";
    private String mCollapseText = "收起";

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * expand shows while folded, collapse while unfolded (an empty collapse label leaves no way to
     * fold again).
     */
    public void setTvExpandCollapseText(String expand, String collapse) {
        mExpandText = expand;
        mCollapseText = collapse;
        relabel();
    }

    @Override
    public void setText(CharSequence text, int position) {
        super.setText(text, position);
        relabel();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        relabel();
    }

    private void relabel() {
        // The toggle is the view the base class adds after the text.
        boolean expanded = getTextView().getMaxLines() == Integer.MAX_VALUE;
        ((TextView) getChildAt(1)).setText(expanded ? mCollapseText : mExpandText);
    }
}
