/*
 * Draws one indicator image per Integer item held by CalneToBaseAdapter. The item whose value
 * equals lightIndex gets the light drawable and the rest get the normal one, each in the black or
 * white variant picked by CalneToCommon.isStockBgDark() on every bind. setIndex changes the lit
 * item and refreshes at once.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;

public class StockHomeIndexThemeAdapter extends CalneToBaseAdapter<Integer> {


    /**
     * Compared with item values, not positions. Example: items 0, 1, 2 with lightIndex 1 light
     * only the view holding 1; if no item equals lightIndex, none is lit.
     */
    private int lightIndex = 0;

    public StockHomeIndexThemeAdapter(Context context) {
        super(context);
    }

    public void setIndex(int index) {
        this.lightIndex = index;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so the inflater does not apply the layout params declared
            // on the item layout's root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.indexpointadapter_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        int item_index = (int) getItem(position);

        if (lightIndex == item_index) {
            viewHolder.indexImg.setImageDrawable(mContext.getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.stock_index_theme_black_light : R.drawable.stock_index_theme_white_light));
        } else {
            viewHolder.indexImg.setImageDrawable(mContext.getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.stock_index_theme_black_normal : R.drawable.stock_index_theme_white_normal));
        }

        return convertView;


    }


    class ViewHolder {
        ImageView indexImg;


        public ViewHolder(View convertView) {
            indexImg = (ImageView) convertView.findViewById(R.id.indexImg);

        }
    }


}
