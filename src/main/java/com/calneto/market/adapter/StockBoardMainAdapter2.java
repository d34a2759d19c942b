/*
 * Binds BoardBrandBean rows into horizontal board cells for a BaseAdapter host, inflating a dark
 * or white layout according to CalneToCommon.isStockBgDark() when a view is first created and
 * reusing it through a ViewHolder tag afterwards. Each cell shows SNAM and LZG, the ZSU value as a
 * percentage in the rate view, and LZGZDF in brackets in the changed view, both values coloured
 * through CalneToCommon.setStockValueColor. setData swaps the list without refreshing, so
 * notifyDataSetChanged must follow.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.BoardBrandMainList;

import java.util.List;

public class StockBoardMainAdapter2 extends BaseAdapter {

    private List<BoardBrandMainList.BoardBrandBean> mDataList;
    private Context mContext;

    public StockBoardMainAdapter2(Context context, List<BoardBrandMainList.BoardBrandBean> mList) {
        this.mContext = context;
        mDataList = mList;
    }

    public StockBoardMainAdapter2(Context context) {
        this.mContext = context;
    }

    public void setData(List<BoardBrandMainList.BoardBrandBean> mList) {
        this.mDataList = mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            View view = null;
            // The theme is read only for new views; a recycled convertView keeps its original dark
            // or white layout.
            if (CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal_dark, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal_white, parent, false);
            }
            holder = new ViewHolder(view);
            convertView = view;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    private void bindHolderData(ViewHolder holder, int position) {
        BoardBrandMainList.BoardBrandBean bean = mDataList.get(position);
        // A null bean leaves the recycled cell showing whatever row it showed before.
        if (bean != null) {
            holder.board_name.setText(bean.getSNAM());
            holder.board_LZG.setText(bean.getLZG());
            // Colour is set before the try, so a ZSU value that makes formatting throw still
            // colours the view while the text falls back to 0.00%.
            CalneToCommon.setStockValueColor(mContext, holder.board_ZDF, bean.getZSU(), CalneToCommon.isStockBgDark());
            try {
                holder.board_ZDF.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZSU()) + "%");
            } catch (Exception e) {
                holder.board_ZDF.setText("0.00%");
            }
            CalneToCommon.setStockValueColor(mContext, holder.board_HQZDF, bean.getLZGZDF(), CalneToCommon.isStockBgDark());
            try {
                holder.board_HQZDF.setText("(" + CalneToCommon.number2CnUnitWithDecimalB(bean.getLZGZDF()) + "%)");
            } catch (Exception e) {
                holder.board_HQZDF.setText("(0.00%)");
            }

        }
    }

    /**
     * Maps the view_board_* ids onto the same field names that StockBoardMainAdapter's holder
     * uses, so the binding code in both adapters reads alike.
     */
    class ViewHolder {

        TextView board_name;
        TextView board_ZDF;
        TextView board_LZG;
        TextView board_HQZDF;

        ViewHolder(View view) {
            board_name = view.findViewById(R.id.view_board_name);
            board_ZDF = view.findViewById(R.id.view_board_rate);
            board_LZG = view.findViewById(R.id.view_board_stock_name);
            board_HQZDF = view.findViewById(R.id.view_board_changed);
        }
    }

    @Override
    public int getCount() {
        // Zero rows while no list has been supplied.
        return null == mDataList ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the id 0.
        return 0;
    }
}
