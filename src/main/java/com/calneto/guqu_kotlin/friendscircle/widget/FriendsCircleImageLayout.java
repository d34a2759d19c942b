/*
 * Lays out a post's images as SimpleDraweeView children in a grid. setImageUrls rebuilds the
 * children and picks the item aspect ratio. onMeasure then chooses one column for a single image,
 * sized from a fraction of the available width, or three equal columns otherwise. It forces every
 * child to the same item size and, when a dimension is not exact, sizes itself to the grid.
 * onLayout places children row by row using the item size and spacing that measurement stored in
 * the fields.
 */
package com.calneto.guqu_kotlin.friendscircle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean;
import com.calneto.guqu_kotlin.friendscircle.util.FrescoUtil;
import com.calneto.lib_base.utils.PageJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：朋友圈九宫格式图片布局自定义View
 */

public class FriendsCircleImageLayout extends ViewGroup {
    /**
     * Gap between items in dp; the constructor converts it to pixels into mSpacing.
     */
    private final float DEFAULT_SPACING = 8.0f;
    /**
     * Ratio of two dimension resources, applied to the available width to get a lone image's base
     * size.
     */
    private final float MAX_WIDTH_PERCENTAGE;

    /**
     * item的宽度
     */
    private int mItemWidth;

    /**
     * item的高度
     */
    private int mItemHeight;

    /**
     * 列数
     */
    private int mColumnCount;

    /**
     * item的间隔距离
     */
    private float mSpacing;

    /**
     * item的宽高比
     */
    private float mItemAspectRatio;

    public FriendsCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MAX_WIDTH_PERCENTAGE = getResources().getDimension(R.dimen.y338) / getResources().getDimension(R.dimen.x450);

