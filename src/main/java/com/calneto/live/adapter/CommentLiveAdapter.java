/*
 * Supplies comment rows to a list: each row is a blank spacer, a "no comments" cell at the top, or
 * a full comment with nested replies, a like area and a reply button. getView recycles rows
 * through ViewHolder and hands them to bindHolderData, which picks the layout and wires clicks
 * through bindClick. A like tap runs praisePost. A signed-out user is sent to login and the target
 * is parked in objectId and comment so update() can replay it. A signed-in user posts the like
 * and, on success, it is recorded locally, the count goes up and the list redraws. focusPost and
 * updateFocus use the same park-and-replay pattern to mark a member via setAttention.
 */
package com.calneto.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.net.master.PostFavoriteRichParam;
import com.calneto.live.R;
import com.calneto.live.enu.LikeType;
import com.calneto.live.interfaces.CommentLiveListener;
import com.calneto.live.model.CommentModel;
import com.calneto.live.net.PostLikeRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.netenum.FavoriteType;

import java.util.List;

public class CommentLiveAdapter extends BaseAdapter {
    private Context mContext;
    private List<CommentModel.Comment> mList;
    /**
     * Receives row taps and reply-button taps; every use is null-checked, so it may be null.
     */
    CommentLiveListener mListener;
    private final static int focused = 1;
    private final static int unfocus = 0;
    private static final int TYPE_SCHOOL = 1;  //表示学院
    private static final int TYPE_MASTER = 2; // 表示大咖
    /**
     * Selects the like-record kind, 4 for TYPE_SCHOOL and 2 otherwise, and hides comment_divider
     * for TYPE_MASTER.
     */
    private int mType;

    /**
     * mType is taken from the fouce argument. The list is kept by reference, so later changes to
     * it show after notifyDataSetChanged.
     */
    public CommentLiveAdapter(Context ctx, List<CommentModel.Comment> list, CommentLiveListener listener, int fouce, int type) {
        mContext = ctx;
        mList = list;
        mListener = listener;
        mType = fouce;
    }

