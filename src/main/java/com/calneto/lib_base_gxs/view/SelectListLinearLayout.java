/*
 * Shows a single selectable label that opens a SelectListPop drop-down under itself. setData hands
 * the popup a fresh list and toggles it, tinting the label while the list is open. Picking an item
 * writes its name into the label, closes the popup and passes the item on to the tvOnclickListner.
 * The popup's dismiss listener resets the tint whichever way the popup closes.
 */
package com.calneto.lib_base_gxs.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calneto.lib_base_gxs.R;
import com.calneto.lib_base_gxs.model.SelectBean;
import com.calneto.lib_core.util.StringUtil;

import java.util.List;

public class SelectListLinearLayout extends LinearLayout {
    private TextView textview;
    private SelectListPop selectListPop;

    public void setTvOnclickListner(tvOnclickListner tvOnclickListner) {
        this.tvOnclickListner = tvOnclickListner;
    }

    private tvOnclickListner tvOnclickListner;

    public interface tvOnclickListner {
        void tvOnClick(SelectBean selectBean);
    }

    public void newSelectListTextView(Activity activity) {
    }

    public SelectListLinearLayout(Context context) {
        this(context, null);
    }

    public SelectListLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectListLinearLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        // Inflated without a parent, so the layout params are built here: full width, wrap height,
        // centred.
        final View itemview = LayoutInflater.from(context).inflate(R.layout.selectlistlinlearn, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        itemview.setLayoutParams(layoutParams);
        layoutParams.gravity = Gravity.CENTER;
        textview = itemview.findViewById(R.id.textView);
        // Created once per view and reused for every setData call until onDestory clears it.
        selectListPop = new SelectListPop(context);
        addView(itemview);
        initOnclick(itemview);
    }

    /**
     * Each call flips the popup: if it is closed it opens, and if it is open it closes, so two
     * calls in a row leave it closed.
     */
    public void setData(final List<SelectBean> selectBeanList) {
        if (selectListPop != null) {
            selectListPop.showPop(selectBeanList, SelectListLinearLayout.this);
            // Read after showPop so the color follows the popup's new state.
            if (selectListPop.isShowing()) {
                textview.setTextColor(getResources().getColor(R.color._f03a0b));
            } else {
                textview.setTextColor(getResources().getColor(R.color.text_second_title));
            }
        }
    }

    private void initOnclick(final View itemview) {
        selectListPop.setOnClick(new SelectListPop.onClick() {
            @Override
            public void click(SelectBean selectBean) {
                setText(selectBean.name);
                selectListPop.dismiss();
                if (tvOnclickListner != null) {
                    tvOnclickListner.tvOnClick(selectBean);
                }
            }
        });
        // Also runs when the popup closes from an outside touch or its backdrop, so the label tint
        // stays in step.
        selectListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textview.setTextColor(getResources().getColor(R.color.text_second_title));
            }
        });
    }


    public void setText(final String str) {
        // Empty names are ignored, so the label keeps its previous text.
        if (StringUtil.isEmpty(str)) {
            return;
        }
        textview.setText(str);
    }

    /**
     * Closes the popup if it is open. The reference is dropped only in that case, and after that
     * setData does nothing.
     */
    public void onDestory() {
        if (selectListPop != null) {
            if (selectListPop.isShowing()) {
                selectListPop.dismiss();
                selectListPop = null;
            }
        }
    }
}
