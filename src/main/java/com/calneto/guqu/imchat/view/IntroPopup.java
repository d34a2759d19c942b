/*
 * A full-screen popup that shows an intro image from a URL, or a fallback text view when the URL
 * is empty; tapping anywhere on it closes it.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;

public class IntroPopup extends PopupWindow {

    private View contentView;

    private SimpleDraweeView sdv;
    private TextView tv;
    public IntroPopup(Context context) {
        this(context, null);
    }

    public IntroPopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntroPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IntroPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflated with no parent because the PopupWindow supplies its own container; the width
        // and height set below take the place of layout params.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_im_intro, null);
        setContentView(contentView);
        bindView(contentView);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // Android versions.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        // The root view covers the whole screen, so any tap on the popup, the image included,
        // dismisses it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Shows the popup centered in the anchor's window, then loads the image; the text view is
     * visible only when `url` is null or empty.
     */
    public void show(View anchorView, String url){
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        sdv.setImageURI(url);
        tv.setVisibility(!TextUtils.isEmpty(url)?View.GONE:View.VISIBLE);
    }

    private void bindView(View contentView) {
        sdv = (SimpleDraweeView) contentView.findViewById(R.id.sdv);
        tv = (TextView) contentView.findViewById(R.id.tv);
    }
}
