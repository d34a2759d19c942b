/*
 * Draws the ShareLastListHeader marker as a fixed header row in a MultiType list.
 * onCreateViewHolder inflates a static layout, and onBindViewHolder has nothing to fill because
 * the marker carries no data.
 */
package com.calneto.guqu.imchat.adapter.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu.R;

import me.drakeet.multitype.ItemViewBinder;

public class ShareLastListHeaderViewBinder extends ItemViewBinder<ShareLastListHeader, ShareLastListHeaderViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent gives the row the right layout params, and attachToRoot stays false
        // because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_stock_message_share_last_list_header, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Left empty on purpose: all of the row's content comes from the inflated layout.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShareLastListHeader item) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
