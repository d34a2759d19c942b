/*
 * Binds saved-article entries to rows: a title decorated by the bought and stock flags, an
 * abstract with a fallback text, the source and a relative time. The cancel button is registered
 * as a child click, so its taps go to the adapter's item-child listener rather than being handled
 * here.
 */
package com.calneto.me.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.utils.TextViewUtils;
import com.calneto.me.R;
import com.calneto.me.mine.model.CollectionModel;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {
    private Context mContext;

    public MyCollectionAdapter(int layoutResId, List<CollectionModel> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionModel item) {
        // A null entry leaves the recycled row's views as they were.
        if (item != null) {
            //标题
            SpannableStringBuilder spannableStringBuilder = TextViewUtils.setLeftImage(mContext, item.getArticle_title(), item.getIs_buy() == 1, item.getIs_stock() == 1);
            helper.setText(R.id.collection_title, spannableStringBuilder);
            //内容
            String content = TextUtils.isEmpty(item.getAbstractX()) ? "可进入详情查看更多" : item.getAbstractX();
            helper.setText(R.id.collection_content, content);
            //时间和来源
            helper.setText(R.id.collection_from, item.getArticle_source());
            // The stored time is in seconds. Multiplying by the long literal converts it to
            // milliseconds in long arithmetic, e.g. 1600000000 becomes 1600000000000 before
            // TimeUtil formats it.
            long time = item.getItime() * 1000L;
            helper.setText(R.id.collection_time, TimeUtil.timeAgo(time));
            helper.addOnClickListener(R.id.cancel_collection);
        }
    }
}
