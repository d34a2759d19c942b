/*
 * Feeds a ListView of stock discussion comments; each row shows author, time, text, like count and
 * nested replies, in a dark or light layout picked from the current stock background setting.
 * getView reuses rows through a ViewHolder tag and binds data only while the flag set by isScroll
 * is false. A row recycled during a scroll therefore keeps its old content until the list is
 * refreshed. Row buttons send the user to login when there is no session, and otherwise like the
 * comment, hand it to the reply listener, or open a report dialog. A successful like records it
 * locally, raises the count on the Discuss object and refreshes the list.
 */
package com.calneto.market_kotlin.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.view.fragment.ReportReasonListFragment;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.widget.CircleImageView;
import com.calneto.market.R;
import com.calneto.market.model.Discusses.Discuss;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.PostLikeRichParam;
import com.calneto.market.net.netenum.LikeType;
import com.calneto.market.util.ImageLoaderUtil;

import java.util.List;

public class StockTalkAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; praisePost changes the ups count on items in this list.
     */
    private List<Discuss> mList;
    IOnLikeClickListener mListener;
    /**
     * While true, getView returns rows without binding, so the caller must refresh once scrolling
     * ends.
     */
    boolean isScroll;

    @Override
    public int getCount() {
        return mList.size();
    }

    public void isScroll(boolean isS) {
        isScroll = isS;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }


    public StockTalkAdapter(Context context, List<Discuss> list, IOnLikeClickListener iOnLikeClickListener) {
        mContext = context;
        mList = list;
        this.mListener = iOnLikeClickListener;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The theme is checked only when a row is inflated, so a recycled row keeps the layout it
        // was created with even if the theme has changed since.
        if (convertView == null) {
            if (CalneToCommon.isStockBgDark())
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_cell_dark, parent, false);
            else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_cell_light, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (!isScroll)
            bindHolderData(holder, position);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Resets every piece of per-row state, because the holder may belong to a recycled row that
     * showed another comment.
     */
    public void bindHolderData(ViewHolder holder, int position) {
        final Discuss comment = mList.get(position);
        ImageLoaderUtil.load(mContext, comment.getMember_avatar(), holder.avatar, R.mipmap.default_avatar);
        holder.comment_member_name.setText(comment.getMember_name());
        holder.comment_time.setText(comment.getComment_time());
        holder.comment_message.setText(comment.getContent());
        // A count of 0 shows the placeholder label instead of a number; 12 becomes the text "12".
        holder.ups.setText(comment.getUps() == 0 ? "赞" : comment.getUps() + "");
        int seller_type = comment.getSeller_type();
        holder.source.setVisibility(View.GONE);

        holder.comment_layout.setVisibility(View.VISIBLE);

        if (seller_type == 0) {
            holder.seller_type.setVisibility(View.GONE);
            holder.seller_icon.setVisibility(View.GONE);
            holder.avatar.setOnClickListener(null);
        } else {
            holder.seller_type.setVisibility(View.VISIBLE);
            holder.seller_icon.setVisibility(View.VISIBLE);
        }
        bindClick(holder, comment);
        // The liked state is read from the local record keyed by comment id and category 3, the
        // same pair praisePost writes, so the two must stay in step.
        if (CalneToCommon.isLiked(mContext, comment.getId() + "", 3)) {
            holder.icon_praise.setImageResource(R.mipmap.icon_like_blue);
            holder.ups.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.icon_praise.setImageResource(R.mipmap.icon_praise);
            holder.ups.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }
        bindCommentReplyData(holder, comment.getReplies());
    }

    /**
     * The reply container is cleared and rebuilt on every bind, inflating one new view per reply;
     * a null or empty list only hides the container and leaves its old children in place.
     */
    private void bindCommentReplyData(ViewHolder holder, List<Discuss> replies) {
        if (replies != null && replies.size() > 0) {
            holder.comment_reply_container.setVisibility(View.VISIBLE);
            holder.comment_reply_container.removeAllViews();
            for (Discuss comment : replies) {
                View commentReplyView = null;
                if (CalneToCommon.isStockBgDark())
                    commentReplyView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_reply_cell_dark, holder.comment_reply_container, false);
                else
                    commentReplyView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_reply_cell_light, holder.comment_reply_container, false);
                TextView comment_memeber_name = (TextView) commentReplyView.findViewById(R.id.comment_member_name);
                TextView comment_time = (TextView) commentReplyView.findViewById(R.id.comment_time);
                TextView comment_message = (TextView) commentReplyView.findViewById(R.id.comment_message);
                comment_memeber_name.setText(comment.getMember_name());
                comment_message.setText(comment.getContent());
                comment_time.setText(comment.getComment_time());
                // This is a reference comparison, so only the object at index 0 keeps a zero top
                // margin; each later reply gets the y20 dimension as its top gap.
                if (replies.get(0) != comment) {
                    // The cast holds because the view was inflated against the LinearLayout
                    // container with attachToRoot false, which gives it LinearLayout params.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) commentReplyView.getLayoutParams();
                    lp.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.y20), 0, 0);
                    commentReplyView.setLayoutParams(lp);
                }
                holder.comment_reply_container.addView(commentReplyView);
            }
        } else
            holder.comment_reply_container.setVisibility(View.GONE);
    }

    /**
     * The listeners are replaced on every bind and capture the current comment, so a recycled row
     * acts on the item it now shows. Praise and reply treat a null or empty session key as logged
     * out, and report checks for member id 0.
     */
    private void bindClick(ViewHolder holder, final Discuss comment) {
        holder.praise_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage();
                    return;
                }
                praisePost(comment.getId(), comment);
            }
        });
        holder.comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage();
                    return;
                }
                if (mListener != null) {
                    mListener.onClick(comment);
                }

            }
        });
        holder.report_btn.setOnClickListener(view -> {
            if (BaseApplication.getInstance().getMember_id() == 0) {
                PageJumpUtils.getInstance().toLoginPage();
                return;
            }
            showReportReasonList(comment);
        });
    }

    /**
     * A null comment reports target "0". If the context is not a FragmentActivity, the cast
     * throws, the exception is printed and no dialog is shown.
     */
    private void showReportReasonList(Discuss comment) {
        try {
            String target = "";
            if (comment != null) {
                target = comment.getId() + "";
            } else {
                target = "0";
            }
            ReportReasonListFragment reportReasonListFragment =
                    (ReportReasonListFragment) PageJumpUtils.getInstance().getReportReasonListFragment(target, "2", "100");
            reportReasonListFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "stock_comment");
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * The session check is repeated here but returns silently. A comment already liked only gets a
     * toast and sends no request. On failure nothing changes locally.
     */
    private void praisePost(int comment_id, Discuss comment) {
        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
            return;
        }
        if (CalneToCommon.isLiked(mContext, comment_id + "", 3)) {
            ShowToast("您已经点过赞了", Toast.LENGTH_LONG);
            return;
        }
        LiteHttpUtil.getInstance().init(mContext).getLiteHttp().executeAsync(new PostLikeRichParam(comment_id, LikeType.Discuss).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                // The like is recorded and the count raised only once the request succeeds.
                CalneToCommon.like(mContext, comment_id + "", 3);
                comment.setUps(comment.getUps() + 1);
                // The refresh redraws the icon and the count, but only for rows bound while
                // isScroll is false.
                notifyDataSetChanged();
            }
        }));
    }

    public void ShowToast(String text, int lengh) {
        Toast.makeText(mContext, text, lengh).show();
    }

    /**
     * Looks up the row's child views once per inflated row, so recycled rows skip the findViewById
     * calls.
     */
    public class ViewHolder {
        CircleImageView avatar;
        RelativeLayout avatar_layout, comment_layout;
        TextView comment_member_name, seller_type;
        TextView comment_time;
        TextView comment_message;
        TextView comment_btn;
        View praise_container;
        TextView ups;
        LinearLayout comment_reply_container;
        ImageView icon_praise, seller_icon;
        TextView source;
        TextView report_btn;

        public ViewHolder(View view) {
            avatar = (CircleImageView) view.findViewById(R.id.avatar);
            comment_member_name = (TextView) view.findViewById(R.id.comment_member_name);
            seller_type = (TextView) view.findViewById(R.id.seller_type);
            comment_time = (TextView) view.findViewById(R.id.comment_time);
            comment_message = (TextView) view.findViewById(R.id.comment_message);
            comment_btn = (TextView) view.findViewById(R.id.comment_btn);
            praise_container = view.findViewById(R.id.praise_container);
            ups = view.findViewById(R.id.ups);
            comment_reply_container = (LinearLayout) view.findViewById(R.id.comment_reply_container);
            icon_praise = (ImageView) view.findViewById(R.id.icon_praise);
            seller_icon = (ImageView) view.findViewById(R.id.seller_type_icon);
            avatar_layout = view.findViewById(R.id.avatar_layout);
            comment_layout = view.findViewById(R.id.comment_layout);
            source = view.findViewById(R.id.source);
            report_btn = view.findViewById(R.id.report_btn);

        }
    }

    /**
     * Gets the comment whose reply button was tapped, and only after the login check has passed.
     */
    public interface IOnLikeClickListener {
        void onClick(Discuss comment);
    }
}
