/*
 * Shows a list of MasterLive.LiveEntity posts in two row layouts: the second for show types 9, 10
 * and 11, the first for all others. getView reuses a row through its holder, binds the shared
 * header (time, bullish or bearish flag, comment and like counts) and then the layout's own field.
 * It also makes the whole row open MasterLiveDetailActivity for the post. Tapping like stores the
 * tapped holder and its count in fields and calls praisePost, which sends the like request and
 * updates that holder at once. With no login key, praisePost opens the login page and keeps the
 * post id so a later call to like() can retry it.
 */
package com.calneto.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.live.R;
import com.calneto.live.activity.MasterLiveDetailActivity;
import com.calneto.live.enu.LikeType;
import com.calneto.live.net.PostLikeRichParam;
import com.calneto.market.net.LiteHttpUtil;

public class MastersPointsAdapter extends CalneToBaseAdapter<MasterLive.LiveEntity> {
    /**
     * Holder of the row whose like was tapped last; praisePost updates this holder, so it must be
     * set before praisePost runs.
     */
    private BaseViewHolder viewHolder;
    /**
     * num is the praise count read at tap time; objectId keeps the post id when login is needed
     * and is set to 0 once a key exists.
     */
    private int num,objectId;
    public MastersPointsAdapter(Context context){
        super(context);
    }

