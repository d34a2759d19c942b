/*
 * Shows a dropdown menu of three entries anchored under a view, a quarter of the screen wide. It
 * reports which entry was tapped through IOnStockMenuPopClickLisenter and then closes itself;
 * showPopupWindow toggles between opening and dismissing.
 */
package com.calneto.market.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calneto.market.R;

public class StockMenuPopwindow extends PopupWindow {
    private View conentView;
    RelativeLayout popwindowMenuShare;
    RelativeLayout popwindowMenuAsk;
    RelativeLayout popwindowMenuDarkhorse;
    IOnStockMenuPopClickLisenter lisenter;
    int w;

    public StockMenuPopwindow(Activity context, IOnStockMenuPopClickLisenter lisenter) {
        this.lisenter = lisenter;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_popwindow_menu, null);
        bindView(conentView);
        context.getWindowManager().getDefaultDisplay().getHeight();
        // Width comes from the display width in pixels when the popup is built, so a later
        // rotation does not resize it. On a 1080-pixel display, setWidth below gets 270.
        w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);

        // 设置弹出窗体的宽
        this.setWidth(w / 4);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    /**
     * Calling it while the popup is shown closes it. The vertical offset is minus a third of the
     * anchor's layout height: 120 gives -40, while WRAP_CONTENT or MATCH_PARENT (-2 or -1) divide
     * to 0, leaving the popup directly below the anchor.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, -parent.getLayoutParams().height/3);
        } else {
            this.dismiss();
        }
    }

    /**
     * Each entry dismisses the popup even when no listener was given, so a null listener only
     * drops the callback.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.popwindow_menu_share) {
            if (lisenter != null)
                lisenter.onShareClick();
            dismiss();
        } else if (id == R.id.popwindow_menu_ask) {
            if (lisenter != null)
                lisenter.onAskClick();
            dismiss();
        } else if (id == R.id.popwindow_menu_darkhorse) {
            if (lisenter != null)
                lisenter.onDarkHorseClick();
            dismiss();
        }
    }

    private void bindView(View view) {
        popwindowMenuShare = (RelativeLayout) view.findViewById(R.id.popwindow_menu_share);
        popwindowMenuAsk = (RelativeLayout) view.findViewById(R.id.popwindow_menu_ask);
        popwindowMenuDarkhorse = view.findViewById(R.id.popwindow_menu_darkhorse);
        popwindowMenuShare.setOnClickListener(this::onClick);
        popwindowMenuAsk.setOnClickListener(this::onClick);
        popwindowMenuDarkhorse.setOnClickListener(this::onClick);
    }

    public interface IOnStockMenuPopClickLisenter {
        void onShareClick();

        void onAskClick();

        void onDarkHorseClick();


    }
}
