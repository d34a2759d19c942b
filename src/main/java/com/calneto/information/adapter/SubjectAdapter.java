/*
 * Binds subscription rows: convert sets each SubjectBean's name and picks one of three backgrounds
 * by row position, and a tap opens SubscribedActivity with the bean as its "parameter" extra.
 */
package com.calneto.information.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.information.R;
import com.calneto.information.activity.SubscribedActivity;
import com.calneto.information.model.SubjectBean;

import java.util.List;

// 订阅
public class SubjectAdapter extends BaseQuickAdapter<SubjectBean, SubjectAdapter.ViewHolder> {

    public SubjectAdapter(int layoutId, List<SubjectBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final SubjectBean item) {
        helper.tv_title.setText(item.getName());
        // Backgrounds repeat every three rows. For example, position 4 gives 4 % 3 = 1, which
        // selects the second drawable. A negative position, such as -1, matches no case and leaves
        // the background as it was.
        switch (helper.getAdapterPosition() % 3) {
            case 0:
                helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.info_bg_subject_1));
                break;
            case 1:
                helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.info_bg_subject_2));
                break;
            case 2:
                helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.info_bg_subject_3));
                break;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole bean travels in the intent, so SubjectBean has to be serializable or
                // parcelable for putExtra to accept it.
                mContext.startActivity(new Intent(mContext, SubscribedActivity.class)
                        .putExtra("parameter", item));
            }
        });
    }

    public static class ViewHolder extends BaseViewHolder {
        SimpleDraweeView sdv;
        TextView tv_title, tv_content;

        /**
         * All three views are looked up here, though convert only writes the title.
         */
        public ViewHolder(View view) {
            super(view);
            sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
