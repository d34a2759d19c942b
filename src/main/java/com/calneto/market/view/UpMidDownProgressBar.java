/*
 * Shows the split of rising, flat and falling counts as a two-layer ProgressBar plus two count
 * labels. The dark or light layout is chosen once at construction from
 * CalneToCommon.isStockBgDark(), and setData turns the counts into 0–100 percentages for the
 * primary and secondary progress.
 */
package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;

public class UpMidDownProgressBar extends RelativeLayout {
    TextView up;
    TextView down;
    ProgressBar progress;

    public UpMidDownProgressBar(Context context) {
        super(context);
        init(context);
    }

    public UpMidDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UpMidDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public UpMidDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        // The theme is checked only here, so a later theme change does not re-inflate an existing
        // bar.
        if(CalneToCommon.isStockBgDark()){
            ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_up_mid_down_progress_dark, this);
        }else{
            ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_up_mid_down_progress_light, this);
        }

        progress = (ProgressBar) findViewById(R.id.progress);
        up = (TextView) findViewById(R.id.up);
        down = (TextView) findViewById(R.id.down);
    }

    /**
     * Primary progress is the up share and secondary is the up-plus-mid share, leaving the rest
     * for down; e.g. 30, 10, 60 give total 100, progress 30 and secondary 40, while 1, 1, 1
     * truncate to 33 and 66.
     */
    public void setData(int up, int mid, int down){
        int total = up+mid+down;
        // With no counts the bar shows full secondary progress only, and the up and down labels
        // keep their previous text.
        if(total == 0){
            progress.setProgress(0);
            progress.setSecondaryProgress(100);
        } else {
            progress.setProgress((int)(up*1f/total*100));
            progress.setSecondaryProgress((int)((up+mid)*1f/total*100));
            this.up.setText("涨"+up+"家");
            this.down.setText("跌"+down+"家");
        }
    }
}
