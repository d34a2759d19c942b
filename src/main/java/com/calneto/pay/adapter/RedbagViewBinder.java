/*
 * Binds each Goods.SkuBean into a tappable amount tile from pay_view_red_bag_money_item. The price
 * is formatted to two decimals, prefixed with "¥" and sized in parts by spans, and background and
 * text color follow the bean's check flag. Every tap goes to the listener with the bean.
 */
package com.calneto.pay.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.pay.R;
import com.calneto.pay.model.Goods;

import me.drakeet.multitype.ItemViewBinder;

import java.util.Locale;

public class RedbagViewBinder extends ItemViewBinder<Goods.SkuBean, RedbagViewBinder.ViewHolder> {
    OnItemClickListener<Goods.SkuBean> listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }
    }

    public RedbagViewBinder(OnItemClickListener<Goods.SkuBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.pay_view_red_bag_money_item, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Goods.SkuBean skuBean) {
        // The x50 and x42 dimensions come back in pixels and are truncated to int, since
        // AbsoluteSizeSpan takes a pixel size.
        viewHolder.textView.setText(modifyAmountTextView("¥" + formatNumber(skuBean.getPrice()),
                (int) viewHolder.textView.getContext().getResources().getDimension(R.dimen.x50),
                (int) viewHolder.textView.getContext().getResources().getDimension(R.dimen.x42)
        ));
        // Background and text color are both set from isCheck() on every bind, so a recycled tile
        // drops its previous highlight.
        viewHolder.textView.setBackgroundResource(skuBean.isCheck() ? R.mipmap.pay_redbag_money : R.drawable.pay_gray_bg_round);
        viewHolder.textView.setTextColor(viewHolder.itemView.getResources().getColor(skuBean.isCheck() ? R.color._ff3c00 : R.color.text_first_title));
        viewHolder.textView.setOnClickListener(v -> {
            listener.onClick(skuBean);
        });
    }

    /**
     * Locale.US makes the output always use '.' with two decimals, e.g. "5" becomes "5.00"; a
     * string Float.parseFloat rejects throws NumberFormatException.
     */
    private String formatNumber(String number) {
        return String.format(Locale.US, "%.2f", Float.parseFloat(number));
    }

    /**
     * For "¥12.50", the "¥" at index 0 gets firsTextSize, the span from the '.' at index 3 to the
     * end (".50") gets restTextSize, and "12" keeps the view's own text size.
     */
    private SpannableStringBuilder modifyAmountTextView(String money, int firsTextSize, int restTextSize) {
        SpannableStringBuilder moneyBuilder = new SpannableStringBuilder(money);
        AbsoluteSizeSpan firstSizeSpan = new AbsoluteSizeSpan(firsTextSize);
        moneyBuilder.setSpan(firstSizeSpan, money.indexOf("¥"), money.indexOf("¥") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan restSizeSpan = new AbsoluteSizeSpan(restTextSize);
        moneyBuilder.setSpan(restSizeSpan, money.indexOf("."), money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return moneyBuilder;
    }
}
