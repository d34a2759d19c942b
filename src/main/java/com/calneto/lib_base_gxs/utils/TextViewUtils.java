/*
 * Text helpers for TextView. One colours a batch of views; the other builds a
 * SpannableStringBuilder that prefixes content with optional pay and stock labels, each drawn as
 * an image over its bracketed label text.
 */
package com.calneto.lib_base_gxs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.calneto.lib_base_gxs.R;

public class TextViewUtils {

    /**
     * 批量设置控件颜色
     */
    public static void setViewColor(TextView[] viewList, int color) {
        // A null or empty array is a no-op.
        if (viewList != null && viewList.length > 0) {
            for (TextView textView : viewList) {
                textView.setTextColor(color);
            }
        }
    }

    public static SpannableStringBuilder setLeftImage(Context context, String content, boolean needIcon, boolean fromStock) {
        //用于进行局部文字的编辑
        SpannableStringBuilder spb = new SpannableStringBuilder(content);
        int beginIndex = 0;
        //判断是否需要 添加付费icon 或 Stock label
        if (needIcon) {
            // The inserted label is five characters: a bracketed two-character word plus a space.
            // The image span covers the first four, so the drawable replaces the bracketed text
            // and the space stays as a gap.
            spb.insert(beginIndex, "【付费】 ");
            //需要替换的icon图片
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_pay);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须设置图片大小，否则不显示
            LeftImageSpan imageSpan = new LeftImageSpan(drawable);
            spb.setSpan(imageSpan, beginIndex, beginIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            beginIndex = beginIndex + 4;
        }

        if(fromStock) {
            if(beginIndex > 0) {
                // Skips the space after the pay label, so the stock label starts at 5. Example:
                // content abc with both flags gives 【付费】 【股票】 abc, with the pay image over 0–4 and
                // the stock image over 5–9, end exclusive.
                beginIndex = beginIndex + 1;
            }
            spb.insert(beginIndex, "【股票】 ");
            Drawable drawableStock = context.getResources().getDrawable(R.drawable.me_info_icon_stock);
            drawableStock.setBounds(0, 0, drawableStock.getIntrinsicWidth(), drawableStock.getIntrinsicHeight());//必须设置图片大小，否则不显示
            LeftImageSpan imageSpanStock = new LeftImageSpan(drawableStock);
            spb.setSpan(imageSpanStock, beginIndex, beginIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spb;
    }

}
