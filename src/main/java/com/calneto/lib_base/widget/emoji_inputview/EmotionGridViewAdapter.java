/*
 * Supplies the cells of one emoji grid page, one text button per emoji name followed by a single
 * trailing delete icon. Each cell is a newly built square view itemWidth pixels wide, and the
 * buttons take no clicks, so taps reach the GridView's item click listener.
 */
package com.calneto.lib_base.widget.emoji_inputview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.calneto.lib_base.R;
import com.calneto.lib_core.util.ScreenUtil;

import java.util.List;

public class EmotionGridViewAdapter extends BaseAdapter {

    private Context context;

    private List<String> emotionNames;

    private int itemWidth;

    public EmotionGridViewAdapter(Context context, List<String> emotionNames, int itemWidth) {
        super();
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        // One extra position for the delete icon, so an empty list still yields the single delete
        // cell.
        return emotionNames.size() + 1;
    }

    @Override
    public String getItem(int position) {
        return emotionNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The last position is always the delete icon, e.g. position 23 on a full 23-emoji page.
        if (position == getCount() - 1) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.mipmap.compose_emotion_delete);
            view = imageView;
        } else {
            Button button = new Button(context);
            // The x70 dimension is turned from pixels back to dp and passed as the text size,
            // which setTextSize reads in sp.
            button.setTextSize(ScreenUtil.getDpByPx((int) context.getResources().getDimension(R.dimen.x70), context));
            button.setPadding(0, 0, 0, 0);
            button.setText(emotionNames.get(position));
            button.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            // Not focusable or clickable, so the GridView gets the tap and its OnItemClickListener
            // fires.
            button.setFocusable(false);
            button.setClickable(false);
            view = button;
        }
        // convertView is not reused; each call builds a fresh square view.
        view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        return view;
    }

}
