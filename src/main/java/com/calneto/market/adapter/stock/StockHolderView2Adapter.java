/*
 * RecyclerView adapter where each row is a date with a nested list of holding entries of any
 * length. onCreateViewHolder chooses the outer row layout by theme. onBindViewHolder sets the
 * date, clears the row's container, and inflates one child view per entry, filling four columns:
 * held amount, held percentage, added amount and added percentage. The list given to the
 * constructor is kept by reference, so getItemCount and binding read it as it currently stands.
 */
package com.calneto.market.adapter.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.StockHolderBean;

import java.util.List;

public class StockHolderView2Adapter extends RecyclerView.Adapter<StockHolderView2Adapter.ViewHolder>{
    private Context mContext;
    /**
     * The list is stored as passed in, not copied; a null list makes getItemCount throw.
     */
    private List<StockHolderBean.ItData> itDataList;

    public StockHolderView2Adapter(Context context,List<StockHolderBean.ItData> list){
        mContext = context;
        itDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = null;
        if(CalneToCommon.isStockBgDark())
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_holder_view2_adapter_layout_theme_dark, viewGroup, false);
        else
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_holder_view2_adapter_layout_theme_white, viewGroup, false);
        return new ViewHolder(convertView);
    }

    /**
     * Plain index lookup: a position out of range throws from List.get.
     */
    private StockHolderBean.ItData getItem(int pos){
        return itDataList.get(pos);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        StockHolderBean.ItData itData = getItem(i);
        // A null entry returns before anything is written, so the row's date and child views are
        // left untouched.
        if(itData == null){
            return ;
        }

        viewHolder.dataTv.setText(itData.getDate());
        // Holders are reused, so clearing comes first. Without it, the child rows from the
        // previously bound date would stay and the new ones would be appended after them.
        viewHolder.containLin.removeAllViews();
        List<StockHolderBean.ItDataInfo> itDataInfoList = itData.getData();
        // One child view is inflated per entry on every bind, with no reuse, so a date with 3
        // entries adds 3 child rows. A null entry list throws here.
        for(StockHolderBean.ItDataInfo itDataInfo:itDataInfoList){
            View convertView = null;
            // The theme is checked for each child, so children follow the current theme even
            // inside an outer row inflated under the other theme.
            if(CalneToCommon.isStockBgDark())
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_holder_view2_adapter_contain_layout_theme_dark, viewHolder.containLin, false);
            else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_holder_view2_adapter_contain_layout_theme_white, viewHolder.containLin, false);
            // The child holder exists only for this loop pass and is used just to fill the four
            // columns.
            ChildViewHolder childViewHolder = new ChildViewHolder(convertView);
            childViewHolder.textView1.setText(CalneToCommon.numberFormat1(itDataInfo.getHOLD_NUM()));
            CalneToCommon.setStockValueSymbol(childViewHolder.textView2,itDataInfo.getHOLD_PCT(),true);
            childViewHolder.textView3.setText(CalneToCommon.numberFormat1(itDataInfo.getADD_NUM(),true));
            CalneToCommon.setStockValueSymbol(childViewHolder.textView4,itDataInfo.getADD_PCT(),true);
            // The child was inflated with attachToRoot false so that the container's layout params
            // apply, which is why it is added explicitly here.
            viewHolder.containLin.addView(convertView);
        }
    }

    @Override
    public int getItemCount() {
        return itDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout containLin;
        TextView dataTv;

        public ViewHolder(View itemView) {
            super(itemView);
            containLin = itemView.findViewById(R.id.containLin);
            dataTv = itemView.findViewById(R.id.dataTv);
        }
    }

    /**
     * Holds the four column views of one child row and is never stored, so lookups repeat on every
     * bind.
     */
    class ChildViewHolder{
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;

        ChildViewHolder(View v){
            textView1 = v.findViewById(R.id.textView1);
            textView2 = v.findViewById(R.id.textView2);
            textView3 = v.findViewById(R.id.textView3);
            textView4 = v.findViewById(R.id.textView4);
        }
    }
}
