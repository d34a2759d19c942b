/*
 * Binds topic rows: convert shows each SubjectBean's image URL, name and end time, and a tap opens
 * SubjectActivity with the bean as its "parameter" extra.
 */
package com.calneto.information.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.information.R;
import com.calneto.information.activity.SubjectActivity;
import com.calneto.information.model.SubjectBean;

import java.util.List;

//专题
public class SubjectAdapter1 extends BaseQuickAdapter<SubjectBean, SubjectAdapter1.ViewHolder> {

    public SubjectAdapter1(int layoutId, List<SubjectBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final SubjectBean item) {
        // Fresco loads the image straight from the URL string, with no resize options.
        helper.sdv.setImageURI(item.getImg());
        helper.tv_title.setText(item.getName());
        // The end time is shown as the raw string from the bean, without formatting.
        helper.tv_time.setText(item.getEnd_time());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, SubjectActivity.class)
                        .putExtra("parameter", item));
            }
        });
    }

    public static class ViewHolder extends BaseViewHolder {
        SimpleDraweeView sdv;
        TextView tv_title, tv_time;

        public ViewHolder(View view) {
            super(view);
            sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
            // The title field is bound to the view with id tv_name, not tv_title.
            tv_title = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
