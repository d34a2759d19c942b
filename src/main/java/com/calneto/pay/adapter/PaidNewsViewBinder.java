/*
 * Binds each PaidNewsGoods.SkuBean into a row from pay_item_paid_news_choose that shows its price
 * and a service-period label built from servicetime and datetype. Only the buy button reports the
 * item, to a listener that may be null.
 */
package com.calneto.pay.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.pay.R;
import com.calneto.pay.model.PaidNewsGoods;

import me.drakeet.multitype.ItemViewBinder;

public class PaidNewsViewBinder extends ItemViewBinder<PaidNewsGoods.SkuBean, PaidNewsViewBinder.ViewHolder> {

    OnItemClickListener<PaidNewsGoods.SkuBean> listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView unit;
        TextView buy;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            unit = itemView.findViewById(R.id.unit);
            buy = itemView.findViewById(R.id.buy);
            price = itemView.findViewById(R.id.price);
        }
    }

    public PaidNewsViewBinder(OnItemClickListener<PaidNewsGoods.SkuBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.pay_item_paid_news_choose, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PaidNewsGoods.SkuBean skuBean) {
        // The price string is shown as received, with no number formatting.
        viewHolder.price.setText(skuBean.getPrice());

        // With no service time, the unit label is cleared.
        if (!TextUtils.isEmpty(skuBean.getServicetime())) {
            // A datetype not matched below leaves the period word empty, so the label ends with
            // the bare count, e.g. "包3".
            String datetime = "";
            switch (skuBean.getDatetype()) {
                case "6":
                    datetime = "年";
                    break;
                case "4":
                    datetime = "季度";
                    break;
                case "3":
                    datetime = "月";
                    break;
                case "8":
                    datetime = "周";
                    break;
                case "2":
                    datetime = "天";
                    break;
            }
            // A count of "1" is left out of the label: servicetime "1" with datetype "6" gives
            // "包年", while servicetime "3" with datetype "3" gives "包3月".
            if (skuBean.getServicetime().equals("1")) {
                viewHolder.unit.setText("包" + datetime);
            } else {
                viewHolder.unit.setText("包" + skuBean.getServicetime() + datetime);
            }
        } else {
            viewHolder.unit.setText("");
        }
        // A new listener is set on every bind so a recycled button reports the bean now shown;
        // taps elsewhere in the row are not handled.
        viewHolder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(skuBean);
                }
            }
        });
    }
}
