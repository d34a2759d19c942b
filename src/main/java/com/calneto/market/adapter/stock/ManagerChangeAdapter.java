/*
 * Shows changes in managers' holdings as list rows with the change date, holder, volume changed,
 * transaction price and change reason. Rows are reused through a holder stored in the view's tag,
 * and the dark or white layout is chosen only when a row is inflated. After each row is filled,
 * the inherited click listener passed to the constructor is called with the row view.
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
import com.calneto.market.model.stock.ManagerChangeBean;

public class ManagerChangeAdapter extends CalneToBaseAdapter<ManagerChangeBean.ManagerChangeInfo> {
    public ManagerChangeAdapter(Context context,IOnClickLisetner<ManagerChangeBean.ManagerChangeInfo> iOnClickLisetner) {
        super(context,iOnClickLisetner);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        super.getView(i, convertView, viewGroup);
        ManagerChangeBean.ManagerChangeInfo managerChangeInfo = (ManagerChangeBean.ManagerChangeInfo)getItem(i);
        ViewHolder holder = null;

        // Inflate and tag a holder only when no row is available for reuse; a reused row keeps the
        // theme it was created with.
        if(convertView == null){
            if(CalneToCommon.isStockBgDark())
                convertView = LayoutInflater.from(mContext).inflate(R.layout.manager_change_adapter_item_theme_dark, viewGroup, false);
            else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.manager_change_adapter_item_theme_white, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.dataTv.setText(managerChangeInfo.getCHNG_DATE());
        holder.changeName.setText(managerChangeInfo.getHOLDER());
        String chngVol = managerChangeInfo.getCHNG_VOL();
        // The volume is passed to numberFormat1 with false, while the price on the next line uses
        // true, so the two columns are not formatted with the same flag.
        holder.changeNum.setText(CalneToCommon.numberFormat1(chngVol,false));
        holder.tradePrice.setText(CalneToCommon.numberFormat1(managerChangeInfo.getCHEG_EP(),true));
        holder.tradeStyle.setText(managerChangeInfo.getCHNG_RSN());
        // The listener is called on every bind with the row and a null item, so it also fires when
        // a reused row is rebound. A null listener makes this throw.
        lisetner.onClick0(convertView,null);
        return convertView;
    }

    class ViewHolder{
        TextView dataTv;
        TextView changeName;
        TextView changeNum;
        TextView tradePrice;
        TextView tradeStyle;
        ViewHolder(View v){
            dataTv = v.findViewById(R.id.dataTv);
            changeName = v.findViewById(R.id.changeName);
            changeNum = v.findViewById(R.id.changeNum);
            tradePrice = v.findViewById(R.id.tradePrice);
            tradeStyle = v.findViewById(R.id.tradeStyle);
        }
    }
}
