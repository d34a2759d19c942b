/*
 * Builds a row of equally wide TextView segments from styled attributes and keeps exactly one of
 * them selected. init() reads the segment count and backgrounds, adds one TextView per segment
 * with a left, middle or right background, and selects the first one. Each segment's click handler
 * updates the selection, when enabled by enableClickChange, and reports the segment's index to the
 * registered listener. Callers set labels with setSegmentText and can move the selection with
 * setSelectdPostion.
 */
package com.calneto.market.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.market.R;

/**
 * 描述:分段栏view
 * 功能:动态添加textview
 */
public class SegmentView extends LinearLayout {

    private onSegmentViewClickListener listener;
    private int segmentCount;//segment的个数
    /**
     * When false, clicks no longer change which segment is selected, but the listener is still
     * told about clicks on unselected segments.
     */
    private boolean flag = true;

    /**
     * This constructor skips init(), so a view created this way has no segments until children are
     * added another way.
     */
    public SegmentView(Context context) {
        super(context);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public SegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SegmentView);
        String number = typedArray.getString(R.styleable.SegmentView_segmentNumber);
        Drawable bgFirstDrawable = typedArray.getDrawable(R.styleable.SegmentView_segmentBgLeft);
        Drawable bgSecondDrawable = typedArray.getDrawable(R.styleable.SegmentView_segmentBgCenter);
        Drawable bgLastDrawable = typedArray.getDrawable(R.styleable.SegmentView_segmentBgRight);
        boolean segmentTextBold = typedArray.getBoolean((R.styleable.SegmentView_segmentTextBold), false);
        int segmentTextColor = typedArray.getResourceId((R.styleable.SegmentView_segmentTextColor), R.drawable.seg_text_color_selector);
        // The fallback of 16 is in pixels, since getDimensionPixelSize returns pixels and the text
        // size is later set with COMPLEX_UNIT_PX.
        int segmentTextSize = typedArray.getDimensionPixelSize((R.styleable.SegmentView_segmentTextSize), 16);
        typedArray.recycle();
        int number0 = 0;
        // A missing or non-numeric count leaves number0 at 0, and init() then returns with no
        // segments and nothing selected.
        try {
            number0 = Integer.valueOf(number);
        } catch (Exception e) {
        }
        if (number0 == 0)
            return;
        for (int i = 0; i < number0; i++) {
            final TextView textView = new TextView(context);
            textView.setTypeface(segmentTextBold?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
            // addView below is given its own params with MATCH_PARENT height, which replace these;
            // width 0 with weight 1 shares the row's width equally.
            textView.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            textView.setText("SEG");
            // The text color resource is parsed as a ColorStateList so the color can follow the
            // selected state; on a parse error the TextView keeps its default color.
            XmlResourceParser xmlParser = getResources().getXml(segmentTextColor);
            try {
                textView.setTextColor(ColorStateList.createFromXml(getResources(), xmlParser));
            } catch (Exception e) {
            } finally {
                xmlParser.close();
            }
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(3,6,3,6);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, segmentTextSize);
            //设置背景
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // With a count of 1, the only segment takes the left background; the last-segment
            // branch needs at least two segments.
            if (i == 0) {
                if (bgFirstDrawable == null) {
                    textView.setBackgroundResource(R.drawable.seg_left);
                } else {
                    textView.setBackgroundDrawable(bgFirstDrawable);
                }

                addView(textView, params);
            } else if (i == number0 - 1) {
                if (bgLastDrawable == null) {
                    textView.setBackgroundResource(R.drawable.seg_right);
                } else {
                    textView.setBackgroundDrawable(bgLastDrawable);
                }
                // A margin of -1 makes each segment overlap its left neighbor by one pixel so
                // adjacent borders do not double up.
                params.leftMargin = -1;
                addView(textView, params);
            } else {
                if (bgSecondDrawable == null) {
                    textView.setBackgroundResource(R.drawable.seg_middle);
                } else {
                    textView.setBackgroundDrawable(bgSecondDrawable);
                }
                params.leftMargin = -1;
                addView(textView, params);
            }
            final int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the already-selected segment does nothing, not even a listener
                    // call.
                    if(textView.isSelected())return;
                    if (flag) {
                        textView.setSelected(true);
                        //设置其他tv为非selected
                        for (int b = 0; b < getChildCount(); b++) {
                            // Every child is assumed to be a TextView; a child of another type
                            // would fail this cast.
                            TextView tv = (TextView) getChildAt(b);
                            if (tv != textView) {
                                tv.setSelected(false);
                            }
                        }
                    }
                    if (listener != null) {
                        listener.onSegmentViewClick(textView, finalI);
                    }
                }
            });

        }
        // Runs once and selects the first segment; the early return above guarantees at least one
        // child exists here.
        for (int v = 0; v < 1; v++) {
            TextView childAt = (TextView) getChildAt(v);
            childAt.setSelected(true);
        }
        invalidate();
    }

    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets labels in child order; s must not have more entries than segments, because getChildAt
     * returns null past the end. Segments beyond s keep the "SEG" text.
     */
    public void setSegmentText(String s[]) {
        for (int i = 0; i < s.length; i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(s[i]);
        }
    }

    /**
     * Selects only the segment at position without calling the listener; a position outside
     * 0..count-1 leaves every segment unselected.
     */
    public void setSelectdPostion(int position) {
        for (int w = 0; w < getChildCount(); w++) {
            TextView tv = (TextView) getChildAt(w);
            if (w == position) {
                tv.setSelected(true);
            } else {
                tv.setSelected(false);
            }
        }
    }

    public void enableClickChange(boolean b) {
        this.flag = b;
    }

    /**
     * position is the zero-based index of the clicked segment in creation order.
     */
    public interface onSegmentViewClickListener {
        void onSegmentViewClick(View view, int position);
    }

}
