/*
 * Keeps the horizontally scrolling rows of a list in step. Each newly added row is moved to the
 * offset of the last registered one, and onScrollChanged replays a scroll on every registered row
 * except mTouchView.
 */
package com.calneto.market.base;

import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

public class BaseHorizontalListActivity extends HQBaseActivity {

    protected ListView mListView;

    public HorizontalScrollView mTouchView;

    protected List<CHScrollView> mHScrollViews = new ArrayList<CHScrollView>();

    public void addHViews(final CHScrollView hScrollView) {

        if (!mHScrollViews.isEmpty()) {
            int size = mHScrollViews.size();
            final int scrollX = mHScrollViews.get(size - 1).getScrollX();
            // Posted so the scroll runs later from the message queue rather than during this call;
            // skipped when the offset is 0 or mListView is null.
            if (scrollX != 0 && mListView != null) {
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        hScrollView.scrollTo(scrollX, 0);
                    }
                });
            }
        }
        // Recycled rows can be passed in again; the check keeps each view in the list once.
        if (!mHScrollViews.contains(hScrollView)) {
            mHScrollViews.add(hScrollView);
        }
    }

    public void clearList() {
        mHScrollViews.clear();
    }


    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        {
            for (CHScrollView scrollView : mHScrollViews) {
                //!=touchview 事件：即：由当前view触发的scrollchange事件
                if (mTouchView != scrollView) {
                    /**
                     * @param l 表示这个View的最新的 x轴 位置
                     * @param t 表示这个View的最新的 y轴 位置
                     * */
                    scrollView.smoothScrollTo(l, t);
                }
            }
        }
    }


}
