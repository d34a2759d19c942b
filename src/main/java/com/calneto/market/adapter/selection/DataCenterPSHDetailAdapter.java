/*
 * Feeds a list of PSHMoreItemModel rows into an AdapterView, one inflated
 * view_data_center_psh_detail_cell per row. getView reuses recycled rows through a ViewHolder kept
 * in the view tag, then calls bindHolderData, which writes DECLAREDATE, TOT_HOLDER and
 * AVG_PCT_CHNG for that position.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.selection.PSHMoreItemModel;

import java.util.List;

public class DataCenterPSHDetailAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Holds the caller's list reference as given, so count, items and bound rows follow whatever
     * the list contains when the AdapterView next asks.
     */
    private List<PSHMoreItemModel> mDataList;

    public DataCenterPSHDetailAdapter(Context context,  List<PSHMoreItemModel> dataList){
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row is inflated and its holder stored in the tag only once. A recycled row must
        // carry that tag; otherwise the cast yields null and bindHolderData fails on the holder's
        // fields.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_psh_detail_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when rows are inserted or removed ahead
        // of it.
        return position;
    }

    public class ViewHolder {

        View more_container;
        TextView unfold_btn;
        TextView look_more, TOT_HOLDER, DECLAREDATE, AVG_PCT_CHNG;
        View item_container;

        public ViewHolder(View contentView) {
            more_container = contentView.findViewById(R.id.more_container);
            unfold_btn = (TextView) contentView.findViewById(R.id.unfold_btn);
            look_more = (TextView) contentView.findViewById(R.id.look_more);
            TOT_HOLDER = (TextView) contentView.findViewById(R.id.TOT_HOLDER);
            DECLAREDATE = (TextView) contentView.findViewById(R.id.DECLAREDATE);
            AVG_PCT_CHNG = (TextView) contentView.findViewById(R.id.AVG_PCT_CHNG);
            item_container = contentView.findViewById(R.id.item_container);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {
        // Leaves the row as it was when the list is null or empty; otherwise position must lie
        // inside mDataList.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }
        PSHMoreItemModel itemModel = mDataList.get(position);
        holder.DECLAREDATE.setText(itemModel.getDECLAREDATE());
        holder.TOT_HOLDER.setText(itemModel.getTOT_HOLDER());
        // AVG_PCT_CHNG gets no setText here. setStockValueColor and setStockValueSymbol both
        // receive the raw model value, and any text the view shows comes from these CalneToCommon
        // calls.
        CalneToCommon.setStockValueColor(mContext, holder.AVG_PCT_CHNG, itemModel.getAVG_PCT_CHNG(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueSymbol(holder.AVG_PCT_CHNG, itemModel.getAVG_PCT_CHNG(), true);
    }

    public void ShowToast(String s, int duration) {
        Toast.makeText(mContext, s, duration).show();
    }
}
