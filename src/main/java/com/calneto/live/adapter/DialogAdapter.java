/*
 * Lists SelectBean choices as text rows showing each bean's name, and reports the tapped row's
 * bean to the ItemOnclickListner set through setItemOnclickListner.
 */
package com.calneto.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.model.SelectBean;
import com.calneto.live.R;

public class DialogAdapter extends CalneToBaseAdapter<SelectBean> {

    /**
     * Callback for a tapped row; it receives the bean bound to that row.
     */
    public interface ItemOnclickListner {
        void ItemOnclick(SelectBean dialogTxt);
    }

    private ItemOnclickListner itemOnclickListner;

    public DialogAdapter(Context mContext) {
        super(mContext);
    }


    public void setItemOnclickListner(ItemOnclickListner itemOnclickListner) {
        this.itemOnclickListner = itemOnclickListner;
    }

    /**
     * Reuses the holder from a recycled view's tag when there is one. The click listener is
     * replaced on every bind, so it carries the bean for position i; with no listener set, taps do
     * nothing.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        super.getView(i, view, viewGroup);
        ViewHolder holder;

        final SelectBean dialogTxt = (SelectBean) getItem(i);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_adapter_layout, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.dialogTv.setText(dialogTxt.name);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclickListner != null)
                    itemOnclickListner.ItemOnclick(dialogTxt);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView dialogTv;

        ViewHolder(View view) {
            dialogTv = (TextView) view.findViewById(R.id.dialogTv);
        }
    }
}
