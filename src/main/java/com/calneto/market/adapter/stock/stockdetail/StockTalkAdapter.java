/*
 * Lists discussion comments for a stock, each with avatar, name, time, text, like count and nested
 * replies, and lets the user like a comment or start a reply through IOnLikeClickListener.
 * updateView replaces the list and, when banners were set with setBanner, inserts null entries as
 * banner slots; bindHolderData hides the comment layout for those nulls. Liking goes through
 * praisePost, which sends an asynchronous request and, on success, records the like locally under
 * type 3, raises the count and refreshes the list. Rows are returned without binding while
 * isScroll(true) is in effect.
 */
package com.calneto.market.adapter.stock.stockdetail;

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

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.widget.CircleImageView;
import com.calneto.market.R;
import com.calneto.market.fragment.stock.stockdetail.StockTalkFragment;
import com.calneto.market.model.BannerModule;
import com.calneto.market.model.Discusses;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.PostLikeRichParam;
import com.calneto.market.net.netenum.LikeType;
import com.calneto.market.util.ImageLoaderUtil;

import java.util.Iterator;
import java.util.List;

public class StockTalkAdapter extends BaseAdapter {
    private static final int unfocus = 0;
    private static final int focused = 1;
    StockTalkFragment fragment;

    boolean isScroll;
    /**
     * Banner height in pixels computed by setBanner; it stays 0 when no banner size was set or the
     * size string could not be parsed.
     */
    int hight = 0;

    List<BannerModule.BannerBean> bannerBeanList;
    public void isScroll(boolean isScroll){
        this.isScroll = isScroll;
    }

