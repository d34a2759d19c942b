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

import java.util.Arrays;
import java.util.List;

public class MessageSystemAdapter extends BaseAdapter {

    private Context mContext;
    List<MessageItemModel> mDatas;
    private String mLastDate;
    private String mFirstDate;

    private String[] styleIds = new String[]{"10", "11", "12", "21", "22", "23", "24", "25", "31", "32", "41", "42", "43"};

    public MessageSystemAdapter(Context context, List<MessageItemModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.me_view_message_system_box_cell, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(viewHolder, i);
        return convertView;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        final MessageItemModel messageModel = mDatas.get(position);
        /**
         * 同一天去掉日期下面一条
         */
        try {
            if (mDatas.size() == 1 || position == mDatas.size() - 1) {
                holder.mItemDivider.setVisibility(View.GONE);
            } else {
                //下一条数据
                int index = position + 1;
                if (index == mDatas.size()) {
                    index = position;
                }

                if (!StringUtil.isEmpty(mDatas.get(index).getLastEditDate())) {
                    holder.mItemDivider.setVisibility(View.GONE);
                } else {
                    holder.mItemDivider.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (StringUtil.isEmpty(messageModel.getLastEditDate())) {
            holder.mDayTv.setVisibility(View.GONE);
            holder.mDividerView.setVisibility(View.GONE);
        } else {
            holder.mDayTv.setVisibility(View.VISIBLE);
            holder.mDividerView.setVisibility(View.VISIBLE);
            holder.mDayTv.setText(TimeUtil.getTimeToStr2(messageModel.getItime() * 1000L));
        }
        if (Arrays.asList(styleIds).contains(messageModel.getStyle_id() + "")) {//可点击消息
            holder.mIconDraweeView.setImageURI(messageModel.getIcon());
            holder.mItTime.setText(TimeUtil.getTimeStr(messageModel.getItime() * 1000L, "HH:mm"));
            holder.mTitleTv.setText(StringUtil.isEmpty(messageModel.getContent()) ? "" : messageModel.getContent().trim());
        } else {
            holder.mItTime.setText(TimeUtil.getTimeStr(messageModel.getItime() * 1000L, "HH:mm"));
            holder.mName.setText("示例应用");

            holder.mTitleTv.setText("该消息无法在老版本上显示，请下载最新版本进行查看");
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mContentTv.setVisibility(View.GONE);
            holder.mContentTv.setMaxLines(3);
            holder.mIconDraweeView.setImageResource(R.mipmap.ic_launcher_app);
        }
        int visibility = CalneToCommon.isReadMessage(mContext, messageModel.getSms_id() + "") ? View.GONE : View.VISIBLE;
        holder.mNewMessageView.setVisibility(visibility);
        holder.mTitleTv.setTextColor(mContext.getResources().getColor(CalneToCommon.isReadMessage(mContext, messageModel.getSms_id() + "") ? R.color.me_color_999999 : R.color._222222));
        holder.mItemContainer.setOnClickListener(view -> {
            if (Arrays.asList(styleIds).contains(messageModel.getStyle_id() + "")) {
                CalneToCommon.readMessage(mContext, messageModel.getSms_id() + "");
                notifyDataSetChanged();

                ActivityJumpUtils.goToTargetActivity(messageModel.getJump_url(), null, null, mContext, 0);
            }
        });
    }

    public void updateView(List<MessageItemModel> datas) {
        if (datas != null && datas.size() > 0) {
            for (MessageItemModel mdel : datas) {
                mdel.setLastEditDate(TimeUtil.getTimeToStr7(mdel.getItime() * 1000L));
            }
            for (MessageItemModel model : datas) {
                if (!StringUtil.isEmpty(model.getLastEditDate())) {
                    String currDate = TimeUtil.getTimeToStr7(model.getItime() * 1000L);
                    if (StringUtil.isEmpty(mLastDate)) {
                        mLastDate = currDate;
                    } else {
                        if (mLastDate.equals(currDate)) {
                            model.setLastEditDate("");
                        } else {
                            mLastDate = currDate;
                        }
                    }
                }
            }
        }
        mDatas = datas;
        if (mDatas != null && mDatas.size() > 0) {
            MessageItemModel firstMessageItemModel = mDatas.get(0);
            if (!StringUtil.isEmpty(mFirstDate) && firstMessageItemModel != null && TextUtils.isEmpty(firstMessageItemModel.getLastEditDate())) {
                firstMessageItemModel.setLastEditDate(TimeUtil.getTimeToStr7(firstMessageItemModel.getItime() * 1000L));
            }
            if (StringUtil.isEmpty(mFirstDate) && firstMessageItemModel != null) {
                mFirstDate = firstMessageItemModel.getLastEditDate();
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView mDayTv, mItTime, mTitleTv, mContentTv, mName;
        View mItemContainer, mDividerView;
        SimpleDraweeView mIconDraweeView;
        MsgView mNewMessageView;
        View mItemDivider;

        public ViewHolder(View convertView) {
            mDayTv = convertView.findViewById(R.id.day_tv);
            mDividerView = convertView.findViewById(R.id.divider_view);
            mIconDraweeView = convertView.findViewById(R.id.icon_draweee_view);
            mNewMessageView = convertView.findViewById(R.id.new_message_view);
            mTitleTv = convertView.findViewById(R.id.title_tv);
            mContentTv = convertView.findViewById(R.id.content_tv);
            mItTime = convertView.findViewById(R.id.it_time);
            mItemContainer = convertView.findViewById(R.id.item_container);
            mName = convertView.findViewById(R.id.name);
            mItemDivider = convertView.findViewById(R.id.item_divider);

        }
    }

    @Override
    public int getItemViewType(int position) {
        MessageItemModel messageModel = mDatas.get(position);
        if (messageModel.getStyle_id() == 21 || messageModel.getStyle_id() == 22) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
