/*
 * A video screen that plays the intent's VIDEOPATH with a PLMediaPlayer drawn on a SurfaceView,
 * showing a loading gif while it buffers. onCreate binds the views, reads the extras and sets up
 * the options. The player is created only once the surface exists, and its prepared callback hands
 * control to MediaControllerOther and starts playback. When the surface is destroyed only the
 * display is detached, so the same player is rebound later; the player is released in onDestroy.
 * The size callback fits the video to the screen and stores sv_width, sv_height and mWH, which the
 * full-screen enter and exit methods use to size their layouts.
 */
package com.calneto.guqu.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.mediacontroll.MediaControllerInterface;
import com.calneto.guqu.mediacontroll.MediaControllerOther;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_core.util.ToastUtil;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;

/**
 * Reached through the router path below. The video source and the full-screen choice come from the
 * intent extras named by the constants.
 */
@Route(path = "/gq/activity/player")
public class VideoPlayerActivity extends BaseFragmentActivity{

    /**
     * Extra holding the source later passed to setDataSource.
     */
    public static final String PARAMETER_VIDEOPATH="VIDEOPATH";
    /**
     * When true, To_full_screen runs in initData and again in onPrepared.
     */
    public static final String PARAMETER_FULLSCREEN="FULLSCREEN";

    //加载动画
    private SimpleDraweeView mVideoSimpleDraweeView;
    //视频播放器外层控件
    private FrameLayout mSurfacevViewParent;
    //播放器
    private SurfaceView mSurfaceView;
    //宽高比
    private float mWH;
    //播放器宽高
    private int sv_width,sv_height,mSurfaceWidth = 0, mSurfaceHeight = 0;
    //七牛相关变量
    private PLMediaPlayer mMediaPlayer;
    private AVOptions mAVOptions;
    /**
     * Always false in this class, so the live-streaming option is 0 and the seek bar is enabled.
     */
    private boolean isLiveStreaming;
    /**
     * Read and written only by the buffering listener.
     */
    private long mLastUpdateStatTime = 0;
    //自定义视频播放控制器
    private MediaControllerOther mController;
    /**
     * Left empty; the status bar is hidden instead by SYSTEM_UI_FLAG_FULLSCREEN in onCreate.
     */
    @Override
    protected void setStatusBar() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_video_player);
        // Views must be bound before initData and initView, since both use them.
        bindView(getWindow().getDecorView());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final int flags = View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        // initData runs before any video size is known, so a full-screen request from the extra is
        // applied again in onPrepared once sizes are set.
        initData();
        initView();
    }
    private void initView() {
        loadGif();
        // Screen pixel sizes are the bounds the size callback fits the video into, and the ones
        // To_full_screen uses.
        mSurfaceWidth = getResources().getDisplayMetrics().widthPixels;
        mSurfaceHeight = getResources().getDisplayMetrics().heightPixels;
        // The callback's surfaceCreated calls prepare, which needs mAVOptions. The surface is only
        // created after onCreate returns, so initAvOptions below runs first.
        mSurfaceView.getHolder().addCallback(mCallback);
        initAvOptions();
    }
    /**
     * 初始化参数
     */
    private void initAvOptions(){
        isLiveStreaming = false;
        // Settings of PLMediaPlayer
        mAVOptions = new AVOptions();
        // the unit of timeout is ms
        //预处理超时时间：解析流的超时时间，如其他视频播放器预处理中的转圈
        mAVOptions.setInteger("timeout", 10 * 1000);
        //硬解码开关，1硬解码，0软解码
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        // Taken from the "mediaCodec" extra, defaulting to 0.
        mAVOptions.setInteger("mediacodec", codec);
        //实时模式
        mAVOptions.setInteger("live-streaming", isLiveStreaming ? 1 : 0);
        //缓存目录
        mAVOptions.setString("cache-dir",getExternalFilesDir("").getAbsolutePath() + "/PLDroidPlayer");
        //获得音频焦点
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // No focus listener is registered, so focus changes are not reported; focus is abandoned
        // in onDestroy.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        //点击屏幕监听
        mSurfacevViewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mController != null) {
                    if (mController.isShowing()) {
                        mController.hide();
                    } else {
                        mController.show();
                    }
                }
            }
        });
    }
    /**
     * 初始化数据
     */
    private void initData() {
        //获取视频路径
        mVideoPath = getIntent().getStringExtra(PARAMETER_VIDEOPATH);
        //获取是否全屏
        mFullScreen = getIntent().getBooleanExtra(PARAMETER_FULLSCREEN,false);
        //设置控制栏
        mController = new MediaControllerOther(this);
        if (mFullScreen){
            To_full_screen();
        }
    }
    /**
     * 加载加载动画
     */
    private void loadGif() {
        //获取gif资源
        Uri uri=new Uri.Builder().scheme("res")
                .path(String.valueOf(R.mipmap.core_icon_loading_gif))
                .build();
        // Auto-play makes the gif animate as soon as it loads.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        mVideoSimpleDraweeView.setController(draweeController);
    }
    /**
     * 播放状态监听回调
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            // Lets the controller switch to its finished state.
            mController.isCompleted();
        }
    };
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode, Object extra) {
            // Only error -3 shows the network toast and returns false; every other code returns
            // true.
            switch (errorCode) {
                case -3:
                    ToastUtil.show(VideoPlayerActivity.this,"网络异常");
                    return false;
                default:
                    break;
            }
            return true;
        }
    };
    //信息更新
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {


        @Override
        public void onInfo(int what, int extra, Object object) {
            // Only 701 shows the loading gif. The codes 3, 10002 and 702 hide it.
            switch (what)
            {
                case 3:
                    mVideoSimpleDraweeView.setVisibility(View.GONE);

                    // is_over is never changed from "0" in this class, so this clears
                    // firstRendering on the first code 3 event.
                    if (firstRendering && "0".equals(is_over)) {
                        firstRendering = false;

                    }
                    break;
                case 10002:
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    break;
                case 701:
                    mVideoSimpleDraweeView.setVisibility(View.VISIBLE);
                    break;
                case 702:
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    break;
            }
        }
    };
    boolean firstRendering = true;
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            long currentTime = System.currentTimeMillis();
            // Moves the timestamp at most once every 3 seconds; the percent is not used.
            if (currentTime - mLastUpdateStatTime > 3 * 1000) {
                mLastUpdateStatTime = currentTime;
            }
        }
    };
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            // Zero sizes are skipped, because a zero ratio would make the divisions below
            // infinite.
            if (width == 0 || height == 0)
                return;
            int aw = 0;
            int ah = 0;
            aw = width;
            ah = height;
            float widthRatio = (float) aw / (float) mSurfaceWidth;
            float heightRatio = (float) ah / (float) mSurfaceHeight;
            // The larger ratio scales the video to fit inside the screen. For example, 1280x720 on
            // 1080x1920 gives ratios of about 1.185 and 0.375, so the fitted size is about
            // 1080x608.
            float maxRatio = Math.max(widthRatio, heightRatio);
            width = (int) Math.ceil((float) aw / maxRatio);
            height = (int) Math.ceil((float) ah / maxRatio);
            // Stored for the full-screen methods, which size their layouts from the fitted
            // dimensions and their aspect ratio.
            sv_height = height;
            sv_width = width;
            mWH = (float) width / height;
            // set video display size
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER;
            mSurfaceView.setLayoutParams(layoutParams);
        }
    };
    //是否首次加载
    private boolean mFirst = true;
    private boolean onComplet = false;
    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            // The controller gets its callbacks and anchor only once playback can actually be
            // controlled.
            mController.setControl(mPlayerControl);
            mController.setAnchorView(mSurfacevViewParent);
            //如果全屏则全屏播放
            if (mFullScreen){
                To_full_screen();
            }
            //判断是否为直播，并设置对应的视图
            if (isLiveStreaming){
                mController.isLive(true);
                mController.setSeekBarEnabled(false);
            }else {
                mController.isLive(false);
                mController.setSeekBarEnabled(true);
            }
            // Playback starts automatically as soon as preparation finishes.
            mMediaPlayer.start();
        }
    };
    /**
     * Ties the player to the surface's lifetime. Creation builds the player or rebinds it, and
     * destruction detaches it.
     */
    private SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // This is called when the Surface is first created.
            prepare();
        }

        // Only the display is detached, so the next surfaceCreated rebinds the existing player
        // and keeps its position.
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // This is called when the Surface is destroyed.
            releaseWithoutStop();
        }

        // Left empty; layout sizing comes from the video size listener.
        @Override
        public void surfaceChanged(
                SurfaceHolder holder,
                int format,
                int width,
                int height) {
            // This is called immediately after any structural changes (format, size, or geometry) have been made to the surface.
            // At least one such call to surfaceCreated will have occured prior to this call.
        }
    };

    /**
     * MediaController 控制回调
     */
    private MediaControllerInterface.MediaControl mPlayerControl = new MediaControllerInterface.MediaControl()
    {

        // VideoStart and VideoResume both just call start.
        @Override
        public void VideoStart() {
            mMediaPlayer.start();
        }

        @Override
        public void VideoResume() {
            mMediaPlayer.start();
        }

        @Override
        public void VideoPause() {
            mMediaPlayer.pause();
        }

        @Override
        public void VideoStop() {
            mMediaPlayer.stop();
        }

        @Override
        public long getDuration() {
            // Reports 0 before a player exists and after release.
            if(mMediaPlayer != null) {
                return mMediaPlayer.getDuration();
            }
            return 0;
        }

        @Override
        public long getCurrentPosition() {
            if(mMediaPlayer != null) {
                return mMediaPlayer.getCurrentPosition();
            }
            return 0;
        }

        @Override
        public void seekTo(long l) {
            mMediaPlayer.seekTo(l);
        }

        @Override
        public boolean isPlaying() {
            if(mMediaPlayer != null)
                return mMediaPlayer.isPlaying();
            return true;
        }

        @Override
        public boolean isPausing() {
            return isPausing;
        }

        @Override
        public boolean isFullScreen() {
            return mFullScreen;
        }

        // In full screen the first action leaves full screen; otherwise it closes the activity.
        @Override
        public void toCollect() {
            if(mFullScreen)
            {
                Exit_full_screen();
            }
            else
            {
                finish();
            }
        }

        // Toggles between the two layouts according to mFullScreen.
        @Override
        public void actionForFullScreen() {
            if(mFullScreen)
            {
                Exit_full_screen();
            }
            else
            {
                To_full_screen();
            }
        }

        @Override
        public void changeQuality() {
        }
    };
    /**
     * Keeps the player and its position; only the surface link is removed.
     */
    public void releaseWithoutStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay((SurfaceHolder) null);
        }
    }

    /**
     * Nulling the player makes the next prepare build a fresh one instead of rebinding.
     */
    public void release() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Replaces the current player with a new one that plays mVideoPath from the beginning.
     */
    public void reload() {
        release();
        prepare();
    }

    private boolean isPausing = false;

    /**
     * Creates and starts preparing the player on first use, or only reattaches the display when
     * one already exists.
     */
    private void prepare() {
        //已有播放器时只重新绑定显示
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            return;
        }
        try {
            //实例化七牛播放器
            if (mMediaPlayer == null) {
                // Built with mAVOptions, so initAvOptions must already have run.
                mMediaPlayer = new PLMediaPlayer(this, mAVOptions);
            }
            //监听
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnInfoListener(mOnInfoListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            mMediaPlayer.setLooping(false);
            // A partial wake lock keeps the CPU running during playback.
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            //设置播放源
            mMediaPlayer.setDataSource(mVideoPath);
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            //加载流
            mMediaPlayer.prepareAsync();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 变为全屏
     */
    public void To_full_screen(){
        // Taller or square fitted video: width becomes the landscape height * mWH with full
        // height, e.g. 540x960 on a 1080x1920 screen gives 607 wide. Otherwise both sides are
        // scaled by mWH, e.g. 1080x608 becomes about 1918x1080.
        if (sv_height >= sv_width)
        {
            int v_width = (int) (Math.min(mSurfaceWidth, mSurfaceHeight) * mWH);
            mFullScreen = true;
            // The container fills its parent before the video's own size is set inside it.
            mSurfacevViewParent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(v_width, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            mSurfaceView.setLayoutParams(layoutParams);
            // Landscape is requested after the layouts are set, so the new sizes are in place when
            // the rotation relayouts the screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mController != null)
                mController.To_change_screen(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        else
        {
            mFullScreen = true;
            mSurfacevViewParent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(sv_width * mWH), (int)(sv_height * mWH));
            layoutParams.gravity = Gravity.CENTER;
            mSurfaceView.setLayoutParams(layoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mController != null)
                mController.To_change_screen(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        // Switches the controller's button to its full-screen image.
        if (mController != null){
            mController.setFullScreenImg(true);
        }

    }
    /**
     * 取消全屏播放
     */
    public void Exit_full_screen() {
        // Chooses the branch from the player's real video size rather than the fitted sizes. A
        // portrait video fills the whole container, while a landscape one keeps its fitted height,
        // e.g. a 608-pixel-tall strip for 1080x608.
        if (mMediaPlayer.getVideoHeight() > mMediaPlayer.getVideoWidth())
        {
            mFullScreen = false;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mSurfacevViewParent.setLayoutParams(layoutParams);
            mSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Restores the system UI that onCreate hid.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mController.To_change_screen(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        else
        {
            mFullScreen = false;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sv_height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mSurfacevViewParent.setLayoutParams(layoutParams);
            mSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sv_height));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mController.To_change_screen(RelativeLayout.LayoutParams.MATCH_PARENT, sv_height);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while playing; onResume restarts any player that is not playing.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and the controller, then gives up the audio focus taken in
        // initAvOptions.
        super.onDestroy();
        release();
        mController.release();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen returns to the normal layout instead of leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mFullScreen)
        {
            Exit_full_screen();
            return false;
        }
        else
            return super.onKeyDown(keyCode, event);
    }
    /**
     * 初始化控件
     */
    private void bindView(View view) {
        mVideoSimpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.video_simpledraweeview);
        mSurfacevViewParent = (FrameLayout) view.findViewById(R.id.fl_surfaceview_parent);
        mSurfaceView = (SurfaceView) view.findViewById(R.id.surfaceView);
    }
    //播放地址
    private String mVideoPath= "";
    //是否全屏
    private boolean mFullScreen = false;
    //是否为直播
    private String is_over = "0";
}
