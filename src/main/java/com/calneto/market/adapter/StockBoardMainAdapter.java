/*
 * Turns a list of BoardBrandBean rows into grid cells for a BaseAdapter host. getView inflates a
 * dark or white cell layout, chosen by CalneToCommon.isStockBgDark() at inflate time, caches the
 * cell's views in a ViewHolder stored as the view tag, and hands binding to bindHolderData. The
 * list arrives through a constructor or setData, and setType picks which bean field feeds the
 * board_ZDF column. Neither setter refreshes the view, so the caller must call
 * notifyDataSetChanged afterwards. Binding also hides the right divider on every third cell.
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

public class StockBoardMainAdapter extends BaseAdapter {

    private List<BoardBrandMainList.BoardBrandBean> mDataList;
    private Context mContext;
    /**
     * Selects the field shown in board_ZDF: 1 to 4 pick ZDF3DAY, ZDF5DAY, ZDF8DAY and ZDF13DAY,
     * while 0 (the default) and any other value fall back to CRAT.
     */
    private int mType = 0;

    public StockBoardMainAdapter(Context context) {
        this.mContext = context;
    }

    public StockBoardMainAdapter(Context context, List<BoardBrandMainList.BoardBrandBean> mList) {
        this.mContext = context;
        mDataList = mList;
    }

    public void setData(List<BoardBrandMainList.BoardBrandBean> mList) {
        this.mDataList = mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            View view = null;
            // The theme is read only when a new view is inflated; a recycled convertView keeps the
            // layout it was created with even after isStockBgDark() changes.
            if (CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_stock_board_main_cell, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_stock_board_main_cell_theme_white, parent, false);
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

    /**
     * Reads mDataList at position; a null bean leaves the cell's text and colours as they were,
     * while the divider below is still set.
     */
    private void bindHolderData(ViewHolder holder, int position) {
        BoardBrandMainList.BoardBrandBean bean = mDataList.get(position);
        if (bean != null) {
            holder.board_name.setText(bean.getSNAM());
            holder.board_LZG.setText(bean.getLZG());
            // If formatting throws, board_ZDF reads 0.00%, and the colour call after setText is
            // skipped for that row.
            try {
                if(mType == 1){
                    holder.board_ZDF.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZDF3DAY()) + "%");
                    CalneToCommon.setStockValueColor(mContext, holder.board_ZDF, bean.getZDF3DAY(), CalneToCommon.isStockBgDark());
                }else if(mType == 2){
                    holder.board_ZDF.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZDF5DAY()) + "%");
                    CalneToCommon.setStockValueColor(mContext, holder.board_ZDF, bean.getZDF5DAY(), CalneToCommon.isStockBgDark());
                }else if(mType == 3){
                    holder.board_ZDF.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZDF8DAY()) + "%");
                    CalneToCommon.setStockValueColor(mContext, holder.board_ZDF, bean.getZDF8DAY(), CalneToCommon.isStockBgDark());
                }else if(mType == 4){
                    holder.board_ZDF.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZDF13DAY()) + "%");
                    CalneToCommon.setStockValueColor(mContext, holder.board_ZDF, bean.getZDF13DAY(), CalneToCommon.isStockBgDark());
                }else{
                    holder.board_ZDF.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getCRAT()) + "%");
                    CalneToCommon.setStockValueColor(mContext, holder.board_ZDF, bean.getCRAT(), CalneToCommon.isStockBgDark());
                }
            } catch (Exception e) {
                holder.board_ZDF.setText("0.00%");
            }
            // Colour is applied before the try, so board_HQZDF is coloured from LZGZDF even when
            // formatting fails and the text falls back to (0.00%).
            CalneToCommon.setStockValueColor(mContext, holder.board_HQZDF, bean.getLZGZDF(), CalneToCommon.isStockBgDark());
            try {
                holder.board_HQZDF.setText("(" + CalneToCommon.number2CnUnitWithDecimalB(bean.getLZGZDF()) + "%)");
            } catch (Exception e) {
                holder.board_HQZDF.setText("(0.00%)");
            }

        }
        // Both branches set visibility because recycled cells carry their previous state. Example:
        // position 2 gives (2+1)%3 == 0 and hides the divider; position 3 gives 4%3 == 1 and shows
        // it.
        if((position + 1) % 3 ==0){
            holder.right_divider.setVisibility(View.GONE);
        }else{
            holder.right_divider.setVisibility(View.VISIBLE);
        }
    }

    public void setType(int type){
        this.mType = type;
    }

    /**
     * Holds the five child views, looked up once per inflated cell so rebinding does not repeat
     * findViewById.
     */
    class ViewHolder {

        TextView board_name;
        TextView board_ZDF;
        TextView board_LZG;
        TextView board_HQZDF;
        View right_divider;

        ViewHolder(View view) {
            board_name = view.findViewById(R.id.board_name);
            board_ZDF = view.findViewById(R.id.board_ZDF);
            board_LZG = view.findViewById(R.id.board_LZG);
            board_HQZDF = view.findViewById(R.id.board_HQZDF);
            right_divider = view.findViewById(R.id.right_divider);
        }
    }

    @Override
    public int getCount() {
        // A null list, as left by the single-argument constructor until setData is called, counts
        // as zero rows.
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
