/*
 * A full-width PopupWindow that lists SelectBean items in a ListView. showPop refills the list
 * behind the adapter and toggles the window as a drop-down under a given anchor. On API 24 and
 * above the height is stretched from the anchor down to the bottom of the screen. Row taps go to
 * the onClick callback, and taps on the otherView area close the window.
 */
package com.calneto.lib_base_gxs.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.widget.idcardcamera.utils.ScreenUtils;
import com.calneto.lib_base_gxs.R;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.model.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class SelectListPop extends PopupWindow {
    private Context context;
    private List<SelectBean> selectBeanList = new ArrayList<>();

    private Adapter adapter;
    private onClick onClick;
    /**
     * Refers to the window itself, so the null check in showPop always passes.
     */
    private SelectListPop selectListPop = this;

    public SelectListPop(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public interface onClick {
        void click(SelectBean selectBean);
    }

    public void setOnClick(SelectListPop.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 (N) and above the height is set explicitly: with a display 1920 pixels tall
        // and an anchor whose visible bottom is at 400, the window gets 1520 pixels and reaches
        // the screen bottom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void showPop(List<SelectBean> selectBeanList, View view) {
        // Refills the list that initView passed to the adapter and then notifies the adapter, so
        // the rows change even while the window is open.
        this.selectBeanList.clear();
        this.selectBeanList.addAll(selectBeanList);
        adapter.notifyDataSetChanged();
        // An open window is closed instead of being shown again, which makes each call a toggle.
        if (selectListPop != null && !selectListPop.isShowing()) {
            showAsDropDown(view);
        } else {
            dismiss();
        }
    }

    private void initView(Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.selectlistpop_bg, null);
        ListView listview = itemView.findViewById(R.id.listview);
        View otherView = itemView.findViewById(R.id.otherView);
        // Tapping the area outside the list closes the window.
        otherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new Adapter(context);
        adapter.setData(selectBeanList);
        listview.setAdapter(adapter);

        int w = ScreenUtils.getScreenWidth(context);
        setContentView(itemView);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable and outside-touchable, together with the background drawable set below, let a
        // touch outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // Fully transparent background.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }


    class Adapter extends CalneToBaseAdapter<SelectBean> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base result is not used; this method builds its own row.
            super.getView(position, convertView, parent);
            final SelectBean selectBean = (SelectBean) getItem(position);
            ViewHolder holder = null;
            // Rows are reused: a new row is inflated with its holder stored as the tag; otherwise
            // the holder is read back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectListPop.this.context).inflate(R.layout.item_list_masters_order1, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(selectBean.name);
            // The selected state follows the item's check flag on every bind, so a reused row does
            // not keep the previous item's state.
            if (selectBean.check) {
                holder.name.setSelected(true);
            } else {
                holder.name.setSelected(false);
            }
            // Set again on every bind so a reused row reports the item it now shows, not the one
            // it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SelectListPop.this.onClick != null) {
                        SelectListPop.this.onClick.click(selectBean);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView name;
            RelativeLayout TextLin;

            ViewHolder(View itemView) {
                name = itemView.findViewById(R.id.name);
                TextLin = itemView.findViewById(R.id.TextLin);
            }
        }

    }
}
