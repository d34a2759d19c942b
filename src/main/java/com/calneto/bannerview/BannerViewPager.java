/*
 * Builds a banner that turns its own pages and loops, from a ViewPager and a row of dots stacked
 * in this RelativeLayout. create copies the list, resets the dots and installs a fresh adapter.
 * For two or more items the adapter reports size * LOOP pages and the pager starts in the middle,
 * so paging can run either way for a long time. realPosition maps every pager position back to a
 * list index. A main-thread Handler reposts mNext every INTERVAL ms while mPlaying is true, and
 * touches, attach and detach stop and restart it.
 */
package com.calneto.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calneto.bannerview.holder.HolderCreator;
import com.calneto.bannerview.holder.ViewHolder;
import com.calneto.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages of T made by holders of the HolderCreator, turning by themselves every few
 * seconds and looping round, with a row of dots (the current one wider) at the bottom. Set it up
 * with the setters, then create(list); create again to show a new list.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {
    /** Indicator places for setIndicatorGravity. */
    public static final int CENTER = 0, START = 2, END = 4;
    /**
     * Delay in ms between automatic turns, and also before the first turn after startLoop.
     */
    private static final int INTERVAL = 3000;
    /** Loop span: the pager starts in the middle of size * LOOP pages. */
    private static final int LOOP = 500;

    private final ViewPager mViewPager;
    private final IndicatorView mIndicator;
    /**
     * Bound to the main looper, so mNext runs on the UI thread where the pager may be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The banner's own copy of the items; create refills it, and the adapter, mNext and
     * realPosition all read it.
     */
    private final List<T> mList = new ArrayList<>();
    private HolderCreator<VH> mHolderCreator;
    private OnPageClickListener mOnPageClickListener;
    /**
     * Set while startLoop has mNext queued; it keeps a second startLoop call from posting mNext
     * twice.
     */
    private boolean mPlaying;

    /**
     * Moves one page forward with animation and reposts itself, so it repeats every INTERVAL ms;
     * with one item or none it returns without reposting.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mList.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Gives the pager a unique id so it can save and restore its state with the view
        // hierarchy.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pins the dots to the bottom with 10dp margins; setIndicatorGravity then adds the
        // horizontal rule to these same params, so it must run after addView.
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = BannerUtils.dp2px(10);
        params.leftMargin = params.rightMargin = BannerUtils.dp2px(10);
        addView(mIndicator, params);
        setIndicatorGravity(CENTER);
        // Keeps the current dot in step whether mNext or a swipe turned the page; the looped
        // position is folded back to a list index first.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.setCurrent(realPosition(position));
            }
        });
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    /** Space between pages, in px. */
    public BannerViewPager<T, VH> setPageMargin(int margin) {
        mViewPager.setPageMargin(margin);
        return this;
    }

    /** Space between dots, in px. */
    public BannerViewPager<T, VH> setIndicatorGap(int gap) {
        // gap is read in onMeasure and onDraw, so requestLayout is needed to redo both the width
        // and the drawing.
        mIndicator.gap = gap;
        mIndicator.requestLayout();
        return this;
    }

    /** Width of a dot and of the current one, in px; the dots are as high as normalWidth. */
    public BannerViewPager<T, VH> setIndicatorWidth(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
        mIndicator.requestLayout();
        return this;
    }

    /** The banner draws one style, rounded dots, whatever the value. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    /** CENTER, START or END of the bottom edge. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        // Removes all three horizontal rules before adding one, so an earlier gravity can't
        // linger; any value other than START or END centres the row.
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_START);
        params.removeRule(ALIGN_PARENT_END);
        params.addRule(gravity == START ? ALIGN_PARENT_START : gravity == END ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(params);
        return this;
    }

    /**
     * Shows the list (from its first page) and starts turning the pages when there are two or
     * more.
     */
    public void create(List<T> list) {
        // Stops first so a running loop can't turn the new pages early; the startLoop at the end
        // posts again only if the new list has two or more items.
        stopLoop();
        mList.clear();
        if (list != null) mList.addAll(list);
        mIndicator.setCount(mList.size());
        mIndicator.setCurrent(0);
        // Setting a new adapter replaces every page the pager built for the old list.
        mViewPager.setAdapter(new BannerAdapter());
        // A single item has an adapter count of 1 and an empty list has 0, so both stay at
        // position 0.
        mViewPager.setCurrentItem(mList.size() > 1 ? mList.size() * LOOP / 2 : 0, false);
        startLoop();
    }

    public void startLoop() {
        // Because of mPlaying, being attached and then calling create still queues only one mNext.
        if (!mPlaying && mList.size() > 1) {
            mPlaying = true;
            mHandler.postDelayed(mNext, INTERVAL);
        }
    }

    public void stopLoop() {
        mPlaying = false;
        mHandler.removeCallbacks(mNext);
    }

    private int realPosition(int position) {
        // An empty list returns 0 to avoid dividing by zero; with 3 items, position 751 gives 751
        // % 3 = 1.
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pauses while a finger is down so no page turns under it; on up or cancel the loop
        // resumes with a full INTERVAL wait.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending turn so the Handler stops driving a banner that is off screen;
        // onAttachedToWindow starts it again.
        stopLoop();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With one item there is no looping span, so that page can't be swiped.
            return mList.size() > 1 ? mList.size() * LOOP : mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new holder is made for every page instantiated; mHolderCreator must be set before
            // create.
            final int real = realPosition(position);
            VH holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container, getContext(), real);
            holder.onBind(getContext(), mList.get(real), real, mList.size());
            // The listener is read at click time, so setting it after create still works; it
            // receives the list index, not the pager position.
            view.setOnClickListener(v -> {
                if (mOnPageClickListener != null) mOnPageClickListener.onPageClick(real);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** The dots under the pages. */
    private static class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        /**
         * Defaults are 4dp gap, 4dp dot and 10dp current dot.
         */
        int gap = BannerUtils.dp2px(4), normalWidth = BannerUtils.dp2px(4), checkedWidth = BannerUtils.dp2px(10);
        private int count, current;

        IndicatorView(Context context) {
            super(context);
        }

        void setCount(int count) {
            this.count = count;
            // Hides the row for one item or none, since those lists don't loop.
            setVisibility(count > 1 ? VISIBLE : GONE);
            requestLayout();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Width is count - 1 normal dots each followed by a gap, plus one current dot. For 3
            // dots at the defaults this is 2 * (4 + 4) + 10 = 26dp, and the height is normalWidth.
            int width = count <= 0 ? 0 : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, normalWidth);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A radius of half the height rounds each dot's ends fully.
            float left = 0, radius = normalWidth / 2f;
            for (int i = 0; i < count; i++) {
                int width = i == current ? checkedWidth : normalWidth;
                // The other dots are drawn in half-transparent white.
                paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
                rect.set(left, 0, left + width, normalWidth);
                canvas.drawRoundRect(rect, radius, radius, paint);
                // Each next dot starts after this one's width plus the gap.
                left += width + gap;
            }
        }
    }
}
