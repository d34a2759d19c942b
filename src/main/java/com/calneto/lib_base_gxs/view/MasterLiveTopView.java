/*
 * Shows one headline row from a MasterLiveList.DpWind in the masterlivetopview layout and opens
 * WindVaneActivity when the row is tapped. setData copies the instructions and point_wz text into
 * two labels and picks one color for both from the numeric point.
 */
package com.calneto.lib_base_gxs.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base_gxs.R;
import com.calneto.lib_base_gxs.activity.WindVaneActivity;
import com.calneto.lib_base_gxs.model.MasterLiveList;

public class MasterLiveTopView extends LinearLayout {
    ViewHolder viewHolder;

    public MasterLiveTopView(Context context) {
        // Delegates with null attributes so both constructors share initView.
        this(context,null);
    }

    public MasterLiveTopView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        View  itemView = LayoutInflater.from(context).inflate(R.layout.masterlivetopview, this, false);
        viewHolder = new ViewHolder(itemView);

        // The whole inflated row is the tap target, and it uses the constructor's context to start
        // the activity.
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WindVaneActivity.class));
            }
        });

        addView(itemView);
    }

    public void setData(MasterLiveList.DpWind dpWind) {
        // A null item leaves whatever the views showed before.
        if (dpWind == null) {
            return;
        } else {
            viewHolder.tipWord.setText(dpWind.getInstructions());
            viewHolder.raiseDownTag.setText(dpWind.getPoint_wz());
            String color;
            // Points 1, 2 and 3 each map to their own color, and any other value falls back to the
            // same color as 2. The tag gets the color as its background and the tip word gets it
            // as its text color.
            if (dpWind.getPoint() == 1) {
                color = "#f2493b";
            } else if (dpWind.getPoint() == 2) {
                color = "#999999";
            } else if (dpWind.getPoint() == 3) {
                color = "#249a1c";
            } else {
                color = "#999999";
            }
            viewHolder.raiseDownTag.setBackgroundColor(Color.parseColor(color));
            viewHolder.tipWord.setTextColor(Color.parseColor(color));
        }

    }

    class ViewHolder {
        TextView raiseDownTag;
        TextView tipWord;
        ViewHolder(View itemView) {
            raiseDownTag = itemView.findViewById(R.id.raiseDownTag);
            tipWord = itemView.findViewById(R.id.tipWord);
        }
    }
}
