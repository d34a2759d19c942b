package com.calneto.lib_base_gxs.view.expandabletextview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base_gxs.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Text folded to a few lines, with a toggle at its stern that unfolds and folds it again. The
 * state is kept per list position and shared by the views made with one context (the screen of
 * the list), so a recycled row shows its own item as the user left it.
 */
public class ExpandableSternTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 3;
    private static final String EXPAND_TEXT = "全文";
    private static final String COLLAPSE_TEXT = "收起";

    private final TextView mTextView;
    private final TextView mToggleView;
    private static final Map<Context, SparseBooleanArray> sCollapsedStatus = new WeakHashMap<>();
    private final SparseBooleanArray mCollapsedStatus;
    private boolean mCollapsed = true;
    private int mPosition;
    private OnExpandStateChangeListener mListener;

    public ExpandableSternTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SparseBooleanArray collapsedStatus = sCollapsedStatus.get(context);
        if (collapsedStatus == null) {
            collapsedStatus = new SparseBooleanArray();
            sCollapsedStatus.put(context, collapsedStatus);
        }
        mCollapsedStatus = collapsedStatus;
        setOrientation(VERTICAL);
        mTextView = new TextView(context);
        mTextView.setMaxLines(MAX_COLLAPSED_LINES);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggleView = new TextView(context);
        mToggleView.setText(EXPAND_TEXT);
        mToggleView.setTextColor(getResources().getColor(R.color._2983e0));
        mToggleView.setVisibility(GONE);
        mToggleView.setOnClickListener(this);
        LayoutParams toggleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toggleParams.gravity = Gravity.END;
        addView(mToggleView, toggleParams);
        // The width is known only after layout. The toggle shows when the whole text, however
        // it was set, needs more lines than the folded view has.
        mTextView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> mTextView.post(() ->
                mToggleView.setVisibility(fullLineCount() > MAX_COLLAPSED_LINES ? VISIBLE : GONE)));
    }

    private int fullLineCount() {
        int width = mTextView.getWidth() - mTextView.getCompoundPaddingLeft() - mTextView.getCompoundPaddingRight();
        if (width <= 0) {
            return 0;
        }
        return new StaticLayout(mTextView.getText(), mTextView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                mTextView.getLineSpacingMultiplier(), mTextView.getLineSpacingExtra(), mTextView.getIncludeFontPadding()).getLineCount();
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * Shows text folded or unfolded as the item at position was last left (folded at first).
     */
    public void setText(CharSequence text, int position) {
        mPosition = position;
        mCollapsed = mCollapsedStatus.get(position, true);
        mTextView.setText(text);
        mTextView.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mToggleView.setText(mCollapsed ? EXPAND_TEXT : COLLAPSE_TEXT);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        mCollapsedStatus.put(mPosition, mCollapsed);
        mTextView.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mToggleView.setText(mCollapsed ? EXPAND_TEXT : COLLAPSE_TEXT);
        if (mListener != null) {
            mListener.onExpandStateChanged(mTextView, !mCollapsed);
        }
    }

    public interface OnExpandStateChangeListener {
        /**
         * isExpanded is the new state; the listener may set the text view's lines itself.
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
