package com.calneto.me.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.utils.StockDiscernUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.widget.MsgView;
import com.calneto.me.R;
import com.calneto.me.message.model.MessageItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private Context mContext;
    List<MessageItemModel> mDatas;
    private String mLastDate;
    private String mFirstDate;
    private String[] styleIds = new String[]{"10", "11", "12", "21", "22", "23", "24", "25", "31", "32", "26", "27", "28", "29", "51", "52", "53"};

    public MessageAdapter(Context context, List<MessageItemModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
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
        int type = getItemViewType(i);
        if (type == 1) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.me_view_message_cell, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(viewHolder, i);
        } else if (type == 2) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.me_view_reference_pool_zt_cell, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(viewHolder, i);
        } else if (type == 3) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.me_view_reference_ask_cell, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(viewHolder, i);
        } else {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.me_view_message_box_cell, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(viewHolder, i);
        }

        return convertView;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        final MessageItemModel messageModel = mDatas.get(position);

        if (StringUtil.isEmpty(messageModel.getLastEditDate())) {
            holder.mDayTv.setVisibility(View.GONE);
            holder.mDividerView.setVisibility(View.GONE);
        } else {
            holder.mDividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.mDayTv.setVisibility(View.VISIBLE);
            holder.mDayTv.setText(TimeUtil.getTimeToStr2(messageModel.getItime() * 1000L));
        }
        holder.mIconDraweeView.setImageURI(messageModel.getIcon());
        holder.mItTime.setText(TimeUtil.getTimeStr(messageModel.getItime() * 1000L, "HH:mm"));
        holder.mName.setText(messageModel.getIcon_name());
        //21,22,32,
        if (messageModel.getStyle_id() == 21 || messageModel.getStyle_id() == 22) {
            holder.mTitleTv.setText(StringUtil.isEmpty(messageModel.getContent()) ? "" : messageModel.getContent().trim());
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mContentTv.setVisibility(View.GONE);
        } else if (messageModel.getStyle_id() == 32) {
            holder.mContentTv.setText(messageModel.getContent());
            holder.mContentTv.setMaxLines(Integer.MAX_VALUE);
            holder.mTitleTv.setVisibility(View.GONE);
            holder.mContentTv.setVisibility(View.VISIBLE);
        } else if (Arrays.asList(styleIds).contains("" + messageModel.getStyle_id())) {//可点击消息
            holder.mTitleTv.setText(messageModel.getTitle());
            holder.mTitleTv.setVisibility(StringUtil.isEmpty(messageModel.getTitle()) ? View.GONE : View.VISIBLE);

            CharSequence text = StringUtil.isEmpty(messageModel.getContent()) ? "" : HtmlCompat.fromHtml(messageModel.getContent(), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
            holder.mContentTv.setText(text);
            StockDiscernUtil.setMessageText(holder.mContentTv,mContext,true);

            holder.mContentTv.setVisibility(StringUtil.isEmpty(messageModel.getContent()) ? View.GONE : View.VISIBLE);
            if (messageModel.getStyle_id() == 53 || messageModel.getStyle_id() == 27 || messageModel.getStyle_id() == 51 || messageModel.getStyle_id() == 52) {
                holder.mContentTv.setMaxLines(Integer.MAX_VALUE);
            } else {
                holder.mContentTv.setMaxLines(3);
            }
        }
        // 不支持的消息类型
        else {
            holder.mItTime.setText(TimeUtil.getTimeStr(messageModel.getItime() * 1000L, "HH:mm"));
            holder.mName.setText("示例应用");

            holder.mTitleTv.setText("该消息无法在老版本上显示，请下载最新版本进行查看");
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mContentTv.setVisibility(View.GONE);
            holder.mContentTv.setMaxLines(3);
            holder.mIconDraweeView.setImageResource(R.mipmap.ic_launcher_app);
        }
        if (messageModel.getStyle_id() == 26 || messageModel.getStyle_id() == 27 || messageModel.getStyle_id() == 28) {
            if (holder.mRefrenceStatus != null) {
                holder.mRefrenceStatus.setVisibility(View.GONE);
            }

            if (holder.mStatusXZZT != null) {
                holder.mStatusXZZT.setVisibility(View.GONE);
            }

            if (holder.mMasterCrown != null) {
                holder.mMasterCrown.setVisibility(View.GONE);
            }
        } else if (messageModel.getStyle_id() == 51) {
            if (holder.mRefrenceStatus != null) {
                holder.mRefrenceStatus.setVisibility(View.VISIBLE);
                holder.mRefrenceStatus.setImageResource(R.mipmap.me_icon_zj);
            }

            if (holder.mStatusXZZT != null) {
                holder.mStatusXZZT.setVisibility(View.GONE);
            }

            if (holder.mMasterCrown != null) {
                holder.mMasterCrown.setVisibility(View.VISIBLE);
            }

        } else if (messageModel.getStyle_id() == 52) {
            if (holder.mRefrenceStatus != null) {
                holder.mRefrenceStatus.setVisibility(View.VISIBLE);
                holder.mRefrenceStatus.setImageResource(R.mipmap.me_icon_jg);
            }

            if (holder.mStatusXZZT != null) {
                holder.mStatusXZZT.setVisibility(View.GONE);
            }

            if (holder.mMasterCrown != null) {
                holder.mMasterCrown.setVisibility(View.VISIBLE);
            }

        } else if (messageModel.getStyle_id() == 53) {
            if (holder.mRefrenceStatus != null) {
                holder.mRefrenceStatus.setVisibility(View.GONE);
            }

            if (holder.mStatusXZZT != null) {
                holder.mStatusXZZT.setVisibility(View.VISIBLE);
            }

            if (holder.mMasterCrown != null) {
                holder.mMasterCrown.setVisibility(View.VISIBLE);
            }

        }
        holder.mNewMessageView.setVisibility(CalneToCommon.isReadMessage(mContext, messageModel.getSms_id() + "") ? View.GONE : View.VISIBLE);
        holder.mItemContainer.setOnClickListener(view -> {
            if (Arrays.asList(styleIds).contains(messageModel.getStyle_id() + "")) {
                CalneToCommon.readMessage(mContext, messageModel.getSms_id() + "");
                notifyDataSetChanged();
                ActivityJumpUtils.goToTargetActivity(messageModel.getJump_url(), null, null, mContext, 0);
            }
        });

        holder.mContentTv.setOnClickListener(view -> {
            if (Arrays.asList(styleIds).contains(messageModel.getStyle_id() + "")) {
                CalneToCommon.readMessage(mContext, messageModel.getSms_id() + "");
                notifyDataSetChanged();
                ActivityJumpUtils.goToTargetActivity(messageModel.getJump_url(), null, null, mContext, 0);
            }
        });

        //给不同的消息类型添加不同的角标
        int style = messageModel.getStyle_id();
        if (null != holder.mJiaoBiao) {
            if (style == 25) {
                holder.mJiaoBiao.setVisibility(View.VISIBLE);
                holder.mJiaoBiao.setImageResource(R.mipmap.me_icon_right_label_fenxi);
            } else if (style == 24) {
                holder.mJiaoBiao.setVisibility(View.VISIBLE);
                holder.mJiaoBiao.setImageResource(R.mipmap.me_icon_right_label_dongtai);
            } else if (style == 23) {
                holder.mJiaoBiao.setVisibility(View.VISIBLE);
                holder.mJiaoBiao.setImageResource(R.mipmap.me_icon_right_label_new);
            } else {
                holder.mJiaoBiao.setVisibility(View.GONE);
            }
        }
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
        mDatas = datas != null ? datas : new ArrayList<>();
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
        ImageView mJiaoBiao;
        ImageView mRefrenceStatus;
        ImageView mStatusXZZT, mMasterCrown;

        public ViewHolder(View convertView) {
            mDayTv = convertView.findViewById(R.id.day_tv);
            mDividerView = convertView.findViewById(R.id.divider_view);
            mIconDraweeView = convertView.findViewById(R.id.icon_draweee_view);
            mNewMessageView = convertView.findViewById(R.id.new_message_view);
            mTitleTv = convertView.findViewById(R.id.title_tv);
            mContentTv = convertView.findViewById(R.id.content_tv);
            mItTime = convertView.findViewById(R.id.it_time);
            mItemContainer = convertView.findViewById(R.id.item_container);
            mJiaoBiao = convertView.findViewById(R.id.jiao_biao);
            mName = convertView.findViewById(R.id.name);
            mRefrenceStatus = convertView.findViewById(R.id.reference_status);
            mStatusXZZT = convertView.findViewById(R.id.reference_status_xzzt);
            mMasterCrown = convertView.findViewById(R.id.reference_master_crown);
        }
    }

    @Override
    public int getItemViewType(int position) {
        MessageItemModel messageModel = mDatas.get(position);
        if (messageModel.getStyle_id() == 21 || messageModel.getStyle_id() == 22) {
            return 0;
        } else if (messageModel.getStyle_id() == 26 || messageModel.getStyle_id() == 27 || messageModel.getStyle_id() == 28 || messageModel.getStyle_id() == 51 || messageModel.getStyle_id() == 52 || messageModel.getStyle_id() == 53) {
            return 2;
        } else if (messageModel.getStyle_id() == 29) {
            return 3;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }
}
