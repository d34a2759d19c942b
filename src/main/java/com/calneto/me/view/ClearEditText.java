/*
 * Text field whose right-hand compound drawable, captured at construction, acts as a clear button.
 * The drawable is shown while the field has text and showClearImg is true, and hidden when focus
 * is lost. A tap released over it empties the text. The text watcher and the focus listener both
 * route through setClearDrawableVisible, which applies the change in a posted Handler task.
 */
package com.calneto.me.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/*
 * 仿微信登录界面清除按钮
 */
public class ClearEditText extends EditText{

    private boolean showClearImg = true;
    protected Drawable mDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        // Index 2 is the right drawable, in the order left, top, right, bottom. If the layout sets
        // none, mDrawable is null and the button never appears.
        mDrawable = getCompoundDrawables()[2];

        // Field initializers run before the constructor body, so mTextWatcher is already assigned
        // here even though it is declared further down.
        addTextChangedListener(mTextWatcher);

        setClearDrawableVisible(false);
        setOnFocusChangeListener(new FocusChangeListenerImpl());

    }

    private class FocusChangeListenerImpl implements View.OnFocusChangeListener {
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus)
                setClearDrawableVisible(false);
            else {
                boolean isShow = false;
                if (getText().toString().length() >= 1)
                    isShow = true;
                setClearDrawableVisible(isShow && showClearImg);
            }
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone is the strip between the drawable's left edge and the right padding.
            // For width 400, paddingRight 10 and total right padding 60, x must lie strictly
            // between 340 and 390.
            boolean isVisible = (event.getX() > getWidth() -
                    getTotalPaddingRight()) && (event.getX() < getWidth() -
                    getPaddingRight());
            // The test does not check whether the drawable is shown, so a release in that strip
            // clears the text even while the drawable is hidden.
            if (isVisible)
                ClearEditText.this.setText("");
        }

        // The event still reaches EditText, so focus and cursor handling continue after clearing.
        return super.onTouchEvent(event);
    }

    /**
     * Only stores the flag; the drawable changes at the next text or focus change.
     */
    public void setClearVisible(boolean isShow){
        showClearImg = isShow;
    }

    protected void setClearDrawableVisible(final boolean isVisible) {
        final Drawable rightDrawable;
        if (isVisible) {
            rightDrawable = mDrawable;
        } else {
            rightDrawable = null;
        }

        /* 由于EditText源码里面会对drawable各种设置，导致隐藏右图的时机过早无法成功，所以采用post提交到主线程最后执行 */
        new Handler().post (new Runnable() {
            public void run() {
                ClearEditText.this.setCompoundDrawables(
                        ClearEditText.this.getCompoundDrawables()[0],
                        ClearEditText.this.getCompoundDrawables()[1],
                        rightDrawable,
                        ClearEditText.this.getCompoundDrawables()[3]);
            }
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        // Runs on every edit regardless of focus, so text set from code also shows the button.
        public void afterTextChanged(Editable s) {
            boolean isVisible = ClearEditText.this.getText().toString().length() >= 1;
            setClearDrawableVisible(isVisible && showClearImg);
        }
    };


}
