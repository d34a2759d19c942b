/*
 * Drives feed video playback from RecyclerView scroll events. onScrolled keeps a count of visible
 * rows taken from the LinearLayoutManager positions and, on its first callback only, triggers
 * auto-play. onScrollStateChanged triggers auto-play when scrolling settles to idle and
 * MyJzvdStd.AUTOPLAY is set, and marks the player for pause in any other state. Both go through
 * autoPlayVideo, which picks the first child video whose bottom edge is on screen and passes it to
 * handleVideo.
 */
package com.calneto.guqu_kotlin.friendscircle.widget;

import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.widget.video.Jzvd;
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd;

/**
 * 功能：朋友圈视频自动播放滚动监听器，列表停止滚动时，让第一个完整显示底部的视频自动播放
 */

public class FeedScrollListener extends RecyclerView.OnScrollListener {
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    private int visibleCount = 0;
    /**
     * Total item count given at construction; used only to detect when the last visible row is the
     * list's final item.
     */
    private int listSize;
    /**
     * Counts handled onScrolled callbacks; only the first one, while this is 0, triggers the
     * initial auto-play.
     */
    public int scrollCount = 0;

    public FeedScrollListener(int size) {
        listSize = size;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //当前为停止状态(自动播放视频)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         if(MyJzvdStd.AUTOPLAY){
             autoPlayVideo(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
         }

        } else {    //其他状态，将视频标记为暂停
            autoPlayVideo(recyclerView, VideoTagEnum.TAG_PAUSE_VIDEO);

        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // While the stored value is 0, the layout manager's first visible position is taken as
            // is; once it is non-zero, one less is stored, which widens the scanned range by a
            // row.
            firstVisibleItem = firstVisibleItem == 0 ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() :
                    ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() - 1;
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // Rows spanned from first to last, minus one when the last visible row is the final
            // item: with listSize 10, first 3 and last 6 this gives 4; with last 9 it gives 6.
            visibleCount = lastVisibleItem == listSize - 1 ? (lastVisibleItem - firstVisibleItem) :
                    (lastVisibleItem - firstVisibleItem) + 1;
            //首次收到滚动回调时自动播放视频
            if (scrollCount == 0) {
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
                scrollCount++;
            }
        }
    }

    /**
     * 找寻满足播放条件的视频并自动播放
     */
    private void autoPlayVideo(RecyclerView recyclerView, VideoTagEnum tag) {
        // visibleCount is set only in onScrolled, so before any onScrolled callback it is 0 and
        // nothing is scanned. The index is a RecyclerView child index, not an adapter position.
        for (int i = 0; i < visibleCount; i++) {
            if (recyclerView.getChildAt(i) != null && recyclerView.getChildAt(i).findViewById(R.id.video) != null) {
                MyJzvdStd player = recyclerView.getChildAt(i).findViewById(R.id.video);
                Rect rect = new Rect();
                player.getLocalVisibleRect(rect);
                int videoHeight = player.getHeight();
                int visibleHeight = rect.bottom;
                //视频底部完全可见时处理该视频
                if (visibleHeight == videoHeight) {
                    if (tag == VideoTagEnum.TAG_AUTO_PLAY_VIDEO) {
                        player.setTag("1");
                    } else {
                        player.setTag("0");
                    }
                    handleVideo(tag, player);
                    // Only the first child that passes the check is tagged and handled.
                    break;
                }
            }
        }
    }

    /**
     * 根据状态播放视频
     */
    private void handleVideo(VideoTagEnum tag, MyJzvdStd player) {
        // Only auto-play acts here, and a player already playing is not restarted; for the pause
        // tag the player keeps its state and only the tag set in autoPlayVideo changes.
        switch (tag) {
            case TAG_AUTO_PLAY_VIDEO:
                if (player.currentState != Jzvd.CURRENT_STATE_PLAYING) {
                    player.startVideo();
                }
                break;
        }
    }


    private enum VideoTagEnum {
        TAG_AUTO_PLAY_VIDEO,
        TAG_PAUSE_VIDEO,
    }
}
