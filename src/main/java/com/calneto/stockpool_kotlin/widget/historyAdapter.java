/*
 * Lists at most three track records, each with title, colored profit rate and cycle length in
 * trading days. Tapping a row opens that record's pool detail page by id.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.stockpool.R;
import com.calneto.stockpool_kotlin.model.data.TrackRecordBean;

public class historyAdapter extends CalneToBaseAdapter<TrackRecordBean> {

    public historyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Caps the row count at three: five records give 3, and two give 2.
        return datas.size() < 3 ? datas.size() : 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistoryitem, null);

        }
        viewHolder = new ViewHolder(convertView);

        final TrackRecordBean entity = (TrackRecordBean) getItem(position);

        viewHolder.name.setText(entity.getTitle());
        rateToString(viewHolder.rate, entity.getProfit());
        viewHolder.period.setText(entity.getCycle() + "交易日");

        // The listener captures this row's entity and is replaced each time the row is bound, so a
        // recycled row opens the record it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.getInstance().
                        toStockpoolDetailActivity(entity.getId());
            }
        });
        return convertView;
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

    /**
     * Colors the rate by the sign in its string. Any "-" gives green, a parsed value above zero
     * gives red, and zero gives the default title color: "-1.2" is green, "3.5" red and "0"
     * default. A "%" is always appended. Text without "-" that is not a number makes parseFloat
     * throw NumberFormatException.
     */
    private void rateToString(TextView rate, String rateStr) {
        if (rateStr.contains("-")) {
            rate.setTextColor(mContext.getResources().getColor(R.color.green));
            rate.setText(rateStr + "%");
        } else {
            if (Float.parseFloat(rateStr) > 0) {
                rate.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
                rate.setText(rateStr + "%");

            } else {
                rate.setText(rateStr + "%");
                rate.setTextColor(mContext.getResources().getColor(R.color.text_first_title));

            }
        }

    }

}
