package com.calneto.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.adapter.CarouselPagerAdapter;

/**
 * A banner pager that turns to the next slide every setTimeOut seconds once startTimer has been
 * called. It turns only while it has data (setHasData), its host is active (setLifeCycle 0; 1
 * pauses it) and no finger is on it.
 */
public class CarouselViewPager extends ViewPager {
    private int mTimeOutSeconds = 3;
    private boolean mHasData;
    private boolean mStarted;
    private boolean mResumed = true;
    private boolean mTouching;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next >= adapter.getCount() && adapter instanceof CarouselPagerAdapter) {
                    // Past the last round: jump back to the same slide in the first round.
                    setCurrentItem(next % ((CarouselPagerAdapter<?>) adapter).getRealDataCount(), false);
                } else if (next >= adapter.getCount()) {
                    setCurrentItem(0, true);
                } else {
                    setCurrentItem(next, true);
                }
            }
            schedule();
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeOut(int seconds) {
        mTimeOutSeconds = seconds;
    }

    public void setHasData(boolean hasData) {
        mHasData = hasData;
        schedule();
    }

    /**
     * 0 when the host becomes visible or resumes, 1 when it pauses or is hidden.
     */
    public void setLifeCycle(int state) {
        mResumed = state == 0;
        schedule();
    }

    public void startTimer() {
        mStarted = true;
        schedule();
    }

    private void schedule() {
        removeCallbacks(mNext);
        if (mStarted && mHasData && mResumed && !mTouching && isAttachedToWindow()) {
            postDelayed(mNext, mTimeOutSeconds * 1000L);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
            schedule();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
