package com.calneto.me.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.widget.MsgView;
import com.calneto.me.R;
import com.calneto.me.message.model.MessageItemModel;

import java.util.List;

/**
 * Shows one message per row, with a day header only on the first row of each day, as marked by
 * updateView.
 */
public class OptionalMessageAdapter extends BaseAdapter {

    private Context mContext;
    private List<MessageItemModel> mDatas;
    private String mFirstDate;
    private String mLastDate;

    public OptionalMessageAdapter(Context context, List<MessageItemModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows never read items through getItem; bindHolderData takes them from mDatas by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.me_view_optional_message_cell, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(viewHolder, position);
        return convertView;
    }

    public void bindHolderData(ViewHolder holder, final int position) {
        final MessageItemModel messageItemModel = mDatas.get(position);
        boolean isNewMessage;

        // An empty lastEditDate means this row shares its day with the row above, so the day
        // header and divider are hidden.
        if (StringUtil.isEmpty(messageItemModel.getLastEditDate())) {
            holder.mDayTv.setVisibility(View.GONE);
            holder.mDividerView.setVisibility(View.GONE);
        } else {
            holder.mDayTv.setVisibility(View.VISIBLE);
            holder.mDividerView.setVisibility(View.VISIBLE);
            // itime is in seconds; the 1000L factor turns it into milliseconds as a long, so the
            // product does not overflow int.
            holder.mDayTv.setText(TimeUtil.getTimeToStr2(messageItemModel.getItime() * 1000L));
        }

        holder.mIconDraweeView.setImageURI(messageItemModel.getIcon());
        holder.mItTime.setText(TimeUtil.getTimeStr(messageItemModel.getItime() * 1000L, "HH:mm"));
        holder.mTitleTv.setText(messageItemModel.getIcon_name());
        holder.mContentTv.setText(messageItemModel.getContent());

        // A true result hides the marker, so the marker shows only for ids not yet stored as read;
        // the id is stored as a string key.
        isNewMessage = CalneToCommon.isReadMessage(mContext, messageItemModel.getSms_id() + "");
        holder.mNewMssageView.setVisibility(!isNewMessage ? View.VISIBLE : View.GONE);

        // The message is stored as read before notifyDataSetChanged so the rebind hides its
        // marker, then the jump URL is opened.
        holder.mItemContainer.setOnClickListener(v -> {
            CalneToCommon.readMessage(mContext, messageItemModel.getSms_id() + "");
            notifyDataSetChanged();
            ActivityJumpUtils.goToTargetActivity(messageItemModel.getJump_url(), null, null, mContext, 0);
        });
    }

    public class ViewHolder {
        TextView mDayTv;
        View mDividerView;
        TextView mItTime;
        SimpleDraweeView mIconDraweeView;
        TextView mTitleTv;
        TextView mContentTv;
        View mItemContainer;
        MsgView mNewMssageView;

        public ViewHolder(View convertView) {
            this.mDayTv = convertView.findViewById(R.id.day_tv);
            this.mDividerView = convertView.findViewById(R.id.divider_view);
            this.mIconDraweeView = convertView.findViewById(R.id.icon_draweee_view);
            this.mTitleTv = convertView.findViewById(R.id.title_tv);
            this.mContentTv = convertView.findViewById(R.id.content_tv);
            this.mItTime = convertView.findViewById(R.id.it_time);
            this.mItemContainer = convertView.findViewById(R.id.item_container);
            this.mNewMssageView = convertView.findViewById(R.id.new_message_view);
        }
    }

    /**
     * Stamps each item with its day, then blanks the stamp on any item whose day equals the
     * previous stamped day. For example, days A, A, B become A, "", B.
     */
    public void updateView(List<MessageItemModel> models) {
        if (models != null && models.size() > 0) {
            for (MessageItemModel messageItemModel : models) {
                messageItemModel.setLastEditDate(TimeUtil.getTimeToStr7(messageItemModel.getItime() * 1000L));
            }
            for (MessageItemModel itemModel : models) {
                if (!StringUtil.isEmpty(itemModel.getLastEditDate())) {
                    String message_item_date = TimeUtil.getTimeToStr7(itemModel.getItime() * 1000L);
                    // mLastDate is kept between calls, so the first item of a later call is
                    // compared with the last day of the previous call.
                    if (StringUtil.isEmpty(mLastDate)) {
                        mLastDate = message_item_date;
                    } else if (mLastDate.equals(message_item_date)) {
                        itemModel.setLastEditDate("");
                    } else {
                        mLastDate = message_item_date;
                    }
                }
            }
        }
        this.mDatas = models;
        if (this.mDatas != null && this.mDatas.size() > 0) {
            MessageItemModel itemModel = this.mDatas.get(0);
            // On calls after the first, item 0 may have been blanked against the previous call's
            // last day; this gives its header back.
            if (!StringUtil.isEmpty(mFirstDate)) {
                if (itemModel != null && TextUtils.isEmpty(itemModel.getLastEditDate())) {
                    itemModel.setLastEditDate(TimeUtil.getTimeToStr7(itemModel.getItime() * 1000L));
                }
            }
            // mFirstDate is set only once, from the first non-empty list, and later calls never
            // change it.
            if (StringUtil.isEmpty(mFirstDate)) {
                if (itemModel != null) {
                    mFirstDate = itemModel.getLastEditDate();
                }
            }
        }
        notifyDataSetChanged();
    }
}
