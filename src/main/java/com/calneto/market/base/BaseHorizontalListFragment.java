/*
 * Fragment counterpart of the row-sync logic. Rows register through addHViews, which also hands
 * each row a reference back to this fragment, and onScrollChanged moves every registered row
 * except mTouchView to the reported offset.
 */
package com.calneto.market.base;

import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.view.CHScrollView1;

import java.util.ArrayList;
import java.util.List;

public class BaseHorizontalListFragment extends BaseFragment {

    protected ListView mListView;

    public HorizontalScrollView mTouchView;

    protected List<CHScrollView1> mHScrollViews = new ArrayList<CHScrollView1>();

    public void addHViews(final CHScrollView1 hScrollView) {
        hScrollView.setBaseHorizontalListFragment(this);
        if (!mHScrollViews.isEmpty()) {
            int size = mHScrollViews.size();
            final int scrollX = mHScrollViews.get(size - 1).getScrollX();
            // Unlike the activity version there is no list-view check; any nonzero offset of the
            // last row is posted to the new row.
            if (scrollX != 0) {
                new Handler().post(() -> hScrollView.scrollTo(scrollX, 0));
            }
        }
        // Duplicate registrations are ignored, so each broadcast scrolls a recycled row once.
        if (!mHScrollViews.contains(hScrollView)) {
            mHScrollViews.add(hScrollView);
        }
    }


    public void clearList() {
        mHScrollViews.clear();
    }


    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        {
            for (CHScrollView1 scrollView : mHScrollViews) {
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
