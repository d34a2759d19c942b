/*
 * Binds each GiveServiceModel into a display-only row from pay_item_give_service, copying its name
 * and time strings into two text views; there is no click handling or shared state.
 */
package com.calneto.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.pay.R;
import com.calneto.pay.model.GiveServiceModel;

import me.drakeet.multitype.ItemViewBinder;

public class GiveServiceViewBinder extends ItemViewBinder<GiveServiceModel, GiveServiceViewBinder.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;

        /**
         * Looks up both text views once per holder so that binds only set text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.give_service_name);
            time = itemView.findViewById(R.id.give_service_time);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.pay_item_give_service, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GiveServiceModel giveServiceModel) {
        // Both fields are written on every bind, so a recycled row never keeps the previous item's
        // text.
        viewHolder.name.setText(giveServiceModel.getName());
        viewHolder.time.setText(giveServiceModel.getTime());
    }
}
