/*
 * Binds category entries into a multitype RecyclerView list. Each row shows the entry's name and,
 * when tapped, opens a screen chosen by the entry's market code. The row layout comes in a dark or
 * a light variant, and the variant is picked when the holder is created.
 */
package com.calneto.market.adapter.stock;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockBoardHomeTabActivity;
import com.calneto.market.activity.stock.StockListInBoardActivity;
import com.calneto.market.model.stock.Category;

import me.drakeet.multitype.ItemViewBinder;

public class CategoryViewBinderViewBinder extends ItemViewBinder<Category.CategoryBean,CategoryViewBinderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view ;
        // The theme check runs once per created holder, so a recycled row keeps the layout it was
        // first inflated with, even after the theme changes.
        if(CalneToCommon.isStockBgDark()) {
            view = inflater.inflate(R.layout.item_stock_home_category_dark, parent, false);
        }else{
            view = inflater.inflate(R.layout.item_stock_home_category_light, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Category.CategoryBean item) {
        holder.name.setText(item.getSNAM());
        // The listener is replaced on every bind, so it captures the item bound now rather than
        // one from an earlier bind. A market code other than stk, zs or bk matches no branch, and
        // the tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if("stk".equals(item.getMARKET())){
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), StockListInBoardActivity.class).putExtra("code",item.getFCOD()).putExtra("name",item.getSNAM()));
            }else if("zs".equals(item.getMARKET())){
                // zs differs from stk only by the boolean extra type=true sent to the same
                // board-list screen.
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), StockListInBoardActivity.class).putExtra("code",item.getFCOD()).putExtra("name",item.getSNAM()).putExtra("type",true));
            }else if("bk".equals(item.getMARKET())){
                // For bk, the FCOD code picks the default tab: hy gives 1, gl gives 2, dq gives 3,
                // and any other code leaves 0. For example, FCOD "gl" starts the tab screen with
                // PARAM_DEFAULT_REQUEST=2.
                int type=0;
                if("hy".equals(item.getFCOD())){
                    type = 1;
                }else if("gl".equals(item.getFCOD())){
                    type=2;
                }else if("dq".equals(item.getFCOD())){
                     type=3;
                }
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), StockBoardHomeTabActivity.class).putExtra("PARAM_DEFAULT_REQUEST",type));
            }

        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView  name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
