/*
 * Shows a horizontally scrolling row of stock-index tabs tied to a ViewPager, each showing a name,
 * price and change. setViewPager clears the strip and the holder list, installs an internal
 * page-change listener and builds one tab per adapter page. When the adapter is a
 * CommonStatePagerAdapter, each tab is filled from its page's IndexBean through bindData. Page
 * scroll and select events move the indicator in SlidingTabStrip, keep the tab in view, update the
 * selected state and are then forwarded to the client listener. setCustomTabView,
 * setDistributeEvenly and setContentDescription are read only while tabs are built, so they must
 * be called before setViewPager.
 */
package com.calneto.market.view.slidingtab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.IndexList;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabHQLayout extends HorizontalScrollView {
    private Context mContext;
    /**
     * 指定 Tab 总是平均分布并充满于整个宽度
     */
    private boolean mDistributeEvenly = true;
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 14;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;
    private int mTitleOffset;
    private int mViewLayoutId;
    private boolean mIsShowMore;
    private int mTabViewHeight;
    /**
     * Keyed by tab position; each entry is applied as that tab's content description when the
     * strip is built.
     */
    private SparseArray<String> mContentDescriptions = new SparseArray<String>();
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    /**
     * Sole child of this scroll view. Child index equals page index for every page tab, and the
     * optional "more" tab is appended after them.
     */
    private final SlidingTabStrip mTabStrip;
    /**
     * One ViewHolder per page tab, in page order. The "more" tab is not included, so bindViewData
     * can address tabs by list index.
     */
    private List<ViewHolder> mHolderList;

    public SlidingTabHQLayout(Context context) {
        this(context, null);
        this.mContext = context;
        mHolderList = new ArrayList<>();
    }

    public SlidingTabHQLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
        mHolderList = new ArrayList<>();
    }

    /**
     * The shorter constructors chain here, so all setup is done once in this constructor.
     */
    public SlidingTabHQLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // Pixel height later given to the "more" tab.
        mTabViewHeight = (int) getResources().getDimension(R.dimen.y256);
        mHolderList = new ArrayList<>();

        // 关闭滚动条
        setHorizontalScrollBarEnabled(false);
        // 给 HorizontalScrollView 设置填充
        setFillViewport(true);
        // 计算标签偏移量
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        // 创建 SlidingTabStrip 的新实例
        mTabStrip = new SlidingTabStrip(context);
        // Border thickness comes from the borderHeight attribute and defaults to 1 px when it is
        // absent. The TypedArray is recycled as soon as the value has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout, defStyle, 0);
        int mBorderHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_borderHeight, 1);
        mTabStrip.setCustomBottomBorderThickness(mBorderHeight);
        a.recycle();
        // 标签栏宽高充满父布局
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置标签索引器颜色
     *
     * @param indicator 自定义标签索引器
     */
    public void setCustomTabColorizer(TabColorizer indicator) {
        mTabStrip.setCustomTabColorizer(indicator);
    }

    /**
     * 设置标签是否平分 HorizontalScrollView 宽度
     *
     * @param distributeEvenly 是否标签平分
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * 设置标签 Indicator 颜色
     *
     * @param colors Indicator 颜色
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * 设置选中标签时的 Listener
     *
     * @param listener 选中标签的 Listener
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * 设置 ViewPager
     *
     * @param viewPager ViewPager
     */
    public void setViewPager(ViewPager viewPager) {
        // Clearing both collections first keeps tabs and holders from being duplicated when the
        // pager is set again.
        mTabStrip.removeAllViews();
        mHolderList.clear();
        mViewPager = viewPager;
        if (viewPager != null) {
            // This replaces any listener already on the pager, so clients must register through
            // setOnPageChangeListener to keep receiving events.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    /**
     * 自定义标签视图
     *
     * @param textViewId 自定义标签布局文件
     */
    public void setCustomTabView(int textViewId, boolean isShowMore) {
        mViewLayoutId = textViewId;
        mIsShowMore = isShowMore;
    }

    /**
     * 创建标签 View 并添加视图
     */
    private void populateTabStrip() {
        // With no adapter the method returns early and the strip stays empty.
        final PagerAdapter adapter = mViewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            // 给定自定义标签布局
            if (mViewLayoutId != 0) {
                // Inflating with the strip as parent but not attaching gives the view
                // LinearLayout.LayoutParams, which the cast in the even-distribution branch relies
                // on.
                tabView = LayoutInflater.from(getContext()).inflate(mViewLayoutId, mTabStrip, false);
            } else {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_stock_for_horizontal_dark, mTabStrip, false);
            }

            ViewHolder viewHolder = new ViewHolder(tabView);
            // Weight 1 on every tab splits the strip's width equally among the page tabs.
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = LayoutParams.WRAP_CONTENT;
                lp.weight = 1;
            }
            //根据是否为暗黑模式设置文字颜色
            viewHolder.viewStockName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.text_third_title : R.color.text_first_title));
            // With any other adapter type the tabs keep their layout defaults and are never bound.
            if (adapter instanceof CommonStatePagerAdapter) {
                bindData(((CommonStatePagerAdapter) adapter).getIndexBean(i), viewHolder);
            }
            tabView.setOnClickListener(tabClickListener);
            String desc = mContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }
            mTabStrip.addView(tabView);
            // Sets only the initial selection; later changes are made in onPageSelected.
            if (i == mViewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
            mHolderList.add(viewHolder);
        }
        //显示更多布局
        if (mIsShowMore) {
            // The "more" tab is MATCH_PARENT wide, mTabViewHeight tall and has 35 px side margins.
            // Its clicks go only to mOnMoreClickListener, never to the pager.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mTabViewHeight);
            params.setMargins(35, 0, 35, 0);
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setText("更多");
            textView.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._9BA4AF : R.color.text_first_title));
            textView.setOnClickListener(v -> {
                if (mOnMoreClickListener != null) {
                    mOnMoreClickListener.onClick(v);
                }
            });
            mTabStrip.addView(textView);
        }
    }

    /**
     * The name is set outside the try block. Any exception thrown while colouring or formatting is
     * printed, and the price and change views keep their earlier text. Both views are coloured
     * from CVAL, and the change line reads as formatted CVAL followed by formatted CRAT and "%" in
     * parentheses.
     */
    public void bindData(IndexList.IndexBean bean, ViewHolder viewHolder) {
        viewHolder.viewStockName.setText(bean.getSNAM());
        try {
            CalneToCommon.setStockValueColor(mContext, viewHolder.viewStockPrice, bean.getCVAL(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.viewStockChanged, bean.getCVAL(), CalneToCommon.isStockBgDark());

            viewHolder.viewStockPrice.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
            viewHolder.viewStockChanged.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()) + "(" + CalneToCommon.number2StockDecimal(bean.getCRAT()) + "%" + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContentDescription(int i, String desc) {
        mContentDescriptions.put(i, desc);
    }

    /**
     * Re-scrolls to the pager's current tab each time the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    /**
     * 将标签 View 滚动到可见位置
     *
     * @param tabIndex       当前索引
     * @param positionOffset 下一个标签偏移位置
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        // The target is the tab's left edge plus the swipe offset, minus mTitleOffset so part of
        // the previous tab stays visible. The first tab at zero offset skips the subtraction.
        // Example at density 3: mTitleOffset is 72, so tab 2 with left 300 gives a target of 228.
        // HorizontalScrollView clamps targets that fall outside the scroll range.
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

    /**
     * 设置选中标签时的监听类
     */
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Latest ViewPager scroll state, read by onPageSelected.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = mTabStrip.getChildAt(position);
            // The offset is the swipe fraction times the tab's width. For example, 0.5 × 200 px
            // gives 100, so the strip moves halfway toward the next tab as the swipe progresses.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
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
            // Jumps only when the pager is idle, for example after setCurrentItem from a tap.
            // During a drag or settle, onPageScrolled already tracks the position.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Marks exactly the child at position as selected and clears the selected flag on
            // every other child, including the "more" tab.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * 点击标签时 ViewPager 滑动至所对应的页面
     */
    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Finds the tab's index by identity. If an OnTabClickListener is set, it decides what
            // happens; otherwise the pager jumps to that page without animation.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    if (tabClickListener != null) {
                        tabClickListener.onClick(v, i);
                    } else {
                        mViewPager.setCurrentItem(i, false);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Binds list item i to holder i, so the list must not be longer than mHolderList.
     */
    public void bindViewData(List<IndexList.IndexBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                bindData(list.get(i), mHolderList.get(i));
            }
        }
    }

    private OnMoreClickListener mOnMoreClickListener;
    private OnTabClickListener tabClickListener;

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener mOnMoreClickListener) {
        this.mOnMoreClickListener = mOnMoreClickListener;
    }

    public interface OnMoreClickListener {
        void onClick(View v);
    }

    public interface OnTabClickListener {
        public void onClick(View view, int position);
    }

    /**
     * TAb 颜色接口
     */
    public interface TabColorizer {
        /**
         * @return 指定位置标签 Indicator 颜色
         */
        int getIndicatorColor(int position);
    }

    public SlidingTabStrip getTabStrip() {
        return mTabStrip;
    }

    public List<ViewHolder> getHolderList() {
        return mHolderList;
    }

    /**
     * Looks up the three text views by id in the inflated tab layout, so any custom layout must
     * contain all three ids.
     */
    public class ViewHolder {
        TextView viewStockName;
        TextView viewStockPrice;
        TextView viewStockChanged;

        public ViewHolder(View view) {
            viewStockName = (TextView) view.findViewById(R.id.view_stock_name);
            viewStockPrice = (TextView) view.findViewById(R.id.view_stock_price);
            viewStockChanged = (TextView) view.findViewById(R.id.view_stock_changed);
        }
    }
}
