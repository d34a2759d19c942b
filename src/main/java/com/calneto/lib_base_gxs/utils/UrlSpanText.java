package com.calneto.lib_base_gxs.utils;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.PageJumpUtils;

import java.util.HashMap;

/**
 * Shows HTML text whose links to stocks open the stock page.
 */
public class UrlSpanText {
    private final Context mContext;

    public UrlSpanText(Context context) {
        mContext = context;
    }

    /**
     * Sets html on textView with only its links kept as spans; other HTML styling is dropped.
     */
    public void urlSpan(String html, TextView textView) {
        Spannable sp = (Spannable) Html.fromHtml(html);
        URLSpan[] urls = sp.getSpans(0, sp.length(), URLSpan.class);
        SpannableStringBuilder style = new SpannableStringBuilder(sp);
        style.clearSpans();
        for (URLSpan url : urls) {
            style.setSpan(new StockUrlSpan(url.getURL()), sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(style);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only links carrying shares_id do something: they open that stock ("0" when the id cannot be
     * read).
     */
    private class StockUrlSpan extends URLSpan {
        StockUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            if (uri.toString().contains("shares_id")) {
                HashMap<String, String> map = ActivityJumpUtils.transUrl2(uri.toString());
                String sharesId = map.containsKey("shares_id") ? map.get("shares_id") : "0";
                PageJumpUtils.getInstance().toStockDetail(mContext, sharesId);
            }
        }
    }
}
