/*
 * Binds each ExclusiveModel to a row by setting its name text and passing its image string to a
 * Fresco SimpleDraweeView, which loads the picture itself. Rows and layout come in through the
 * BaseQuickAdapter constructor.
 */
package com.calneto.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.me.R;
import com.calneto.me.mine.model.ExclusiveModel;

import java.util.List;

public class ExclusiveAdapter extends BaseQuickAdapter<ExclusiveModel, BaseViewHolder> {
    public ExclusiveAdapter(int layoutResId, List<ExclusiveModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExclusiveModel item) {
        helper.setText(R.id.exclusive_name, item.getName());
        SimpleDraweeView view = helper.getView(R.id.exclusive_img);
        view.setImageURI(item.getImg());
    }
}
