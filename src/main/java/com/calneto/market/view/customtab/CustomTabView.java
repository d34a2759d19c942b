/*
 * Tab item that inflates a title and an underline into itself and restyles both when selection is
 * toggled. The color, text size and two-state drawable setters only store values in fields.
 * Nothing visible changes until selectTab reads them, so callers configure first and then call
 * selectTab(true) or selectTab(false). The single-drawable overload of setTitleDrawable is the
 * exception: it applies at once and stores nothing.
 */
package com.calneto.market.view.customtab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.market.R;

public class CustomTabView extends RelativeLayout {
    private View line;
    private TextView titleView;
    private Context context;
    private Drawable selected;
    private Drawable unSelect;
    private boolean isLeft;
    /**
     * Color resource id, not a color value; 0 means unset, and selectTab then falls back to
     * home_ask_blue.
     */
    private int textColor;
    /**
     * Title size in sp; 0 or less leaves the size from the layout untouched.
     */
    private float mTextSize;

    public CustomTabView(Context context) {
        super(context);
        initView(context,null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }
    private void initView(Context context,AttributeSet attrs){
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the layout to this makes its children part of the tab, so the findViewById
        // calls below can reach the line and the text view.
        mInflater.inflate(R.layout.custom_tab_view, this);
        line = findViewById(R.id.custom_tab_view_line);
        titleView = (TextView)findViewById(R.id.custom_tab_view_text);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void selectTab(boolean selected){
        if(selected){
            if(textColor == 0){
                titleView.setTextColor(getResources().getColor(R.color.home_ask_blue));
                line.setBackgroundColor(getResources().getColor(R.color.home_ask_blue));
            }else{
                titleView.setTextColor(getResources().getColor(textColor));
                line.setBackgroundColor(getResources().getColor(textColor));
            }
            // With no selected drawable stored, the title keeps whatever compound drawable it
            // already shows.
            if(this.selected != null){
                if(isLeft){
                    titleView.setCompoundDrawables(this.selected, null, null, null);
                }else{
                    titleView.setCompoundDrawables(null, null, this.selected, null);
                }
            }
        }else{
            titleView.setTextColor(getResources().getColor(R.color.text_third_title));
            // Unselected tabs recolor the underline with text_white instead of changing its
            // visibility; only setHideBottomLine changes visibility.
            line.setBackgroundColor(getResources().getColor(R.color.text_white));
            if(this.unSelect != null){
                if(isLeft){
                    titleView.setCompoundDrawables(this.unSelect, null, null, null);
                }else{
                    titleView.setCompoundDrawables(null, null, this.unSelect, null);
                }
            }
        }
        // Runs on every selectTab call, so a size given to setTextSize takes effect only at the
        // next selection change.
        if (mTextSize > 0)
            titleView.setTextSize(mTextSize);
    }

    public void setHideBottomLine(boolean hide)
    {
        if(hide)
        {
            // INVISIBLE keeps the line's space in the layout, unlike GONE.
            line.setVisibility(INVISIBLE);
        }else {
            line.setVisibility(VISIBLE);
        }
    }


    public void setTextColor(int colorId){
        textColor = colorId;
    }

    public void setTextSize(float textSizeSp)
    {
        this.mTextSize = textSizeSp;
    }


    public void setTitleDrawable(Drawable selected,Drawable unSelect,boolean isLeft){
        this.selected = selected;
        this.unSelect = unSelect;
        this.isLeft = isLeft;
        // setCompoundDrawables draws with each drawable's own bounds, so both get 32 by 32 pixel
        // bounds here before selectTab uses them.
        if(this.selected != null) this.selected.setBounds(0, 0, 32, 32);
        if(this.unSelect != null) this.unSelect.setBounds(0, 0, 32, 32);
    }

    /**
     * Applies one drawable immediately without storing it, so a later selectTab with stored
     * drawables replaces it.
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
