package com.calneto.market.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A comment folded to a few lines. The arrow image given to setImageView shows only when the text
 * needs more lines, and tapping it (or the text) unfolds and folds it; the arrow turns over when
 * unfolded.
 */
public class CommentView extends TextView {
    private static final int FOLDED_LINES = 2;
    private ImageView mArrow;
    private boolean mExpanded;

    public CommentView(Context context) {
        super(context);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageView(ImageView arrow, boolean expanded) {
        mArrow = arrow;
        View.OnClickListener toggle = v -> apply(!mExpanded);
        arrow.setOnClickListener(toggle);
        setOnClickListener(toggle);
        apply(expanded);
    }

    private void apply(boolean expanded) {
        mExpanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        if (mArrow != null) {
            mArrow.setRotation(expanded ? 180f : 0f);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (mArrow == null || width <= 0) {
            return;
        }
        // The whole text's line count at this width, whatever the current fold.
        int lines = new StaticLayout(getText(), getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
        int visibility = lines > FOLDED_LINES ? View.VISIBLE : View.GONE;
        if (mArrow.getVisibility() != visibility) {
            mArrow.post(() -> mArrow.setVisibility(visibility));
        }
    }
}
