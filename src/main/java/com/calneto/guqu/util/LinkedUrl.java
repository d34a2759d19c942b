package com.calneto.guqu.util;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;

/**
 * Makes the web addresses in a message clickable: each one is drawn in the given colour and hands
 * its text to the listener when tapped. The TextView needs LinkMovementMethod for the taps.
 */
public class LinkedUrl {

    public interface OnUrlClickListener {
        void onClick(String url);
    }

    private static final LinkedUrl INSTANCE = new LinkedUrl();

    public static LinkedUrl getInstance() {
        return INSTANCE;
    }

    public CharSequence identifyUrl(final int color, String text, final OnUrlClickListener listener) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = Patterns.WEB_URL.matcher(spannable);
        while (matcher.find()) {
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) listener.onClick(url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
