/*
 * Binds each Agreement.Bean into a row inflated from pay_item_agreement that shows its template
 * title, and passes taps on the whole row to the OnItemClickListener given at construction.
 */
package com.calneto.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.pay.R;
import com.calneto.pay.model.Agreement;

import me.drakeet.multitype.ItemViewBinder;

public class AgreementViewBinder extends ItemViewBinder<Agreement.Bean, AgreementViewBinder.ViewHolder> {

    /**
     * Set once in the constructor and may be null, in which case row taps do nothing.
     */
    OnItemClickListener<Agreement.Bean> listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
        }
    }

    public AgreementViewBinder(OnItemClickListener<Agreement.Bean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing false for attachToRoot leaves attaching to the RecyclerView, while viewGroup
        // still supplies the layout params.
        View root = layoutInflater.inflate(R.layout.pay_item_agreement, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Agreement.Bean bean) {
        viewHolder.content.setText(bean.getTemplate_title());
        // The click listener is replaced on every bind, so a recycled row always reports the bean
        // it currently shows.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(bean);
            }
        });
    }
}
