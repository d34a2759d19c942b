/*
 * Shows holder-change records as list rows with the declaration date, holder name, changed amount,
 * change percentage and resulting holding percentage. Rows are reused through a holder stored in
 * the tag, and the layout theme is chosen when a row is inflated. After each row is filled, the
 * inherited click listener given to the constructor is called with the row view.
 */
package com.calneto.market.adapter.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.model.stock.HolderChangeBean;

public class HolderChangeAdapter extends CalneToBaseAdapter<HolderChangeBean.HolderChangeInfo> {
    public HolderChangeAdapter(Context context,IOnClickLisetner<HolderChangeBean.HolderChangeInfo> iOnClickLisetner) {
        super(context,iOnClickLisetner);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        super.getView(i, convertView, viewGroup);
        HolderChangeBean.HolderChangeInfo holderChangeInfo = (HolderChangeBean.HolderChangeInfo)getItem(i);
        ViewHolder holder = null;
        // With no view to reuse, a themed row is inflated and its holder is stored in the tag; a
        // reused row takes its holder from the tag instead.
        if(convertView == null){
            if(CalneToCommon.isStockBgDark())
                convertView = LayoutInflater.from(mContext).inflate(R.layout.holder_change_adapter_layout_theme_dark, viewGroup, false);
            else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.holder_change_adapter_layout_theme_white, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.dataTv.setText(holderChangeInfo.getDECLAREDATE());
        holder.holderName.setText(holderChangeInfo.getADD_NAME());
        // The amount is formatted into text here. Both percentages go through setStockValueSymbol,
        // which is handed the TextView itself and writes the value into it.
        holder.changeNum.setText(CalneToCommon.numberFormat1(holderChangeInfo.getADD_NUM()));
        CalneToCommon.setStockValueSymbol(holder.changeRate,holderChangeInfo.getADD_PCT(),true);
        CalneToCommon.setStockValueSymbol(holder.afterChangeRate,holderChangeInfo.getEND_HOLD_PCT(),true);
        // onClick0 runs on every getView call, including rebinds of reused rows, and receives the
        // row with null as its second argument. If the listener is null, this call throws.
        lisetner.onClick0(convertView,null);
        return convertView;
    }

    class ViewHolder{
        TextView dataTv;
        TextView holderName ;
        TextView changeNum;
        TextView changeRate;
        TextView afterChangeRate;

        ViewHolder(View v){
            dataTv = v.findViewById(R.id.dataTv);
            holderName = v.findViewById(R.id.holderName);
            changeNum = v.findViewById(R.id.changeNum);
            changeRate = v.findViewById(R.id.changeRate);
            afterChangeRate = v.findViewById(R.id.afterChangeRate);
        }
    }
}
