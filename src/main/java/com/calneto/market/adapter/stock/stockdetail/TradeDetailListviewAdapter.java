/*
 * Shows trade detail rows for a stock in three columns: the DATE text, the price from PRI and the
 * volume from TVOL. setData supplies the rows together with a close value, which bindData passes
 * to CalneToCommon.setStockValueColor along with each price to colour the price column. The volume
 * colour follows the row's TYPE code. The dark or light row layout is picked by
 * CalneToCommon.isStockBgDark() when a row is first inflated. setData does not notify the list;
 * the caller must call notifyDataSetChanged.
 */
package com.calneto.market.adapter.stock.stockdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.TrasnDetails;

import java.util.ArrayList;

public class TradeDetailListviewAdapter extends BaseAdapter {
    Context mContext;
    String close;
    ArrayList<TrasnDetails.TrasnDetailBean> data;
    ViewHolder Holder;
    public TradeDetailListviewAdapter(Context context){
        this.mContext = context;
    }

    /**
     * close is kept as text and is not parsed here; it is handed to setStockValueColor for every
     * row.
     */
    public void setData(ArrayList<TrasnDetails.TrasnDetailBean> data,String close){
        this.data = data;
        this.close = close;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag, so recycled rows skip
        // findViewById.
        if(convertView == null){
            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pan_kou_listview_dark, null);
            } else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pan_kou_listview_light, null);
            holder= new ViewHolder();
            holder.item0 = (TextView)convertView.findViewById(R.id.item_pan_kou_listview_item0);
            holder.item1 = (TextView)convertView.findViewById(R.id.item_pan_kou_listview_item1);
            holder.item2 = (TextView)convertView.findViewById(R.id.item_pan_kou_listview_item2);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        bindData(position,holder);
        return convertView;
    }
    private void bindData(int position, ViewHolder holder){
        if(data == null){
            return;
        }
        // Any other exception silently stops binding. Fields
        // not yet set keep the values of the recycled row.
        try {

            holder.item0.setText(data.get(position).getDATE());
            // PRI is parsed as a float before formatting with units; a non-numeric PRI is shown
            // as it is.
            try {
                // For example, a PRI of "12.5" is parsed to 12.5f and formatted by
                // number2CnUnitWithDecimal, while "--" fails to parse and is shown unchanged.
                holder.item1.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(data.get(position).getPRI()).floatValue()));
            } catch (NumberFormatException | NullPointerException e) {
                holder.item1.setText(data.get(position).getPRI());
            }
            holder.item2.setText(data.get(position).getTVOL());
            // TYPE "1" colours the volume red, "0" green and "2" with the mid colour, each picked
            // for the current background. Any other code sets no colour, so a recycled row keeps
            // its previous one.
            if("1".equals(data.get(position).getTYPE())){
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getRed(mContext,CalneToCommon.isStockBgDark())));
            }else if("0".equals(data.get(position).getTYPE())){
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getGreen(mContext,CalneToCommon.isStockBgDark())));
            }else if("2".equals(data.get(position).getTYPE())){
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getMidPan(mContext,CalneToCommon.isStockBgDark())));
            }
            // Runs after the price text is set, so any colour it applies to item1 is the last one
            // set on that view.
            CalneToCommon.setStockValueColor(mContext,holder.item1,data.get(position).getPRI(),close,CalneToCommon.isStockBgDark());


        }catch (Exception e){

        }

    }

    class ViewHolder{
        TextView item0;
        TextView item1;
        TextView item2;
    }
}
