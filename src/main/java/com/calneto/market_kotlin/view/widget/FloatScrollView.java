/*
 * A vertical sticky scroll view that reports its scroll offset to a listener both during touches
 * and while scrolling settles, and tells a pull-to-refresh container whether a pull down or up may
 * start. On release, a delayed handler message polls the offset until it stops changing. Reaching
 * the exact bottom of the content triggers a load-more callback instead of the normal
 * scroll-change handling.
 */
package com.calneto.market_kotlin.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calneto.lib_core.pulltorefresh.PullrefreshBottomListener;
import com.calneto.lib_core.pulltorefresh.pullableview.Pullable;
import com.calneto.market_kotlin.view.widget.tab.StickyScrollView;

public class FloatScrollView extends StickyScrollView implements Pullable {
    private int lastScrollY;
    private OnScrollListener onScrollListener;

    /**
     * 滚动延迟
     */
    private Handler handler = new Handler() {
        // Reports the offset on each poll. While the offset still differs from the last reading,
        // it records the new value and polls again after 5 ms, so polling ends at the first
        // unchanged reading, which is still reported.
        @Override
        public void handleMessage(Message msg) {
            int scrollY = FloatScrollView.this.getScrollY();
            // 此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }

        }
    };

    public FloatScrollView(Context context) {
        super(context, null);
    }

    public FloatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public FloatScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (onScrollListener != null) {
            onScrollListener.onScroll(lastScrollY = this.getScrollY());
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The 20 ms delay starts polling after the finger lifts, so scrolling that
                // continues on its own is still reported.
                handler.sendMessageDelayed(handler.obtainMessage(), 20);
                break;
        }

        if (null != touchEventListener) {
            touchEventListener.onTouch(ev);
        }

        return super.onTouchEvent(ev);
    }

    boolean canPullDown = true;
    boolean canPullUp = true;
    /**
     * 是否可下拉
     */
    @Override
    public boolean canPullDown() {
        if (!canPullDown) {
            return false;
        }
        return getScrollY() == 0;
    }

    /**
     * 是否可上拉
     */
    @Override
    public boolean canPullUp() {
        if (!canPullUp) {
            return false;
        }
        // True once the offset covers the child's overflow: with a 2000 px child in an 800 px
        // view, this holds from scrollY 1200.
        return getScrollY() >= getChildAt(0).getHeight()
                - getMeasuredHeight();
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    /**
     * 判断滚动到底部
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            View contentView = getChildAt(getChildCount() - 1);
            // Gap between the last child's bottom and the visible bottom edge. With a child bottom
            // of 2000, a height of 800 and scrollY 1200 it is 0, so load-more fires and the
            // superclass is skipped.
            int bottom = contentView.getBottom()
                    - (getHeight() + this.getScrollY());
            if (bottom == 0) {
                if (listener != null)
                    listener.onLoadMore(null);
            } else {
                super.onScrollChanged(l, t, oldl, oldt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    PullrefreshBottomListener listener;

    public void setBottomLoadListener(PullrefreshBottomListener listener) {
        this.listener = listener;
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }


    ITouchEventListener touchEventListener;

    public void setTouchEnentListener(ITouchEventListener listener) {
        touchEventListener = listener;
    }

    public interface ITouchEventListener {
        void onTouch(MotionEvent event);
    }
}