    // bannerSize is "width,height"; the banner height is scaled to the available width
    public void setBanner(List<BannerModule.BannerBean> banners,String bannerSize) {
        bannerBeanList = banners;
        // Example: "750,300" on a 1080-pixel-wide screen where x60 resolves to 60 pixels gives an
        // available width of 1020 and a height of 1020*300/750 = 408. A null string, a missing
        // second value or a non-numeric part throws and leaves the height at 0.
        try {
            String[] bannerSizes = bannerSize.split(",");
            float bannerWidth = Float.valueOf(bannerSizes[0]);
            float bannerHeight = Float.valueOf(bannerSizes[1]);
            int availableWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels-mContext.getResources().getDimension(R.dimen.x60));
            hight = (int)(availableWidth*bannerHeight/bannerWidth);
        }catch (Exception e){
            hight = 0;
        }
    }

    public interface IOnLikeClickListener {
        void onClick(Discusses.Discuss comment);

        void onExpandable();
    }


    private List<Discusses.Discuss> mList;

    private Context mContext;

    IOnLikeClickListener mListener;

    public StockTalkAdapter(Context context, List<Discusses.Discuss> list, IOnLikeClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;

    }


    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the banner placeholder entries that updateView inserts.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder1 holder1;
        if (convertView == null) {
            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_cell_dark, parent, false);
            } else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_cell_light, parent, false);
            holder1 = new ViewHolder1(convertView);
            convertView.setTag(holder1);
        } else {
            holder1 = (ViewHolder1) convertView.getTag();
        }

        // While scrolling, the row is returned unbound, so a recycled view still shows the
        // previous item's content until getView runs again with isScroll false.
        if(!isScroll)
            bindHolderData(holder1, position);


        return convertView;
    }

    public void bindHolderData(ViewHolder1 holder1, int index) {

        // A null entry is a banner placeholder from updateView. Hiding comment_layout and
        // returning leaves the rest of the holder as it was.
        Discusses.Discuss comment = mList.get(index);
        if (comment == null) {
            holder1.comment_layout.setVisibility(View.GONE);
            return;
        }


        ImageLoaderUtil.load(mContext, comment.getMember_avatar(), holder1.avatar, R.mipmap.default_avatar);
        holder1.comment_member_name.setText(comment.getMember_name());
        holder1.comment_time.setText(comment.getComment_time());
        holder1.comment_message.setText(comment.getContent());
        // A count of zero is replaced by a fixed text label; any other count is shown as a number.
        String ups = comment.getUps() == 0 ? "赞" : comment.getUps() + "";
        holder1.ups.setText(ups);

        int seller_type = comment.getSeller_type();

        // source is always hidden and comment_layout shown again, since a recycled holder may have
        // been hidden for a placeholder.
        holder1.source.setVisibility(View.GONE);
        holder1.comment_layout.setVisibility(View.VISIBLE);

        if (seller_type == 0) {
            holder1.seller_type.setVisibility(View.GONE);
            holder1.seller_icon.setVisibility(View.GONE);
            // The avatar listener is cleared for ordinary members because a recycled holder may
            // still carry one set for a seller row.
            holder1.avatar.setOnClickListener(null);
        } else {
            holder1.seller_type.setVisibility(View.VISIBLE);
            holder1.seller_icon.setVisibility(View.VISIBLE);
            holder1.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder1.comment_member_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        bindClick(holder1, comment);

        // Like state comes from CalneToCommon under type 3, the same type praisePost checks and
        // records, so a liked comment shows the blue icon with a white count.
        if (CalneToCommon.isLiked(mContext, comment.getId() + "", 3)) {
            holder1.icon_praise.setImageResource(R.mipmap.icon_like_blue);
            holder1.ups.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder1.icon_praise.setImageResource(R.mipmap.icon_praise);
            holder1.ups.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }

        bindCommentReplyData(holder1, comment.getReplies());

    }

    private void bindCommentReplyData(ViewHolder1 holder1, List<Discusses.Discuss> replies) {

        // With no replies, the container is only hidden; its old child views stay until a later
        // bind with replies clears them.
        if (replies == null || replies.size() <= 0) {
            holder1.comment_reply_container.setVisibility(View.GONE);
        } else {
            holder1.comment_reply_container.setVisibility(View.VISIBLE);
            // Clearing is needed because the holder is recycled; each bind inflates a fresh view
            // for every reply.
            holder1.comment_reply_container.removeAllViews();
            for (Discusses.Discuss comment : replies) {
                View replyView = null;
                if (CalneToCommon.isStockBgDark()) {
                    // Inflating with the container as parent but without attaching gives the reply
                    // view LinearLayout layout params, which the cast below relies on.
                    replyView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_reply_cell_dark, holder1.comment_reply_container, false);
                } else {
                    replyView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_reply_cell_light, holder1.comment_reply_container, false);
                }
                TextView comment_member_name = (TextView) replyView.findViewById(R.id.comment_member_name);
                TextView comment_time = (TextView) replyView.findViewById(R.id.comment_time);
                TextView comment_message = (TextView) replyView.findViewById(R.id.comment_message);

                comment_member_name.setText(comment.getMember_name());
                comment_message.setText(comment.getContent());
                comment_time.setText(comment.getComment_time());

                // Every reply except the first, compared by identity with replies.get(0), gets a
                // top margin of y20 to space it from the one above.
                if (replies.get(0) != comment) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) replyView.getLayoutParams();
                    params.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.y20), 0, 0);
                    replyView.setLayoutParams(params);
                }
                holder1.comment_reply_container.addView(replyView);

            }
        }
    }

    /**
     * Listeners are replaced on every bind so they capture the comment of the current row, not the
     * item a recycled holder showed before.
     */
    private void bindClick(ViewHolder1 holder1, final Discusses.Discuss comment) {
            holder1.praise_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    praisePost(comment.getId(), comment);
                }
            });
            holder1.comment_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null)
                        mListener.onClick(comment);
                }
            });
    }

    private void praisePost(final int id, final Discusses.Discuss comment) {
        // Without a stored key, the tap does nothing: no toast is shown and no request is sent.
        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
            return;
        }
        // A comment already liked locally only shows a toast; no request is sent.
        if (CalneToCommon.isLiked(mContext, id + "", 3)) {
            ShowToast("您已经点过赞了", Toast.LENGTH_LONG);
            return;
        }

        // The request is sent asynchronously with the comment id and the Discuss like type.
        // onFailure only defers to the base listener, so a failed request changes no local state.
        LiteHttpUtil.getInstance().init(mContext).getLiteHttp().executeAsync(new PostLikeRichParam(id, LikeType.Discuss).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                // The like is stored and the count raised only once the request succeeds.
                CalneToCommon.like(mContext, id + "", 3);
                comment.setUps(comment.getUps() + 1);
                notifyDataSetChanged();
            }
        }));
    }

    // Inserts null placeholders for banners: after the first item, then every 6 items
    public void updateView(List<Discusses.Discuss> discusses) {
        mList = discusses;
        // When either list is missing or empty, the new list is shown as given, without stripping
        // nulls or adding placeholders.
        if(mList == null || bannerBeanList == null||mList.size()==0 ||bannerBeanList.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        // Existing nulls are removed first so that slots from an earlier call are neither treated
        // as comments nor placed twice.
        for (Iterator it = mList.iterator(); it.hasNext();) {
            if (it.next() == null) {
                it.remove();
            }
        }
        int size = mList.size();
        int sizeB = bannerBeanList.size();
        int base = 1;
        // Trace with seven comments and three banners: at i=0 a null goes to index 1 and base
        // becomes 7. Indices 2 to 6 then hold five comments, and at i=7 a null is inserted before
        // the comment found there and base becomes 13. Slots thus land at positions 1, 7, 13 and
        // so on, and the loop stops once one slot per banner is placed.
        for (int i = 0; i < size; i++) {
            // size grows with each insert, so the loop also visits shifted items. Skipping nulls
            // keeps a newly inserted slot from being taken for a comment.
            if(mList.get(i) == null){
                continue;
            }
            if(i == 0){
                mList.add(1,null);
                size ++;
                base +=6;
                sizeB--;
            }
            if(i ==base){
                mList.add(i,null);
                size ++;
                base +=6;
                sizeB--;
            }

            if(sizeB == 0){
                break;
            }
        }
        // With exactly six comments, the list ends at size 7, which equals base after the first
        // slot. A slot is then appended at position 7, at the end, when banners remain.
        if(mList != null && mList.size() == base && sizeB !=0 ){
            mList.add(null);
        }
        notifyDataSetChanged();
    }

    public void ShowToast(String content, int time) {
        Toast toast = Toast.makeText(mContext, content, time);
        toast.show();
    }


    public void setFragment(StockTalkFragment fragment) {
    }

    public class ViewHolder1 {
        //头像
        CircleImageView avatar;
        RelativeLayout avatar_layout;
        //名字
        TextView comment_member_name;
        //是否认证
        TextView seller_type;
        //认证图标
        ImageView seller_icon;
        //评论时间
        TextView comment_time;
        //评论主体
        TextView comment_message;
        //点评
        TextView comment_btn;
        View empty_comment_container;
        //点赞容器
        View praise_container;
        //点赞人数
        TextView ups;
        //评论回复评论的容器
        LinearLayout comment_reply_container;
        //点赞图标
        ImageView icon_praise;
        RelativeLayout comment_layout;
        TextView source;

        public ViewHolder1(View itemView) {
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            comment_member_name = (TextView) itemView.findViewById(R.id.comment_member_name);
            seller_type = (TextView) itemView.findViewById(R.id.seller_type);
            comment_time = (TextView) itemView.findViewById(R.id.comment_time);
            comment_message = (TextView) itemView.findViewById(R.id.comment_message);
            comment_btn = (TextView) itemView.findViewById(R.id.comment_btn);
            praise_container = itemView.findViewById(R.id.praise_container);
            ups = (TextView) itemView.findViewById(R.id.ups);
            comment_reply_container = (LinearLayout) itemView.findViewById(R.id.comment_reply_container);
            icon_praise = (ImageView) itemView.findViewById(R.id.icon_praise);
            seller_icon = (ImageView) itemView.findViewById(R.id.seller_type_icon);
            avatar_layout = (RelativeLayout) itemView.findViewById(R.id.avatar_layout);
            comment_layout = (RelativeLayout) itemView.findViewById(R.id.comment_layout);
            source = (TextView) itemView.findViewById(R.id.source);

        }
    }


}
