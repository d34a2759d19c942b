/*
 * Shows one live entry in a list row and plays that entry's audio through a single
 * MediaPlayerUtil. setDetailData puts exactly one entity into the list, hands the media url and
 * forcePlay to MasterLiveRoomAdapter, and refreshes the list. The adapter's playMusic callback
 * routes to startPlayMusic, which installs a progress listener bound to that row's progress bar,
 * time text and icon, then starts playback. The flag hasSetListner is set once playback reports a
 * time and cleared on pause; while it is set, non-forced play requests are ignored. Clicks
 * reported through onClick2 go to toProductInfo, which opens a page chosen by the entry's object
 * type.
 */
package com.calneto.live.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.R;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.interfaces.MasterLiveRoomImpListner;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.lib_base_gxs.utils.MediaPlayerUtil;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.live.activity.MasterLiveDetailActivity;
import com.calneto.live.adapter.MasterLiveRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class MasterLiveDetailView extends LinearLayout {
    private ListViewForScrollView mListview;
    private MasterLiveRoomAdapter liveRoomAdapter;
    /**
     * The adapter receives this instance in setData, and setDetailData clears and refills the same
     * instance rather than reassigning it.
     */
    private List<MasterLive.LiveEntity> liveEntityList = new ArrayList<>();
    /**
     * Holds the url of the last playMusic request and stays empty until the first one.
     */
    private String mediaUrl = "";
    MediaPlayerUtil mediaPlayerUtil;

    private boolean isFirstPlay = false;
    /**
     * Set true by the playTime callback and false by playPause. While it is true, startPlayMusic
     * ignores any request whose forcePlay is false.
     */
    private boolean hasSetListner = false;

    public MasterLiveDetailView(Context context) {
        this(context, null);
    }

    public MasterLiveDetailView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must run first because it assigns mListview, which is used below, and
        // mediaPlayerUtil, which startPlayMusic needs.
        initView(context);

        liveRoomAdapter = new MasterLiveRoomAdapter(context, new CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>() {
            @Override
            public void onClick2(View view, MasterLive.LiveEntity o) {
                toProductInfo(o,context);
            }

            @Override
            public void onClick0(View view, MasterLive.LiveEntity o) {

            }
            @Override
            public void onClick1(View view, MasterLive.LiveEntity o) {

            }
        });
        liveRoomAdapter.setMasterLiveRoomImpListner(new MasterLiveRoomImpListner() {
            @Override
            public void transpondLiveDetail(MasterLive.LiveEntity liveEntity) {
                super.transpondLiveDetail(liveEntity);
                // If child_policy_id cannot be parsed, the exception is only printed, id stays 0,
                // and the detail activity still starts with id 0.
                int id = 0;
                try {
                    id = Integer.parseInt(liveEntity.getChild_policy_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(new Intent(context, MasterLiveDetailActivity.class)
                        .putExtra("PARAM_IS_SHOW_DETAIL", true)
                        .putExtra("PARAM_LIVE_ID", id)
                );
            }
        });
        liveRoomAdapter.hideTopShreLin(true);
        liveRoomAdapter.setData(liveEntityList);
        mListview.setAdapter(liveRoomAdapter);

        liveRoomAdapter.setMasterLiveMusicListner(new MasterLiveRoomAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar playProgress, TextView playTime, ImageView playImg, boolean forcePlay) {
                startPlayMusic(url, playProgress, playTime, playImg, forcePlay);
                // The url is recorded even when startPlayMusic returned early because of
                // hasSetListner.
                mediaUrl = url;
            }

            @Override
            public void toLiveDetail(MasterLive.LiveEntity liveEntity) {

            }
        });
    }

    /**
     * 获取最新播放的URL
     */
    public String getPlayUrl() {
        return mediaUrl;
    }

    /**
     * 停止音频播放
     */
    public void pauseMusic() {
        mediaPlayerUtil.pauseMusic();
        // Clears the listener that startPlayMusic installed, so the next play request installs a
        // new one bound to its own row views.
        mediaPlayerUtil.setPlayProgressListner(null);
    }

    private void startPlayMusic(final String url, final ProgressBar playProgress, final TextView playTime, final ImageView playImg, boolean forcePlay) {
        // For example, once playback has reported a time and a non-forced request arrives, the
        // method returns without touching the player. A forced request replaces the listener and
        // restarts playback with url.
        if (hasSetListner && !forcePlay) return;
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {

            @Override
            public void playStart() {
                // Stops any running frame animation before the image is replaced, so the new
                // loading drawable starts from its first frame.
                if (playImg.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) playImg.getDrawable();
                    if (animationDrawable != null)
                        animationDrawable.stop();
                }

                playImg.setImageResource(R.drawable.pro_loading_frame);
                AnimationDrawable animationDrawable = (AnimationDrawable) playImg.getDrawable();
                if (animationDrawable != null)
                    animationDrawable.start();


            }

            @Override
            public void playProgress(int percent, int totalTime) {
                playProgress.setMax(totalTime);
                playProgress.setProgress(percent);
            }

            @Override
            public void playTime(int adapterPosition) {
                playTime.setText(TimeUtil.getTimeStr(adapterPosition, "mm:ss"));
                // Shows the reported position in red and marks playback as active, which turns
                // later non-forced play requests into no-ops.
                playTime.setTextColor(getResources().getColor(R.color.red));
                hasSetListner = true;
            }

            @Override
            public void playNewVoice() {
                liveRoomAdapter.notifyDataSetChanged();
            }

            @Override
            public void playPause() {
                // The cast below needs an AnimationDrawable, so the loading frames are set first
                // when the icon holds some other image.
                if (!(playImg.getDrawable() instanceof AnimationDrawable)) {
                    playImg.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) playImg.getDrawable();
                if (animationDrawable != null)
                    animationDrawable.stop();
                playImg.setImageResource(R.mipmap.sound_playing);
                hasSetListner = false;

            }

            @Override
            public void playEnd(boolean isIterate) {
                if (!(playImg.getDrawable() instanceof AnimationDrawable)) {
                    playImg.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) playImg.getDrawable();
                // When isIterate is true, the animation keeps running and the icon is left as it
                // is. Otherwise the animation stops and the default sound icon is shown.
                if (animationDrawable != null && !isIterate) {
                    animationDrawable.stop();
                    playImg.setImageResource(R.mipmap.sound_default);
                }

            }

            @Override
            public void playError(String err) {
                Toast.makeText(getContext(), "音频加载失败！请稍后再试", Toast.LENGTH_SHORT).show();
            }

        });
        mediaPlayerUtil.startMusic(url);
    }
    /**
     * Routes by object_type. Type 2 shows a toast only when combine_status is 3. Type 9 opens the
     * not-booked pool detail for combine_status 0 and the booked detail for any other status. Type
     * 30 opens a web page with the article url. Types 3 and 4 only read object_id, and other types
     * do nothing.
     */
    private void toProductInfo(MasterLive.LiveEntity liveEntity,Context context) {
        if (liveEntity == null) {
            return;
        }
        if (2 == liveEntity.getObject_type()) {
            if (liveEntity.getCombine_status() == -200) {
            } else if (liveEntity.getCombine_status() == 0) {
            } else if (liveEntity.getCombine_status() == 3) {
                Toast.makeText(context, "该股池已失效，无法查看详情", Toast.LENGTH_SHORT).show();
            }

        } else if (liveEntity.getObject_type() == 9) {
            if (liveEntity.getCombine_status() == 0) {
                PageJumpUtils.getInstance().toNotBookingStockPoolDetailActivity(context, liveEntity.getObject_id() + "");
            } else {
                PageJumpUtils.getInstance().toBookingStockPoolDetailActivity(context, liveEntity.getObject_id() + "");
            }
        } else if (liveEntity.getObject_type() == 3) {
            liveEntity.getObject_id();
        } else if (liveEntity.getObject_type() == 4) {
            liveEntity.getObject_id();
        } else if (liveEntity.getObject_type() == 30) {
            PageJumpUtils.getInstance().toWebPage(context, "热点正文", liveEntity.getArticle_url());
        } else {
        }
    }


    public void setDetailData(boolean hideBottomActionBar, MasterLive.LiveEntity liveEntity, String mediaUrl, boolean forcePlay) {
        // Passing false never re-shows the bottom bar; it only skips hiding it.
        if (hideBottomActionBar)
            liveRoomAdapter.hideBottomLin(true);
        liveEntityList.clear();
        liveEntityList.add(liveEntity);
        // The url and flag are set on the adapter before notifyDataSetChanged, so the redraw
        // already sees them.
        liveRoomAdapter.setPreparePlayUrl(mediaUrl, forcePlay);
        liveRoomAdapter.notifyDataSetChanged();
    }


    private void initView(Context context) {
        // The view is inflated with attachToRoot false, so the explicit addView below is what puts
        // it into this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.masterlivedetailview, this, false);
        mListview = (ListViewForScrollView) view.findViewById(R.id.listView);
        mediaPlayerUtil = new MediaPlayerUtil(context);
        mediaPlayerUtil.setPlayOutofService(true);
        addView(view);

    }

}
