/*
 * Binds LiveModel items to rows of the given layout, putting each item's live name into
 * history_live_name.
 */
package com.calneto.guqu.traders.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calneto.guqu.R;
import com.calneto.guqu.traders.model.LiveModel;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<LiveModel, BaseViewHolder> {
    /**
     * The row layout must contain a history_live_name text view.
     */
    public HistoryAdapter(int layoutResId, List<LiveModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveModel item) {
        helper.setText(R.id.history_live_name, item.getLive_name());
    }
}
