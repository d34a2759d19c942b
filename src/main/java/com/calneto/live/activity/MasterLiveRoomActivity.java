/*
 * Shows one seller's live feed as a paged list, in one of two modes chosen by getRole: the owner's
 * mode or a viewer's mode. onCreate works out sellerId and binds the views. After a short delay it
 * builds the adapter and makes the first getMasterLive call. Each successful page goes through
 * hasCloseRoom, which either appends the entries and runs baseInfo to fill the header, or shows
 * the closed-room state. Both modes share liveEntityList, LIVE_CUR_PAGE, REQUEST_SUCCESS and
 * masterLive. Pin, delete and the results of child screens all reload the feed from page 1, and
 * one MediaPlayerUtil plays the voice items.
 */
package com.calneto.live.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.interfaces.MasterLiveRoomImpListner;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.lib_base_gxs.model.SelectBean;
import com.calneto.lib_base_gxs.net.master.PostFavoriteRichParam;
import com.calneto.lib_base_gxs.utils.MediaPlayerUtil;
import com.calneto.lib_base_gxs.utils.PoolUtils;
import com.calneto.lib_base_gxs.view.MasterLiveCommendView;
import com.calneto.lib_base_gxs.view.SwitchZ;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.R;
import com.calneto.live.adapter.MasterLiveRoomAdapter;
import com.calneto.live.enu.RELEASE_LIVE_TYPE;
import com.calneto.live.net.DeleteMasterLiveParam;
import com.calneto.live.net.MasterLivesParam;
import com.calneto.live.net.ReleasePointParam;
import com.calneto.live.net.TopLiveParam;
import com.calneto.live.net.UpdateLiveNameParam;
import com.calneto.live.view.EditNameDialog;
import com.calneto.live.view.LiveRoomMasterView;
import com.calneto.live.view.LiveRoomTopBar;
import com.calneto.live.view.LiveSharePopup;
import com.calneto.live.view.MasterLiveBottom;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.netenum.FavoriteType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Route(path = "/master/activity/live_room")
public class MasterLiveRoomActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>, MasterLiveBottom.FunctionOnclick {


    private RelativeLayout mLiveLayout;
    private PullToRefreshLayout pullToRefreshLayout;
    private PullableListView PullableListView;
    private LiveRoomTopBar liveRoomTopBar;
    private MasterLiveRoomAdapter liveRoomAdapter;
    private LiveSharePopup liveSharePopup;
    private MasterLive masterLive;
    /**
     * Number of the next page that load-more will ask for. It is reset to 1 on a refresh and then
     * incremented after every successful response.
     */
    private int LIVE_CUR_PAGE = 1;
    private int PAGE_SIZE = 15;
    private MasterLiveBottom bottomView;
    private LiveRoomMasterView liveRoomMasterView;
    private View loadingView;
    private final int RAISE_CODE = 1000;
    private final int DOWN_CODE = 1001;
    private final int REFRESH_CODE = 1003;
    private final int REQUEST_LOGIN_CODE = 1002;
    private final int FAV = 99;
    public int sellerId = 0;
    private String SellerName = "";
    private TextView attentionTv;
    private int sellerType = 0;
    public static final int GIFT_CODE = 1101;
    public static final int FOLLOW_CODE = 1102;
    public static final int IS_PLAY_CODE = 1104;
    MasterLiveCommendView commendView;
    private TextView emptyView;
    private LinearLayout paidQuestionLin;
    private TextView paidQuestion;
    private final int COMMEND_CODE = 1103;
    private LinearLayout questionLin;
    private LinearLayout liveFloatView;
    private LinearLayout commendLinFloat;
    private TextView historyTvFloat;
    private TextView commendNumTv;
    private final String DELETE = "delete";
    private final String CANCEL_TOP = "cancelTop";
    private final String TRANSPOND = "transpond";
    private final String TOTOP = "toTop";
    private MasterLive.LiveEntity liveEntityForTranspond;
    MediaPlayerUtil mediaPlayerUtil;
    /**
     * True only when the launch intent set the SOURCE extra. getRole needs it to grant owner mode,
     * and onScroll needs it to show the floating bar.
     */
    private boolean SOURCE_CENTER = false;
    public static final String SOURCE = "source";
    public static final String SELLER_ID = "sellerId";
    /**
     * Shared by every voice item, so only the activity's first play calls prepareMusic; every
     * later play calls startMusic.
     */
    private boolean isFirstPlay = true;

    /**
     * Guards scroll-triggered load-more. It is cleared before a request and set back to true in
     * both onSuccess and onFailure, so at most one scroll request is in flight at a time.
     */
    private boolean REQUEST_SUCCESS = true;

