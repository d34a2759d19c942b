/*
 * Text view for a tab tag that draws a delete icon overlapping its top-right corner and reports
 * taps on it, with the bound TabBean, to a listener. The icon bounds and an enlarged touch
 * rectangle are computed on the first draw. Touch handling reads that rectangle, so it exists only
 * after the first onDraw. showDeleteIcon switches both the drawing and the tap handling.
 */
package com.calneto.information.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.calneto.information.R;
import com.calneto.information.model.TabBean;
import com.calneto.information.util.DensityUtil;

public class TagView extends AppCompatTextView {
    private Drawable deleteIcon;
    private boolean showIcon = true;
    /**
     * The icon area grown by 14dp on each side, used for hit-testing in onTouchEvent.
     */
    private Rect mAssumeDelteRect;
    private TabBean tabBean;

    public interface OnTagDeleteListener{
        void onDelete(TabBean tabBean);
    }

    private OnTagDeleteListener mListener;

    public TagView(Context context) {
        super(context);
        deleteIcon = context.getResources().getDrawable(R.drawable.info_ic_del);
    }

    public void setTabBean(TabBean tabBean) {
        this.tabBean = tabBean;
    }

    public void setDeleteIcon(Drawable deleteIcon) {
        this.deleteIcon = deleteIcon;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Computed only once, so later size changes do not move the icon.
        if(mAssumeDelteRect == null){
            setDeleteBounds();
        }
        if(showIcon) {
            deleteIcon.draw(canvas);
        }
    }

    private void setDeleteBounds() {
        int intrinsicWidth = deleteIcon.getIntrinsicWidth();
        int intrinsicHeight = deleteIcon.getIntrinsicHeight();

        // The icon sits three quarters inside horizontally and a quarter above the top edge. For
        // example, a 40-px icon on a 200-px-wide view gets left 170 and top -10.
        int left = getWidth()  - intrinsicWidth * 3 / 4;
        int top = 0 - intrinsicHeight / 4;

        Rect rect = new Rect(left, top, left + intrinsicWidth, top + intrinsicHeight);
        int delaX = DensityUtil.dip2px(getContext(),14);
        mAssumeDelteRect = new Rect(rect.left - delaX, rect.top - delaX, rect.left + intrinsicWidth + delaX, rect.top + intrinsicHeight + delaX);
        deleteIcon.setBounds(rect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean isInner = mAssumeDelteRect.contains(x, y);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN inside the area makes this view receive the matching UP.
                if(isInner && showIcon){
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Delete fires on UP inside the area. A release elsewhere falls through to normal
                // text view handling.
                if(isInner && showIcon) {
                    if (mListener != null) {
                        mListener.onDelete(tabBean);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void showDeleteIcon(boolean show){
        this.showIcon = show;
        // Redraws so the icon appears or disappears immediately.
        invalidate();
    }

    public void setOnTagDeleteListener(OnTagDeleteListener onTagDeleteListener){
        mListener = onTagDeleteListener;
    }
}
