package com.calneto.lib_core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_core.R;

/**
 * The app's message dialog: an optional title, a message and a left and a right button (by
 * default "确定" and "取消"). A button click closes the dialog and then calls that button's
 * listener, with BUTTON_NEGATIVE for the left one and BUTTON_POSITIVE for the right one. The
 * setters return the dialog so they can be chained.
 */
public class BaseDialog extends Dialog {
    private final TextView title;
    private final TextView message;
    private final TextView left;
    private final TextView right;
    private final View bottomLine;
    private final View buttonLine;
    private final View buttons;
    private DialogInterface.OnClickListener leftListener;
    private DialogInterface.OnClickListener rightListener;
    private OnLinkClickListener linkListener;

    /** Told which link of an HTML message was tapped: its text and its URL. */
    public interface OnLinkClickListener {
        void onLinkClick(String title, String url);
    }

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.core_dialog_base);
        title = findViewById(R.id.core_dialog_title);
        message = findViewById(R.id.core_dialog_message);
        left = findViewById(R.id.core_dialog_left);
        right = findViewById(R.id.core_dialog_right);
        bottomLine = findViewById(R.id.core_dialog_line);
        buttonLine = findViewById(R.id.core_dialog_button_line);
        buttons = (View) left.getParent();
        left.setOnClickListener(v -> {
            dismiss();
            if (leftListener != null) leftListener.onClick(this, BUTTON_NEGATIVE);
        });
        right.setOnClickListener(v -> {
            dismiss();
            if (rightListener != null) rightListener.onClick(this, BUTTON_POSITIVE);
        });
    }

    /** An empty title hides the title line. */
    public BaseDialog settitle(String text) {
        title.setText(text);
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public BaseDialog setmessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    /** The message from HTML; its links call the listener given to setLinkclick. */
    public BaseDialog setHtmlMessage(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String linkTitle = text.subSequence(start, end).toString();
            String url = span.getURL();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkListener != null) linkListener.onLinkClick(linkTitle, url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public BaseDialog setLinkclick(OnLinkClickListener listener) {
        linkListener = listener;
        return this;
    }

    public BaseDialog setMessageGravity(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    public BaseDialog setleftbtntext(String text) {
        left.setText(text);
        return this;
    }

    public BaseDialog setrightbtntext(String text) {
        right.setText(text);
        return this;
    }

    public BaseDialog setleftbtntextColor(int color) {
        left.setTextColor(color);
        return this;
    }

    public BaseDialog setrightbtntextColor(int color) {
        right.setTextColor(color);
        return this;
    }

    public BaseDialog setleftBtnTextIsBlod(boolean bold) {
        left.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public BaseDialog setLeftonclick(DialogInterface.OnClickListener listener) {
        leftListener = listener;
        return this;
    }

    public BaseDialog setRightonclick(DialogInterface.OnClickListener listener) {
        rightListener = listener;
        return this;
    }

    /** Shows the left button again. */
    public BaseDialog setLeftView() {
        return setLeftViewOrGone(true);
    }

    public BaseDialog setLeftGone() {
        return setLeftViewOrGone(false);
    }

    public BaseDialog setLeftViewOrGone(boolean visible) {
        left.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateButtons();
        return this;
    }

    public BaseDialog setRightGone() {
        right.setVisibility(View.GONE);
        updateButtons();
        return this;
    }

    /** Hides the line between the message and the buttons. */
    public BaseDialog setButtomLineGone() {
        bottomLine.setVisibility(View.GONE);
        return this;
    }

    /** Whether back and a touch outside close the dialog. */
    public BaseDialog setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    private void updateButtons() {
        boolean leftShown = left.getVisibility() == View.VISIBLE;
        boolean rightShown = right.getVisibility() == View.VISIBLE;
        buttonLine.setVisibility(leftShown && rightShown ? View.VISIBLE : View.GONE);
        buttons.setVisibility(leftShown || rightShown ? View.VISIBLE : View.GONE);
    }
}
