/*
 * Shows up to three past stock-pool entries, each with its title, total rate and planned length in
 * trading days, and opens the pool detail page when a row is tapped. getCount caps the rows at
 * three whatever the list size, getView binds each row, and rateToString colors the rate by its
 * sign.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew1;
import com.calneto.stockpool.model.StockPoolDetail;

public class historyAdapter extends CalneToBaseAdapter<StockPoolDetail.historyEntity> {

    public historyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // For example, five entries show three rows and two entries show two.
        return datas.size() < 3 ? datas.size() : 3;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        super.getView(position, view, viewGroup);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.stockhistoryitem, null);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        final StockPoolDetail.historyEntity entity = (StockPoolDetail.historyEntity) getItem(position);
        viewHolder.name.setText(entity.getTitle());
        rateToString(viewHolder.rate, entity.getTotal_rate());
        // The planned time is followed by the label for trading days.
        viewHolder.period.setText(entity.getPlan_time() + "交易日");

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's combine_id is passed to StockPoolDetailActivityNew1 as the
                // "combine_id" extra.
                mContext.startActivity(new Intent(mContext, StockPoolDetailActivityNew1.class).putExtra("combine_id", entity.getCombine_id()));
            }
        });
        return view;
    }

    class ViewHolder {
        TextView name;
        TextView rate;
        TextView period;

        ViewHolder(View view) {
            name = view.findViewById(R.id.name);
            rate = view.findViewById(R.id.rate);
            period = view.findViewById(R.id.period);
        }
    }

    private void rateToString(TextView rate, float num) {
        // The sign is read from the text form, so -0.0 also counts as negative and turns green.
        // Positive values use red_light_text and exact zero uses text_first_title.
        if (String.valueOf(num).contains("-")) {
            rate.setTextColor(mContext.getResources().getColor(R.color.green));
            rate.setText(num + "%");
        } else if (num > 0) {
            rate.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            rate.setText(num + "%");
        } else {
            rate.setText(num + "%");
            rate.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }
    }
}
