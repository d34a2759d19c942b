/*
 * A clickable URL span that draws its link text in a chosen color with no underline. On click it
 * routes the URL inside the app: a URL containing shares_id opens a stock detail page, and any
 * other URL opens as a web page.
 */
package com.calneto.lib_base_gxs.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.R;
import com.calneto.lib_core.util.StringUtil;

import java.util.HashMap;

public class AskCustomURLSpan extends URLSpan {

    private String mUrl;
    private Context mContext;
    private int mColor;

    public AskCustomURLSpan(String url, Context context,int color) {
        super(url);
        mUrl = url;
        mContext = context;
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // A color of 0 means none was given, so the _f03a0b resource color is used instead. Any
        // nonzero ARGB value is used as it is.
        ds.setColor(mColor == 0 ? mContext.getResources().getColor(R.color._f03a0b) : mColor);
        ds.setUnderlineText(false);    //去除下划线
    }

    @Override
    public void onClick(View widget) {

        // An empty URL and the placeholder javascript:void(0) both leave the click doing nothing,
        // so neither page is opened.
        if (StringUtil.isEmpty(mUrl)) {
            return;
        } else if ("javascript:void(0)".equals(mUrl)) {

        } else {
            if (mUrl.contains("shares_id")) {
                HashMap<String, String> mHashmap = ActivityJumpUtils.transUrl2(mUrl);
                String shares_id;
                // The substring test only shows that shares_id appears somewhere in the URL. If
                // transUrl2 finds no such key, "0" is passed as the id.
                if (mHashmap.containsKey("shares_id")) {
                    shares_id = mHashmap.get("shares_id");
                } else {
                    shares_id = "0";
                }
                PageJumpUtils.getInstance().toStockDetail(mContext, shares_id);
            } else {
                PageJumpUtils.getInstance().toWebPage(mContext, "", mUrl);
            }
        }
    }
}
