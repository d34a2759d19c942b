/*
 * Binds each PayMethod.Bean into a payment-method row from pay_item_pay_source with an icon, the
 * method name and a checkbox mirroring the bean's check flag. Tapping the checkbox reports the
 * bean to the listener only when the tap leaves it checked, and a tap that would uncheck it is
 * undone, so a tap alone never leaves a row unchecked.
 */
package com.calneto.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.pay.R;
import com.calneto.pay.model.PayMethod;

import me.drakeet.multitype.ItemViewBinder;

public class PaymemtViewBinder extends ItemViewBinder<PayMethod.Bean, PaymemtViewBinder.ViewHolder> {

    OnItemClickListener<PayMethod.Bean> listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        View icon;
        TextView payName;
        CheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            payName = itemView.findViewById(R.id.pay_name);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    public PaymemtViewBinder(OnItemClickListener<PayMethod.Bean> clickListener) {
        super();
        this.listener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.pay_item_pay_source, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PayMethod.Bean bean) {
        viewHolder.icon.setBackgroundResource(bean.getPayment_code().trim().startsWith("wx")?R.mipmap.pay_icon_wx:R.mipmap.pay_icon_zfb);
        // Exact matches on the trimmed payment_code pick the final icon: "wxpay" gets pay_icon_wx,
        // "app_pay_offline" gets pay_icon_offline, and any other code falls back to pay_icon_zfb.
        if("wxpay".equals(bean.getPayment_code().trim())){
            viewHolder.icon.setBackgroundResource(R.mipmap.pay_icon_wx);
        }else if("app_pay_offline".equals(bean.getPayment_code().trim())){
            viewHolder.icon.setBackgroundResource(R.mipmap.pay_icon_offline);
        }else {
            viewHolder.icon.setBackgroundResource(R.mipmap.pay_icon_zfb);
        }
        viewHolder.payName.setText(bean.getName());
        // Restored from the bean on every bind, since a recycled holder keeps the last row's
        // checkbox state.
        viewHolder.checkbox.setChecked(bean.isCheck());
        // The tap has already toggled the box, so isChecked() tells whether it selected the row;
        // an unchecking tap is reversed instead of reported.
        viewHolder.checkbox.setOnClickListener(v -> {
            if (viewHolder.checkbox.isChecked()) {
                listener.onClick(bean);
            } else {
                viewHolder.checkbox.setChecked(true);
            }
        });
    }
}
