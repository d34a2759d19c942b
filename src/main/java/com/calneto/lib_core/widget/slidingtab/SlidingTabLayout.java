/*
 * Keeps a row of tabs in step with a ViewPager. setViewPager registers one inner listener on the
 * pager and builds the tabs from its adapter. After that, every page callback moves the indicator
 * in SlidingTabStrip, scrolls the row and updates the selected tab before going on to the external
 * listener. Taps on a tab only call setCurrentItem, so the pager's callbacks do all the updating.
 * setCustomTabView has to be called before setViewPager, because the tabs are built only there.
 */
package com.calneto.lib_core.widget.slidingtab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_core.R;

/**
 * A scrollable row of tabs for a ViewPager, one per page, titled with the adapter's page titles.
 * Tapping a tab shows its page; the current page's tab is selected (View.setSelected) and kept in
 * view. Tabs share the width evenly when they fit. Page changes reach the listener given to
 * setOnPageChangeListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * scrollToTab leaves this many dp of the previous tab in view.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 14;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;

    private final SlidingTabStrip mTabStrip;
    /**
     * Truncated to whole pixels; a density of 2.625 gives 63.
     */
    private final int mTitleOffset;
    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    private int mTabViewSubheadTextViewId;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    /**
     * Using one instance lets setViewPager remove it from the old pager before it is added to the
     * new one.
     */
    private final InternalViewPagerListener mInternalListener = new InternalViewPagerListener();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to at least this view's width, so the weight-1 tabs
        // share the space evenly when they fit.
        setFillViewport(true);
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Holds just one listener, and a new call replaces the old one. It gets each callback after
     * the inner listener has handled it.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /** Tabs are inflated from layoutResId and titled in its TextView textViewId. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        // A subhead id of 0 turns off the subtitle lookup in populateTabStrip.
        setCustomTabView(layoutResId, textViewId, 0);
    }

    /** As above; the TextView subheadTextViewId shows the page's subtitle (CommonStatePagerAdapter). */
    public void setCustomTabView(int layoutResId, int textViewId, int subheadTextViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
        mTabViewSubheadTextViewId = subheadTextViewId;
    }

    /** Builds the tabs from the pager's adapter, which must be set before. */
    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();
        // Passing null leaves no tabs and no listener on any pager.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mInternalListener);
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mInternalListener);
            populateTabStrip();
        }
    }

    /** The row holding the tab views, in page order. */
    public SlidingTabStrip getTabStrip() {
        return mTabStrip;
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        // Without an adapter the strip stays empty; a later adapter needs another setViewPager
        // call.
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                // This can be null if the layout lacks textViewId; the title is then skipped but
                // the tab is still added.
                titleView = tabView.findViewById(mTabViewTextViewId);
            } else {
                titleView = createDefaultTabView();
                tabView = titleView;
            }
            if (titleView != null) titleView.setText(adapter.getPageTitle(i));
            // Only CommonStatePagerAdapter offers getPageSubheadTitle, so other adapters never get
            // subtitles.
            if (mTabViewSubheadTextViewId != 0 && adapter instanceof CommonStatePagerAdapter) {
                TextView subhead = tabView.findViewById(mTabViewSubheadTextViewId);
                if (subhead != null) subhead.setText(((CommonStatePagerAdapter) adapter).getPageSubheadTitle(i));
            }
            final int position = i;
            // The pager then calls onPageSelected, which updates the selection and the indicator.
            tabView.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f);
            mTabStrip.addView(tabView, lp);
            // This sets the starting state; onPageSelected keeps it current later.
            tabView.setSelected(i == mViewPager.getCurrentItem());
        }
        mTabStrip.onViewPagerPageChanged(mViewPager.getCurrentItem(), 0f);
    }

    private TextView createDefaultTabView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // The drawable and colour-state list can use the selected state that the tabs receive.
        textView.setBackgroundResource(R.drawable.placeholder_tab);
        textView.setTextColor(getResources().getColorStateList(R.color.placeholder_tab_text));
        return textView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) scrollToTab(mViewPager.getCurrentItem(), 0);
    }

    /** Scrolls so the tab (moved on by positionOffset pixels) shows, with a bit of the one before. */
    private void scrollToTab(int tabIndex, int positionOffset) {
        // An index with no tab, as before any tabs exist, does nothing.
        if (tabIndex < 0 || tabIndex >= mTabStrip.getChildCount()) return;
        int targetScrollX = mTabStrip.getChildAt(tabIndex).getLeft() + positionOffset;
        // Tab 2 at left 400 px with offset 0 and mTitleOffset 63 scrolls to 337. Tab 0 at offset 0
        // skips the subtraction and scrolls to 0.
        if (tabIndex > 0 || positionOffset > 0) targetScrollX -= mTitleOffset;
        scrollTo(targetScrollX, 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Starts at 0, which is SCROLL_STATE_IDLE, until the pager reports a state.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position >= 0 && position < mTabStrip.getChildCount()) {
                mTabStrip.onViewPagerPageChanged(position, positionOffset);
                View selectedTitle = mTabStrip.getChildAt(position);
                // The fraction is turned into pixels using the current tab's width: 0.5 on a 200
                // px tab moves 100 px further.
                scrollToTab(position, (int) (positionOffset * selectedTitle.getWidth()));
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While dragging, onPageScrolled already moves the indicator.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // The selected flag is updated in every scroll state, even when the indicator was left
            // to onPageScrolled.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }
}
