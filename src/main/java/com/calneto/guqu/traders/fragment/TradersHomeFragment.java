/*
 * Runs a trading live-broadcast screen: a PLMediaPlayer on a SurfaceView plays a live stream or a
 * recorded one, a pull-to-refresh list shows chat comments, and a popup lists past broadcasts.
 * onCreateView binds views, registers a broadcast receiver and builds both adapters, then getInfo
 * asks the presenter for the live info and the first history page. Presenter callbacks such as
 * onGetLiveInfo and onGetHistoryLiveInfo set mVideoPath, mLiveId and mGroupId, then call prepare,
 * whose onPrepared listener starts playback. Live chat arrives from the IM client through
 * onCurrentConversationRecevieNewMessage and is handled only while isLiveStreaming is true. The
 * paging cursors mPageTime, listPage and curpage are shared by several callbacks.
 */
package com.calneto.guqu.traders.fragment;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.calneto.guqu.MainFragment;
import com.calneto.guqu.R;
import com.calneto.guqu.jiepan.fragment.LoginDialogFragment;
import com.calneto.guqu.jiepan.fragment.PromptDialogFragment;
import com.calneto.guqu.mediacontroll.MediaController;
import com.calneto.guqu.mediacontroll.MediaControllerInterface;
import com.calneto.guqu.traders.activity.TradersActivity;
import com.calneto.guqu.traders.adapter.HistoryAdapter;
import com.calneto.guqu.traders.adapter.TradersHomeAdapter;
import com.calneto.guqu.traders.model.HistoryLiveModel;
import com.calneto.guqu.traders.model.LiveInfoModel;
import com.calneto.guqu.traders.model.LiveListModel;
import com.calneto.guqu.traders.model.LiveModel;
import com.calneto.guqu.traders.model.TradersModel;
import com.calneto.guqu.traders.presenter.TradersContract;
import com.calneto.guqu.traders.presenter.TradersPresenter;
import com.calneto.guqu.traders.view.RecyclerViewNoBugLinearLayoutManager;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.listener.IMMessageListener;
import com.calneto.imsdk.model.CommentModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TradersHomeFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, PopupWindow.OnDismissListener, TextView.OnEditorActionListener, TradersContract.View, IMMessageListener {
    private PullableRecyclerView mPullableRecyclerView;
    /**
     * Set in onGetLiveInfo when is_buy equals "1". It gates the history popup, and with mIsOpen it
     * gates the pause and resume handling of the player.
     */
    private boolean mIsBuy;
    /**
     * Set in onGetLiveInfo when is_open equals "1". When it and mIsBuy are both true, the view
     * attaches the surface callback and calls prepare; otherwise it shows the not-started state.
     */
    private boolean mIsOpen;
    private TextView mNotBuy;
    private TextView mNotStart;
    private View mRootLL;
    private View mNoLivePlan;
    private PopupWindow mPopupWindow;
    private View mPopView;
    private View mLiveLl;
    private PullToRefreshLayout mPullToRefreshLayout;

    private View root_bg;
    private View chat_bg;
    private View chatdow_bg;

    private SurfaceView mSurfaceView;
    private FrameLayout mSurfacevViewParent;
    private RelativeLayout bottom_ll;
    private LinearLayout mHistoricalTrainingLl;
    private LinearLayout mNotStartLl;
    private LinearLayout mNotBuyLl;
    private RelativeLayout surfaceView_bg;
    private SimpleDraweeView mVideoSimpleDraweeView;
    private EditText mInputSend;
    private TextView mTradersTitle;
    private TextView mTradersStartTime;
    private TextView mTradersTeacher;
    private TextView mSendTv;
    private ImageView mLiveLogo;
    private LinearLayout living_ll;
    private LinearLayout mNotLoginLl;
    private TextView mToLogin;
    private TextView mNoPlanTv;
    /**
     * Passed to the login page and matched again in onActivityResult.
     */
    private static final int LOGIN_REQUEST_CODE = 11111;

    private AVOptions mAVOptions;
    private boolean isLiveStreaming;

    /**
     * Read by prepare as the data source. onGetLiveInfo replaces it with live_url + stream and
     * onGetHistoryLiveInfo with recorded_url, each before calling prepare.
     */
    private String mVideoPath = "rtmp://live.stockapp.example/live/stream?auth_key=AUTH_KEY_PLACEHOLDER";
    private String mVideoPath1 = "http://media.stockapp.example/sd/%E7%9F%AD%E7%BA%BF%E6%93%92%E5%BA%84%E6%88%98%E6%B3%95%E4%B9%8B%E8%B7%B3%E7%A9%BA%E8%BF%BD%E5%87%BB/68ee5b3a5e9745fd831040864080fac9.mp4?auth_key=AUTH_KEY_PLACEHOLDER";
    /**
     * Set to the screen's pixel size in initView. onVideoSizeChanged uses it as the box that the
     * video is scaled to fit.
     */
    private int mSurfaceWidth = 0;
    private int mSurfaceHeight = 0;
    private MediaController mController;
    private PLMediaPlayer mMediaPlayer;
    /**
     * Wall-clock millis of the last accepted buffering update. onBufferingUpdate moves it forward
     * at most once every 3000 ms.
     */
    private long mLastUpdateStatTime = 0;
    /**
     * Compared with "0" in the first-frame branch of mOnInfoListener, together with
     * firstRendering.
     */
    private String is_over = "0";
    boolean firstRendering = true;


    /**
     * mShouldScroll and mToPosition hold a pending second scroll step. smoothMoveToPosition sets
     * them and the scroll listener in initListener consumes them.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    SensitiveWordFilter mFilter;
    private String replyId;
    private String commentId;
    /**
     * IM group id handed to startIMChat. It stays "traders0" when no broadcast is planned.
     * mGroupId is this value with "traders" removed, for example "traders12" gives "12".
     */
    private String mLiveId = "traders0";
    private String mGroupId;
    /**
     * Cursor for the comment list. An empty value means the next response is a first page, so
     * onGetReViewList clears datas before inserting.
     */
    private String mPageTime = "";


    /**
     * Chat rows shown by mTradersHomeAdapter, oldest first. Older pages are inserted at index 0
     * and new messages are appended at the end.
     */
    List<IMMessage> datas = new ArrayList<>();

    private TradersHomeAdapter mTradersHomeAdapter;
    private PullToRefreshLayout mHistoryPullToRefreshLayout;
    private PullableRecyclerView mHistoryRecycleView;
    private TradersPresenter mTradersPresenter;
    /**
     * Text shown in the purchase dialog that showDiaLog opens.
     */
    private static final String TO_BUY_NOTE = "您尚未购买研报选股或投资组合服务\n" +
            "暂时无法观看直播";
    private static final String LIVE_OVER_NOTE = "直播已结束,感谢您的观看";
    /**
     * Backing list of mHistoryAdapter. Adapter positions index straight into it.
     */
    List<LiveModel> liveModels = new ArrayList<>();
    private HistoryAdapter mHistoryAdapter;
    /**
     * curpage pages the history popup list and listPage pages the comment list. currentPage
     * becomes false in mediaPlayerPause and true again only in getInfo, and onResume restarts the
     * player only while it is true.
     */
    private int curpage = 1;
    private int listPage = 1;
    private boolean currentPage = true;


    /**
     * Reuses the root view kept by a weak reference when it is still alive, or inflates a new one.
     * The remaining setup runs on every call. bindView must come first because later steps read
     * the bound fields, and initAdapter must come before getInfo because getInfo notifies
     * mTradersHomeAdapter.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root may still be attached to the previous container, so it is detached here
        // before being returned for re-attachment.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup group = (ViewGroup) mRootView.get().getParent();
            if (group != null)
                group.removeView(mRootView.get());
        } else {
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_fragment_traders_home, null);
            mRootView = new WeakReference<View>(root);
        }
        // Keeps the screen awake while this page's window is shown, so video playback is not cut
        // off by screen timeout.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindView(mRootView.get());

        // The presenter reports back through the TradersContract.View callbacks implemented here,
        // such as onGetLiveInfo and onSubmit.
        mTradersPresenter = new TradersPresenter(this, null, this);

        // Registration is paired with the unregister call in onDestroyView. Each new view
        // registers once more.
        register();
        initView();
        initListener();
        initHistoryPopWindow();
        initAdapter();
        getInfo();
        return mRootView.get();
    }

    /**
     * Unregisters the receiver that register() added for this view, keeping each register matched
     * by one unregister.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.unregisterReceiver(logOutBroadcastReceiver);
    }

    /**
     * All three actions are handled by logOutBroadcastReceiver.
     */
    private void register() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.calneto_key_timeout");
        //socket连接成功
        intentFilter.addAction("im_tcp_success");
        //登陆成功
        intentFilter.addAction("com.calneto.gujing.LOGIN");
        mActivity.registerReceiver(logOutBroadcastReceiver, intentFilter);
    }

    /**
     * With no login key it only shows the login prompt. Otherwise it resets both paging cursors,
     * the comment cursor and the chat list, switches to live mode, hides the back-to-live button
     * and the loading view, and requests live info plus history page 1. The work continues in
     * onGetLiveInfo and onGetLiveList.
     */
    private void getInfo() {
        String key = BaseApplication.getInstance().getKey();
        if (TextUtils.isEmpty(key)) {
            mNotLoginLl.setVisibility(View.VISIBLE);
            return;
        } else {
            currentPage = true;
            curpage = 1;
            listPage = 1;
            mPageTime = "";
            // The list is cleared and the adapter notified together so the adapter holds no
            // positions for removed rows.
            datas.clear();
            mTradersHomeAdapter.notifyDataSetChanged();
            // Live mode makes onCurrentConversationRecevieNewMessage act on incoming IM events.
            isLiveStreaming = true;
            mNotLoginLl.setVisibility(View.GONE);
            living_ll.setVisibility(View.GONE);
            mVideoSimpleDraweeView.setVisibility(View.GONE);
            mHistoricalTrainingLl.setBackgroundResource(R.drawable.guqu_historical_training_bg);
            mTradersPresenter.getLiveInfo();
            mTradersPresenter.getLiveList(curpage + "");
        }
    }

    /**
     * Wires keyboard send, pull-down loading of older comments, the send button's enabled look,
     * the two-step scroll, and the login link.
     */
    private void initListener() {
        mInputSend.setOnEditorActionListener(this);
        mPullToRefreshLayout.setOnRefreshListener(this);
        // The chat list only pulls down, to load older comments. Pull-up is switched off, which
        // matches the empty onLoadMore.
        mPullableRecyclerView.setCanPullUp(false);
        mInputSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The send button is grey and unclickable for empty text and red and clickable
            // otherwise. onClick still checks for empty text on its own.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mSendTv.setTextColor(getActivity().getResources().getColor(R.color.text_third_title));
                    mSendTv.setClickable(false);
                } else {
                    mSendTv.setTextColor(getActivity().getResources().getColor(R.color.ff0000));
                    mSendTv.setClickable(true);
                }
            }
        });
        // Finishes the second step of smoothMoveToPosition. Once a far target has been scrolled
        // into view, the next scroll-state change calls it again with mToPosition, and that call
        // takes the in-screen branch.
        mPullableRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mPullableRecyclerView, mToPosition);
                }
            }
        });
        // The login result comes back through onActivityResult with LOGIN_REQUEST_CODE.
        mToLogin.setOnClickListener(v -> {
            PageJumpUtils.getInstance().toLoginPage(getActivity(), LOGIN_REQUEST_CODE);
        });
    }


    /**
     * Builds the history popup once per view: wrap-content width and full height, dismissed by
     * touches outside it. onDismiss hides the dimming view that historicalTraining shows.
     */
    private void initHistoryPopWindow() {
        mPopView = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_view_history_pop, null);
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mHistoryRecycleView = (PullableRecyclerView) mPopView.findViewById(R.id.history_recycle_view);
        mHistoryPullToRefreshLayout = (PullToRefreshLayout) mPopView.findViewById(R.id.pull_refresh_layout);
        initHistoryAdapter();
        mPopupWindow.setOutsideTouchable(true);
        // The popup gets a fully transparent background drawable (alpha 0) alongside outside-touch
        // dismissal.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        // 设置弹出窗体显示时的动画
        mPopupWindow.setAnimationStyle(R.style.guqu_AnimLeft);
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * Pull-down resets curpage to 1, so onGetLiveList clears the list before adding. Load-more
     * advances curpage by one. curpage is shared with getInfo, which also resets it to 1.
     */
    private void initHistoryAdapter() {
        mHistoryAdapter = new HistoryAdapter(R.layout.guqu_view_history_item_cell, liveModels);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mHistoryRecycleView.setLayoutManager(linearLayoutManager);
        mHistoryAdapter.bindToRecyclerView(mHistoryRecycleView);
        mHistoryRecycleView.setAdapter(mHistoryAdapter);

        mHistoryPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                curpage = 1;
                mTradersPresenter.getLiveList(curpage + "");
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                curpage++;
                mTradersPresenter.getLiveList(curpage + "");
            }
        });
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row straight from liveModels because the adapter wraps that same list.
                LiveModel liveModel = liveModels.get(position);
                if (null != liveModel) {
                    // Requests the recorded broadcast, closes the popup, shows the back-to-live
                    // button and stops the current player. onGetHistoryLiveInfo then builds the
                    // new player. Chat input is covered with a notice because recorded broadcasts
                    // take no comments.
                    mTradersPresenter.getHistoryLiveInfo(liveModel.getLive_id());
                    if (mPopupWindow != null)
                        mPopupWindow.dismiss();
                    living_ll.setVisibility(View.VISIBLE);
                    mHistoricalTrainingLl.setBackgroundResource(R.drawable.guqu_historical_training_20bg);
                    hideController();
                    release();
                    disableShowInput(mInputSend, "您正观看历史直播，不可发表言论");
                }
            }
        });
    }

    /**
     * Hides the player controller only when it exists and is showing.
     */
    private void hideController() {
        if (mController != null)
            if (mController.isShowing())
                mController.hide();
    }

    /**
     * The chat list uses RecyclerViewNoBugLinearLayoutManager and binds the adapter to the same
     * PullableRecyclerView.
     */
    private void initAdapter() {
        mTradersHomeAdapter = new TradersHomeAdapter(R.layout.guqu_view_traders_home_item_cell, datas);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mPullableRecyclerView.setLayoutManager(linearLayoutManager);
        mTradersHomeAdapter.bindToRecyclerView(mPullableRecyclerView);
        mPullableRecyclerView.setAdapter(mTradersHomeAdapter);
    }

    /**
     * Turns fixed character ranges of two layout texts into red tappable links. The not-bought
     * text must be at least 14 characters and the no-plan text at least 9, or setSpan throws
     * IndexOutOfBoundsException. LinkMovementMethod is what passes taps on to the ClickableSpans.
     */
    private void initView() {
        String text = mNotBuy.getText().toString();
        String noPlanText = mNoPlanTv.getText().toString();
        mFilter = new SensitiveWordFilter(getContext());

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        SpannableStringBuilder noPlanBuilder = new SpannableStringBuilder(noPlanText);
        spannableStringBuilder.setSpan(new ClickSpan(), 5, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickSpan(), 10, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        NoPlanClickSpan noPlanClickSpan = new NoPlanClickSpan();
        noPlanBuilder.setSpan(noPlanClickSpan, 5, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mNotBuy.setText(spannableStringBuilder);
        mNoPlanTv.setText(noPlanBuilder);
        mNotBuy.setMovementMethod(LinkMovementMethod.getInstance());
        mNoPlanTv.setMovementMethod(LinkMovementMethod.getInstance());
        surfaceView_bg.setBackgroundColor(getActivity().getResources().getColor(R.color._A8A8A8));

        // Screen width and height in pixels become the fitting box used by onVideoSizeChanged.
        mSurfaceWidth = this.getResources().getDisplayMetrics().widthPixels;
        mSurfaceHeight = this.getResources().getDisplayMetrics().heightPixels;
        initAvOptions();
    }

    /**
     * Sets live streaming to 1 or 0, and sets accurate seek to 1 for recorded playback. It must
     * run before prepare, because prepare passes mAVOptions to the new player.
     */
    private void setAvOptions(boolean isLive) {
        mAVOptions.setInteger(AVOptions.KEY_LIVE_STREAMING, isLive ? 1 : 0);
        if (!isLive) {
            mAVOptions.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
        }
    }

    /**
     * Plays an animated loading image from a local resource through a Fresco controller and makes
     * it visible. The info, error and seek callbacks hide it again.
     */
    private void loadGif() {
        Uri gifUri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(String.valueOf(R.mipmap.core_icon_loading_gif))
                .build();

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(gifUri)
                .setAutoPlayAnimations(true)
                .build();
        mVideoSimpleDraweeView.setController(controller);
        mVideoSimpleDraweeView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds player options with a 5000 timeout, the hardware-codec flag taken from the activity
     * intent (default 0), and live mode. It also requests music audio focus, which onDestroy
     * abandons, and creates the controller.
     */
    private void initAvOptions() {
        mAVOptions = new AVOptions();
        mAVOptions.setInteger(AVOptions.KEY_TIMEOUT, 5000);

        // 1 -> hw codec enable, 0 -> disable
        int codec = getActivity().getIntent().getIntExtra("mediaCodec", 0);
        mAVOptions.setInteger(AVOptions.KEY_MEDIACODEC, codec);
        setAvOptions(true);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mController = new MediaController(getContext(), this);
        // Runs only once because it removes itself. It records the SurfaceView's laid-out height
        // in sv_height, and Exit_full_screen restores the portrait size from that value.
        mSurfaceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSurfaceView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // to calculate proper surfaceview size here

                sv_height = mSurfaceView.getHeight();
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, sv_height);
                mSurfaceView.setLayoutParams(lp);
            }
        });
        // Tapping the video toggles the controller. Before the controller is shown, it is told
        // whether the stream is live.
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mController && null != mMediaPlayer) {
                    if (mController.isShowing()) {
                        mController.hide();
                    } else {
                        mController.isLive(isLiveStreaming);
                        mController.show();
                    }
                }
            }
        });
    }


    /**
     * Handles the three click targets wired in bindView: the history button, the send button and
     * the back-to-live button.
     */
    private void onClick(View v) {
        int i = v.getId();
        if (i == R.id.historical_training_ll) {
            historicalTraining();

        } else if (i == R.id.send_tv) {
            String s = mInputSend.getText().toString();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // Any sensitive word blocks the send, and the matched words are listed in a toast,
            // joined by commas.
            Set<String> sensitiveWord = mFilter.getSensitiveWord(s, 2);
            if (sensitiveWord != null && sensitiveWord.size() > 0) {
                ToastUtil.show(getActivity(), "评论包含敏感词 " + StringUtil.join(sensitiveWord, ","));
                return;
            }
            // The input is cleared as soon as the request is made. onSubmit later adds the comment
            // using the text the presenter passes back.
            mTradersPresenter.submit(mGroupId, mInputSend.getText().toString());
            resetInput();

        } else if (i == R.id.living_ll) {
            // Going back to live resets the comment cursor and switches the options to live before
            // releasing the recorded player. onGetLiveInfo then prepares the live stream again.
            mPageTime = "";
            listPage = 1;
            isLiveStreaming = true;
            setAvOptions(true);
            if (mController != null && mMediaPlayer != null) {
                mController.isLive(true);
                mController.setSeekBarEnabled(false);
            }
            hideController();
            release();
            // mController is created in initAvOptions during onCreateView, so it is set by the
            // time this click can happen.
            mController.hideAll();
            mTradersPresenter.getLiveInfo();
            living_ll.setVisibility(View.GONE);
            mHistoricalTrainingLl.setBackgroundResource(R.drawable.guqu_historical_training_bg);

        }
    }

    /**
     * Users who have not bought get the purchase dialog. Otherwise the dimming view is shown and
     * the history popup opens.
     */
    private void historicalTraining() {
        if (!mIsBuy) {
            showDiaLog();
            return;
        }
        if (null != mPopupWindow) {
            root_bg.setVisibility(View.VISIBLE);
            showPopAsDropDown(mPopupWindow, 0, 0);
        }
    }

    /**
     * The anchor is the activity's top bar inside TradersActivity and the main tab layout
     * elsewhere. On API 24 and above the popup height becomes the screen height minus the anchor's
     * bottom edge. For example, a 2000 px screen with the anchor ending at 300 gives 1700.
     */
    public void showPopAsDropDown(PopupWindow popupWindow, int x, int y) {
        View anchor1;
        if ("TradersActivity".equals(getActivity().getClass().getSimpleName())) {
            anchor1 = ((TradersActivity) getActivity()).getmTopBar();
        } else {
            anchor1 = MainFragment.getInstance().getTab_layout();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor1.getGlobalVisibleRect(rect);
            int h = anchor1.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchor1, x, y, Gravity.RIGHT);
        } else {

            popupWindow.showAsDropDown(anchor1, x, y, Gravity.RIGHT);
        }
    }

    /**
     * Pull-down loads an older page of comments. listPage goes up by one, and mPageTime carries
     * the cursor from the last response.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        listPage++;
        getList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Requests comments for mGroupId, starting from the stored cursor, for the current listPage.
     */
    private void getList() {
        mTradersPresenter.getReViewList(mGroupId, mPageTime, listPage + "");
    }

    /**
     * Applies the given alpha to the whole activity window with the dim-behind flag. 1.0 is fully
     * opaque.
     */
    public void backgroundAlpaha(Activity activity, float alpha) {
        WindowManager.LayoutParams lpk = activity.getWindow().getAttributes();
        lpk.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lpk);
    }

    /**
     * Removes the dimming view shown by historicalTraining when the popup closes.
     */
    @Override
    public void onDismiss() {
        root_bg.setVisibility(View.GONE);
    }

    /**
     * Only IME_ACTION_SEND is acted on. Empty or sensitive input returns false after a toast.
     * Every other action, and a successful send, returns true and is consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                String s = mInputSend.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show(getActivity(), "请输入您要咨询的问题...");
                    return false;
                }
                Set<String> sensitiveWord = mFilter.getSensitiveWord(s, 2);
                if (sensitiveWord != null && sensitiveWord.size() > 0) {
                    ToastUtil.show(getActivity(), "评论包含敏感词 " + StringUtil.join(sensitiveWord, ","));
                    return false;
                }
                mTradersPresenter.submit(mGroupId, s);
                resetInput();
                break;
        }

        return true;
    }

    private void resetInput() {
        mInputSend.setText("");
        closeKeyWord();
    }

    /**
     * An empty cursor means a first page, so the list is cleared first. The new cursor is stored,
     * and pull-down stays enabled only while hasmore is "1". Rows are inserted at index 0 and
     * announced as one range. On a first load with more than one row the list jumps to the last
     * row, for example row 19 of 20, so the newest comment is visible.
     */
    @Override
    public void onGetReViewList(boolean isSuccess, TradersModel tradersModel) {
        if (isSuccess) {
            TradersModel.Data data = tradersModel.getData();
            if (data != null) {
                boolean hasmore = "1".equals(data.getHasmore());

                if (TextUtils.isEmpty(mPageTime)) {
                    datas.clear();
                    mTradersHomeAdapter.notifyDataSetChanged();
                }
                mPageTime = data.getPage_time();
                mPullableRecyclerView.setCanPullDown(hasmore);
                // Measured before inserting, so it is true only when the list was empty before
                // this page.
                boolean isFirst = (datas.size() == 0);
                List<IMMessage> list = data.getList();
                if (list != null && list.size() > 0) {
                    datas.addAll(0, list);
                    mTradersHomeAdapter.notifyItemRangeInserted(0, list.size());
                }
                if (isFirst) {
                    if (mTradersHomeAdapter.getItemCount() > 1) {
                        mPullableRecyclerView.scrollToPosition(mTradersHomeAdapter.getItemCount() - 1);
                    }

                }
            }
            mPullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        }
    }

    /**
     * Smoothly scrolls to the newest comment, but only when the list has more than one item.
     */
    private void scroll() {
        if (mTradersHomeAdapter.getItemCount() > 1) {
            smoothMoveToPosition(mPullableRecyclerView, mTradersHomeAdapter.getItemCount() - 1);
        }
    }

    /**
     * Chooses one of three scroll strategies by comparing the target with the first and last
     * attached child positions. The third branch depends on the scroll listener from initListener
     * to finish the move.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就做滑动动画
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），做移动动画
            int movePosition = position - firstItem;
            // movePosition is the target's index among attached children. For example, with first
            // visible 10, last 18 and target 14, child 4's top is scrolled by, which brings row 14
            // to the top.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition 将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged 控制再次调用smoothMoveToPosition，执行上一个判断中的方法
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    /**
     * Parses the data string into LiveInfoModel with Gson. It then picks one of four page states:
     * no plan, not bought, bought but not started, or bought and playing.
     */
    @Override
    public void onGetLiveInfo(boolean isSuccess, BaseStringData baseStringData) {
        if (isSuccess) {
            String data = baseStringData.getData();
            LiveInfoModel liveInfoModel = new Gson().fromJson(data, LiveInfoModel.class);
            if (null != liveInfoModel) {

                //购买了 选股或研报
                mIsBuy = "1".equals(liveInfoModel.getIs_buy());
                //是否开播
                mIsOpen = "1".equals(liveInfoModel.getIs_open());

                LiveModel liveModel = liveInfoModel.getInfo();
                if (liveModel != null) {
                    // A null live_id means nothing is planned. The no-plan view is shown and the
                    // IM client is restarted on group "traders0", so new-message callbacks keep
                    // coming. The method returns before any purchase handling.
                    if (liveModel.getLive_id() == null) {
                        mNoLivePlan.setVisibility(View.VISIBLE);
                        mLiveLl.setVisibility(View.INVISIBLE);
                        mLiveId = "traders0";
                        stopIMChat();
                        startIMChat();
                        return;
                    }
                    mNoLivePlan.setVisibility(View.GONE);
                    mLiveLl.setVisibility(View.VISIBLE);
                    // The stream URL is live_url with stream appended directly, with no separator
                    // added.
                    mVideoPath = liveModel.getLive_url() + liveModel.getStream();
                    mLiveId = liveModel.getLive_id();
                    mGroupId = mLiveId.replace("traders", "");
                    mTradersTitle.setText(liveModel.getLive_name());
                    mTradersTeacher.setText(liveModel.getTeacher_name());
                    // start_time is in seconds and is multiplied by 1000 for the formatter. A null
                    // or non-numeric value makes parseLong throw.
                    mTradersStartTime.setText(TimeUtil.getTimeStr(Long.parseLong(liveModel.getStart_time()) * 1000 + "", "yyyy年MM月dd日 HH:mm"));
                    // Stopping before starting rebinds the IM listener and page id to the new
                    // mLiveId.
                    stopIMChat();
                    startIMChat();
                }
                if (mIsBuy) {
                    mNotBuy.setVisibility(View.GONE);
                    mNotBuyLl.setVisibility(View.GONE);

                    //  获取评论列表
                    getList();

                    //  视频播放器
                    isStart(mIsOpen);
                    mPullToRefreshLayout.setVisibility(View.VISIBLE);
                    if (mIsOpen) {
                        // The surface callback lets playback re-attach its display when the
                        // surface is created again. loadGif shows loading until the first-frame
                        // info event.
                        mSurfaceView.getHolder().addCallback(mCallback);
                        // 视频播放器的loading
                        loadGif();
                        prepare();
                        // An empty notice hides the overlay, so chat input is available only while
                        // a bought broadcast is live.
                        disableShowInput(mInputSend, "");
                    } else {
                        disableShowInput(mInputSend, "直播尚未开始，请耐心等待");
                    }
                } else {

                    //没有购买 研报或选股
                    mNotBuyLl.setVisibility(View.VISIBLE);
                    living_ll.setVisibility(View.GONE);
                    mNotBuy.setVisibility(View.VISIBLE);
                    mLiveLogo.setVisibility(View.VISIBLE);
                    surfaceView_bg.setBackgroundColor(getActivity().getResources().getColor(R.color._A8A8A8));
                    mNotStart.setVisibility(View.GONE);
                    mPullToRefreshLayout.setVisibility(View.GONE);
                    disableShowInput(mInputSend, "您暂时无法观看，请先购买相应服务");
                    showDiaLog();
                }
            }
        }
    }

    /**
     * true hides the not-started text, panel and logo and makes the video background transparent.
     * false shows them over a grey background.
     */
    void isStart(boolean isStart){
        mNotStart.setVisibility(isStart ? View.GONE : View.VISIBLE);
        mNotStartLl.setVisibility(isStart ? View.GONE:View.VISIBLE);
        mLiveLogo.setVisibility(isStart ? View.GONE : View.VISIBLE);
        surfaceView_bg.setBackgroundColor(isStart ? getActivity().getResources().getColor(R.color.transparent) : getActivity().getResources().getColor(R.color._A8A8A8));
    }

    /**
     * The dialog's listener calls buyService.
     */
    public void showDiaLog() {
        LoginDialogFragment.newInstance(TO_BUY_NOTE)
                .setDialogFragmentListener(() -> {
                    buyService();
                }).showDialog(getFragmentManager());
    }

    /**
     * Inside TradersActivity it opens the product web page. Elsewhere it asks MainFragment to
     * switch to its service page.
     */
    private void buyService() {
        if ("TradersActivity".equals(getActivity().getClass().getSimpleName())) {
            PageJumpUtils.getInstance().toWebPage(getActivity(),"服务","https://h5.stockapp.example/p_1.2/h5/productHome.html");
        } else {
            toService();
        }
    }

    /**
     * Blocks input by covering it with chat_bg rather than changing the EditText. An empty text
     * hides the cover. A non-empty one shows it, and a tap on it shows the text as a toast.
     */
    public void disableShowInput(EditText editText, String text) {
        chat_bg.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        chat_bg.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(text))
                ToastUtil.show(getActivity(), text);
        });
    }

    @Override
    public void onGetLiveInfoJoin(final boolean isSuccess, BaseStringData baseStringData) {

    }

    /**
     * Builds the sent comment locally: the server's id string in data becomes the message id and
     * comment id, so it must be numeric for parseLong. If datas already holds an equal message
     * according to IMMessage.equals, that row is refreshed instead of added. Both paths end by
     * scrolling to the end.
     */
    @Override
    public void onSubmit(final boolean isSuccess, BaseStringData baseStringData, String text) {
        if (isSuccess) {
            String data = baseStringData.getData();
            IMMessage imMessage = new IMMessage();
            imMessage.setGroup_id(mLiveId);
            imMessage.setMsg_id(Long.parseLong(data));
            // Stored as BaseApplication's getTime() divided by 1000.
            imMessage.setI_time(BaseApplication.getInstance().getTime() / 1000);
            imMessage.setMsg_event(0);

            IMMessage.IMMessageDetail imMessageDetail = new IMMessage.IMMessageDetail();
            CommentModel commentModel = new CommentModel();
            CommentModel.CommentBean commentBean = new CommentModel.CommentBean();
            commentBean.setMember_type("1");
            commentBean.setId(data);
            commentBean.setMember_id(BaseApplication.getInstance().getMember_id() + "");
            commentBean.setMember_name(BaseApplication.getInstance().getUsername());
            commentBean.setComment_time(TimeUtil.curTime());
            commentBean.setContent(text);
            commentBean.setContent_type("1");
            commentModel.setComment(commentBean);
            commentModel.setReply(new ArrayList<>());
            imMessageDetail.setComment(commentModel);

            imMessage.setMessage_detail(imMessageDetail);
            int indexOf = datas.lastIndexOf(imMessage);
            if (indexOf == -1) {
                datas.add(imMessage);
                mTradersHomeAdapter.notifyItemInserted(datas.lastIndexOf(imMessage));
            } else {
                mTradersHomeAdapter.notifyItemChanged(indexOf);
            }

            scroll();
            ToastUtil.show(getActivity(), "评论成功");
        }
    }

    @Override
    public void onCloseRoom(boolean isSuccess, BaseStringData baseStringData) {

    }

    /**
     * Page 1 replaces liveModels and later pages append. When page_count parses below 20, pull-up
     * in the popup list is switched off; for example "12" switches it off. Both refresh and
     * load-more are finished here because both gestures end in this callback.
     */
    @Override
    public void onGetLiveList(boolean isSuccess, LiveListModel liveListModel) {
        if (isSuccess) {
            LiveListModel.Data data = liveListModel.getData();
            if (data != null) {
                String page_count = data.getPage_count();
                List<LiveModel> list = data.getList();
                if (curpage == 1) {
                    liveModels.clear();
                }
                if (null != list && list.size() > 0) {
                    liveModels.addAll(list);
                    mHistoryAdapter.notifyDataSetChanged();
                }
                if (Integer.parseInt(page_count) < 20) {
                    mHistoryRecycleView.setCanPullUp(false);
                }
            }
            mHistoryPullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            mHistoryPullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        }
    }

    /**
     * Switches to recorded playback. isLiveStreaming becomes false, so IM events are mostly
     * ignored and the controller gets a seek bar. The surface callback is removed and re-added so
     * it is registered once. The comment cursor is reset to load this broadcast's comments, then
     * loading is shown and a new player is prepared.
     */
    @Override
    public void onGetHistoryLiveInfo(boolean isSuccess, HistoryLiveModel historyLiveModel) {

        if (isSuccess) {
            HistoryLiveModel.Data data = historyLiveModel.getData();
            if (data != null) {
                mNoLivePlan.setVisibility(View.GONE);
                mLiveLl.setVisibility(View.VISIBLE);
                mVideoPath = data.getRecorded_url();
                mLiveId = data.getLive_id();
                mGroupId = mLiveId.replace("traders", "");
                mTradersTitle.setText(data.getLive_name());
                mTradersTeacher.setText(data.getTeacher_name());
                mTradersStartTime.setText(TimeUtil.getTimeStr(Long.parseLong(data.getStart_time()) * 1000 + "", "yyyy年MM月dd日 HH:mm"));
                isStart(true);
                isLiveStreaming = false;
                setAvOptions(isLiveStreaming);
                mSurfaceView.getHolder().removeCallback(mCallback);
                mSurfaceView.getHolder().addCallback(mCallback);
                mPageTime = "";
                listPage = 1;
                getList();
                loadGif();
                prepare();
            }
        }
    }

    @Override
    public void onGetHistoryMessage(List<IMMessage> msgs) {

    }

    @Override
    public void onMessageStatus(IMMessage message) {

    }

    @Override
    public void onSendMessage(IMMessage msg) {

    }

    @Override
    public void onDeletedMessage(IMMessage msg, boolean isSuccess) {

    }

    /**
     * Reads each message's event and takes no action. Withdrawals are handled through event 33 in
     * onCurrentConversationRecevieNewMessage.
     */
    @Override
    public void onReceiveWithDrawMessage(List<IMMessage> imMessages) {
        for (IMMessage imMessage : imMessages) {
            imMessage.getMsg_event();
        }
    }

    /**
     * Loading dialog shown through the base fragment on the presenter's request.
     */
    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        this.dismissLoadingDialog();
    }

    /**
     * Presenter errors are shown only as a toast with the server message. The code is not used.
     */
    @Override
    public void showError(long code, String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /**
     * Red, non-underlined link in the not-bought text that leads to buyService.
     */
    class ClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            buyService();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.ff0000));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Red, non-underlined link in the no-plan text that opens the history popup.
     * historicalTraining still checks mIsBuy first.
     */
    class NoPlanClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            historicalTraining();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.ff0000));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Dispatches each message by msg_event. In recorded mode the branches use return, not
     * continue, so the rest of the batch is dropped as well. Events 29, 35, 30 and 31 call
     * getInfo, which reloads the page state.
     */
    @Override
    public void onCurrentConversationRecevieNewMessage(List<IMMessage> imMessages) {
        for (IMMessage imMessage : imMessages) {
            // Event 33 removes a comment or reply from the list through withdraw.
            if (imMessage.getMsg_event() == 33) {
                if (!isLiveStreaming)
                    return;
                withdraw(imMessage.getMessage_detail());
            } else if (imMessage.getMsg_event() == 29) {//开播
                if (!isLiveStreaming) {
                    ToastUtil.show(getContext(), "新的直播开始啦，快去看看吧");
                    return;
                }
                startIMChat();
                getInfo();
            } else if (imMessage.getMsg_event() == 35) {
                if (!isLiveStreaming)
                    return;
                getInfo();
            } else if (imMessage.getMsg_event() == 30) {
                if (!isLiveStreaming)
                    return;
                ExitFullScreen();
                stopIMChat();
                mVideoSimpleDraweeView.setVisibility(View.GONE);
                PromptDialogFragment.newInstance(LIVE_OVER_NOTE).showDialog(getFragmentManager());
                getInfo();
                release();
            } else if (imMessage.getMsg_event() == 31) {//停播
                if (!isLiveStreaming)
                    return;
                String forbidden = imMessage.getMessage_detail().getForbidden();
                if (!TextUtils.isEmpty(forbidden))
                    if ("2".equals(forbidden)) {
                        return;
                    }
                ExitFullScreen();
                stopIMChat();
                if (imMessage.getMessage_detail().getType() != 1) {
                    PromptDialogFragment.newInstance(LIVE_OVER_NOTE).showDialog(getFragmentManager());
                }
                mVideoSimpleDraweeView.setVisibility(View.GONE);
                getInfo();
                release();
            } else {
                if (!isLiveStreaming)
                    return;
                datas.add(imMessage);
                mTradersHomeAdapter.notifyItemInserted(datas.lastIndexOf(imMessage));
                scroll();
            }
        }
    }

    /**
     * Leaves full screen only when it is active.
     */
    private void ExitFullScreen() {
        if (isFullScreen) {
            Exit_full_screen();
        }
    }

    /**
     * The comment id is matched against each row's top-level comment id when message_type is "1",
     * and against the row's first reply id otherwise. Every matching row is removed through the
     * iterator, which keeps the loop valid while deleting. For example, id "88" with type "1"
     * removes the rows whose comment id is "88".
     */
    private void withdraw(IMMessage.IMMessageDetail imMessageDetail) {
        CommentModel commentModel = imMessageDetail.getComment();
        if (null == commentModel)
            return;
        String id = commentModel.getId();
        String msgType = commentModel.getMessage_type();
        Iterator<IMMessage> iterator = datas.iterator();
        while (iterator.hasNext()) {
            IMMessage next = iterator.next();
            // An empty id matches nothing, so no rows are removed.
            if (!TextUtils.isEmpty(id)) {
                CommentModel comment = next.getMessage_detail().getComment();
                CommentModel.CommentBean commentBean = comment.getComment();
                List<CommentModel.CommentBean> reply = comment.getReply();
                if ("1".equals(msgType)) {
                    if (null != commentBean) {
                        String cid = commentBean.getId();
                        if (!TextUtils.isEmpty(cid)) {
                            if (id.equals(cid)) {
                                iterator.remove();
                                mTradersHomeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    if (null != reply && reply.size() > 0) {
                        String replyId = reply.get(0).getId();
                        if (!TextUtils.isEmpty(replyId)) {
                            if (id.equals(replyId)) {
                                iterator.remove();
                                mTradersHomeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Releases the player, gives back the audio focus requested in initAvOptions, and asks the
     * presenter to close the room for mGroupId.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
        mTradersPresenter.closeRoom(mGroupId);

    }

    /**
     * A back press first leaves full screen. Only when not in full screen does it finish the
     * activity.
     */
    public void back() {
        if (isFullScreen) {
            Exit_full_screen();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Looks up every view the fragment uses. The three click listeners all route to onClick, which
     * tells them apart by view id.
     */
    private void bindView(View root) {
        mPullableRecyclerView = (PullableRecyclerView) root.findViewById(R.id.pullable_recycler_view);
        mPullToRefreshLayout = (PullToRefreshLayout) root.findViewById(R.id.pull_refresh_layout);
        mNotBuy = (TextView) root.findViewById(R.id.not_buy);
        mNotStart = (TextView) root.findViewById(R.id.not_start);
        mRootLL = root.findViewById(R.id.root_ll);
        mNoLivePlan = root.findViewById(R.id.no_live_plan);
        mLiveLl = root.findViewById(R.id.live_ll);
        mSurfacevViewParent = root.findViewById(R.id.fl_surfaceview_parent);
        mSurfaceView = (SurfaceView) root.findViewById(R.id.surfaceView);
        bottom_ll = (RelativeLayout) root.findViewById(R.id.bottom_ll);
        mHistoricalTrainingLl = (LinearLayout) root.findViewById(R.id.historical_training_ll);
        mNotStartLl = (LinearLayout) root.findViewById(R.id.not_start_ll);
        mNotBuyLl = (LinearLayout) root.findViewById(R.id.not_buy_ll);
        surfaceView_bg = (RelativeLayout) root.findViewById(R.id.surfaceView_bg);
        mVideoSimpleDraweeView = (SimpleDraweeView) root.findViewById(R.id.video_simpledraweeview);
        mInputSend = (EditText) root.findViewById(R.id.et_send);
        mTradersTitle = (TextView) root.findViewById(R.id.traders_title);
        mTradersStartTime = (TextView) root.findViewById(R.id.traders_start_time);
        mTradersTeacher = (TextView) root.findViewById(R.id.traders_teacher);
        mSendTv = (TextView) root.findViewById(R.id.send_tv);
        mLiveLogo = (ImageView) root.findViewById(R.id.live_logo);
        living_ll = root.findViewById(R.id.living_ll);
        mNotLoginLl = root.findViewById(R.id.not_login_ll);
        mToLogin = root.findViewById(R.id.to_login);
        mNoPlanTv = root.findViewById(R.id.no_plan_tv);

        chat_bg = root.findViewById(R.id.chat_bg);
        root_bg = root.findViewById(R.id.root_bg);
        chatdow_bg = root.findViewById(R.id.chatdow_bg);
        mHistoricalTrainingLl.setOnClickListener(this::onClick);
        mSendTv.setOnClickListener(this::onClick);
        living_ll.setOnClickListener(this::onClick);
    }

    /**
     * Delegates to MainFragment's singleton to show its service page.
     */
    private void toService() {
        MainFragment.getInstance().toService();
    }


    /**
     * surfaceCreated re-attaches the existing player to the new surface. surfaceDestroyed only
     * detaches the display, so the player object survives the surface going away.
     */
    private SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(final SurfaceHolder surfaceHolder) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            }
        }

        @Override
        public void surfaceChanged(final SurfaceHolder surfaceHolder, final int i, final int i1, final int i2) {
        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
            releaseWithoutStop();
        }
    };


    /**
     * Releases any existing player and builds a new one with the current options. Listeners,
     * data source and display are set on every call. mVideoPath must already hold the wanted
     * stream.
     */
    private void prepare() {
        // Catches UnsatisfiedLinkError from loading the player's native code and IOException from
        // setDataSource. Both hide the loading view and show a failure toast.
        try {
            release();
            // release() has just set the field to null, so a fresh player is built with the
            // current mAVOptions.
            if (mMediaPlayer == null) {
                mMediaPlayer = new PLMediaPlayer(getActivity(), mAVOptions);
            }

            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnInfoListener(mOnInfoListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            mMediaPlayer.setOnSeekCompleteListener(mPLOnSeekCompleteListener);

            // A partial wake lock keeps the CPU running during playback.
            mMediaPlayer.setWakeMode(getActivity().getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            mMediaPlayer.setDataSource(mVideoPath);
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());

            //异步buffer足够多的时候start
            mMediaPlayer.prepareAsync();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            mVideoSimpleDraweeView.setVisibility(View.GONE);
            ToastUtil.show(getContext(), "播放器打开失败");
        } catch (IOException e) {
            e.printStackTrace();
            mVideoSimpleDraweeView.setVisibility(View.GONE);
            ToastUtil.show(getContext(), "播放器打开失败");
        }

    }

    // 只解除显示，不释放播放器
    public void releaseWithoutStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    /**
     * Stops and releases the player and clears the field. A second call does nothing because the
     * field is then null.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * prepare() itself releases first, so calling release() here as well has no further effect.
     */
    public void reload() {
        release();
        prepare();
    }

    private boolean onComplet = false;

    /**
     * At the end of playback the controller is told the video has completed and the video
     * background is dimmed.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            mController.isCompleted();
            surfaceView_bg.setBackgroundColor(getContext().getResources().getColor(R.color.index_point_percent40_black));
        }
    };

    /**
     * Hides the loading view that seekTo in mPlayerControl shows.
     */
    private PLOnSeekCompleteListener mPLOnSeekCompleteListener = new PLOnSeekCompleteListener() {
        @Override
        public void onSeekComplete() {
            mVideoSimpleDraweeView.setVisibility(View.GONE);
        }
    };
    /**
     * Codes -2008 and -4 are ignored. -3 hides loading and returns false. -2 releases the player,
     * blacks out the background and shows a toast. Any other code hides loading and reports an
     * unknown error. Every branch except -3 returns true.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode, Object extra) {
            switch (errorCode) {
                case -2008:
                case -4:
                    break;
                case -3:
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    return false;
                case -2:
                    // 播放器打开失败
                    release();
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    surfaceView_bg.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                    ToastUtil.show(getContext(), "播放器打开失败");
                    break;
                default:
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    ToastUtil.show(getContext(), "未知错误");
                    break;
            }
            return true;
        }
    };
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra, Object extraObj) {
            switch (what) {
                case 701:
                    // 开始缓冲
                    mVideoSimpleDraweeView.setVisibility(View.VISIBLE);
                    break;
                case 702:
                    // 缓冲结束
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    break;
                case 3:
                    // 首帧视频渲染
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    // The first video frame also clears the grey or dimmed background so the video
                    // shows through. firstRendering is cleared only when is_over is "0".
                    surfaceView_bg.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                    if (firstRendering && "0".equals(is_over)) {
                        firstRendering = false;
                    }
                    break;
                case 10002:
                    // 首帧音频渲染
                    mVideoSimpleDraweeView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Accepts at most one update every 3000 ms. For example, updates at 0, 1000 and 3500 ms after
     * the last accepted one move the timestamp only at 3500. The percentage itself is not used.
     */
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int cachePercentage) {
            long currentTimeMillis = System.currentTimeMillis();
            long diff = currentTimeMillis - mLastUpdateStatTime;
            if (diff > 3000) {
                mLastUpdateStatTime = currentTimeMillis;
            }
        }
    };
    /**
     * Scales the video to fit inside the screen box while keeping its aspect ratio, using the
     * larger of the two ratios, and centres the view. For example, a 2000x1000 video on a
     * 1000x2000 screen gives ratios 2 and 0.5, so the view is 1000x500. A zero size is skipped,
     * which also keeps max from being 0.
     */
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (width == 0 || height == 0) {
                return;
            }

            float r = width / (float) mSurfaceWidth;
            float r1 = height / (float) mSurfaceHeight;
            float max = Math.max(r, r1);

            int layoutWidth = (int) Math.ceil((float) width / max);
            int layoutHeight = (int) Math.ceil((float) height / max);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
            lp.gravity = Gravity.CENTER;
            mSurfaceView.setLayoutParams(lp);
        }
    };
    /**
     * Connects the controller to mPlayerControl and the surface's parent, and enables the seek bar
     * only for recorded playback. Then it starts the player.
     */
    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int i) {
            mController.setControl(mPlayerControl);
            mController.setAnchorView(mSurfacevViewParent);
            if (isLiveStreaming) {
                mController.isLive(true);
                mController.setSeekBarEnabled(false);
            } else {
                mController.isLive(false);
                mController.setSeekBarEnabled(true);
            }

            mMediaPlayer.start();
        }
    };
    private boolean isPausing = false;
    /**
     * Read by the controller through mPlayerControl and by back() and ExitFullScreen. It is set
     * only by To_full_screen and Exit_full_screen.
     */
    public boolean isFullScreen = false;
    /**
     * Portrait height of the SurfaceView, recorded once by the layout listener in initAvOptions.
     */
    private int sv_height;
    /**
     * The interface the controller uses to drive the player. getDuration and getCurrentPosition
     * return 0 when there is no player, and isPlaying returns true in that case. seekTo shows the
     * loading view, which onSeekComplete hides.
     */
    private MediaControllerInterface.MediaControl mPlayerControl = new MediaControllerInterface.MediaControl() {
        @Override
        public void toCollect() {

        }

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
            if (mMediaPlayer != null) return mMediaPlayer.getDuration();
            return 0;

        }

        @Override
        public long getCurrentPosition() {
            if (mMediaPlayer != null) return mMediaPlayer.getCurrentPosition();
            return 0;
        }

        @Override
        public void seekTo(long l) {
            mVideoSimpleDraweeView.setVisibility(View.VISIBLE);
            mMediaPlayer.seekTo(l);
        }

        @Override
        public boolean isPlaying() {
            if (mMediaPlayer != null) {
                return mMediaPlayer.isPlaying();
            }
            return true;
        }

        @Override
        public boolean isPausing() {
            return isPausing;
        }

        @Override
        public boolean isFullScreen() {
            return isFullScreen;
        }

        // Toggles between full screen and normal view, depending on isFullScreen.
        @Override
        public void actionForFullScreen() {
            if (isFullScreen) {
                Exit_full_screen();
            } else {
                To_full_screen();
            }
        }

        @Override
        public void changeQuality() {

        }
    };

    /**
     * Hides the surrounding chrome. Inside TradersActivity that is only the top bar. Elsewhere it
     * sends the FULLSCREEN broadcast and hides the tab layout, title bar, input bar and buttons,
     * and if the tab layout is null it returns before anything changes. It then fills the screen
     * with the video, forces landscape, sets fullscreen flags and resizes the controller.
     */
    public void To_full_screen() {
        if ("TradersActivity".equals(getActivity().getClass().getSimpleName())) {
            ((TradersActivity) getActivity()).getmTopBar().setVisibility(View.GONE);
        } else {
            TabLayout tab_layout = MainFragment.getInstance().getTab_layout();
            if (tab_layout == null) {
                return;
            }
            getActivity().sendBroadcast(new Intent("com.calneto.gujing.FULLSCREEN"));
            tab_layout.setVisibility(View.GONE);
            MainFragment.getInstance().getLl_title().setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
            mHistoricalTrainingLl.setVisibility(View.GONE);
            living_ll.setVisibility(View.GONE);
            chatdow_bg.setVisibility(View.GONE);
        }
        isFullScreen = true;
        mSurfacevViewParent.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        mSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mController.To_change_screen(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * Reverses To_full_screen, using sv_height as the portrait height. Outside TradersActivity a
     * null tab layout returns early and leaves isFullScreen true.
     */
    public void Exit_full_screen() {
        if ("TradersActivity".equals(getActivity().getClass().getSimpleName())) {
            ((TradersActivity) getActivity()).getmTopBar().setVisibility(View.VISIBLE);
        } else {
            TabLayout tab_layout = MainFragment.getInstance().getTab_layout();
            if (tab_layout == null) {
                return;
            }
            getActivity().sendBroadcast(new Intent("com.calneto.gujing.EDITSCREEN"));
            tab_layout.setVisibility(View.VISIBLE);
            MainFragment.getInstance().getLl_title().setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.VISIBLE);
            mHistoricalTrainingLl.setVisibility(View.VISIBLE);
            chatdow_bg.setVisibility(View.VISIBLE);
        }

        isFullScreen = false;
        mSurfacevViewParent.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, sv_height));
        mSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, sv_height));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//显示状态栏
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mController.To_change_screen(MATCH_PARENT, sv_height);
    }


    /**
     * Needs a login key, showing the login prompt otherwise. It puts an existing controller into
     * live mode, then reloads through getInfo, which prepares a new player when the broadcast is
     * bought and open.
     */
    public void mediaPlayerStart() {
        String key = BaseApplication.getInstance().getKey();
        if (TextUtils.isEmpty(key)) {
            mNotLoginLl.setVisibility(View.VISIBLE);
            return;
        }
        if (mController != null && mMediaPlayer != null) {
            mController.isLive(true);
            mController.setSeekBarEnabled(false);
        }
        getInfo();
    }

    /**
     * Releases the player only when the broadcast is bought and open. It clears currentPage so
     * onResume will not restart playback, and detaches IM.
     */
    public void mediaPlayerPause() {
        if (mMediaPlayer != null && mController != null && mIsBuy && mIsOpen) {
            mMediaPlayer.isPlaying();
            release();
        }
        currentPage = false;
        stopIMChat();

    }

    /**
     * Pauses rather than releases, so onResume can continue with the same player. IM is detached
     * until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null && mController != null && mIsBuy && mIsOpen)
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.pause();
        stopIMChat();
    }

    /**
     * Stops UI updates, leaves the current message page and clears the listener. Without an IM
     * client it does nothing.
     */
    private void stopIMChat() {
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().stopMessageUIUpdate();
            BaseApplication.getInstance().getImClient().exitMessage();
            BaseApplication.getInstance().getImClient().setMessageListener(null);
        }
    }

    /**
     * Points the IM client at page "0" with mLiveId, sets this fragment as the listener, and
     * starts UI updates. It must run after mLiveId is set for the current broadcast.
     */
    private void startIMChat() {
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().setCurrentMessagePageIdInfo("0", mLiveId);
            BaseApplication.getInstance().getImClient().setMessageListener(this);
        }
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().startMessageUIUpdate();
        }
    }

    /**
     * Always re-attaches IM. The player is restarted only when bought and open, and only if
     * currentPage was not cleared by mediaPlayerPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        startIMChat();
        if (mMediaPlayer != null && mController != null && mIsBuy && mIsOpen && currentPage)
            if (!mMediaPlayer.isPlaying())
                mMediaPlayer.start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Only LOGIN_REQUEST_CODE is handled. Other request codes pass through without any action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOGIN_REQUEST_CODE:
                // A cancelled login leaves the page unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    getInfo();
                }
                break;

        }
    }

    /**
     * Reloads only inside TradersActivity, and only while the user has not bought, so a purchase
     * made elsewhere can be picked up.
     */
    public void refreshPage() {
        String simpleName = getActivity().getClass().getSimpleName();
        if (!mIsBuy && "TradersActivity".equals(simpleName)) {
            getInfo();
        }
    }

    /**
     * A key timeout and a login both call getInfo, which shows the login prompt when no key is
     * present. On IM socket success, live info is requested through the getLiveInfo(true)
     * overload, but only with a key and while the fragment is marked visible to the user.
     */
    private BroadcastReceiver logOutBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.calneto_key_timeout".equals(intent.getAction())) {
                getInfo();
            }
            if ("com.calneto.gujing.LOGIN".equals(intent.getAction())) {
                getInfo();
            }



            if ("im_tcp_success".equals(intent.getAction())) {
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    return;
                }
                if (getUserVisibleHint()) {
                    mTradersPresenter.getLiveInfo(true);
                }

            }

        }
    };

    /**
     * Pauses a playing player without releasing it, and without the purchase and open checks that
     * mediaPlayerPause and onPause use.
     */
    public void MediaPlayerPause() {
        if (mMediaPlayer != null && mController != null)
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.pause();
    }
}