    @Override
    public int getCount() {
        return mList.size();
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
     * Inflates a row and its ViewHolder only when no recycled view is given; otherwise it reuses
     * the holder stored in the tag, then rebinds every field for this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_live_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    public void bindHolderData(ViewHolder holder, final int position) {
        final CommentModel.Comment comment = mList.get(position);
        // A comment with an empty message and id -2 is a spacer row: only item_empty_container
        // shows and no click listener is set. getComment_message() must not be null here, or
        // equals throws.
        if (comment.getComment_message().equals("")
                && (comment.getComment_id() == -2)) {
            holder.item_empty_container.setVisibility(View.VISIBLE);
            holder.empty_comment_container.setVisibility(View.GONE);
            holder.full_comment_container.setVisibility(View.GONE);
            holder.gray_divider.setVisibility(View.GONE);
        } else {
            holder.item_empty_container.setVisibility(View.GONE);
            // Id -1 with message "empty" shows the no-comments cell, but only at position 0; the
            // same marker anywhere else falls through and renders as an ordinary comment.
            if (position == 0 && comment.getComment_message().equals("empty")
                    && comment.getComment_id() == -1) {//显示无数据
                holder.empty_comment_container.setVisibility(View.VISIBLE);
                holder.full_comment_container.setVisibility(View.GONE);
                holder.gray_divider.setVisibility(View.GONE);
            } else {
                holder.gray_divider.setVisibility(View.VISIBLE);
                holder.empty_comment_container.setVisibility(View.GONE);
                holder.full_comment_container.setVisibility(View.VISIBLE);
                holder.avatar.setImageURI(comment.getAvatar());
                holder.comment_member_name.setText(comment.getComment_member_name());
                holder.comment_message.setText(comment.getComment_message());
                // Zero likes shows the word 赞 instead of a count, so ups 0 reads 赞 and ups 12
                // reads 12.
                holder.ups.setText(comment.getUps() == 0 ? "赞" : comment.getUps() + "");
                comment.getSeller_type();
                holder.fansNum.setText(comment.getSignature());
                // comment_time is in seconds and is scaled to milliseconds with the long 1000l, so
                // 90 becomes 90000 in long arithmetic.
                String time = TimeUtil.getTimeToStrNoYear(comment.getComment_time() * 1000l);
                holder.comment_time.setText(time);
                holder.seller_type.setVisibility(View.GONE);
                // Avatar and name get no click listener in this row; clearing them on every bind
                // leaves a recycled row with none.
                holder.avatar.setOnClickListener(null);
                holder.comment_member_name.setOnClickListener(null);

                holder.comment_btn.setVisibility(View.VISIBLE);
                holder.praise_container.setVisibility(View.VISIBLE);
                bindClick(holder, comment, position);
                // 赞状态
                if (CalneToCommon.isLiked(mContext, comment.getComment_id() + "", mType == TYPE_SCHOOL ? 4 : 2)) {
                    // The local like record is checked with the same kind that praisePost writes,
                    // so after a successful like the next redraw shows the pressed icon and
                    // highlighted count.
                    holder.icon_praise.setImageResource(R.mipmap.icon_praise_pressed2);
                    holder.ups.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
                } else {
                    holder.icon_praise.setImageResource(R.mipmap.icon_praise);
                    holder.ups.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                }
                // Replies are rebuilt from getChild() on every bind; a null or empty list hides
                // the container.
                bindCommentReplyData(holder, comment.getChild());
            }
            // 大咖不显示分割线
            holder.comment_divider.setVisibility(mType == TYPE_MASTER ? View.GONE : View.VISIBLE);
            holder.comment_empty_text.setText("抢到沙发，股客的金股就是您的哟！");
            // Tapping the row, in both the no-comments and full layouts, reports a null comment
            // with the position, while the reply button passes the comment itself.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.commentClick(null, position);
                }
            });
        }

    }

    /**
     * Inflates one reply cell per child, in list order, showing name, message and time; tapping a
     * reply's name opens that member's home page.
     */
    private void bindCommentReplyData(ViewHolder holder, List<CommentModel.Comment> child) {
        if (child == null || child.size() <= 0) {
            holder.comment_reply_container.setVisibility(View.GONE);
            return;
        }

        holder.comment_reply_container.setVisibility(View.VISIBLE);
        // The holder is recycled, so old reply cells are removed first; without this, replies from
        // earlier rows would pile up.
        holder.comment_reply_container.removeAllViews();
        for (final CommentModel.Comment comment : child) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_comment_live_reply_cell, holder.comment_reply_container, false);
            final TextView memberNameView = (TextView) view.findViewById(R.id.comment_member_name);
            final TextView timeView = (TextView) view.findViewById(R.id.comment_time);
            final TextView messageView = (TextView) view.findViewById(R.id.comment_message);
            memberNameView.setText(comment.getComment_member_name());
            messageView.setText(comment.getComment_message());
            timeView.setText(TimeUtil.getTimeToStrNoYear(comment.getComment_time() * 1000l));
            holder.comment_reply_container.addView(view);
            memberNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到大咖主页
                    PageJumpUtils.getInstance().toMasterHomeActivity(mContext, comment.getComment_member_id() + "", MasterType.MASTER_TYPE.LIVE);
                }
            });
        }
    }

    /**
     * Wires the like area to praisePost and the reply button to mListener. Both capture the
     * comment and position of this bind, so a rebind replaces them.
     */
    private void bindClick(final ViewHolder holder, final CommentModel.Comment comment, final int position) {
        holder.praise_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praisePost(comment.getComment_id(), comment);
            }
        });
        holder.comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.commentClick(comment, position);

                }
            }
        });
    }

    /**
     * Id of an action waiting for login, shared by praisePost and focusPost. 0 means nothing is
     * pending, so an id of 0 can never be replayed.
     */
    int objectId;
    /**
     * Comment whose like waits for login. Only praisePost sets it, and update() replays only when
     * it and objectId are both set.
     */
    CommentModel.Comment comment;

    /**
     * Likes a comment at most once per local record. The login path casts mContext to Activity, so
     * the adapter needs an Activity context for it.
     */
    private void praisePost(final int commID, final CommentModel.Comment comment1) {

        // A null or empty key counts as signed out: login opens with request code 10009 and the
        // like is parked for update().
        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage((Activity) mContext, 10009);
            this.objectId = commID;
            this.comment = comment1;
            return;
        }
        // Signed in, so any parked action is dropped before this one runs.
        objectId = 0;
        comment = null;

        // A like already in the local record only shows a toast; no request is sent.
        if (CalneToCommon.isLiked(mContext, commID + "", (mType == TYPE_SCHOOL ? 4 : 2))) {
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
        } else {
            // Fired asynchronously. The local record and count are updated only once the server
            // reports success.
            LiteHttpUtil.getInstance().init(mContext)
                    .getLiteHttp()
                    .executeAsync(new PostLikeRichParam(commID, LikeType.COMMENT)
                            .setHttpListener(new HttpListener<BaseData>() {
                                @Override
                                public void onFailure(HttpException e, Response<BaseData> response) {
                                    super.onFailure(e, response);

                                }

                                @Override
                                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                                    super.onSuccess(baseData, response);
                                    // Records the like locally first, so a second tap takes the
                                    // toast branch, then adds one to the shown count (3 becomes 4)
                                    // and redraws.
                                    CalneToCommon.like(mContext, commID + "", mType == TYPE_SCHOOL ? 4 : 2);
                                    comment1.setUps(comment1.getUps() + 1);
                                    notifyDataSetChanged();
                                }
                            }));
        }
    }

    /**
     * Follows a member by id. A signed-out user goes to login with request code 10008 and the id
     * waits in objectId; the request is only sent on a signed-in call.
     */
    private void focusPost(final int commID) {
        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage((Activity) mContext, 10008);
            this.objectId = commID;
            return;
        }
        objectId = 0;
        LiteHttpUtil.getInstance().init(mContext)
                .getLiteHttp()
                .executeAsync(new PostFavoriteRichParam(FavoriteType.Master, commID)
                        .setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                super.onFailure(e, response);

                            }

                            @Override
                            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                                super.onSuccess(baseData, response);
                                // Only a response code of 1 changes local state; other codes leave
                                // the list untouched.
                                if (baseData.getCode() == 1) {
                                    // 本地刷新
                                    for (CommentModel.Comment comment : mList) {
                                        // Every comment by the followed member is marked, so all
                                        // of their rows update at once.
                                        if (comment.getComment_member_id() == commID)
                                            comment.setAttention(true);
                                    }
                                    notifyDataSetChanged();
                                }
                            }
                        }));
    }

    /**
     * Replays a like parked by a signed-out tap; if the user is still signed out, praisePost parks
     * it again.
     */
    public void update() {
        if (objectId != 0 && comment != null) {
            praisePost(objectId, comment);
        }
    }

    /**
     * Replays a parked follow using objectId, the same field a parked like uses.
     */
    public void updateFocus() {
        if (objectId != 0)
            focusPost(objectId);
    }

    /**
     * Swaps in a new list by reference and redraws. getCount reads mList directly, so the list
     * must not be null.
     */
    public void updateView(List<CommentModel.Comment> data) {
        mList = data;
        notifyDataSetChanged();
    }


    public void ShowToast(String message, int type) {
        Toast.makeText(mContext, message, type).show();
    }


    /**
     * Caches the row's child views, looked up once per inflated row, so rebinding needs no further
     * findViewById calls.
     */
    public class ViewHolder {
        LinearLayout root;
        SimpleDraweeView avatar;
        TextView comment_member_name;
        TextView seller_type;
        ImageView masterTypeImg;
        TextView comment_time;
        TextView comment_message;
        TextView comment_btn;
        TextView fansNum;
        View praise_container;
        TextView ups;
        LinearLayout comment_reply_container;
        View empty_comment_container;
        View full_comment_container;
        ImageView icon_praise;
        View comment_divider;
        TextView comment_empty_text;
        View gray_divider;
        View item_empty_container;

        public ViewHolder(View convertView) {
            root = (LinearLayout) convertView.findViewById(R.id.root);
            avatar = (SimpleDraweeView) convertView.findViewById(R.id.avatar);
            comment_member_name = (TextView) convertView.findViewById(R.id.comment_member_name);
            seller_type = (TextView) convertView.findViewById(R.id.seller_type);
            masterTypeImg = (ImageView) convertView.findViewById(R.id.masterTypeImg);
            comment_time = (TextView) convertView.findViewById(R.id.comment_time);
            comment_message = (TextView) convertView.findViewById(R.id.comment_message);
            comment_btn = (TextView) convertView.findViewById(R.id.comment_btn);
            fansNum = (TextView) convertView.findViewById(R.id.fansNum);
            praise_container = convertView.findViewById(R.id.praise_container);
            ups = (TextView) convertView.findViewById(R.id.ups);
            comment_reply_container = (LinearLayout) convertView.findViewById(R.id.comment_reply_container);
            empty_comment_container = convertView.findViewById(R.id.empty_comment_container);
            full_comment_container = convertView.findViewById(R.id.full_comment_container);
            icon_praise = (ImageView) convertView.findViewById(R.id.icon_praise);
            comment_divider = convertView.findViewById(R.id.comment_divider);
            comment_empty_text = (TextView) convertView.findViewById(R.id.comment_empty_text);
            gray_divider = convertView.findViewById(R.id.gray_divider);
            item_empty_container = convertView.findViewById(R.id.item_empty_container);

        }
    }
}
