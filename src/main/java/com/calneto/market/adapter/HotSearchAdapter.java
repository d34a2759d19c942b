/*
 * ListView adapter that shows one row per ArticleModel, inflating view_hot_search_item once per
 * row and caching its three text views in a ViewHolder kept as the view's tag. Each bind sets the
 * title as HTML-parsed text, the source and the formatted publish time, and makes a tap open the
 * article's details URL in a web page.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.model.search.ArticleModel;

import java.util.List;

public class HotSearchAdapter extends BaseAdapter {
    private Context mContext;
    private int mType;
    List<ArticleModel> mArticleList;

    public HotSearchAdapter(Context context, List<ArticleModel> datas) {
        this.mContext = context;
        this.mArticleList = datas;
    }

    /**
     * mArticleList must be non-null; a null list throws here.
     */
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_hot_search_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindData(viewHolder, position);

        return convertView;
    }

    class ViewHolder {

        View itemView;

        TextView mContent;

        TextView mStockCode;

        TextView mTime;

        ViewHolder(View itemView) {

            this.itemView = itemView;

            mContent = itemView.findViewById(R.id.content);
            mStockCode = itemView.findViewById(R.id.stock_name_code);
            mTime = itemView.findViewById(R.id.time);

        }

    }

    private void bindData(ViewHolder viewHolder, int position) {

        ArticleModel articleModel = mArticleList.get(position);

        // A null entry returns early, so a recycled row keeps the text and click handler of
        // whatever item it showed before.
        if (null == articleModel) {
            return;
        }

        viewHolder.mContent.setText(Html.fromHtml(articleModel.getArticle_title()));
        viewHolder.mStockCode.setText(articleModel.getArticle_source());

        // The long literal makes the product a long, e.g. a publish time of 1,700,000,000 becomes
        // 1,700,000,000,000 without overflowing int.
        viewHolder.mTime.setText(TimeUtil.getTimeToStr6(articleModel.getPublish_time() * 1000l));

        // The listener is replaced on every bind, so a recycled row always opens the URL of the
        // item it currently shows.
        viewHolder.itemView.setOnClickListener(v -> {
             PageJumpUtils.getInstance().toWebPage(mContext, "热点正文", articleModel.getDetails_url());
        });
    }

    private void setType(int type) {
        this.mType = type;
    }
}
