/*
 * Builds its content each time show is called, from the targets added so far, and shows it at the
 * bottom of the activity's window. Each target becomes a TextView in a four-column grid, its label
 * looked up as a string resource and its icon as a drawable or mipmap by name. A tap dismisses the
 * popup and passes the target and its key to the listener. Targets added after show appear only on
 * the next show.
 */
package com.calneto.lib_base.utils.uitool;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the share targets, four to a row, with a cancel line. A tap on a target
 * closes the sheet and reports it to the callback.
 */
public class ShareBoard extends PopupWindow {
    private final Activity mActivity;
    private final List<SnsPlatform> mPlatforms = new ArrayList<>();
    private ShareBoardlistener mListener;

    public ShareBoard(Activity activity) {
        super(activity);
        mActivity = activity;
        // Full width, height of the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touches and a background drawable, so a touch outside or the back
        // key closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * The board has no pressed icon and lists targets in the order they are added, so
     * iconSelected and index are not kept.
     */
    public static SnsPlatform createSnsPlatform(String showWord, String keyWord, String icon, String iconSelected, int index) {
        return new SnsPlatform(showWord, keyWord, icon);
    }

    public void addPlatform(SnsPlatform platform) {
        mPlatforms.add(platform);
    }

    public void setShareboardclickCallback(ShareBoardlistener listener) {
        mListener = listener;
    }

    public void show() {
        setContentView(buildContent());
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private View buildContent() {
        int pad = dp(16);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        GridLayout grid = new GridLayout(mActivity);
        grid.setColumnCount(4);
        grid.setPadding(0, pad, 0, pad);
        // Each cell is a quarter of the screen width, e.g. 1080 px gives 270 px cells, so four
        // fill a row and a fifth target wraps to the next.
        int cell = mActivity.getResources().getDisplayMetrics().widthPixels / 4;
        for (SnsPlatform platform : mPlatforms) {
            TextView item = new TextView(mActivity);
            item.setGravity(Gravity.CENTER);
            item.setText(label(platform.showWord));
            Drawable icon = drawable(platform.icon);
            if (icon != null) {
                icon.setBounds(0, 0, dp(48), dp(48));
                // The icon goes above the label; it needs bounds set first, since
                // setCompoundDrawables does not measure it.
                item.setCompoundDrawables(null, icon, null, null);
                item.setCompoundDrawablePadding(dp(6));
            }
            item.setOnClickListener(v -> {
                dismiss();
                // The listener is read at tap time, so one set after show still gets the event;
                // with none set the tap only closes the board.
                if (mListener != null) mListener.onclick(platform, platform.keyword);
            });
            grid.addView(item, new ViewGroup.LayoutParams(cell, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(grid);
        TextView cancel = new TextView(mActivity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad, 0, pad);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** The string resource of that name, or the name itself when there is none. */
    private CharSequence label(String name) {
        int id = mActivity.getResources().getIdentifier(name, "string", mActivity.getPackageName());
        // getIdentifier returns 0 when no resource has that name.
        return id == 0 ? name : mActivity.getText(id);
    }

    private Drawable drawable(String name) {
        if (name == null || name.isEmpty()) return null;
        String pkg = mActivity.getPackageName();
        int id = mActivity.getResources().getIdentifier(name, "drawable", pkg);
        // The drawable folder is searched first, so a drawable wins over a mipmap of the same
        // name.
        if (id == 0) id = mActivity.getResources().getIdentifier(name, "mipmap", pkg);
        return id == 0 ? null : mActivity.getResources().getDrawable(id, mActivity.getTheme());
    }

    private int dp(int value) {
        // Converts dp to pixels, e.g. 16 dp at density 3 gives 48 px; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }
}
