/*
 * Draws and gates clicks the same way as the other custom URL spans, but routes on stock_code. A
 * URL containing stock_code opens a stock detail page with that code, and any other non-empty URL
 * opens as a web page.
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

public class MessageCustomURLSpan extends URLSpan {

    private String mUrl;
    private Context mContext;
    private int mIsClick = 0;

    public MessageCustomURLSpan(String url, Context context, int isClick) {
        super(url);
        mIsClick = isClick;
        mUrl = url;
        mContext = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mContext.getResources().getColor(R.color._f03a0b));
        ds.setUnderlineText(false);    //去除下划线
    }

    @Override
    public void onClick(View widget) {

        // Passing 1 for isClick makes clicks do nothing. Any other value enables routing.
        if (mIsClick == 1) {

        } else {
            if (StringUtil.isEmpty(mUrl)) {
                return;
            } else {
                if (mUrl.contains("stock_code")) {
                    HashMap<String, String> mHashmap = ActivityJumpUtils.transUrl2(mUrl);
                    String stock_code;
                    // When stock_code occurs in the URL text but is not a key in the parsed map,
                    // "0" is passed on as the code.
                    if (mHashmap.containsKey("stock_code")) {
                        stock_code = mHashmap.get("stock_code");
                    } else {
                        stock_code = "0";
                    }
                    PageJumpUtils.getInstance().toStockDetail(mContext, stock_code);
                } else {
                    PageJumpUtils.getInstance().toWebPage(mContext, "", mUrl);
                }
            }
        }

    }
}
