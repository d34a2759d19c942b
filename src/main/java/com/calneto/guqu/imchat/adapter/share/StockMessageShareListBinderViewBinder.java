/*
 * Binds each ShareBean to a list row that shows its box image and name, and passes row taps to a
 * listener given at construction. The listener is stored once and read at click time, so a null
 * listener makes taps do nothing.
 */
package com.calneto.guqu.imchat.adapter.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.ShareBean;

import me.drakeet.multitype.ItemViewBinder;

public class StockMessageShareListBinderViewBinder extends ItemViewBinder<ShareBean, StockMessageShareListBinderViewBinder.ViewHolder> {

    public interface IShareListClickLisenter{
        void onItemClicked(View view, ShareBean data);
    }

    IShareListClickLisenter lisenter;

    public StockMessageShareListBinderViewBinder(IShareListClickLisenter clickLisenter){
        this.lisenter = clickLisenter;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_stock_message_share_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShareBean item) {
        // A new listener is set on every bind because holders are recycled for other items, and
        // the anonymous class captures this bind's item, so a tap reports the item the row
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisenter != null){
                    lisenter.onItemClicked(v, item);
                }
            }
        });

        holder.img.setImageURI(item.getBox_image());
        holder.title.setText(item.getBox_name());
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView img;
        TextView title;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and cached, so later binds skip findViewById.
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }
}
