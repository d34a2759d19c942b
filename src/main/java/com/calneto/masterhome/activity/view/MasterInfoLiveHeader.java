/*
 * Inflates a small header for a master's live list and shows a bullish or bearish marker through
 * setLivePoint; it fetches no data of its own.
 */
package com.calneto.masterhome.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.masterhome.R;

public class MasterInfoLiveHeader extends LinearLayout {

    private ViewHolder viewHolder;

    public MasterInfoLiveHeader(Context context) {
        this(context, null);
    }


    public MasterInfoLiveHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MasterInfoLiveHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.master_info_live_header, this, false);

        viewHolder = new ViewHolder(view);

        addView(view);
    }

    /**
     * Type 0 hides the marker block. Type 1 shows it with the up icon and "看涨" (bullish), and type
     * 2 with the down icon and "看跌" (bearish). Any other value leaves the views as they were.
     */
    public void setLivePoint(int type) {
        switch (type) {
            case 0:
                viewHolder.more.setVisibility(GONE);
                break;
            case 1:
                viewHolder.more.setVisibility(VISIBLE);
                viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_up);
                viewHolder.flag.setText("看涨");
                break;
            case 2:
                viewHolder.more.setVisibility(VISIBLE);
                viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_down);
                viewHolder.flag.setText("看跌");
                break;

        }
    }

    class ViewHolder {
        TextView flag;
        RelativeLayout more;

        ViewHolder(View view) {
            flag = (TextView) view.findViewById(R.id.flag);
            more = (RelativeLayout) view.findViewById(R.id.more);
        }
    }
}
