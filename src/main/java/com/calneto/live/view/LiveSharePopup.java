/*
 * A popup that lists share choices through a DialogAdapter and reports the one chosen. The adapter
 * holds the same list object as dialogDataList, so setDialogData changes it in place and notifies
 * the adapter. Each call resizes the popup by item count, closes it, fits the list to its items
 * and shows it again below the anchor, near the screen's right edge. Choosing an item calls the
 * listener, if one is set, and closes the popup.
 */
package com.calneto.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calneto.lib_base.widget.idcardcamera.utils.ScreenUtils;
import com.calneto.lib_base_gxs.model.SelectBean;
import com.calneto.live.R;
import com.calneto.live.adapter.DialogAdapter;
import com.calneto.live.utils.ListScrollUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveSharePopup extends PopupWindow {
    private ViewHolder viewHolder;
    private View rootView;
    private List<SelectBean> dialogDataList = new ArrayList<>();
    private DialogAdapter dialogAdapter;
    private int popupHeight;
    private int popupWidth;
    private ItemOnclickListner itemOnclickListner;
    private Context mContext;


    public LiveSharePopup(Context context) {
        super(context);
        mContext = context;
        // initView must run first, because setPopConfig measures rootView, which initView creates.
        initView(context);
        setPopConfig();
        dialogAdapter = new DialogAdapter(context);
        dialogAdapter.setData(dialogDataList);
        viewHolder.popListView.setAdapter(dialogAdapter);
        dialogAdapter.setItemOnclickListner(new DialogAdapter.ItemOnclickListner() {
            @Override
            public void ItemOnclick(SelectBean selectBean) {
                if(itemOnclickListner!= null){
                    itemOnclickListner.ItemOnclick(selectBean);
                }
                // Dismisses even when no listener is set.
                LiveSharePopup.this.dismiss();
            }

        });
    }

    public void setDialogData(View rootView,List<SelectBean> dailogDataList){
        dialogDataList.clear();
        dialogDataList.addAll(dailogDataList);
        dialogAdapter.notifyDataSetChanged();
        // Height depends on the count: 0 or 1 items get the y180 dimension, and more items get
        // y120 each, so 3 items get 3 × y120.
        if(dailogDataList.size() <2){
            setHeight((int) (mContext.getResources().getDimension(R.dimen.y180)));

        }else{
            int height = (int) mContext.getResources().getDimension(R.dimen.y120);
            setHeight(height * dailogDataList.size());

        }
        // Dismissed before showing again so that the new height applies to a popup that is already
        // open. Dismissing a popup that is not showing does nothing.
        dismiss();

        ListScrollUtil.setListViewHeightBasedOnChildren(viewHolder.popListView);

        int[] location = new int[2];
        rootView.getLocationOnScreen(location);

        // The x offset counts from the anchor's left edge and equals screen width minus popup
        // width minus x15. With the anchor at screen x 0, the popup's right edge sits x15 in from
        // the screen's right edge. The anchor is the rootView parameter, not the field.
        showAsDropDown(rootView, ScreenUtils.getScreenWidth(mContext) - getWidth() - (int) mContext.getResources().getDimension(R.dimen.x15), 0);

    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.master_live_share_pop_layout, null);
        viewHolder = new ViewHolder(rootView);
        setContentView(rootView);
    }

    private void setPopConfig() {
        int width = (int) mContext.getResources().getDimension(R.dimen.x287);
        setWidth(width);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The popup does not take focus, and because a background is set and outside touches are
        // on, a touch outside closes it.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明，这样可以获取到外面的点击事件
        setOutsideTouchable(true);
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupHeight = rootView.getMeasuredHeight();//必须提前rootView.measure(0,0)
        popupWidth = rootView.getMeasuredWidth();//必须提前rootView.measure(0,0)

    }

    public void setItemOnclickListner(ItemOnclickListner itemOnclickListner) {
        this.itemOnclickListner = itemOnclickListner;
    }

    public interface ItemOnclickListner {
        public void ItemOnclick(SelectBean selectBean);
    }


    class ViewHolder {
        ListView popListView;

        ViewHolder(View view) {
            popListView = view.findViewById(R.id.popListView);

        }
    }

}
