/*
 * Builds a segmented control and, optionally, switches fragments with it. setTabData stores the
 * fragments and FragmentManager, adds every fragment hidden in one transaction, rebuilds one
 * TextView per title, and calls setCurrentTab to style the tabs and show one fragment. Later taps
 * go through the same setCurrentTab, which reads the shared tabs list, fragments list and
 * currentTab. Fragment switching works only after setTabData has run; before that, setCurrentTab
 * just records the index.
 */
package com.calneto.lib_core.widget.slidingtab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_core.R;
import com.calneto.lib_core.widget.slidingtab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A segmented control: outlined tabs side by side, the current one filled. With setTabData it
 * also switches fragments: all are added to the container at once and only the current one is
 * shown. Tapping another tab selects it and calls onTabSelect; tapping the current one calls
 * onTabReselect.
 */
public class SegmentTabLayout extends LinearLayout {
    /**
     * One colour, read once, draws the outline, the selected fill and the unselected text, so
     * those three always match.
     */
    private final int color;
    private final List<TextView> tabs = new ArrayList<>();
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Starts at 0 and survives setTabData, so rebuilt tabs keep the earlier selection.
     */
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        color = getResources().getColor(R.color.core_segment);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), color);
        border.setCornerRadius(dp(4));
        setBackground(border);
        // The 1 dp padding keeps the tabs inside the 1 dp stroke, so a filled tab never paints
        // over the outline; the fill's 3 dp radius is the outline's 4 dp less that inset.
        setPadding(dp(1), dp(1), dp(1), dp(1));
    }

    /** One tab per title; fragments (one per title) go into containerViewId of activity. */
    public void setTabData(String[] titles, FragmentActivity activity, int containerViewId,
                           ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        // The show transaction from setCurrentTab is committed after this one, so it applies to
        // fragments already added.
        transaction.commit();
        removeAllViews();
        // Clearing both keeps tabs holding exactly the views built below, because setCurrentTab
        // indexes tabs by position.
        tabs.clear();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(16), 0, dp(16), 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                // currentTab is read when the tab is tapped, not when the listener is made, so it
                // compares against the latest selection.
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // A WRAP_CONTENT width with weight 1 gives each tab its own text width plus an equal
            // share of the space left over.
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        setCurrentTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab and shows its fragment, without calling the listener. */
    public void setCurrentTab(int position) {
        // The index is stored even if no tab has it; in that case every tab is drawn unselected.
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean selected = i == position;
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(color);
                fill.setCornerRadius(dp(3));
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
            tab.setTextColor(selected ? Color.WHITE : color);
        }
        // This is skipped before setTabData, when fragments is null, and for a position past the
        // fragment list, so such a tab can be selected without changing fragments.
        if (fragments != null && position < fragments.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                // With three fragments and position 1, this hides 0, shows 1 and hides 2 in a
                // single commit.
                if (i == position) transaction.show(fragments.get(i)); else transaction.hide(fragments.get(i));
            }
            transaction.commit();
        }
    }

    private int dp(int value) {
        // With a density of 2.75, dp(1) rounds 2.75 to 3 and dp(4) rounds 11.0 to 11.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
