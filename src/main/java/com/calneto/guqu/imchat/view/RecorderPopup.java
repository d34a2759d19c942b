/*
 * Centered, wrap-content popup that gives voice-recording feedback through three parts: a
 * recording group with a volume image, a cancel group, and a countdown text switcher, with only
 * one part shown at a time. show resets to the recording group and places the popup in the center
 * of the given view's window. The caller then switches parts with showRecording, showCancel or
 * showCount, and feeds volume levels through showVolume. showRecording and showCancel return early
 * while the popup is hidden, so they only take effect after show.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.Group;

import com.calneto.guqu.R;

public class RecorderPopup extends PopupWindow {
    private View contentView;

    private ImageView img_voiceprint;
    private TextSwitcher tv_count;
    private Group group_recording, group_cancel;

    public RecorderPopup(Context context) {
        this(context, null, 0);
    }

    public RecorderPopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RecorderPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated with a null parent, so the layout root's own params are not applied; the
        // explicit WRAP_CONTENT width and height below size the window instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_im_voice, null);
        this.setContentView(contentView);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable has a zero color, so the popup gets a background drawable that
        // draws nothing visible.
        this.setBackgroundDrawable(new ColorDrawable());
        group_recording = (Group) contentView.findViewById(R.id.group_recording);
        group_cancel = (Group) contentView.findViewById(R.id.group_cancel);
        img_voiceprint = (ImageView) contentView.findViewById(R.id.img_voiceprint);
        tv_count = (TextSwitcher) contentView.findViewById(R.id.tv_count);
        // The factory builds each TextView that the switcher alternates between: white, centered,
        // with the text size taken in pixels from the y193 dimension.
        tv_count.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(context);
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(R.dimen.y193));
                t.setTextColor(Color.WHITE);
                t.setGravity(Gravity.CENTER);
                return t;
            }
        });

    }

    /**
     * setCurrentText swaps the text without the switch animation, so a reopened popup does not
     * animate away the count left from the previous session.
     */
    private void reset(){
        group_recording.setVisibility(View.VISIBLE);
        group_cancel.setVisibility(View.GONE);
        tv_count.setVisibility(View.GONE);
        tv_count.setCurrentText("");
    }

    public void showCancel() {
        if (!isShowing()) return;
        group_recording.setVisibility(View.GONE);
        group_cancel.setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.GONE);
    }

    public void showRecording() {
        if (!isShowing()) return;
        group_recording.setVisibility(View.VISIBLE);
        group_cancel.setVisibility(View.GONE);
        tv_count.setVisibility(View.GONE);
    }

    /**
     * Unlike showCancel and showRecording, this has no isShowing check. The count is turned into a
     * string, so 7 becomes "7", and setText animates the switch to it.
     */
    public void showCount(int count) {
        group_recording.setVisibility(View.GONE);
        group_cancel.setVisibility(View.GONE);
        tv_count.setVisibility(View.VISIBLE);
        tv_count.setText(count+"");
    }

    /**
     * Levels of 0 or below clear the image with a transparent drawable; 1 and 2 pick the matching
     * images, and 3 or more the full image. RecorderView only sends 0 to 3.
     */
    public void showVolume(int db) {
        if (db <= 0) {
            img_voiceprint.setImageDrawable(new ColorDrawable());
        } else if (db == 1) {
            img_voiceprint.setImageResource(R.drawable.im_ic_popup_voiceprint_1);
        } else if (db == 2) {
            img_voiceprint.setImageResource(R.drawable.im_ic_popup_voiceprint_2);
        } else {
            img_voiceprint.setImageResource(R.drawable.im_ic_popup_voiceprint);
        }
    }

    /**
     * reset runs before showAtLocation, so every new session opens on the recording group with no
     * leftover count.
     */
    public void show(View view) {
        reset();
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
