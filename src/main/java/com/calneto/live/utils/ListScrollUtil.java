/*
 * Sizes list and grid widgets so that their height covers all their content. Each measuring method
 * reads the widget's adapter, builds item views, measures them with an unspecified spec
 * (measure(0, 0)) and adds up their heights. It then writes the total into the widget's existing
 * layout params and sets them back, which asks for a new layout. If there is no adapter, the
 * method returns and leaves the height unchanged.
 */
package com.calneto.live.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListScrollUtil {
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 计算所有子项的高度和
        int totalHeight = 0;
        // getView gets a null convertView, so a fresh item view is built for each position only to
        // be measured, and it is never attached.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度和
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Adds one divider per gap between items: 4 items of 50 px with a 2 px divider give 200 +
        // 2 * 3 = 206 px. With 0 items, Math.max keeps the divider part at 0.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
    }
    /**
     * Sets the height straight to the given pixel value, with no measuring and no adapter check.
     */
    public static void setListViewHeightBasedOnChildren2(ListView listView,int height) {
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = height;
        listView.setLayoutParams(layoutParams);
    }
    public static void setListViewHeightBasedOnChildren(ListView listView,int height) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 计算所有子项的高度和
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度和
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // The same sum as the one-argument version plus the caller's extra pixels, e.g. 206 + 40 =
        // 246 px.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1)) + height;
        listView.setLayoutParams(layoutParams);
    }
    /**
     * 按列数算出gridview的高度
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView, int mSizeNum) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Rows are the item count divided by the column count, rounded up. 7 items in 3 columns
        // give shang 2 and mo 1, so 3 rows; 2 items give shang 0, so 1 row; 6 items give exactly 2
        // rows.
        int rows;
        int columns = mSizeNum;
        int totalHeight = 0;
        // 判断数据数量计算行数
        int mo = listAdapter.getCount() % columns;
        int shang = listAdapter.getCount() / columns;
        if (listAdapter.getCount() == 0) {
            rows = 0;
        } else if (shang == 0) {
            rows = 1;
        } else {
            if (mo == 0) {
                rows = shang;
            } else {
                rows = shang + 1;
            }
        }
        // Measures adapter items 0 to rows - 1, one per row, and takes each as that row's height.
        // Vertical spacing between rows is not added.
        for (int i = 0; i < rows; i++) {
            // 获取GridView每一行的View，也就是每一行item
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        layoutParams.height = totalHeight;
        gridView.setLayoutParams(layoutParams);
    }

}
