/*
 * List adapter showing comments, each row with avatar, name, time, text, like count and nested
 * replies. getView reuses rows through a ViewHolder kept in the view's tag. bindHolderData either
 * shows the empty-thread placeholder or fills the row and wires its buttons through bindClick.
 * Liking and following both need a login key: without one they open the login page and stash the
 * target in objectId and comment, and update or updateFocus retry from that stash. Likes are
 * recorded locally and counted up at once rather than after the server answers.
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
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.net.master.PostFavoriteRichParam;
import com.calneto.live.R;
import com.calneto.live.enu.LikeType;
import com.calneto.live.model.CommentModel;
import com.calneto.live.net.PostLikeRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.netenum.FavoriteType;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<CommentModel.Comment> mList;
    /**
     * Receives row and reply clicks; it may be null, and every call site checks for that.
     */
    CommentListener mListener;
    /**
     * Compared with the logged-in member id to pick the empty text for TYPE_MASTER; the
     * four-argument constructor leaves it at 0.
     */
    private int sellerId;
    public static final int TYPE_SCHOOL = 1;
    public static final int TYPE_MASTER = 2;
    /**
     * Holds TYPE_SCHOOL or TYPE_MASTER. It picks the category passed to the local like store (4 or
     * 2), the empty-thread text and whether comment_divider shows.
     */
    private int mType;

    public CommentAdapter(Context context, List<CommentModel.Comment> list, CommentListener listener, int type) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
        this.mType = type;
    }

    public CommentAdapter(Context context, List<CommentModel.Comment> list, CommentListener listener, int type, int id) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
        this.mType = type;
        sellerId = id;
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
        // Position doubles as the id, so ids change meaning when updateView replaces the list.
        return position;
    }

    /**
     * Inflates a row only when no recycled view is given. A recycled view already holds its
     * ViewHolder in its tag, so view lookups happen once per row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * Binds every field on each call, because recycled holders keep whatever the previous row set.
     * Click listeners are rebound too, so they capture this row's comment and position.
     */
    public void bindHolderData(final ViewHolder holder, final int position) {
        final CommentModel.Comment comment = mList.get(position);

        //没有评论时显示沙发占位
        if (mList.size() == 1 && position == 0 && comment.getComment_message().equals("empty") && comment.getComment_id() == -1) {
            // Placeholder case: the list holds exactly one item whose message is "empty" and whose
            // id is -1, a marker row meaning no comments yet.
            holder.empty_comment_container.setVisibility(View.VISIBLE);
            holder.full_comment_container.setVisibility(View.GONE);
            holder.gray_divider.setVisibility(View.GONE);
        } else {
            holder.gray_divider.setVisibility(View.VISIBLE);
            holder.empty_comment_container.setVisibility(View.GONE);
            holder.full_comment_container.setVisibility(View.VISIBLE);
            holder.avatar.setImageURI(comment.getAvatar());
            holder.comment_member_name.setText(comment.getComment_member_name());
            // Comment time is in seconds. Multiplying by 1000L makes the product a long, e.g.
            // 1700000000 s becomes 1700000000000 ms, which would overflow an int.
            holder.comment_time.setText(TimeUtil.getTimeToStr(comment.getComment_time() * 1000L));
            holder.comment_message.setText(comment.getComment_message());
            // Zero likes shows the label 赞 instead of a number.
            holder.ups.setText(comment.getUps() == 0 ? "赞" : comment.getUps() + "");

            int type = comment.getSeller_type();
            // The seller badge, the follow button and the avatar and name clicks are cleared on
            // every bind, so nothing from a recycled row stays visible or clickable.
            holder.seller_type.setVisibility(View.GONE);

            //隐藏添加关注
            holder.focus_add_focus.setVisibility(View.GONE);
            //头像不能点击
            holder.avatar.setOnClickListener(null);
            holder.comment_member_name.setOnClickListener(null);


            //显示回复
            holder.comment_btn.setVisibility(View.VISIBLE);
            //显示点赞
            holder.praise_container.setVisibility(View.VISIBLE);

            bindClick(holder, comment, position);

            // Follow state is still written into the hidden button; the click handler reads its
            // tag, focused or unfocus.
            holder.focus_add_focus.setEnabled(!comment.isAttention());
            holder.focus_add_focus.setText(comment.isAttention() ? "已关注" : "关注");
            holder.focus_add_focus.setTag(comment.isAttention() ? focused : unfocus);

            //检查是否已点赞
            if (CalneToCommon.isLiked(mContext, comment.getComment_id() + "", mType == TYPE_SCHOOL ? 4 : 2)) {
                // Liked state comes from CalneToCommon, keyed by the comment id string and the
                // type's category, the same key that praisePost records.
                holder.icon_praise.setImageResource(R.mipmap.icon_praise_pressed2);
                holder.ups.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
            } else {
                holder.icon_praise.setImageResource(R.mipmap.icon_praise);
                holder.ups.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            }
            // Replies come from the comment's child list.
            bindCommentReplyData(holder, comment.getChild());
        }
        // These lines run for both placeholder and full rows, since the divider and empty text
        // depend only on mType. For TYPE_MASTER the text differs when the logged-in member id
        // equals sellerId.
        holder.comment_divider.setVisibility(mType == TYPE_MASTER ? View.GONE : View.VISIBLE);
        String content = mType == TYPE_MASTER ? (BaseApplication.getInstance().getMember_id() == sellerId ? "您的直播还没有人留下脚印哦~" : "这个直播的沙发还空着，赶紧抢座吧~") : "暂无评论,赶快抢坐沙发吧~";
        holder.comment_empty_text.setText(content);
        // A tap anywhere on the row reports a null comment with the position, whereas the reply
        // button passes the comment itself.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.commentClick(null, position);
            }
        });
    }

    /**
     * A null or empty reply list hides the container and returns before any inflation.
     */
    private void bindCommentReplyData(ViewHolder holder, List<CommentModel.Comment> list) {
        if (list != null && list.size() > 0) {
            holder.comment_reply_container.setVisibility(View.VISIBLE);
        } else {
            holder.comment_reply_container.setVisibility(View.GONE);
            return;
        }
        //先清除所有的View
        holder.comment_reply_container.removeAllViews();
        // Adds one reply cell per child, showing name, message and time, with time converted from
        // seconds as in the parent row. Children of a reply are not drawn.
        for (CommentModel.Comment comment : list) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_comment_reply_cell, holder.comment_reply_container, false);
            TextView comment_member_name = (TextView) view.findViewById(R.id.comment_member_name);
            TextView comment_time = (TextView) view.findViewById(R.id.comment_time);
            TextView comment_message = (TextView) view.findViewById(R.id.comment_message);

            comment_member_name.setText(comment.getComment_member_name());
            comment_message.setText(comment.getComment_message());
            comment_time.setText(TimeUtil.getTimeToStr(comment.getComment_time() * 1000L));
            holder.comment_reply_container.addView(view);
        }

    }

    //绑定点击事件
    private void bindClick(final ViewHolder holder, final CommentModel.Comment comment, int position) {
        //赞
        holder.praise_container.setOnClickListener(new View.OnClickListener() {
            // Passes both the id and the comment so that a retry after login updates the same
            // object.
            @Override
            public void onClick(View v) {
                //点赞
                praisePost(comment.getComment_id(),comment);
            }
        });

        //添加关注
        holder.focus_add_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unfocus tag sends a follow request; a followed row's button is also
                // disabled.
                if ((int) holder.focus_add_focus.getTag() == unfocus) {
                    focusPost(comment.getComment_member_id());
                    return;
                }
            }
        });
        //回复
        holder.comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.commentClick(comment, position);
            }
        });

    }

    /**
     * Pending-action state shared by the like and follow flows. It is set when the user must log
     * in first, reset to 0 and null once a logged-in attempt runs, and read by update and
     * updateFocus.
     */
    int objectId;
    CommentModel.Comment comment;

    /**
     * 点赞
     *
     * @param commentId 评论id
     */
    private void praisePost(final int commentId, final CommentModel.Comment comment) {
        // A null or empty key means no login. Request code 10009 marks the login as coming from a
        // like, and the stashed id and comment let update retry it.
        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage((Activity) mContext, 10009);
            this.objectId = commentId;
            this.comment = comment;
            return;
        }
        // Clearing the stash before acting keeps update from repeating a like that has already
        // run.
        objectId = 0;
        this.comment = null;
        // The local like record is checked first, so a second tap on the same comment only shows a
        // toast and sends nothing.
        if (CalneToCommon.isLiked(mContext, commentId + "", mType == TYPE_SCHOOL ? 4 : 2)) {
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
        } else {
            LiteHttpUtil.getInstance().init(mContext).getLiteHttp().executeAsync(new PostLikeRichParam(commentId, LikeType.COMMENT).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
            // The like is recorded and counted locally right after the request is queued, without
            // waiting for the result; the callbacks above add nothing beyond the base class.
            CalneToCommon.like(mContext, commentId + "", mType == TYPE_SCHOOL ? 4 : 2);
            comment.setUps(comment.getUps() + 1);
            notifyDataSetChanged();
        }
    }

    public void ShowToast(String msg, int duration) {
        (Toast.makeText(mContext, msg, duration)).show();
    }

    private void focusPost(int objectId) {
        // Same login check as praisePost, with request code 10008. Only objectId is stashed, and
        // updateFocus retries with it.
        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage((Activity) mContext, 10008);
            this.objectId = objectId;
            return;
        }
        this.objectId = 0;
        LiteHttpUtil.getInstance().init(mContext).getLiteHttp().executeAsync(
                new PostFavoriteRichParam(FavoriteType.Master, objectId).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        // On code 1, every comment by the followed member is marked as attention,
                        // since one member may have several rows. Here objectId is the method
                        // parameter, not the field reset above.
                        if (baseData.getCode() == 1) {
                            for (CommentModel.Comment comment : mList) {
                                if (comment.getComment_member_id() == objectId)
                                    comment.setAttention(true);
                            }
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * Retries a stashed like, e.g. once the user has logged in; does nothing if none is stashed.
     */
    public void update() {
        if (objectId != 0 && comment != null)
            praisePost(objectId,comment);
    }

    /**
     * Retries a stashed follow using objectId alone.
     */
    public void updateFocus() {
        if (objectId != 0)
            focusPost(objectId);
    }

    /**
     * Replaces the list reference rather than copying items, so later getCount and getView calls
     * read the new list.
     */
    public void updateView(List<CommentModel.Comment> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Tag values for focus_add_focus: unfocus lets a click send a follow request, while focused
     * does not.
     */
    private static final int unfocus = 0, focused = 1;

    /**
     * Caches one row's child views; the fields are public so bindHolderData can set them directly.
     */
    public class ViewHolder {
        public SimpleDraweeView avatar;
        public TextView comment_member_name;
        public TextView seller_type;
        public TextView comment_time;
        public TextView focus_add_focus;
        public TextView comment_message;//评论内容
        public TextView comment_btn;//回复
        public View praise_container;//点赞
        public TextView ups;//点赞数
        public LinearLayout comment_reply_container;//回复容器
        public View empty_comment_container;//沙发容器
        public View full_comment_container;//有评论时候的容器
        public ImageView icon_praise;
        public View comment_divider;
        public LinearLayout root;
        public TextView comment_empty_text;
        public View gray_divider;//灰色分割线

        public ViewHolder(View convertView) {

            root = (LinearLayout) convertView.findViewById(R.id.root);
            avatar = (SimpleDraweeView) convertView.findViewById(R.id.avatar);
            comment_member_name = (TextView) convertView.findViewById(R.id.comment_member_name);
            seller_type = (TextView) convertView.findViewById(R.id.seller_type);
            comment_time = (TextView) convertView.findViewById(R.id.comment_time);
            focus_add_focus = (TextView) convertView.findViewById(R.id.focus_add_focus);
            comment_message = (TextView) convertView.findViewById(R.id.comment_message);
            comment_btn = (TextView) convertView.findViewById(R.id.comment_btn);
            praise_container = convertView.findViewById(R.id.praise_container);
            ups = (TextView) convertView.findViewById(R.id.ups);
            comment_reply_container = (LinearLayout) convertView.findViewById(R.id.comment_reply_container);
            empty_comment_container = convertView.findViewById(R.id.empty_comment_container);
            full_comment_container = convertView.findViewById(R.id.full_comment_container);
            icon_praise = (ImageView) convertView.findViewById(R.id.icon_praise);
            comment_divider = convertView.findViewById(R.id.comment_divider);
            comment_empty_text = (TextView) convertView.findViewById(R.id.comment_empty_text);
            gray_divider = convertView.findViewById(R.id.gray_divider);
        }
    }
}