    /**
     * Returns only 0 or 1 to agree with getViewTypeCount, so each recycled view passed to getView
     * has the layout of its type.
     */
    @Override public int getItemViewType(int position) {
        MasterLive.LiveEntity liveEntity  = (MasterLive.LiveEntity) getItem(position);
        if(liveEntity.getShow_type() == 9||liveEntity.getShow_type() == 10||liveEntity.getShow_type() == 11) {
            return 1;
        } else {
            return 0;
        }
    }
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        final MasterLive.LiveEntity liveEntity = (MasterLive.LiveEntity) getItem(position);
        ViewHolder viewHolder;
        ViewHolder1 viewHolder1;
        if(type == 0) {
            // A reused view comes from a row of the same view type, so its tag can be cast
            // straight to the matching holder.
            if(convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_master_point, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindBaseData(viewHolder,liveEntity);
            bindData(viewHolder,liveEntity);
        } else if (type == 1) {
            if(convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_master_point1, null);
                viewHolder1 = new ViewHolder1(convertView);
                convertView.setTag(viewHolder1);
            } else {
                viewHolder1 = (ViewHolder1) convertView.getTag();
            }
            bindBaseData(viewHolder1,liveEntity);
            bindData1(viewHolder1,liveEntity);
        }
        // The row click reads the id from datas at the captured position and passes
        // PARAM_IS_SHOW_DETAIL true; the comment button opens the same screen with false.
        convertView.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) {
                mContext.startActivity(new Intent(mContext,
                        MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL",true).putExtra("PARAM_LIVE_ID",datas.get(position).getPolicy_id()));
            }
        });
        return convertView;
    }

    /**
     * A null entity leaves the recycled row's header as it was.
     */
    private void bindBaseData(final BaseViewHolder viewHolder,final MasterLive.LiveEntity liveEntity){
        if(liveEntity == null){
            return;
        }
        // getTime is in seconds and is turned into milliseconds; the long literal keeps the
        // multiplication in long arithmetic.
        viewHolder.time.setText(TimeUtil.getTimeToStrNoYear(liveEntity.getTime()*1000L));
        // Policy point 1 shows 看涨 (bullish) and 2 shows 看跌 (bearish); any other value leaves the
        // flag as the recycled row had it.
        if(liveEntity.getPolicy_point()==1){
            viewHolder.flag.setText("看涨");
            viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_up);
        }else if(liveEntity.getPolicy_point()==2){
            viewHolder.flag.setText("看跌");
            viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_down);
        }
        // A count of 0 shows the 评论 (comment) label instead of a number; the like count likewise
        // shows 赞 when it is 0 or less.
        if(liveEntity.getComment_num() == 0) {
            viewHolder.comment.setText("评论");
        } else {
            viewHolder.comment.setText(liveEntity.getComment_num()+"");
        }
        String like = liveEntity.getPraise_num()>0?liveEntity.getPraise_num()+"":"赞";
        // The 2 here must match the value praisePost passes to CalneToCommon.like, or a recorded
        // like would not be found.
        if(CalneToCommon.isLiked(mContext,liveEntity.getPolicy_id()+"", 2)){
            viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_praise_pressed2,0,0,0);
            viewHolder.like.setText(like);
            viewHolder.like.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
        } else {
            viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_praise,0,0,0);
            viewHolder.like.setText(like);
            viewHolder.like.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }
        // The tap stores this row's holder and count in adapter fields rather than passing them,
        // so praisePost updates the row tapped last.
        viewHolder.like_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                MastersPointsAdapter.this.viewHolder = viewHolder;
                num = liveEntity.getPraise_num();
                praisePost(liveEntity.getPolicy_id());
            }
        });
        viewHolder.comment_layout.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) {
                mContext.startActivity(new Intent(mContext,
                        MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL",false).putExtra("PARAM_LIVE_ID",liveEntity.getPolicy_id()));
            }
        });
    }

    private void bindData(ViewHolder viewHolder, MasterLive.LiveEntity liveEntity) {
        // The content is shown after a gray 【理由】 (reason) label, and the whole string goes through
        // Html.fromHtml, so markup in the content is rendered too.
        viewHolder.content.setText(Html.fromHtml("<font color=\"#969696\">【理由】</font>"+liveEntity.getContent()));
    }

    private void bindData1(ViewHolder1 viewHolder, MasterLive.LiveEntity liveEntity) {
        // Playtime is scaled from seconds to milliseconds before being formatted as mm:ss, e.g. 75
        // becomes 75000.
        viewHolder.playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime()*1000,"mm:ss"));
    }

    /**
     * Views shared by both row layouts, so item_master_point and item_master_point1 must both
     * contain these ids.
     */
    class BaseViewHolder {
        TextView flag;
        TextView time;
        TextView like;
        TextView comment;
        RelativeLayout like_layout;
        RelativeLayout comment_layout;
        BaseViewHolder(View v) {
            flag = (TextView) v.findViewById(R.id.flag);
            time = (TextView) v.findViewById(R.id.time);
            like = (TextView) v.findViewById(R.id.like);
            comment = (TextView) v.findViewById(R.id.comment);
            like_layout = (RelativeLayout) v.findViewById(R.id.like_layout);
            comment_layout = (RelativeLayout) v.findViewById(R.id.comment_layout);
        }
    }

    class ViewHolder extends BaseViewHolder {
        TextView content;

        public ViewHolder(View v) {
            super(v);
            content = (TextView) v.findViewById(R.id.content);
        }
    }

    class ViewHolder1 extends BaseViewHolder {
        TextView playTime;

        ViewHolder1(View v) {
            super(v);
            playTime = (TextView) v.findViewById(R.id.playTime);
        }
    }

    /**
     * With no login key, it opens the login page with request code 1009 and keeps the id for
     * like(); otherwise it clears the kept id.
     */
    private void praisePost(final int object_id) {
        if(BaseApplication.getInstance().getKey()==null || "".equals(BaseApplication.getInstance().getKey())){
            PageJumpUtils.getInstance().toLoginPage((Activity)mContext,1009);
            this.objectId = object_id;
            return;
        } else {
            this.objectId = 0;
        }
        // A post already recorded as liked only shows the 您已经点过赞了 (already liked) toast, and no
        // request is sent.
        if(CalneToCommon.isLiked(mContext,object_id+"", 2)){
            ShowToast("您已经点过赞了",0);
            return;
        }
        // The request runs asynchronously. Only onSuccess records the like, so after a failure the
        // next bind shows the entity's unchanged count and icon.
        LiteHttpUtil.getInstance().init(mContext).getLiteHttp().executeAsync(new PostLikeRichParam(object_id,LikeType.MasterLive).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                CalneToCommon.like(mContext,object_id+"", 2);
            }
        }));
        // The like is shown right away, before the request completes, and is recorded only when
        // the request succeeds.
        // The shown count is the one stored at click time plus one, so 4 becomes "5".
        viewHolder.like.setText((num+1)+"");
        viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_praise_pressed2,0,0,0);
        viewHolder.like.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
    }

    /**
     * Retries praisePost with the id kept by the last call that needed login; a call that got past
     * the login check has set that id to 0.
     */
    public void like() {
        praisePost(objectId);
    }
}
