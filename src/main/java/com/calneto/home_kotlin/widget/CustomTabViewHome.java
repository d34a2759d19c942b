/*
 * Tab label inflated from custom_tab_view_home, holding a title, an underline and optional icon
 * drawables. setTitle sizes the underline to the title text, and selectTab switches between a
 * selected look and an unselected look. setTextColor and the three-argument setTitleDrawable only
 * store values, which take effect on the next selectTab call.
 */
package com.calneto.home_kotlin.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.home_kotlin.R;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.ScreenUtil;

public class CustomTabViewHome extends RelativeLayout {


    private TextView titleView;
    private Drawable selected;
    private Drawable unSelect;
    private boolean isLeft;
    private Context context;
    /**
     * Color resource id, 0 until setTextColor is called. selectTab treats 0 as "white text only".
     */
    private int textColor;
    private RelativeLayout root;
    private View line;

    public CustomTabViewHome(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomTabViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTabViewHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CustomTabViewHome(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Every constructor ends here; attrs is passed in but not read.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_tab_view_home, this);
        root =  findViewById(R.id.root);
        titleView = findViewById(R.id.custom_tab_view_text);
        line = findViewById(R.id.line);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
        // The cast requires line to sit inside a RelativeLayout, or it throws ClassCastException.
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) layoutParams;
        int width = titleView.getWidth();
        // Before layout the width is 0, so the text is measured with an unspecified spec (0) to
        // get its natural width.
        if (width == 0){
            titleView.measure(0,0);
            width = titleView.getMeasuredWidth();
        }
        lineParams.width = width;
        line.setLayoutParams(lineParams);

    }


    public void selectTab(boolean status) {

        if (status) {

            // With no color set, selection only turns the text white. The size, bold and underline
            // changes happen only once a color resource has been given.
            if (textColor==0){
                titleView.setTextColor(getResources().getColor(R.color.white));
            }else{
                // Selected size comes from dimen x58 and unselected size from x48, each passed
                // through ScreenUtil.getDpByPx.
                titleView.setTextSize(ScreenUtil.getDpByPx((int)getResources().getDimension(R.dimen.x58),context));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextColor(getResources().getColor(textColor));
                line.setVisibility(VISIBLE);
            }

            // Stored drawables replace the compound drawable only when they were set. Otherwise
            // whatever is already on the title stays.
            if (selected != null)
            {
                if (isLeft){
                    titleView.setCompoundDrawables(selected, null, null, null);
                }else{
                    titleView.setCompoundDrawables(null, null, selected, null);
                }
            }
        } else {

            // Unselected color follows CalneToCommon.isStockBgDark: text_third_title on a dark
            // background, otherwise _666666.
            titleView.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.text_third_title:R.color._666666));
            line.setVisibility(GONE);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleView.setTextSize(ScreenUtil.getDpByPx((int)getResources().getDimension(R.dimen.x48),context));

            if (unSelect != null)
            {
                if (isLeft){
                    titleView.setCompoundDrawables(unSelect, null, null, null);
                }else{
                    titleView.setCompoundDrawables(null, null, unSelect, null);
                }
            }
        }

    }

    public void setTextColor(int resource){
        this.textColor=resource;
    }

    public void setTextSize(Context context,int size) {
        titleView.setTextSize(ScreenUtil.getDpByPx(size,context));
    }

    public void setTitleDrawable(Drawable selected, Drawable unSelect,boolean isLeft) {
        this.selected = selected;
        this.unSelect = unSelect;
        this.isLeft=isLeft;
        if (selected != null) {
            // setCompoundDrawables uses the drawable's bounds as they are, so bounds are fixed
            // here at 32 by 32 pixels.
            selected.setBounds(0, 0, 32, 32);
        }
        if (unSelect != null) {
            unSelect.setBounds(0, 0, 32, 32);
        }

    }

    /**
     * Unlike the three-argument overload, this applies the drawable at once and does not store it.
     * A later selectTab may replace it with the stored selected or unSelect drawable, if those are
     * set.
     */
    public void setTitleDrawable(Drawable d ,boolean isLeft) {

        if (d!=null){
            d.setBounds(0, 0, 32, 32);
            if (isLeft){
                titleView.setCompoundDrawables(d,null,null,null);
            }else {
                titleView.setCompoundDrawables(null,null,d,null);
            }
        }
    }
}
