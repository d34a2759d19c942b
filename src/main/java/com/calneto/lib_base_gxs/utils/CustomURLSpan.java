/*
 * A URL span drawn in the _f03a0b resource color with no underline, whose clicks can be switched
 * off when it is built. When clicks are enabled, a URL containing shares_id opens a stock detail
 * page and any other non-empty URL opens as a web page.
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

public class CustomURLSpan extends URLSpan {

    private String mUrl;
    private Context mContext;
    private int mIsClick = 0;

    public CustomURLSpan(String url, Context context,int isClick) {
        super(url);
        mIsClick=isClick;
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

        // An isClick of 1 disables clicks entirely. Any other value, including the default 0, lets
        // the URL be routed.
        if(mIsClick==1){

        }else{
            if (StringUtil.isEmpty(mUrl)) {
                return;
            } else {
                if (mUrl.contains("shares_id")) {
                    HashMap<String, String> mHashmap = ActivityJumpUtils.transUrl2(mUrl);
                    String shares_id;
                    // If the text shares_id appears but transUrl2 yields no such key, the id falls
                    // back to "0".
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
}
