/*
 * Lays out a count of cells in pages of COLUMNS times ROWS and builds each page only when the
 * pager asks for it. show() works out the page count and installs an adapter. The adapter's
 * instantiateItem asks createPage for the slice that starts at the page index times the page size.
 * createPage builds rows of COLUMNS equal-width slots, and createCell fills each real slot through
 * the loader callback and wires its tap. The setters only store values and build nothing, so
 * show() must follow them for the pages to match.
 */
package com.calneto.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A paged grid of icon-and-text cells, COLUMNS across and up to ROWS down per page. The owner says
 * how many cells there are (setDataAllCount), fills each cell (ImageTextLoaderCallback) and hears
 * taps (GridItemClickListener) by position; show() builds the pages.
 */
public class GridViewPager extends ViewPager {
    private static final int COLUMNS = 4;
    private static final int ROWS = 2;
    private static final int ICON_DP = 40;

    /**
     * The number of cells across all pages; positions run from 0 to this count minus 1.
     */
    private int mDataAllCount;
    private ImageTextLoaderCallback mLoaderCallback;
    private GridItemClickListener mClickListener;

    public interface ImageTextLoaderCallback {
        void displayImageText(SimpleDraweeView image, TextView text, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setDataAllCount(int count) {
        mDataAllCount = count;
        return this;
    }

    public GridViewPager setImageTextLoaderCallback(ImageTextLoaderCallback callback) {
        mLoaderCallback = callback;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** Rebuilds the pages for the current count; no cells leaves the view empty. */
    public void show() {
        int pageSize = COLUMNS * ROWS;
        // Ceiling division with 8 cells per page: 9 cells give (9 + 7) / 8 = 2 pages, 8 cells give
        // 1 page, and 0 cells give 0 pages.
        int pages = (mDataAllCount + pageSize - 1) / pageSize;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                // The last page gets only the remainder: with 9 cells, page 1 starts at 8 and
                // holds min(8, 1) = 1 cell.
                View view = createPage(page * pageSize, Math.min(pageSize, mDataAllCount - page * pageSize));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The new pages may need a different height, and onMeasure sizes the pager to the tallest
        // page.
        requestLayout();
    }

    private View createPage(int first, int count) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // Rows stop once the cells run out: 5 cells build 2 rows and 3 cells build 1 row, so a
        // short page is also shorter.
        for (int row = 0; row * COLUMNS < count; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < COLUMNS; column++) {
                int index = row * COLUMNS + column;
                // Empty slots get a blank view with the same weight, which keeps the cells of a
                // short last row in their columns instead of stretched.
                View cell = index < count ? createCell(first + index) : new View(getContext());
                line.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            page.addView(line);
        }
        return page;
    }

    private View createCell(int position) {
        int padding = dp(8);
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, padding, 0, padding);
        SimpleDraweeView image = new SimpleDraweeView(getContext());
        cell.addView(image, new LinearLayout.LayoutParams(dp(ICON_DP), dp(ICON_DP)));
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setSingleLine();
        cell.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mLoaderCallback != null) mLoaderCallback.displayImageText(image, text, position);
        // The position is captured per cell, but the listener is read at tap time, so a listener
        // set after the pages are built still gets taps.
        cell.setOnClickListener(v -> {
            if (mClickListener != null) mClickListener.click(position);
        });
        return cell;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 1.33, 8 dp is 10.64, and adding 0.5 gives 11.14,
        // which truncates to 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A ViewPager does not size itself to its pages; this makes wrap_content take the tallest page.
     * The pages are added while ViewPager measures, so it measures once before they are read.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height is kept as given. Otherwise a first pass lets the pager add its pages,
        // each child is then measured with no height limit, and the tallest height is fixed as
        // exact.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
