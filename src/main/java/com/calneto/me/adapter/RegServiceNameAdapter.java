/*
 * Shows registration service names as a single-choice checkbox list whose selection lives in each
 * item's select flag. A row tap clears every flag in the shared list, reports the item's id to the
 * hosting RegStep2Activity and flips the tapped item. It then rebinds all rows, so each checkbox
 * is redrawn from its flag.
 */
package com.calneto.me.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calneto.lib_base.model.RegStep1Result;
import com.calneto.me.R;
import com.calneto.me.login.activity.RegStep2Activity;

import java.util.List;

public class RegServiceNameAdapter extends BaseQuickAdapter<RegStep1Result.Data, BaseViewHolder> {
    private List<RegStep1Result.Data> datas;
    private Context mContext;
    /**
     * This stays null until setmIsClick is called. Only an explicit false blocks row taps, so taps
     * work by default.
     */
    private Boolean mIsClick;

    public RegServiceNameAdapter(int layoutResId, List<RegStep1Result.Data> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegStep1Result.Data item) {
        if (item != null) {
            //文字
            helper.setText(R.id.name,item.getShort_name());
            helper.setChecked(R.id.checkbox,item.isSelect());
            helper.getView(R.id.service_ll).setOnClickListener(v -> {
                if (Boolean.FALSE.equals(mIsClick)){
                    return;
                }
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelect(false);
                }
                ((RegStep2Activity) mContext).changeState(item.getId(), true);
                item.setSelect(!item.isSelect());
                helper.setChecked(R.id.checkbox,!item.isSelect());
                // Rebinding every row makes the other rows show their cleared flags.
                notifyDataSetChanged();
            });
        }
    }
    public void setmIsClick(boolean isClick){
        mIsClick = isClick;
    }
}
