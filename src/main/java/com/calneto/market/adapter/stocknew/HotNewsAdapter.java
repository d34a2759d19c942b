/*
 * Feeds keyword strings into an AdapterView. Each row's inflated view is reused through a holder
 * kept in the view's tag, and its text view gets a fixed width computed once in the constructor. A
 * tap on the text passes that row's string to the optional click callback.
 */
package com.calneto.market.adapter.stocknew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.market.R;

import java.util.List;

public class HotNewsAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mArticleList;
    private int itemWidth = 0;
    private OnItemClickListener mOnItemClickListener;

    public HotNewsAdapter(Context context, List<String> dList, OnItemClickListener onItemClickListener) {
        mContext = context;
        mArticleList = dList;
        mOnItemClickListener = onItemClickListener;
        int width = (int) mContext.getResources().getDimension(R.dimen.x110);
        // Screen width minus the dimension resource, split three ways with integer division; e.g.
        // a 1080 px screen and a 90 px dimension give (1080 - 90) / 3 = 330 px per item.
        itemWidth = (ScreenUtil.sScreenWidth - width) / 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Only a fresh view is inflated and tagged; a recycled one already carries its holder, so
        // the cast below relies on every view having come through this branch.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_search_history_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);
        return convertView;
    }

    @Override
    public int getCount() {
        return mArticleList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ViewHolder {

        TextView mKeywords;

        ViewHolder(View view) {
            mKeywords = (TextView) view.findViewById(R.id.keyword_tv);
        }
    }

    private void bindData(ViewHolder holder, int position) {
        final String keywords = mArticleList.get(position);

        ViewGroup.LayoutParams layoutParams = holder.mKeywords.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.mKeywords.setLayoutParams(layoutParams);

        holder.mKeywords.setText(keywords);

        // Re-set on every bind so a recycled view reports the string of its current position, not
        // the one it was first bound to.
        holder.mKeywords.setOnClickListener(view -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(keywords);
            }
        });

    }

    public interface OnItemClickListener {

        public void onItemClick(String keywords);
    }
}