        //getDisplayMetrics()--获取当前设备的屏幕信息
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SPACING, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A single image gets one column, and its longer side equals the scaled base width. For
        // example, base 300 px with ratio 0.7 gives 210 wide by 300 tall, and ratio 1.5 gives 300
        // wide by 200 tall. Padding is not subtracted in this branch.
        if (childCount == 1) {
            mColumnCount = 1;
            //1、父类ViewGroup最大宽度 = 父布局控件宽度 * 最大宽度百分比
            maxWidth = (int) (maxWidth * MAX_WIDTH_PERCENTAGE);
            //2、item基准尺寸 = 父类ViewGroup最大宽度
            int item_width = maxWidth;

            //3、宽高比小于1，表示高要大于宽，则item高度 = 基准尺寸，item宽度 = 基准尺寸 * 宽高比
            if (mItemAspectRatio < 1) {
                mItemHeight = item_width;
                mItemWidth = (int) (item_width * mItemAspectRatio);
            } else {    //否则，item宽度 = 基准尺寸，item高度 = 基准尺寸 / 宽高比
                mItemWidth = item_width;
                mItemHeight = (int) (item_width / mItemAspectRatio);
            }
        } else {
            // Several images use three columns that share the width left after horizontal padding
            // and two gaps: maxWidth 330, no padding and spacing 15 give items 100 wide, and with
            // ratio 1.0 also 100 tall.
            mColumnCount = 3;
            //获取item的宽度
            mItemWidth = (int) ((maxWidth - getPaddingLeft() - getPaddingRight() - mSpacing * 2) / 3);
            //高度 = 宽度 / 宽高比
            mItemHeight = (int) (mItemWidth / mItemAspectRatio);
        }
        //数据装配
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            LayoutParams params = childView.getLayoutParams();
            // Writing the item size into each child's LayoutParams makes measureChild produce
            // exact specs, so every child is measured at exactly the item size.
            params.width = mItemWidth;
            params.height = mItemHeight;
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }

        //根据heightMeasureSpec获取布局的高度测量模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //布局测量模式 - 不确定模式（有多大给多大）
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            //获取整个布局空间的高度
            int desiredHeight = getDesiredHeight(mItemHeight);
            //获取一个模式为精确模式的heightMeasureSpec（以最精准的状态去计算布局的测量参数）
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
        }

        //根据widthMeasureSpec获取布局的宽度测量模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //布局测量模式 - 不确定模式（以最精准的状态去计算布局的测量参数）
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // When the parent does not fix the width, it is replaced with the exact grid width so
            // the base measure records that size; the height spec was converted the same way just
            // above.
            int desiredWidth = getDesiredWidth(mItemWidth);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * Measure the view using its own
     * {@link ViewGroup.LayoutParams}, which should have
     * already been resolved by the caller.
     *
     * @param child                 the view to measure
     * @param parentWidthMeasureSpec  the width requirements for this view
     * @param parentHeightMeasureSpec the height requirements for this view
     */
    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // getChildMeasureSpec with a non-negative LayoutParams size returns an EXACTLY spec of
        // that size, whatever the parent spec allows.
        final LayoutParams lp = child.getLayoutParams();
        //将动态计算的控件宽度与控件高度赋值给需要测量的子控件 - 生成一个确定的测量值，用来给控件测量自己时使用
        final int childWidthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.width);
        final int childHeightSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.height);
        //为子控件测量自己的大小
        child.measure(childWidthSpec, childHeightSpec);
    }

    private int getDesiredHeight(int measuredHeight) {
        //取布局四个边的填充(padding)
        int desiredHeight = getPaddingTop() + getPaddingBottom();
        //获取所有item的数量
        int count = getChildCount();
        // Rows are the child count divided by the column count, rounded up: 5 images in 3 columns
        // give 2 rows, so with items 100 tall and spacing 15 the height is padding + 200 + 15. The
        // compound assignment truncates the float sum back to int.
        if (count > 0) {
            //列数
            int columnCount = mColumnCount;
            //行数
            int rows = (count + columnCount - 1) / columnCount;
            //获取布局一共需要的高度
            desiredHeight += rows * measuredHeight + mSpacing * (rows - 1);
        }
        return desiredHeight;
    }


    private int getDesiredWidth(int measuredWidth) {
        int desiredWidth = getPaddingLeft() + getPaddingRight();

        int count = getChildCount();

        if (count > 0) {
            // A partly filled single row is only as wide as its images: 2 images in 3 columns of
            // 100 with spacing 15 give 215 plus padding. With at least as many images as columns,
            // the full row width counts.
            if (count < mColumnCount) {
                desiredWidth += measuredWidth * count + mSpacing * (count - 1);
            } else {
                desiredWidth += measuredWidth * mColumnCount + mSpacing * (mColumnCount - 1);
            }
        }

        return desiredWidth;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childLeft, childTop;
            // Children fill rows left to right: with 3 columns, child 4 lands in column 1 of row
            // 1, shifted by one item plus one gap on each axis.
            int columnNum = i % mColumnCount;
            int rowNum = i / mColumnCount;

            childLeft = (int) (getPaddingLeft() + columnNum * (mSpacing + mItemWidth));
            childTop = (int) (getPaddingTop() + rowNum * (mSpacing + mItemHeight));
            childView.layout(childLeft, childTop, childLeft + mItemWidth, childTop + mItemHeight);
        }
    }


    /**
     * 设置图片地址
     */
    public void setImageUrls(Context context, List<ImageBean> images) {
        // Old children are removed first so binding a recycled view again does not stack images; a
        // null or empty list leaves the layout empty.
        removeAllViews();
        if (images == null || images.size() == 0) {
            return;
        }
        if (images.size() == 1) {
            // A lone image wider than tall is shown at 1.5; otherwise, a square image included, it
            // is shown at 0.7.
            mItemAspectRatio = images.get(0).getImg_width() > images.get(0).getImg_height() ? 1.5f : 0.7f;
        } else {
            mItemAspectRatio = 1.0f;
        }
        ArrayList<String> imgUrlList = new ArrayList<>();
        for (int index = 0; index < images.size(); index++) {
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            imageView.setBackgroundColor(context.getResources().getColor(R.color.white_transport));
            FrescoUtil.loadImage(imageView, images.get(index).getImg_big());
            // imgUrlList is shared by every click listener and is fully filled before any click
            // can run, so the viewer receives the whole list of images.
            imgUrlList.add(images.get(index).getImg_big());
            addView(imageView);
            // Copy of the loop index that the click lambda can capture; each image opens the
            // viewer at its own position.
            int finalIndex = index;
            imageView.setOnClickListener(v -> {
                PageJumpUtils.getInstance().toImageViewLoadPage(imgUrlList, finalIndex);
            });
        }
    }

    public int getItemWidth() {
        return mItemWidth;
    }

    public int getItemHeight() {
        return mItemHeight;
    }

    public int getColumnCount() {
        return mColumnCount;
    }


    /**
     * onMeasure reassigns the column count (1 or 3) on every pass, so a value set here lasts only
     * until the next measure.
     */
    public void setColumnCount(int columnCount) {
        this.mColumnCount = columnCount;
        invalidate();
    }


    public float getSpacing() {
        return mSpacing;
    }

    /**
     * invalidate requests a redraw only; the new spacing reaches sizes and positions at the next
     * measure and layout.
     */
    public void setSpacing(float spacing) {
        this.mSpacing = spacing;
        invalidate();
    }

    public float getItemAspectRatio() {
        return mItemAspectRatio;
    }

    /**
     * setImageUrls overwrites this value each time it binds a non-empty list.
     */
    public void setItemAspectRatio(float itemAspectRatio) {
        this.mItemAspectRatio = itemAspectRatio;
    }
}
