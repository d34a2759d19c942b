/*
 * Shows a scrolling row of stock-group tabs built directly from a list of OptionalGroupItemModel,
 * with no ViewPager involved. populateTabStrip rebuilds every tab on each call. It picks the
 * selected tab as either the last group or the group whose id matches mCurrTabId, then centres
 * that tab after the next layout pass. Tapping a different group records its id and index,
 * notifies the OnTabClickListener and rebuilds the strip so the highlight moves. mSelected, which
 * getSelected reads, and mCurrTabId carry the selection from one rebuild to the next.
 */
package com.calneto.market.view.slidingtab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calneto.market.R;
import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.view.CustomTabViewHQ;

import java.util.List;

public class SlidingTabOptionalLayout extends HorizontalScrollView {
    private Context mContext;
    /**
     * 指定 Tab 总是平均分布并充满于整个宽度
     */
    private boolean mDistributeEvenly = true;
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 14;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;
    private List<OptionalGroupItemModel> mGroupList;
    /**
     * Group id of the last tapped tab. It is 0 at first and is reset to 0 by a scroll-all rebuild.
     */
    private int mCurrTabId;
    private SparseArray<String> mContentDescriptions = new SparseArray<String>();
    private int mTitleOffset;
    private final SlidingTabStrip mTabStrip;
    /**
     * Index of the highlighted tab within mGroupList.
     */
    private int mSelected = 0;

    public SlidingTabOptionalLayout(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public SlidingTabOptionalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public SlidingTabOptionalLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // 关闭滚动条
        setHorizontalScrollBarEnabled(false);
        // 给 HorizontalScrollView 设置填充
        setFillViewport(true);
        // 计算标签偏移量
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        // 创建 SlidingTabStrip 的新实例
        mTabStrip = new SlidingTabStrip(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout, defStyle, 0);
        int mBorderHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_borderHeight, 1);
        a.recycle();
        mTabStrip.setCustomBottomBorderThickness(mBorderHeight);
        // 标签栏宽高充满父布局
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * A null or empty list returns at once and leaves the existing tabs in place.
     */
    public void populateTabStrip(List<OptionalGroupItemModel> itemList, boolean isScrollAll) {
        if (itemList == null) return;
        if (itemList.size() <= 0) return;
        this.mGroupList = itemList;
        // Scroll-all selects the last group; for example, 5 groups give index 4. Otherwise the
        // index comes from isExist, which falls back to 0 when no group matches.
        mSelected = isScrollAll ? itemList.size() - 1 : isExist();
        mTabStrip.removeAllViews();
        if (isScrollAll) mCurrTabId = 0;
        for (int i = 0; i < itemList.size(); i++) {
            OptionalGroupItemModel itemModel = itemList.get(i);
            CustomTabViewHQ customTabView = new CustomTabViewHQ(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Fixed pixel margins: 47 on the left and 30 on the right.
            layoutParams.setMargins(47, 0, 30, 0);
            customTabView.setLayoutParams(layoutParams);
            customTabView.setTitle(itemModel.getStockgroup_name());
            customTabView.setTextColor(R.color.white);
            customTabView.selectTab(i == mSelected);
            final int index = i;
            customTabView.setOnClickListener(v -> {
                // A tap on the group that is already current does nothing, so the listener is not
                // notified twice.
                if (mCurrTabId == itemModel.getStockgroup_id()) {
                    return;
                }
                mCurrTabId = itemModel.getStockgroup_id();
                mSelected = index;
                if (tabClickListener != null) {
                    tabClickListener.onClick(v, index, mCurrTabId);
                }
                // Rebuilding with false makes isExist derive the selection from the new
                // mCurrTabId.
                populateTabStrip(itemList, false);
                int w = getWidth();
                int x = (int) v.getX() + v.getWidth() / 2;
                // Scrolls so the tab's centre sits mid-view. Example: view width 1080 and a tab at
                // x 900 with width 200 give a centre of 1000 and a scroll of 460.
                scrollTo(x - w / 2, 0);
            });
            mTabStrip.addView(customTabView);
        }
        // Waits until the new tabs have been laid out so their positions and widths are known. The
        // listener removes itself after its first run, so it centres the selected tab once per
        // rebuild.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View childAt = mTabStrip.getChildAt(mSelected);
                int w = getWidth();
                int x = (int) childAt.getX() + childAt.getWidth() / 2;
                scrollTo(x - w / 2, 0);
                SlidingTabOptionalLayout.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Linear scan returning the index of the first group whose id equals mCurrTabId, or 0 when
     * none matches.
     */
    private int isExist() {
        for (int i = 0; i < mGroupList.size(); i++) {
            if (mGroupList.get(i).getStockgroup_id() == mCurrTabId) {
                return i;
            }
        }
        return 0;
    }

    public void setContentDescription(int i, String desc) {
        mContentDescriptions.put(i, desc);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 将标签 View 滚动到可见位置
     *
     * @param tabIndex       当前索引
     * @param positionOffset 下一个标签偏移位置
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= mTitleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    private OnTabClickListener tabClickListener;

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * position is the tab's index in the list, and id is that group's stockgroup id.
     */
    public interface OnTabClickListener {
        public void onClick(View view, int position, int id);
    }

    /**
     * Tab 颜色接口
     */
    public interface TabColorizer {
        /**
         * @return 指定位置标签 Indicator 颜色
         */
        int getIndicatorColor(int position);
    }

    public int getSelected() {
        return mSelected;
    }

    public SlidingTabStrip getTabStrip() {
        return mTabStrip;
    }
}
