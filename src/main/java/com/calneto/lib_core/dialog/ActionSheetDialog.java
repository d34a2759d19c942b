package com.calneto.lib_core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_core.R;

/**
 * A sheet of choices sliding from the bottom, with a "取消" button under them:
 * new ActionSheetDialog(context).builder().addSheetItem(..).addSheetItem(..).show(). Tapping an
 * item closes the sheet and calls its listener's onClick with the item's position (0 for the
 * first). An item may carry an icon after its text; tapping the icon closes the sheet and calls
 * onIconClick instead.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout items;
    private OnCancelClickListener cancelListener;

    public enum SheetItemColor {
        Black(R.color.core_sheet_black), Orange(R.color.core_sheet_orange), Red(R.color.core_sheet_red);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);

        void onIconClick(int which);
    }

    /** Told when the sheet is closed with its "取消" button. */
    public interface OnCancelClickListener {
        void onCancel();
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /** Makes the (empty) sheet, as wide as the screen at its bottom. */
    public ActionSheetDialog builder() {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.core_dialog_action_sheet);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        items = dialog.findViewById(R.id.core_sheet_items);
        dialog.findViewById(R.id.core_sheet_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        return addSheetItem(text, 0, color, listener);
    }

    /** iconRes 0 adds no icon. */
    public ActionSheetDialog addSheetItem(String text, int iconRes, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        // Items alternate with divider lines: item, line, item, ...
        int which = (items.getChildCount() + 1) / 2;
        if (items.getChildCount() > 0) {
            View line = new View(context);
            line.setBackgroundResource(R.color.core_dialog_line);
            items.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        label.setTextColor(context.getResources().getColor(color.colorRes));
        row.addView(label);
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            icon.setPadding(dp(6), dp(6), dp(6), dp(6));
            icon.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onIconClick(which);
            });
            row.addView(icon);
        }
        row.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(which);
        });
        items.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        cancelListener = listener;
    }

    public void show() {
        dialog.show();
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
