/*
 * A video playback control panel that inflates play, seek, time, quality, collect and fullscreen
 * controls into a host ViewGroup and forwards taps to a MediaControl player. setControl and
 * setAnchorView must both run first, because show, hide and the progress refresh return early when
 * the player or anchor is missing. show reveals the bottom bar, starts a SHOW_PROGRESS loop on a
 * Handler and schedules FADE_OUT, which calls hide. While mShowing is true the loop repaints the
 * seek bar and time labels about once per second of playback. Touch, trackball and most key events
 * re-arm the timeout, and release empties the Handler's queue.
 */
package com.calneto.guqu.mediacontroll;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calneto.guqu.R;
import com.calneto.guqu.traders.fragment.TradersHomeFragment;

import java.util.Locale;

/**
 * The panel view is added to the anchor, not to this FrameLayout, whose own children are cleared
 * in setAnchorView.
 */
public class MediaController extends FrameLayout implements MediaControllerInterface {
    // handler info
    private static final int FADE_OUT = 1;
    /**
     * Message that refreshes progress and reschedules itself while the panel is showing.
     */
    private static final int SHOW_PROGRESS = 2;
    private ImageView iv_collect;
    private ImageView iv_center_play;//中间部分的播放
    private RelativeLayout ll_bottom;//底部的控制布局
    private ImageView iv_play;//底部布局中播放图标指示图片
    private TextView tv_watched;//已观看的时长
    private SeekBar sb_progress;//进度条
    private TextView tv_total;//总时长
    private TextView tv_quality;//清晰度（可切换）
    private RelativeLayout iv_play_rl;
    private ImageView iv_fullscreen;//全屏按钮
    private LinearLayout iv_fullscreen_rl;
    private View controllerView;//总控制面板view
    private MediaControllerInterface.MediaControl mPlayer;
    private boolean mShowing = false;
    /**
     * Cached by setProgress and used to turn seek bar progress into milliseconds: progress 250
     * with a duration of 120000 gives 30000.
     */
    private long mDuration;
    /**
     * Static, so each constructed instance overwrites it for all of them; initView inflates with
     * it.
     */
    private static Context mContext;
    private ViewGroup mAnchorVGroup;//控制面板的容器
    /**
     * Set by isCompleted and cleared by setControl or a replay tap; while true, the next play tap
     * rewinds to 0 first.
     */
    private boolean onComplet;
    /**
     * Seek bar resolution, so progress is in thousandths of the duration; the handler also uses it
     * as its 1000 ms tick.
     */
    private long SEEKBAR_MAX = 1000;
    /**
     * Default auto-hide delay in milliseconds.
     */
    private static int sDefaultTimeout = 3000;
    /**
     * Starts true, so the handler skips setProgress until isLive(false) is called.
     */
    private boolean isStreaming = true;
    /**
     * Kept so setAnchorView can reapply the label to each freshly inflated panel.
     */
    private String quality = "超清";
    private static MediaController myController;
    private LinearLayout ll_top;

    /**
     * The chain passes null attributes and drops the fragment, so only this constructor stores it,
     * after the chain returns.
     */
    public MediaController(Context ctx, TradersHomeFragment tradersHomeFragment){
        this(ctx,tradersHomeFragment,null);
        mTradersHomeFragment = tradersHomeFragment;
    }

