/*
 * Binds each GoodsForLine.SkuBean into a selectable plan row from pay_item_goods_choose with a
 * period label, a price and a checkbox. A bean with is_yj "1" and a zero price hides the price and
 * reports taps on the row or the checkbox. Any other bean shows a span-sized price and reports
 * only checkbox taps that leave the box checked. Listeners are reset on each bind because holders
 * are recycled.
 */
package com.calneto.pay.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.pay.R;
import com.calneto.pay.model.GoodsForLine;

import me.drakeet.multitype.ItemViewBinder;

import java.util.Locale;

public class SkuViewBinder extends ItemViewBinder<GoodsForLine.SkuBean, SkuViewBinder.ViewHolder> {
    OnItemClickListener<GoodsForLine.SkuBean> listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView period;
        TextView price;
        CheckBox checkbox;
        RelativeLayout root;

        ViewHolder(View itemView) {
            super(itemView);
            period = itemView.findViewById(R.id.period);
            price = itemView.findViewById(R.id.price);
            checkbox = itemView.findViewById(R.id.checkbox);
            root = itemView.findViewById(R.id.root);
        }
    }

    public SkuViewBinder(OnItemClickListener<GoodsForLine.SkuBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.pay_item_goods_choose, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodsForLine.SkuBean skuBean) {
        // An unparseable price leaves mPrice at 0, so it passes this zero-price check the same as
        // "0".
        float mPrice = 0;
        try {
            mPrice = Float.parseFloat(skuBean.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ("1".equals(skuBean.getIs_yj()) && mPrice == 0) {
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.root.setOnClickListener(v -> {
                listener.onClick(skuBean);
            });
            // The box is forced back to checked after reporting, so a tap can never clear it in
            // this branch.
            viewHolder.checkbox.setOnClickListener(v -> {
                listener.onClick(skuBean);
                viewHolder.checkbox.setChecked(true);
            });
        } else {
            viewHolder.price.setVisibility(View.VISIBLE);
            // Clears a row listener a recycled holder may still carry from the zero-price branch.
            viewHolder.root.setOnClickListener(null);
            // Price "30" becomes "¥30.00", with "¥" at x50, ".00" at x42 and "30" at the view's
            // default size.
            viewHolder.price.setText(modifyAmountTextView("¥" + formatNumber(skuBean.getPrice()),
                    (int) viewHolder.price.getContext().getResources().getDimension(R.dimen.x50),
                    (int) viewHolder.price.getContext().getResources().getDimension(R.dimen.x42)
            ));
            viewHolder.checkbox.setOnClickListener(v -> {
                // The tap has already toggled the box: a checking tap is reported, and an
                // unchecking one is reversed without a callback.
                if (viewHolder.checkbox.isChecked()) {
                    listener.onClick(skuBean);
                } else {
                    viewHolder.checkbox.setChecked(true);
                }
            });
        }
        // buy_date takes priority over buy_times; with neither, the label is cleared so a recycled
        // row shows no stale period.
        if (!TextUtils.isEmpty(skuBean.getBuy_date())) {
            viewHolder.period.setText(skuBean.getBuy_date());
        } else if (!TextUtils.isEmpty(skuBean.getBuy_times())) {
            viewHolder.period.setText(skuBean.getBuy_times());
        } else {
            viewHolder.period.setText("");
        }
        // setChecked does not fire the OnClickListener set above, so this only syncs the box to
        // the bean's flag.
        viewHolder.checkbox.setChecked(skuBean.isCheck());
    }

    /**
     * Locale.US guarantees the '.' that modifyAmountTextView looks for.
     */
    private String formatNumber(String number) {
        return String.format(Locale.US, "%.2f", Float.parseFloat(number));
    }

    private SpannableStringBuilder modifyAmountTextView(String money, int firsTextSize, int restTextSize) {
        SpannableStringBuilder moneyBuilder = new SpannableStringBuilder(money);
        AbsoluteSizeSpan firstSizeSpan = new AbsoluteSizeSpan(firsTextSize);
        moneyBuilder.setSpan(firstSizeSpan, money.indexOf("¥"), money.indexOf("¥") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan restSizeSpan = new AbsoluteSizeSpan(restTextSize);
        moneyBuilder.setSpan(restSizeSpan, money.indexOf("."), money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return moneyBuilder;
    }
}
