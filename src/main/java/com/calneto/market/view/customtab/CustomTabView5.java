/*
 * Tab item with a selectable title and an underline, styled for either a dark or a light stock
 * background. The dark check runs once at inflation to pick the layout, and again on every
 * unselect to pick the title color, so the two can disagree if the setting changes in between.
 * setTextColor and the two-drawable setTitleDrawable only store values that selectTab applies
 * later. The single-drawable overload applies at once.
 */
package com.calneto.market.view.customtab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;

/**
 * Tab whose layout and unselected text color follow CalneToCommon.isStockBgDark(). The selected
 * underline always uses _f03a0b.
 */
public class CustomTabView5 extends RelativeLayout {
    private RelativeLayout root;
    private View line;
    private TextView titleView;
    private Context context;
    private Drawable selected;
    private Drawable unSelect;
    private boolean isLeft;
    /**
     * Color resource id for the selected title; 0 means unset, and selected titles then use white.
     */
    private int textColor;

    public CustomTabView5(Context context) {
        super(context);
        initView(context,null);
    }

    public CustomTabView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public CustomTabView5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public CustomTabView5(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }
    private void initView(Context context,AttributeSet attrs){
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Read only here, so a later change of the background setting does not re-inflate an
        // existing tab.
        if (CalneToCommon.isStockBgDark()){
            mInflater.inflate(R.layout.custom_tab_view4, this);
        }else {
            mInflater.inflate(R.layout.custom_tab_view5, this);
        }

        // Both layouts must define the root, custom_tab_view_text and line ids, since these
        // lookups run whichever layout was inflated.
        root = (RelativeLayout)findViewById(R.id.root);
        titleView = (TextView)findViewById(R.id.custom_tab_view_text);
        line = findViewById(R.id.line);
    }

    public void setTitle(String title){
        titleView.setText(title);

    }

    public void selectTab(boolean selected){
        if(selected){
            if(textColor == 0){
                titleView.setTextColor(getResources().getColor(R.color.white));
            }else{
                titleView.setTextColor(getResources().getColor(textColor));
            }
            // The selected underline ignores textColor, so a custom title color never recolors the
            // line.
            line.setBackgroundResource(R.color._f03a0b);
            if(this.selected != null){
                if(isLeft){
                    titleView.setCompoundDrawables(this.selected, null, null, null);
                }else{
                    titleView.setCompoundDrawables(null, null, this.selected, null);
                }
            }
        }else{
            // Checked again on each unselect, so the text color follows the current background
            // setting even though the layout chosen at inflation stays.
            if (CalneToCommon.isStockBgDark()){
                titleView.setTextColor(getResources().getColor(R.color.text_third_title));
            }else {
                titleView.setTextColor(getResources().getColor(R.color.text_first_title));
            }

            // The underline is cleared by a transparent background; this class never changes its
            // visibility.
            line.setBackgroundResource(R.color.transparent);
            // With no unselected drawable stored, the title keeps the drawable it showed while
            // selected.
            if(this.unSelect != null){
                if(isLeft){
                    titleView.setCompoundDrawables(this.unSelect, null, null, null);
                }else{
                    titleView.setCompoundDrawables(null, null, this.unSelect, null);
                }
            }
        }
    }


    public void setTextColor(int colorId){
        textColor = colorId;
    }


    public void setTitleDrawable(Drawable selected,Drawable unSelect,boolean isLeft){
        this.selected = selected;
        this.unSelect = unSelect;
        this.isLeft = isLeft;
        // setCompoundDrawables draws with each drawable's existing bounds, so 32 by 32 pixel
        // bounds are set here before selectTab applies them.
        if(this.selected != null) this.selected.setBounds(0, 0, 32, 32);
        if(this.unSelect != null) this.unSelect.setBounds(0, 0, 32, 32);
    }

    /**
     * Applies at once without storing, so the next selectTab with stored drawables overwrites it.
     */
    public void setTitleDrawable(Drawable single,boolean isLeft){
        if(single != null){
            single.setBounds(0, 0, 32, 32);
            if(isLeft){
                titleView.setCompoundDrawables(single, null, null, null);
            }else{
                titleView.setCompoundDrawables(null, null, single, null);
            }
        }
    }
}