    /**
     * Backing list for the feed. hasCloseRoom appends to it or clears it, and a refresh clears it,
     * each time followed by notifyDataSetChanged on the adapter.
     */
    private List<MasterLive.LiveEntity> liveEntityList = new ArrayList<>();
    /**
     * Closes this screen whenever a QUESTION_EXITS broadcast arrives while it is registered, from
     * onCreate until onDestroy.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("QUESTION_EXITS".equals(action)) {
                finish();
            }
        }
    };

    public int getSellerId() {
        return sellerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_live_room_activity);
        // Looks up every view field and wires the follow and paid-question clicks. It must run
        // right after setContentView, because every later step uses these fields.
        bindView(getWindow().getDecorView());
        // A routed launch carries the seller under "id", in params or as the extra that
        // PageJumpUtils.toMasterLiveRoomActivity puts. If that value does not parse, sellerId
        // stays 0. Otherwise the seller comes from the SELLER_ID extra.
        if (params == null && getIntent().getStringExtra("id") == null) {
            sellerId = getIntent().getIntExtra(SELLER_ID, 0);
        } else {
            try {
                sellerId = Integer.parseInt(params != null ? (String) params.get("id") : getIntent().getStringExtra("id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Read after sellerId is set, because getRole needs both values and is called right after.
        SOURCE_CENTER = getIntent().getBooleanExtra(SOURCE, false);
        liveSharePopup = new LiveSharePopup(this);
        commendView = new MasterLiveCommendView(this);
        // The top bar, the bottom bar and the header text depend on getRole, so these calls come
        // after sellerId and SOURCE_CENTER are known.
        liveRoomTopBar.initTopBar(getRole());
        initPointView();

        initReceiver();
        bottomView.showSendBtn( getRole());
        bottomView.setDefaultHit(getRole());
        showLoadingDialog();
        loadingView.setVisibility(View.VISIBLE);
        // The adapter and the scroll and popup listeners are created only inside this 100 ms
        // delayed task, so liveRoomAdapter is null until it runs. The first fetch is posted in the
        // same task so that it runs after them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAdapter();
                // oncreate=true lets the first response hide the follow button when the user
                // already follows, and refresh=true asks for page 1.
                getMasterLive(true, true, 0, 0);
            }
        },100);
        bottomView.setFunctionOnclick(this);

    }

    /**
     * Registered once in onCreate and unregistered in onDestroy, so the QUESTION_EXITS receiver
     * lives exactly as long as the screen.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("QUESTION_EXITS");
        registerReceiver(broadcastReceiver, filter);
    }

    //当前用户是主播本人且从个人中心进入
    private boolean getRole() {
        return sellerId == BaseApplication.getInstance().getMember_id() && SOURCE_CENTER;
    }

    /**
     * Wires the top bar's rename, history, point switch and back callbacks, plus the header and
     * floating shortcuts to the comment and history screens. The history screens always get
     * sellerId and the SellerName filled in by baseInfo.
     */
    private void initPointView() {
        liveRoomTopBar.setTopBarOnclickListner(new LiveRoomTopBar.TopBarOnclickListner() {
            @Override
            public void udpateRoomName(String name) {
                // Only the owner can rename. For viewers the callback does nothing.
                if (getRole()) {
                    final EditNameDialog dialog = new EditNameDialog(MasterLiveRoomActivity.this);
                    dialog.setContent(name).setSuccessOnclick(new EditNameDialog.SuccessOnclick() {
                        @Override
                        public void updateOnclick(String name) {

                            SensitiveWordFilter sensitiveWordFilter = new SensitiveWordFilter(MasterLiveRoomActivity.this);
                            Set<String> simple = sensitiveWordFilter.getSensitiveWord(name, 2);

                            // Any sensitive word found blocks the rename: the matches are shown in
                            // a toast and updateLiveName is never called.
                            if (simple != null && simple.size() > 0) {
                                ShowToast("直播名称中包含敏感词 " + StringUtil.join(simple, ","), 0);
                                return;
                            }

                            updateLiveName(name);
                        }

                        @Override
                        public void cancelOnclick(EditText et_content) {
                            try {
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                        hideSoftInputFromWindow(et_content.getWindowToken(),
                                                0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dialog.show();
                    // Opens the soft keyboard for the dialog's input. The cancel path hides it
                    // again through the input method manager.
                    showKeyWord();
                }
            }

            @Override
            public void toHistory() {
                startActivity(new Intent(MasterLiveRoomActivity.this, HistoryPointActivity.class).putExtra("id", sellerId).putExtra("name", SellerName));
            }

            @Override
            public void pointSwitch(int position) {
                // position is the switch state the user picked. releaseReason sends it unchanged,
                // and its success toasts treat 0 as cancelled, 1 as bullish and 2 as bearish.
                releaseReason(position);
            }

            @Override
            public void activityFinish() {
                finish();
            }
        });

        if (commendView != null) {
            commendView.setCommendOnclickListner(new MasterLiveCommendView.CommendOnclickListner() {
                @Override
                public void commendClick() {

                    startActivity(new Intent(MasterLiveRoomActivity.this, MasterLiveCommendActivity.class));
                }

                @Override
                public void historyClick() {

                    startActivity(new Intent(MasterLiveRoomActivity.this, HistoryPointActivity.class).putExtra("id", sellerId).putExtra("name", SellerName));

                }
            });
        }

        commendLinFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(MasterLiveRoomActivity.this, MasterLiveCommendActivity.class));

            }
        });

        historyTvFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(MasterLiveRoomActivity.this, HistoryPointActivity.class).putExtra("id", sellerId).putExtra("name", SellerName));

            }
        });

    }


    /**
     * Builds the adapter over liveEntityList and hooks up pull-to-refresh, voice playback, the
     * per-item menu, the menu popup actions and the scroll listener, which handles paging and the
     * floating bar.
     */
    private void initAdapter() {

        pullToRefreshLayout.setOnRefreshListener(liveRefresh);

        liveRoomAdapter = new MasterLiveRoomAdapter(this, this);

        // In owner mode the top tag and share row stay visible. For viewers both are hidden.
        liveRoomAdapter.showTopTag(!getRole());
        liveRoomAdapter.hideTopShreLin(!getRole());
        liveRoomAdapter.setData(liveEntityList);
        PullableListView.setAdapter(liveRoomAdapter);
        // Pull-up loading is turned off, and paging is driven by onScrollStateChanged instead.
        PullableListView.setCanPullUp(false);

        View footerView = LayoutInflater.from(this).inflate(R.layout.master_live_room_footer, null);


        // With this footer at the bottom, the list's last position is always the footer, which is
        // what the scroll check compares against.
        PullableListView.addFooterView(footerView);

        mediaPlayerUtil = new MediaPlayerUtil(this);
        liveRoomAdapter.setMasterLiveMusicListner(new MasterLiveRoomAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar progressBar, TextView playTimeView, ImageView playImage, boolean isPlaying) {
                // The isPlaying flag is not passed on; startPlayMusic decides between prepare and
                // start from isFirstPlay alone.
                startPlayMusic(url, progressBar, playTimeView, playImage);
            }

            @Override
            public void toLiveDetail(MasterLive.LiveEntity liveEntity) {

            }
        });

        liveRoomAdapter.setMasterLiveRoomImpListner(new MasterLiveRoomImpListner() {
            @Override
            public void transpondClick(MasterLive.LiveEntity liveEntity, View anchorView) {
                super.transpondClick(liveEntity, anchorView);
                if (liveEntity == null) return;
                // Saved so the popup's item callback, which gets only a SelectBean, knows which
                // entry to act on.
                liveEntityForTranspond = liveEntity;
                List<SelectBean> list = new ArrayList<>();
                // Pinned entries offer unpin, forward and delete, and unpinned ones offer pin,
                // forward and delete. Entries for which PoolUtils.onlyAskQuestionView is true
                // offer delete alone.
                if (liveEntity.getIs_top() == 1) {
                    if (PoolUtils.onlyAskQuestionView(liveEntity.getShow_type())) {
                        list.add(addBean("删除", DELETE));
                    } else {
                        list.add(addBean("取消置顶", CANCEL_TOP));
                        list.add(addBean("转发", TRANSPOND));
                        list.add(addBean("删除", DELETE));
                    }


                } else {

                    if (PoolUtils.onlyAskQuestionView(liveEntity.getShow_type())) {
                        list.add(addBean("删除", DELETE));
                    } else {
                        list.add(addBean("置顶", TOTOP));
                        list.add(addBean("转发", TRANSPOND));
                        list.add(addBean("删除", DELETE));
                    }
                }
                if (liveSharePopup != null) {
                    liveSharePopup.setDialogData(anchorView, list);
                }
            }

            @Override
            public void transpondLiveDetail(MasterLive.LiveEntity liveEntity) {
                super.transpondLiveDetail(liveEntity);
                // If child_policy_id is missing or not numeric, the detail screen is opened with
                // id 0.
                int live_id = 0;
                try {
                    live_id = Integer.parseInt(liveEntity.getChild_policy_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(MasterLiveRoomActivity.this, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", live_id));
            }
        });

        liveSharePopup.setItemOnclickListner(new LiveSharePopup.ItemOnclickListner() {
            @Override
            public void ItemOnclick(SelectBean bean) {

                // Every menu action needs a login key. Without one the user goes to the login page
                // and the action is dropped, not resumed later.
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage();
                    return;
                }

                if (DELETE.equals(bean.id)) {

                    deleteLive(liveEntityForTranspond);
                } else if (TOTOP.equals(bean.id)) {


                    topLive(liveEntityForTranspond, true);
                } else if (CANCEL_TOP.equals(bean.id)) {

                    topLive(liveEntityForTranspond, false);

                } else if (TRANSPOND.equals(bean.id)) {
                    // The forward screen is opened for REFRESH_CODE, so a RESULT_OK return reloads
                    // the feed from page 1.
                    startActivityForResult(new Intent(MasterLiveRoomActivity.this, TranspondLiveActivity.class).putExtra("TRANSPOND_LIVE", liveEntityForTranspond), REFRESH_CODE);
                }


            }
        });




        PullableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Load-more fires when a scroll state change leaves the last position, the footer,
                // on screen. For example, with 15 rows plus the footer, getCount is 16 and the
                // trigger is last visible position 15.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (REQUEST_SUCCESS) {
                        REQUEST_SUCCESS = false;
                        // refresh=false, so this requests LIVE_CUR_PAGE and appends the results.
                        getMasterLive(false, false, 0, 0);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Outside the personal-center entry the floating bar is always hidden.
                if (!SOURCE_CENTER) {
                    liveFloatView.setVisibility(View.GONE);
                } else {
                    // A height of 0 means the header has not been laid out or was never added, for
                    // example in viewer mode. The bar is then left as it is.
                    if (commendView.getHeight() == 0) return;
                    // The bar appears once the header has scrolled up past its height minus the
                    // y150 dimension. For example, a 600 px header and a 150 px dimension give Y =
                    // 450, so the bar shows from top = -450 onward.
                    int Y = (int) (commendView.getHeight() - getResources().getDimension(R.dimen.y150));
                    if (commendView.getTop() <= -Y) {
                        liveFloatView.setVisibility(View.VISIBLE);
                    } else {
                        liveFloatView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private SelectBean addBean(String n, String i) {
        SelectBean selectBean = new SelectBean();
        selectBean.name = n;
        selectBean.id = i;
        return selectBean;
    }

    /**
     * Besides pausing, detaches the progress listener so no more callbacks touch item views from
     * the list.
     */
    private void pauseMusic() {
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.pauseMusic();
            mediaPlayerUtil.setPlayProgressListner(null);
        }
    }

    private void destoryMusic() {
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.destoryMusic();
        }
    }

    /**
     * Swaps in a new progress listener bound to the tapped item's progress bar, time label and
     * icon, so only the latest item is updated.
     */
    private void startPlayMusic(String url, ProgressBar progressBar, TextView playTime, ImageView imageView) {
        if (mediaPlayerUtil == null) return;
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playStart() {
                // Stops any animation already running on this icon, then restarts the
                // loading-frame animation from the start.
                if (imageView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                }
                imageView.setImageResource(R.drawable.pro_loading_frame);
                final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }

            @Override
            public void playNewVoice() {

            }

            @Override
            public void playProgress(int progress, int max) {
                progressBar.setMax(max);
                progressBar.setProgress(progress);

            }

            @Override
            public void playError(String e) {

            }

            @Override
            public void playTime(int time) {
                playTime.setText(TimeUtil.getTimeStr(time, "mm:ss"));
                playTime.setTextColor(MasterLiveRoomActivity.this.getResources().getColor(R.color.red));
            }

            @Override
            public void playPause() {

                // Makes sure the drawable is an AnimationDrawable before the cast below, so the
                // cast cannot throw when the icon currently holds a static image.
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                imageView.setImageResource(R.mipmap.sound_playing);
            }

            @Override
            public void playEnd(boolean isStop) {
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                // The animation is stopped and the default icon restored only when isStop is
                // false.
                if (animationDrawable != null && !isStop) {
                    animationDrawable.stop();
                    imageView.setImageResource(R.mipmap.sound_default);
                }
            }
        });
        // The first play prepares the player and later plays only start it. The switch is
        // activity-wide, not per URL.
        if (isFirstPlay) {
            mediaPlayerUtil.prepareMusic(url);
            isFirstPlay = false;
        } else {
            mediaPlayerUtil.startMusic(url);
        }
    }

    /**
     * Tapping the follow button while it already shows the followed label does nothing. Without a
     * login key it opens the login page for FAV, and onActivityResult then follows the seller once
     * login succeeds.
     */
    private void attentionTv(View v) {

        if ("已关注".equals(attentionTv.getText())) {
            return;
        }

        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage(MasterLiveRoomActivity.this, FAV);
            return;
        }
        addFavorite();
    }


    private void releaseReason(final int position) {
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new ReleasePointParam(String.valueOf(position), "").setHttpListener(new HttpListener<ApiModel>() {

            @Override
            public void onSuccess(ApiModel rsp, Response<ApiModel> response) {
                super.onSuccess(rsp, response);
                if (rsp != null) {
                    // Any code below 1 counts as failure. A null response gives no toast at all.
                    if (rsp.getCode() < 1) {
                        ShowToast("操作失败,请重试", 0);
                    } else {
                        switch (position) {
                            case 0:
                                ShowToast("你已取消趋势观点", 0);
                                break;
                            case 1:
                                ShowToast("你的趋势观点已切换到“看涨”", 0);
                                break;
                            case 2:
                                ShowToast("你的趋势观点已切换到“看跌”", 0);
                                break;
                        }
                    }
                }
            }

        }));
    }

    /**
     * The title changes and the keyboard closes only when the server returns code 1 or higher;
     * failures are not reported to the user.
     */
    private void updateLiveName(final String liveName) {

        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new UpdateLiveNameParam(sellerId, liveName).setHttpListener(new HttpListener<ApiModel>() {

            @Override
            public void onSuccess(ApiModel rsp, Response<ApiModel> response) {
                super.onSuccess(rsp, response);
                if (rsp != null) {
                    if (rsp.getCode() >= 1) {
                        liveRoomTopBar.setTopBarTitile(liveName);
                        closeKeyWord();
                        ShowToast("修改成功", 0);
                    }
                }
            }

        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeKeyWord();

        // Pairs with initReceiver. The player is released last.
        unregisterReceiver(broadcastReceiver);
        destoryMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        pauseMusic();
    }

    PullToRefreshLayout.OnRefreshListener liveRefresh = new PullToRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            // Blocks scroll load-more until this refresh completes.
            REQUEST_SUCCESS = false;
            getMasterLive(false, true, 0, 1);

        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

        }
    };

    /**
     * Fetches one page for sellerId: page 1 when refresh is true, otherwise LIVE_CUR_PAGE.
     * loadType and listType are not read in this method.
     */
    private void getMasterLive(final boolean oncreate, final boolean refresh, int loadType, int listType) {
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new MasterLivesParam(sellerId, refresh ? 1 : LIVE_CUR_PAGE, PAGE_SIZE).setHttpListener(new HttpListener<MasterLive>() {


            @Override
            public void onSuccess(MasterLive master, Response<MasterLive> response) {

                super.onSuccess(master, response);
                REQUEST_SUCCESS = true;
                if (master != null && master.getCode() >= 1 && master.getData() != null) {
                    if (refresh) {
                        // A refresh replaces the list. The page counter is reset to 1 here and
                        // incremented to 2 below, so the next load-more asks for page 2.
                        liveEntityList.clear();
                        LIVE_CUR_PAGE = 1;
                    } else {
                        // Only a non-null list with zero entries gives the no-more-data toast. The
                        // page counter still advances, so the next load-more asks for the page
                        // after it.
                        if (master.getData().getPolicy_list() != null && master.getData().getPolicy_list().size() < 1) {
                            ShowToast("已无更多数据", 0);
                        }
                    }
                    LIVE_CUR_PAGE++;
                    hasCloseRoom(master);
                    // Checked after hasCloseRoom has updated the list, so the empty hint reflects
                    // the new contents.
                    emptyView.setVisibility(liveRoomAdapter.getCount() < 1 ? View.VISIBLE : View.GONE);
                    // Only the first load hides the follow button for existing followers. Later
                    // reloads leave its visibility to baseInfo and the follow flows.
                    if (oncreate && master.getData().is_fav()) {
                        attentionTv.setVisibility(View.GONE);
                    }
                    if (pullToRefreshLayout != null) {
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                } else {
                    if (pullToRefreshLayout != null) {
                        // Replies with a non-positive code or no data end both indicators with
                        // state 2 and leave the list unchanged.
                        pullToRefreshLayout.refreshFinish(2);
                        pullToRefreshLayout.loadmoreFinish(2);
                    }
                }
                dismissLoadingDialog();
                loadingView.setVisibility(View.GONE);
            }


            @Override
            public void onFailure(HttpException e, Response<MasterLive> response) {
                super.onFailure(e, response);
                REQUEST_SUCCESS = true;
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);

                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);

                }
                // The loading dialog and overlay are removed on every outcome, so a failed first
                // load does not leave the screen blocked.
                dismissLoadingDialog();
                loadingView.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Keeps the response for later paid-question jumps. Status 1 is treated as an open room, and
     * any other value shows the closed state: empty list, closed message and every action hidden.
     */
    private void hasCloseRoom(MasterLive master) {
        this.masterLive = master;
        if (master.getData().getPolicy_status() == 1) {
            liveEntityList.addAll(master.getData().getPolicy_list());
            liveRoomAdapter.notifyDataSetChanged();
            liveRoomTopBar.setliveRoomLiveEnable(true);

            // The owner sees the posting bar. Viewers see the paid-question entry instead.
            if (getRole()) {
                bottomView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                paidQuestionLin.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                paidQuestionLin.setVisibility(View.VISIBLE);
            }

            questionLin.setVisibility(master.getData().isAsk() ? View.VISIBLE : View.GONE);

            baseInfo(master);
        } else {
            liveEntityList.clear();
            liveRoomAdapter.notifyDataSetChanged();
            emptyView.setText("【" + master.getData().getSeller_name() + "】的直播已关闭,暂时无法查看~");

            if (StringUtil.isEmpty(master.getData().getPolicy_title())) {
                liveRoomTopBar.setTopBarTitile(master.getData().getSeller_name() + "的直播");
            } else {
                liveRoomTopBar.setTopBarTitile(master.getData().getPolicy_title());
            }
            bottomView.setVisibility(View.GONE);
            liveRoomMasterView.setVisibility(View.GONE);
            liveRoomTopBar.showPointSwitch(View.GONE);
            attentionTv.setVisibility(View.GONE);
            liveRoomTopBar.setliveRoomLiveEnable(false);
            paidQuestionLin.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from the response. It stores SellerName, sets the follow label, the title
     * and the view count, and maps point 1 to LEFT, 2 to RIGHT and any other value to MID. It then
     * applies the owner or viewer layout.
     */
    private void baseInfo(MasterLive master) {
        this.SellerName = master.getData().getSeller_name();
        liveRoomMasterView.setMasterInfo(master);

        if (master.getData().is_fav()) {
            attentionTv.setText("已关注");
            attentionTv.setTextColor(getResources().getColor(R.color.gray));
        } else {
            attentionTv.setText("+  关注");
            attentionTv.setTextColor(getResources().getColor(R.color.blue_lighter));
        }
        String title = "";
        // Without a policy title the room is named after the seller plus a fixed suffix.
        if (StringUtil.isEmpty(master.getData().getPolicy_title())) {
            title = master.getData().getSeller_name() + "的直播";
        } else {
            title = master.getData().getPolicy_title();
        }
        liveRoomTopBar.setTopBarTitile(title);
        liveRoomTopBar.showLookNum("今日观看" + CalneToCommon.getNumberFormat(master.getData().getDay_hit_num()) + "人");

        if (master.getData().getPoint() == 1) {
            liveRoomTopBar.setPointSwitchDefault(SwitchZ.SWITCHBG.LEFT);
        } else if (master.getData().getPoint() == 2) {
            liveRoomTopBar.setPointSwitchDefault(SwitchZ.SWITCHBG.RIGHT);
        } else {
            liveRoomTopBar.setPointSwitchDefault(SwitchZ.SWITCHBG.MID);
        }

        if (getRole()) {
            liveRoomMasterView.setVisibility(View.GONE);
            liveRoomTopBar.showPointSwitch(View.VISIBLE);
            attentionTv.setVisibility(View.GONE);
            emptyView.setText("您还没有发布任何直播,赶紧哦\n粉丝都等得着急啦~");
            // The floating badge reads getCommentNum and hides at zero, while the header uses
            // getComment_num.
            if (master.getData().getCommentNum() < 1) {
                commendNumTv.setVisibility(View.GONE);
            } else {
                commendNumTv.setVisibility(View.VISIBLE);
                commendNumTv.setText(String.valueOf(master.getData().getCommentNum()));
            }
            if (commendView != null) {
                commendView.setCommendNum(master.getData().getComment_num());
                commendView.setPointText(master.getData().getPoint_text());
            }
            // The header is added only while the list has none, so repeated reloads do not stack
            // copies.
            if (commendView != null && PullableListView.getHeaderViewsCount() < 1) {
                PullableListView.addHeaderView(commendView);
            }
            // Uses the adapter count after this page's entries were appended, so the header's
            // empty state matches the list.
            if (liveRoomAdapter.getCount() < 1) {
                commendView.setEmptyData(true);
            } else {
                commendView.setEmptyData(false);
            }
        } else {
            emptyView.setText("【" + master.getData().getSeller_name() + "】正在为您准备直播内容\n敬请期待~");
            liveRoomMasterView.setVisibility(View.VISIBLE);
            liveRoomTopBar.showPointSwitch(View.GONE);
            // A viewer who already follows keeps the button hidden.
            if (!master.getData().is_fav()) {

                attentionTv.setVisibility(View.VISIBLE);
            }
            // Kept for the paid-question jumps from onClick and REQUEST_LOGIN_CODE.
            sellerType = master.getData().getSeller_type();
            if (master.getData().getIs_history() == 1) {
                liveRoomTopBar.showHistory(View.VISIBLE);
            } else {
                liveRoomTopBar.showHistory(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled child screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IS_PLAY_CODE:
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("MEDIA_ISPLAY"))) {
                        String MEDIA_URL = data.getStringExtra("MEDIA_ISPLAY");
                        boolean isPlay = data.getBooleanExtra("IS_PLAYING", false);
                        // The detail screen reports which voice URL it was playing and whether it
                        // still is, so the list can show the same state.
                        liveRoomAdapter.setPreparePlayUrl(MEDIA_URL, isPlay);
                        liveRoomAdapter.notifyDataSetChanged();
                    }


                    break;
                case FOLLOW_CODE:
                    if (data != null) {
                        String str = data.getStringExtra("follow");


                        // The label is taken from the returned follow extra. Any value other than
                        // the followed label shows the blue button prefixed with a plus sign.
                        if ("已关注".equals(str)) {
                            attentionTv.setTextColor(getResources().getColor(R.color.gray));

                            attentionTv.setText(TextUtils.isEmpty(str) ? "+  关注" : str);

                        } else {
                            attentionTv.setTextColor(getResources().getColor(R.color.blue_lighter));

                            attentionTv.setText(!TextUtils.isEmpty(str) ? "+  " + str : "+  关注");
                            attentionTv.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                case FAV:
                    // Returns from the login started by the follow button. Following is skipped
                    // when the user is the seller.
                    if (BaseApplication.getInstance().getMember_id() == sellerId) {
                        ShowToast("您不能关注自己", 0);
                        return;
                    }
                    addFavorite();
                    break;
                case GIFT_CODE:
                    if (BaseApplication.getInstance().getMember_id() == sellerId) {
                        ShowToast("您不能给自己发红包", 0);
                        return;
                    }
                    break;
                case DOWN_CODE:
                    // After these child screens finish, the feed is reloaded from page 1.
                    getMasterLive(false, true, 0, 0);

                    break;
                case RAISE_CODE:
                    getMasterLive(false, true, 0, 0);
                    break;
                case REFRESH_CODE:
                    getMasterLive(false, true, 0, 0);
                    break;
                case COMMEND_CODE:
                    getMasterLive(false, true, 0, 0);
                    break;
                case REQUEST_LOGIN_CODE:
                    // Resumes the paid-question jump that isLogin interrupted. It needs a feed
                    // response, so it does nothing before the first success.
                    if (masterLive == null) return;
                    PageJumpUtils.getInstance().toPaidQuestionActivity(masterLive.getData().getSeller_id() + "", masterLive.getData().getSeller_name(), sellerType);
                    break;
                // These two request codes are consumed here so they never reach the bottom bar.
                case 10008:
                case 10009:
                    break;
                default:
                    // 其余请求码交给底部栏处理
                    if (bottomView != null) {
                        bottomView.OnActivityResult(requestCode, resultCode, data);
                    }
                    break;


            }
        }


    }

    /**
     * Only code exactly 1 switches the label to followed, and visibility is left unchanged.
     */
    private void addFavorite() {
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new PostFavoriteRichParam(FavoriteType.Master, sellerId).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null) {
                    if (baseData.getCode() == 1) {
                        attentionTv.setText("已关注");
                        attentionTv.setTextColor(getResources().getColor(R.color.gray));
                    }
                }
            }
        }));

    }

    @Override
    public void onClick0(View view, MasterLive.LiveEntity model) {
        // Request code 1104 equals IS_PLAY_CODE, so the detail screen can return its playback
        // state. The voice URL is passed in under the same MEDIA_ISPLAY key it returns.
        startActivityForResult(new Intent(MasterLiveRoomActivity.this, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", model.getPolicy_id()).putExtra("PRISE_NUM", model.getPraise_num()).putExtra("MEDIA_ISPLAY", model.getVoice_url()), 1104);
    }


    @Override
    public void onClick1(View view, MasterLive.LiveEntity entity) {

    }

    @Override
    public void onClick2(View view, MasterLive.LiveEntity model) {
        if (model == null) return;
        // Only object type 9 opens a stock-pool detail, choosing the not-booked screen when
        // combine_status is 0, and type 30 opens the article URL. All other types do nothing.
        if (2 == model.getObject_type()) {

            if (model.getCombine_status() == 0) {

            } else {

            }
        } else if (model.getObject_type() == 9) {

            if (model.getCombine_status() == 0) {
                PageJumpUtils.getInstance().toNotBookingStockPoolDetailActivity(this, model.getObject_id() + "");
            } else {
                PageJumpUtils.getInstance().toBookingStockPoolDetailActivity(this, model.getObject_id() + "");
            }


        } else if (model.getObject_type() == 3) {

        } else if (model.getObject_type() == 4) {


        } else if (model.getObject_type() == 30) {

            PageJumpUtils.getInstance().toWebPage(this, "热点正文", model.getArticle_url());

        } else {

        }
    }

    @Override
    public void zanBtnOnclick() {

    }

    @Override
    public void inputTextOnclick() {
        // The three add-buttons open the release screen in text, product or voice mode, each for
        // REFRESH_CODE, so posting reloads the feed.
        startActivityForResult(new Intent(MasterLiveRoomActivity.this, ReleaseLiveActivity.class).putExtra("SHOW_PLACT", RELEASE_LIVE_TYPE.TEXT), REFRESH_CODE);
    }

    @Override
    public void addLiveOnclick() {
        startActivityForResult(new Intent(MasterLiveRoomActivity.this, ReleaseLiveActivity.class).putExtra("SHOW_PLACT", RELEASE_LIVE_TYPE.PRODUCT), REFRESH_CODE);
    }

    @Override
    public void addRecodeOnclick() {
        startActivityForResult(new Intent(MasterLiveRoomActivity.this, ReleaseLiveActivity.class).putExtra("SHOW_PLACT", RELEASE_LIVE_TYPE.VOICE), REFRESH_CODE);
    }

    /**
     * On a code of 1 or higher, the whole feed is reloaded from page 1 rather than the entry being
     * removed locally.
     */
    private void deleteLive(MasterLive.LiveEntity model) {
        final String id = String.valueOf(model.getPolicy_id());
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new DeleteMasterLiveParam(id).setHttpListener(new HttpListener<ApiModel>() {


            @Override


            public void onSuccess(ApiModel bean, Response<ApiModel> response) {

                super.onSuccess(bean, response);

                if (bean != null && bean.getCode() >= 1) {
                    ShowToast("删除成功", 0);
                    getMasterLive(false, true, 0, 0);
                }


            }

        }));

    }

    private void topLive(final MasterLive.LiveEntity liveEntity, final boolean isToTop) {
        final String id = String.valueOf(liveEntity.getPolicy_id());
        // "1" pins and "2" unpins. On code 1 the local is_top is set to match, 1 or 2, so
        // transpondClick offers the right option next time without a reload.
        String type = isToTop ? "1" : "2";
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new TopLiveParam(id, type).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel bean, Response<ApiModel> response) {

                super.onSuccess(bean, response);

                if (bean != null) {
                    if (bean.getCode() == 1) {
                        ShowToast(isToTop ? "置顶成功" : "取消成功", 0);
                        liveEntity.setIs_top(isToTop ? 1 : 2);
                        liveRoomAdapter.notifyDataSetChanged();

                    }
                }


            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
            }
        }));
    }


    /**
     * Without a login key, opens login for REQUEST_LOGIN_CODE and reports false. The pending jump
     * resumes in onActivityResult.
     */
    private boolean isLogin() {
        if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage(this, REQUEST_LOGIN_CODE);
            return false;
        }
        return true;
    }

    /**
     * Opens the paid-question page for this seller only after login and after the first feed
     * response has set masterLive.
     */
    private void onClick() {
        if (!isLogin()) return;
        if (masterLive == null) return;
        PageJumpUtils.getInstance().toPaidQuestionActivity(masterLive.getData().getSeller_id() + "", masterLive.getData().getSeller_name(), sellerType);
    }


    private void bindView(View activity) {
        mLiveLayout = activity.findViewById(R.id.mLiveLayout);
        pullToRefreshLayout = activity.findViewById(R.id.pull_to_refresh_layout);
        PullableListView = activity.findViewById(R.id.mLiveList);
        emptyView = activity.findViewById(R.id.emptyView);
        bottomView = activity.findViewById(R.id.bottomView);
        attentionTv = activity.findViewById(R.id.attentionTv);
        paidQuestionLin = activity.findViewById(R.id.paidQuestionLin);
        loadingView = activity.findViewById(R.id.loadingView);
        liveFloatView = activity.findViewById(R.id.liveFloatView);
        commendLinFloat = activity.findViewById(R.id.commendLinFloat);
        historyTvFloat = activity.findViewById(R.id.historyTvFloat);
        commendNumTv = activity.findViewById(R.id.commendNumTv);
        questionLin = activity.findViewById(R.id.questionLin);
        paidQuestion = activity.findViewById(R.id.paidQuestion);
        liveRoomTopBar = activity.findViewById(R.id.liveRoomTopBar);
        liveRoomMasterView = activity.findViewById(R.id.liveRoomMasterView);
        attentionTv.setOnClickListener(this::attentionTv);
        paidQuestion.setOnClickListener(view -> onClick());
    }
}