    public MediaController(Context context, TradersHomeFragment tradersHomeFragment, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No views are inflated here; the panel is built in setAnchorView.
     */
    public MediaController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Inflates without a parent, so the caller supplies layout params when adding it; every view
     * field is replaced on each call.
     */
    private View initView() {

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View v =  mInflater.inflate(R.layout.guqu_view_controller, null);

        ll_top = (LinearLayout) v.findViewById(R.id.ll_top);

        iv_collect = (ImageView) v.findViewById(R.id.iv_collect);//收藏


        iv_center_play = (ImageView) v.findViewById(R.id.iv_center_play);//中间部分的播放
        ll_bottom = (RelativeLayout) v.findViewById(R.id.ll_bottom);
        iv_play = (ImageView) v.findViewById(R.id.iv_play);//底部布局中播放图标指示图片
        tv_watched = (TextView) v.findViewById(R.id.tv_watched);//已观看的时长
        sb_progress = (SeekBar) v.findViewById(R.id.sb_progress);//进度条
        tv_total = (TextView) v.findViewById(R.id.tv_total);//总时长
        tv_quality = (TextView) v.findViewById(R.id.tv_quality);//清晰度（可切换）
        iv_fullscreen = (ImageView) v.findViewById(R.id.iv_fullscreen);//全屏按钮
        iv_fullscreen_rl = (LinearLayout) v.findViewById(R.id.iv_fullscreen_rl);
        iv_play_rl = (RelativeLayout) v.findViewById(R.id.iv_play_rl);

        iv_collect.setOnClickListener(mCollectListener);
        iv_center_play.setOnClickListener(mPlayListener);
        iv_play_rl.setOnClickListener(mPlayListener);
        iv_fullscreen_rl.setOnClickListener(mFullListener);
        tv_quality.setOnClickListener(mQualityListener);


        sb_progress.setMax((int) SEEKBAR_MAX);
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//滑动进度条
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    // this is a system update UI position change, do nothing
                    return;
                }

                if (mPlayer != null) {
                    // Only the elapsed label previews the drag; the player does not seek until the
                    // finger lifts. Progress 500 with mDuration 600000 shows "05:00".
                    long newposition = seekBar.getProgress() * mDuration / SEEKBAR_MAX;
                    tv_watched.setText(generateTime(newposition));
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//滑动结束
                // Uses the duration cached by the last setProgress run; the delayed refresh lets
                // the thumb reflect where the player actually landed.
                mPlayer.seekTo(mDuration * seekBar.getProgress() / SEEKBAR_MAX);
                mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000l);
            }
        });

        return v;
    }

    /**
     * Time is in milliseconds, passed to the player unchanged.
     */
    public void seek(long time) {//跳转到指定时间
        mPlayer.seekTo(time);
        mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000l);
    }

    public int getProgress() {//进度
        return sb_progress.getProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//触摸屏幕事件
        show(sDefaultTimeout);
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {//轨迹球事件
        show(sDefaultTimeout);
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {//按键事件
        int keyCode = event.getKeyCode();
        // Only the first press of play/pause, headset or space is handled: it shows the panel and
        // focuses the play icon but does not toggle playback.
        if (event.getRepeatCount() == 0 && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE)) {

            show(sDefaultTimeout);
            if (iv_play != null) {
                iv_play.requestFocus();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            if (mPlayer.isPlaying()) {
                mPlayer.VideoPause();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            // Back and menu close a shown panel; with the panel hidden they go on to the screen.
            if (!isShowing()) {
                return super.dispatchKeyEvent(event);
            }
            hide();
            return true;
        } else {
            // Every other key keeps the panel visible and still reaches the normal dispatch below.
            show(sDefaultTimeout);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Resetting the flag here keeps a completion from an earlier player from making the next play
     * tap rewind.
     */
    public void setControl(MediaControllerInterface.MediaControl player) {
        mPlayer = player;
        //初始化控制面板时需要重置此布尔
        onComplet = false;
    }

    /**
     * 视频总view
     * @param view
     */
    public void setAnchorView(ViewGroup view) {
        mAnchorVGroup = view;

        // Sized from the anchor's current width and height, which are 0 if it has not been laid
        // out yet; To_change_screen can replace these params later.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                mAnchorVGroup.getWidth(),
                mAnchorVGroup.getHeight()
        );

        removeAllViews();

        //移除控制面板view
        if(controllerView != null){
            // Removes the previous panel so repeated calls do not stack panels; a failure is only
            // printed.
            try {
                mAnchorVGroup.removeView(controllerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fresh views start with their layout defaults, so earlier visibility, live and enabled
        // changes are lost.
        controllerView = initView();

        tv_quality.setText(quality);

        mAnchorVGroup.addView(controllerView, frameParams);

    }

    /**
     * Reads position and duration from the player and maps them onto the bar: position 45000 of
     * 180000 gives 1000*45000/180000 = 250, with labels "00:45" and "03:00". Returns the position
     * so the handler can align its next tick.
     */
    private long setProgress() {//设置进度条的位置
        if (mPlayer == null) {
            return 0;
        }

        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (sb_progress != null) {
            // A zero or negative duration leaves the bar where it is, but the labels and mDuration
            // still update.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = SEEKBAR_MAX * position / duration;
                sb_progress.setProgress((int) pos);
            }
        }

        mDuration = duration;

        if (tv_total != null) {
            tv_total.setText(generateTime(duration));
        }
        if (tv_watched != null) {
            tv_watched.setText(generateTime(position));
        }

        return position;
    }

    /**
     * Truncates to whole seconds; hours appear only when non-zero. 3725000 ms is 3725 s, shown as
     * "01:02:05", and 59999 ms as "00:59". Locale.US keeps ASCII digits.
     */
    private static String generateTime(long position) {//设置时长（播放到多久）
        int totalSeconds = (int) (position / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    @Override
    public void show() {
        show(sDefaultTimeout);

    }

    @Override
    public void show(int timeout) {//控制面板显示


        if(mPlayer == null){
            return;
        }


        if (!mShowing && mAnchorVGroup != null) {

            // Both screen modes reveal only the bottom bar; the top bar keeps its current
            // visibility.
            if (mPlayer.isFullScreen()) {
                showBottom();
            } else {
                showBottom();
            }

        }

        // The bottom icon mirrors the player state each time the panel is shown.
        if (mPlayer.isPlaying()) {
            iv_play.setImageResource(R.drawable.guqu_icon_stop);

        } else {
            iv_play.setImageResource(R.drawable.guqu_icon_start);

        }


        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        mShowing = true;
        if (timeout != 0) {//如timeout不为0，timeout毫秒后消息机制发送的是fadeout，则隐藏控制面板
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), timeout);

        }
    }

    @Override
    public void hide() {//主动隐藏控制面板
        if (mAnchorVGroup == null) {
            return;
        }
        try {
            if (mPlayer.isPausing()) {
                hideAll();
            } else {
                hideTopAndBottom();
            }
            if (mHandler != null) {
                mHandler.removeMessages(SHOW_PROGRESS);
            }
        } catch (IllegalArgumentException ex) {
            Log.w("MediaController", "already removed");
        }
        mShowing = false;

    }

    @Override
    public boolean isShowing() {//控制面板是否在显示
        // Follows the bottom bar's visibility rather than mShowing, and reports true before any
        // panel has been inflated.
        boolean isShowing = ll_bottom == null || ll_bottom.getVisibility() == View.VISIBLE;
        return isShowing;
    }

    @Override
    public void setSeekBarEnabled(boolean enable) {
        // Ignored before setAnchorView, since the seek bar does not exist yet.
        if(mAnchorVGroup == null){
            return;
        }
        sb_progress.setEnabled(enable);
    }

    @Override
    public void isCompleted() {//设置播放完成控制面板view状态
        long allTime = mPlayer.getDuration();
        tv_watched.setText(generateTime(allTime));
        sb_progress.setProgress(0);
        tv_total.setText(generateTime(allTime));
        iv_center_play.setImageResource(R.drawable.guqu_icon_replay);
        showCneter();
        onComplet = true;
    }

    @Override
    public void To_change_screen(int isFull, int sdkSuoFang) {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                isFull,
                sdkSuoFang
        );
        controllerView.setLayoutParams(frameParams);
    }

    @Override
    public void setCollected(boolean isCollect) {
    }

    private void showBottom() {
        ll_bottom.setVisibility(VISIBLE);
    }

    private void showTopAndBottom() {
        ll_top.setVisibility(VISIBLE);
        ll_bottom.setVisibility(VISIBLE);
    }

    public void showCneter() {
        iv_center_play.setVisibility(VISIBLE);
    }

    /**
     * Clearing mShowing also lets the handler loop end at its next tick.
     */
    public void hideAll() {//全部隐藏
        if (mAnchorVGroup == null) {
            return;
        }
        ll_top.setVisibility(GONE);
        ll_bottom.setVisibility(GONE);
        iv_center_play.setVisibility(GONE);
        mShowing = false;

    }

    private void hideTopAndBottom() {//隐藏顶部和底部的控制面板
        if(ll_top.getVisibility() == VISIBLE){
            ll_top.setVisibility(GONE);
        }
        ll_bottom.setVisibility(GONE);
    }

    public void hideCenter() {
        iv_center_play.setVisibility(GONE);
    }

    /**
     * Drops every pending FADE_OUT and SHOW_PROGRESS; nulling the handler makes hide's null check
     * skip it from then on.
     */
    public void release() {//释放消息机制
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Ignored before setAnchorView, and then isStreaming stays unchanged too. INVISIBLE keeps the
     * seek bar's layout space, unlike the play icon.
     */
    public void isLive(boolean islive) {
        if (mAnchorVGroup == null) {
            return;
        }
        this.isStreaming = islive;
        if (islive) {
            iv_play.setVisibility(GONE);
            sb_progress.setVisibility(INVISIBLE);
            sb_progress.setEnabled(false);
        } else {
            iv_play.setVisibility(VISIBLE);
            sb_progress.setVisibility(VISIBLE);
            sb_progress.setEnabled(true);
        }
    }

    /**
     * Only reveals views; passing false leaves their visibility as it is.
     */
    public void isVod(boolean isVod) {
        if (isVod) {
            tv_quality.setVisibility(VISIBLE);
            tv_total.setVisibility(VISIBLE);
            tv_watched.setVisibility(VISIBLE);
        }
    }

    /**
     * Needs setAnchorView first, because tv_quality is only assigned there; the stored text
     * survives later re-inflation.
     */
    public void setQualityText(String qualityText) {
        quality = qualityText;
        tv_quality.setText(quality);
    }

    private View.OnClickListener mCollectListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mPlayer.toCollect();
        }
    };

    private View.OnClickListener mFullListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mPlayer.actionForFullScreen();
        }
    };

    /**
     * Shared by the center and bottom play buttons. After a completion it rewinds to 0 before
     * starting, and restarting the refresh keeps the labels moving.
     */
    private View.OnClickListener mPlayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (mPlayer.isPlaying()) {//切换播放或者继续播放
                iv_play.setImageResource(R.drawable.guqu_icon_start);
                mPlayer.VideoPause();
            } else {
                iv_play.setImageResource(R.drawable.guqu_icon_stop);
                hideCenter();
                if (onComplet) {
                    mPlayer.seekTo(0L);
                    mPlayer.VideoStart();
                    onComplet = false;
                } else {
                    mPlayer.VideoStart();
                }
                mHandler.sendEmptyMessage(SHOW_PROGRESS);
            }

        }
    };

    private TradersHomeFragment mTradersHomeFragment;

    private View.OnClickListener mQualityListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mPlayer.changeQuality();
        }
    };

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * this view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            switch (msg.what) {
                case FADE_OUT://隐藏控制面板
                    hide();
                    break;

                case SHOW_PROGRESS:
                    if (mAnchorVGroup == null) {
                        return;
                    }
                    // A live stream skips setProgress, so pos stays 0 and ticks come every 1000
                    // ms.
                    if (!isStreaming) {
                        pos = 0l;
                        try {
                            pos = setProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        pos = 0l;
                    }

                    try {
                        // The loop stops once the panel is no longer showing.
                        if (!mShowing) {
                            break;
                        }
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Aligns the next tick to the next whole second of playback: pos 12340
                        // gives 1000 - 340 = 660 ms.
                        sendMessageDelayed(msg, SEEKBAR_MAX - (pos % SEEKBAR_MAX));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    public void setFullScreenGone(){
        // Uses INVISIBLE, so the button keeps its layout space.
        iv_fullscreen.setVisibility(INVISIBLE);
    }
}
