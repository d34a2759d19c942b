/*
 * A GridView that measures itself to its full content height so it can sit inside a scrolling
 * parent, and that declines touch moves which are mostly horizontal.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView 自动高度
 * 
 * 
 */
public class GridViewForScrollView extends GridView {

	/**
	 * Track the movement of the current gesture and are reset on each ACTION_DOWN.
	 */
	private float xDistance, yDistance, xLast, yLast;

	public GridViewForScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public GridViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewForScrollView(Context context) {
		super(context);
	}

	/**
	 * 方法描述：设置不滚动<br>
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// The top two bits of a MeasureSpec hold the mode, so the size is shifted down to fit.
		// AT_MOST with this huge bound lets every row be measured, so the grid never scrolls on
		// its own.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				xDistance = yDistance = 0f;
				xLast = ev.getX();
				yLast = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float curX = ev.getX();
				final float curY = ev.getY();

				xDistance += Math.abs(curX - xLast);
				yDistance += Math.abs(curY - yLast);
				xLast = curX;
				yLast = curY;
				// The sums grow with the absolute step of each move. For example, steps of (10,3)
				// and then (5,4) give x=15 and y=7, so false is returned and the move is not
				// consumed.
				if (xDistance > yDistance) {
					return false;
				}
		}
		return super.onTouchEvent(ev);
	}

}
