/*
 * Drives a live-broadcast screen made of a row of teachers at the top, a pull-to-refresh live
 * message feed, a collapsible comment list with a two-line preview, a banner ad, a like counter
 * and an emoji input bar. Loading runs as a chain of presenter callbacks. getTeacherList leads to
 * getTeacherListSuccess, which requests the selected teacher's live state and ad.
 * getLiveStateSuccess then fixes the current live id, swaps the IM subscription and reloads the
 * feed and comments. Pushed IM messages, local broadcasts and lifecycle or visibility hooks update
 * the same shared lists, counters and live id.
 */
package com.calneto.guqu.jiepan.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.MainFragment;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.LikeExplodeView;
import com.calneto.guqu.jiepan.adapter.CommentListAdapter;
import com.calneto.guqu.jiepan.adapter.LiveListAdapter;
import com.calneto.guqu.jiepan.listener.IMMessageListener;
import com.calneto.guqu.jiepan.model.LiveADModel;
import com.calneto.guqu.jiepan.model.LiveStateModel;
import com.calneto.guqu.jiepan.model.MasterInfoModel;
import com.calneto.guqu.jiepan.presenter.HeGuiContract;
import com.calneto.guqu.jiepan.presenter.HeGuiPresenter;
import com.calneto.guqu.jiepan.presenter.impl.JiePanView;
import com.calneto.guqu.jiepan.view.JiePanHomeTopView;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.model.CommentModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.LazyLoadFragment;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reachable through an ARouter path. Acts as the refresh listener for the live message feed and as
 * the click listener for the top view's avatars and chat button.
 */
@Route(path = "/gq/jiepan")
public class JiePanHomeFragment extends LazyLoadFragment implements PullToRefreshLayout.OnRefreshListener, JiePanHomeTopView.OnAvatarClickListener {

    private final static String LIVE_CLOSE_NOTE = "直播间已关闭，请选择其他直播观看";
    private final static String LIVE_OVER_NOTE = "直播已结束，可以观看其它直播哦";

    private EmojiInputView mEmojiInput;
    private JiePanHomeTopView mHomeTopView;

    private PullToRefreshLayout mPullRefresh;
    private PullableListView mListView;
    /**
     * Backs LiveListAdapter. Once initView creates it, it is only changed in place and followed by
     * notifyDataSetChanged, so the adapter always sees the same list.
     */
    private List<IMMessage> mLiveDataList;
    private LiveListAdapter mAdapter;

    /**
     * Page of the live message feed. Refresh and every live-state result reset it to 1, onLoadMore
     * increments it, and page 1 results replace the list instead of appending.
     */
    private int currPage = 1;
    private int commentCurrPage = 1;
    /**
     * Paging cursor for comments, taken from each getCommentListSuccess response and sent back
     * with the next page. It is reset to 0 together with commentCurrPage whenever paging restarts.
     */
    private long page_time = 0;
    /**
     * First visible feed row seen on the last scroll event; updated only while the finger is
     * dragging the list.
     */
    private int lastVisibleItemPosition;
    private static final int LOGIN_REQUEST_CODE = 2000;
    private HeGuiContract.presenter mHeGuiPresenter;
    /**
     * Zero whenever the selected teacher is not live. Comments, likes, red packets and
     * liveComein/liveLeave all use it.
     */
    private int mLiveId;//当前直播ID
    /**
     * Live id from the latest state response, kept even when the teacher is not live, so the feed
     * can still load that live's messages. Zero after an avatar switch, which makes a
     * pull-to-refresh re-query the live state instead of the feed.
     */
    private int mLiveIdRequest;
    private List<MasterInfoModel> mMasterDataList;
    private int mTeacherId;
    private BaseFragmentActivity activity;
    /**
     * When true, incoming red-packet messages and red-packet send results open no dialog. It is
     * set while the page is hidden or after login/logout, and cleared when the page becomes
     * visible or the live is not active.
     */
    private boolean isPa = false;
    /**
     * Set by the ACTION_SHOW_EMOJI broadcast so that a keyboard hide caused by switching to the
     * emoji panel is not passed on to the input view; cleared when the keyboard shows again.
     */
    private boolean mIsShowEmoji = false;


    //下拉刷新控件
    private PullableRecyclerView mCommentList;
    private PullToRefreshLayout mCommentPullRefresh;
    private View mCommentContainer;//下面的评论条目布局
    private TextView mCommentText1;
    private TextView mCommentText2;
    private RelativeLayout mCommentListContainer;//单个评论列表
    private List<IMMessage> mCommentDataList;
    private CommentListAdapter mCommentAdapter;
    private RelativeLayout mBannerContainer;//广告布局
    private ImageView mSpreadIv;
    private SimpleDraweeView mBannerDrawee;
    private RelativeLayout mEmptyContainer;//空布局
    private LikeExplodeView mLikeExplodeView;
    /**
     * Like total reported by the server for the current live; the displayed number is this plus
     * the likes sent from this device.
     */
    private int mLoveNumber;
    /**
     * Like units of 100 taps already reported through addup. Because it and sum both start at 0,
     * change together in countNum and are reset together in onAvatarClick, they always hold the
     * same value.
     */
    private int num = 0;
    private int sum;
    private SensitiveWordFilter mFilter;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    private boolean mIsSoftKeyboardShowing;
    private String mBannerClickUrl;
    private ImageView mShowCommentIv;
    /**
     * Starts from the server's persons count and is incremented locally for each type 16 IM
     * message.
     */
    private int mOnlineCount;
    private String mTeamId;
    private View mPackUpTv;
    private static final int PARAISE_LOGIN_REQUEST_CODE = 3000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the inflated root held in a WeakReference and inflates again only if it was never
        // created or has been collected.
        if (mRootView == null || mRootView.get() == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_fragment_jiepan_home, null);
            mRootView = new WeakReference<View>(v);
        } else {
            // A view that still has a parent cannot be added to another container, so the cached
            // root is detached before it is returned again.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Keeps the screen on while this page exists; the media player listener toggles the same
        // flag later.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindView(mRootView.get());
        // The presenter must exist before setJiePanView and initView, because both call it and
        // initView's getTeacherList starts the whole loading chain.
        mHeGuiPresenter = new HeGuiPresenter(null, this);
        register();
        setJiePanView();
        initView();
        activity = (BaseFragmentActivity) mActivity;
        return mRootView.get();
    }

    /**
     * Wires the adapters, listeners and input bar, then requests the teacher list. Its results
     * arrive through the JiePanView installed by setJiePanView.
     */
    private void initView() {
        initInput();
        mHeGuiPresenter.getTeacherList();
        mHomeTopView.setOnAvatarClickListener(this);
        mCommentList.setLayoutManager(new LinearLayoutManager(mActivity));
        mLiveDataList = new ArrayList<>();
        mMasterDataList = new ArrayList<>();
        mAdapter = new LiveListAdapter(mActivity, mLiveDataList);
        mListView.setAdapter(mAdapter);
        mPullRefresh.setOnRefreshListener(this);
        mEmojiInput.setOnEmojiInputListener(new EmojiInputView.OnEmojiInputListener() {
            @Override
            public void send(String content) {

                // Sending a comment needs a login, non-empty text and no sensitive words; only
                // then is it posted to the current live id, and commitSuccess adds it locally.
                if (isLogin()) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show(getActivity(),"请输入评论消息");
                        return;
                    }
                    // Any sensitive words found are listed in the toast, joined by commas, and the
                    // comment is not sent.
                    Set<String> keyword = mFilter.getSensitiveWord(content, 2);
                    if (keyword != null && keyword.size() > 0)
                    {
                        ToastUtil.show(getActivity(),"评论包含敏感词 "+StringUtil.join(keyword,","));
                        return;
                    }
                    mHeGuiPresenter.commit(mLiveId, content);
                }


            }

            @Override
            public void rightButtonClick(View v) {

                if (!isLogin()) {
                    return;
                }
                // The red-packet page receives the team id of the selected teacher, so it depends
                // on a teacher list having loaded.
                PageJumpUtils.getInstance().toRedBag(mActivity,"31","0","1",mTeamId);
            }
        });

        bindCommentList();

        // The screen stays on while the list's media player plays and may turn off after playback
        // completes.
        mAdapter.setOnMediaPlayerStateListener(new LiveListAdapter.OnMediaPlayerStateListener() {
            @Override
            public void onStartPlayer() {
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onCompletion() {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        mLikeExplodeView.bindView(mEmojiInput.getParaiseContainer());
        mLikeExplodeView.setOnLikeListener(likeCount -> {

            // A like count of -1 opens the login dialog and returns its result under
            // PARAISE_LOGIN_REQUEST_CODE; any other count goes to countNum.
            if (likeCount == -1) {
                LoginDialogFragment.newInstance("")
                        .setDialogFragmentListener(() -> PageJumpUtils.getInstance().toLoginPage(mActivity, PARAISE_LOGIN_REQUEST_CODE))
                        .showDialog(getFragmentManager());
            } else {
                countNum(likeCount);
            }
        });

        // The not-logged-in overlay shows exactly when no user key is stored; tapping it only runs
        // isLogin, which opens the login dialog.
        mEmojiInput.getNot_login_view().setVisibility(StringUtil.isEmpty(BaseApplication.getInstance().getKey()) ? View.VISIBLE : View.GONE);
        mEmojiInput.getNot_login_view().setOnClickListener(v -> isLogin());

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fresco image loading pauses during a fling and resumes when scrolling stops, so
                // images are not decoded for rows that fly past. scrollFlag is true only during a
                // finger drag.
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        imageResume();
                        scrollFlag=false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag=true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        imagePause();
                        scrollFlag=false;

                        break;
                    default:
                        scrollFlag=false;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Direction tracking happens only during a finger drag. When the first visible row
                // has not changed, lastVisibleItemPosition is left as it is.
                if (scrollFlag)
                {
                    if (firstVisibleItem > lastVisibleItemPosition) {
                        //上滑
                        if (getParentFragment() instanceof MainFragment) {
                            MainFragment fragment = (MainFragment) getParentFragment();
                        }
                    }
                    if (firstVisibleItem < lastVisibleItemPosition) {
                        //下滑
                        if (getParentFragment() instanceof MainFragment) {
                            MainFragment fragment = (MainFragment) getParentFragment();
                        }
                    }
                    if (firstVisibleItem == lastVisibleItemPosition) {
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });

        // The filter is built after the send listener is attached; it is first read only when the
        // user presses send.
        mFilter=new SensitiveWordFilter(getContext());

        // Touching either list resets the input bar; returning false lets the list still handle
        // the touch for scrolling.
        mListView.setOnTouchListener((v, event) -> {
            mEmojiInput.resetInput();

            return false;
        });

        mCommentList.setOnTouchListener((v, event) -> {
            mEmojiInput.resetInput();
            return false;
        });

    }

    /**
     * Creates the comment list and its adapter once, sizes it to half the screen, and makes its
     * pull-to-refresh page with the commentCurrPage and page_time cursor.
     */
    private void bindCommentList() {
        mCommentDataList = new ArrayList<>();
        mCommentAdapter = new CommentListAdapter(mActivity, mCommentDataList);
        mCommentList.setAdapter(mCommentAdapter);
        ViewGroup.LayoutParams params = mCommentList.getLayoutParams();
        // The same LayoutParams object, with height set to half of ScreenUtil's screen height, is
        // applied to both the list and its refresh layout, so they share one height.
        params.height = ScreenUtil.sScreenHeight / 2;
        mCommentList.setLayoutParams(params);
        mCommentPullRefresh.setLayoutParams(params);
        mCommentPullRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-down restarts comment paging from page 1 with cursor 0;
                // getCommentListSuccess then clears the list before adding the results.
                commentCurrPage = 1;
                page_time = 0;
                mHeGuiPresenter.getCommentList(mLiveId, page_time, commentCurrPage, pageSize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                commentCurrPage++;
                mHeGuiPresenter.getCommentList(mLiveId, page_time, commentCurrPage, pageSize);
            }
        });

        mCommentList.canPullDown();

    }

    /**
     * Converts the running tap count into units of 100 taps, rounding up, and reports to the
     * presenter only the units not yet sent. For example, with num 0 and likeCount 250, realNum is
     * 50 and num2 is 3, so 3 units are reported and num becomes 3. A later count of 300 gives num2
     * 3 and sends nothing, while 301 gives 4 and sends 1.
     */
    private void countNum(int likeCount) {
        int realNum = 0;
        int addNum = 0;
        int num2 = 0;

        realNum = likeCount % 100;
        addNum = likeCount / 100;
        if (realNum != 0) {
            num2 = Math.abs(addNum) + 1;
        } else {
            num2 = addNum;
        }

        // Reporting happens only when the rounded-up unit count grows. Repeated or smaller counts
        // change nothing, and the like text is updated only when a report is made.
        if (num2 - num > 0) {
            int realAddNum = likeCount / 100;
            if (realNum != 0) {
                realAddNum = Math.abs(realAddNum) + 1;
            }
            mHeGuiPresenter.addup(mLiveId, 7, realAddNum - num);
            sum += realAddNum - num;
            // The shown total is the server's like total plus the units this device has reported.
            setParaiseNumber(sum + mLoveNumber);
            num = realAddNum;
        }
    }

    /**
     * Page size shared by the live message feed and the comment list requests.
     */
    private static final int pageSize = 20;
    private boolean scrollFlag=false;

    /**
     * Static because it acts on Fresco's global image pipeline, which affects image loading across
     * the app and not only this page.
     */
    public static void imagePause() {
        Fresco.getImagePipeline().pause();
    }

    public static void imageResume() {
        Fresco.getImagePipeline().resume();
    }

    private void setJiePanView() {

        // Every presenter result for this page arrives through this view object, and each override
        // calls super first.
        mHeGuiPresenter.setView(new JiePanView() {
            @Override
            public void commitSuccess(String comment, BaseLongData data) {
                super.commitSuccess(comment, data);
                // Builds a local copy of the posted comment from the current user name, the
                // current time and the id returned by the server, so it appears without reloading
                // the list.
                IMMessage imMessage = new IMMessage();
                IMMessage.IMMessageDetail msgDetail = new IMMessage.IMMessageDetail();
                CommentModel commentDetail = new CommentModel();
                CommentModel.CommentBean commentBean = new CommentModel.CommentBean();
                commentBean.setMember_name(BaseApplication.getInstance().getUsername());
                commentBean.setContent(comment);
                commentBean.setComment_time(TimeUtil.getTimeToStr4(System.currentTimeMillis()));
                commentBean.setId(""+data.getData());
                commentDetail.setComment(commentBean);
                msgDetail.setComment(commentDetail);
                imMessage.setMessage_detail(msgDetail);

                List<IMMessage> imMessages=new ArrayList<>();
                imMessages.add(imMessage);

                // Passing 0 places the new comment at the top, which also makes it the first
                // preview line.
                bindCommentData(imMessages,0);
            }



            @Override
            public void getCommentListSuccess(long newPageTime,List<IMMessage> list) {
                super.getCommentListSuccess(newPageTime,list);
                // A first-page result replaces the list. For later pages, the cursor from the
                // response is stored so the following request continues after it.
                if (commentCurrPage == 1) {
                    mCommentDataList.clear();
                    mCommentAdapter.notifyDataSetChanged();
                }
                page_time = newPageTime;
                mCommentPullRefresh.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                mCommentPullRefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                // Page 1 results go to index 0 of the list that was just emptied; later pages are
                // appended at the end.
                bindCommentData(list, commentCurrPage == 1 ? 0 : 1);
            }

            @Override
            public void getTeacherListSuccess(List<MasterInfoModel> list) {
                super.getTeacherListSuccess(list);
                // An empty or missing teacher list only shows the empty layout and leaves the
                // previous teachers, live id and lists as they were.
                if (list == null || list.size() == 0) {
                    mEmptyContainer.setVisibility(View.VISIBLE);
                    return;
                }
                mEmptyContainer.setVisibility(View.GONE);
                mMasterDataList = list;
                mHomeTopView.setDatas(list);
                // The selected index comes from the top view after setDatas. Any failure in
                // reading it, such as an index beyond the new list, is caught and printed, and no
                // state or ad request is made.
                try {
                    mHeGuiPresenter.getLiveState(list.get(mHomeTopView.getSelected()).getTeacher_id(), false);
                    mHeGuiPresenter.getLiveAd(list.get(mHomeTopView.getSelected()).getTeacher_id());
                    mTeamId = list.get(mHomeTopView.getSelected()).getTeam_id() + "";
                    mTeacherId = list.get(mHomeTopView.getSelected()).getTeacher_id();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getLiveStateSuccess(LiveStateModel.Data data,boolean fromRefresh) {
                super.getLiveStateSuccess(data,fromRefresh);
                if (data == null) {
                    return;
                }
                // The selected teacher's entry is updated in place only when its live status
                // differs, so the top row is redrawn only on a change.
                MasterInfoModel model = mMasterDataList.get(mHomeTopView.getSelected());
                if (model.getLive_status() != data.getLive_status()) {
                    model.setLive_status(data.getLive_status());
                    mMasterDataList.set(mHomeTopView.getSelected(), model);
                    mHomeTopView.setDatas(mMasterDataList);
                }
                mLoveNumber = data.getLove_number();
                // The like text shows the server total plus the units already reported from this
                // device; num equals sum at this point.
                setParaiseNumber(num + mLoveNumber);
                // A missing persons value counts as 0. A value that is not a number throws
                // NumberFormatException from Integer.valueOf.
                mOnlineCount = StringUtil.isEmpty(data.getPersons()) ? 0 : Integer.valueOf(data.getPersons());
                mHomeTopView.setOnlineCount(data.getPersons());
                currPage = 1;

                // Leaves the previous live (or "0") before mLiveId is replaced below. A
                // refresh-triggered result skips this step.
                if (!fromRefresh)
                    mHeGuiPresenter.liveLeave(mLiveId>0?mLiveId+"":"0");

                // Status 1 binds both IM conversations for this live and enables typing; any other
                // status clears mLiveId, listens only to the open channel and greys out the input.
                if (data.getLive_status() == 1) {
                    mLiveId = data.getLive_id();
                    bindIMChat(data.getLive_id());
                    mEmojiInput.setEmojiBgVisible(false);
                    mEmojiInput.getEtSend().setEnabled(true);
                } else {
                    mLiveId = 0;
                    bindOpenChat();
                    mEmojiInput.setEmojiBgVisible(true);
                    mEmojiInput.getEtSend().setEnabled(false);
                    isPa = false;
                }
                // Kept even when the live is not running, so the feed request below and later
                // refreshes still load that live's messages.
                mLiveIdRequest = data.getLive_id();
                // Enters the new live, or "0" when not live. This runs after the leave call above
                // so the two requests go out in that order.
                mHeGuiPresenter.liveComein(mLiveId>0?data.getLive_id()+"":"0");
                mHeGuiPresenter.getLiveMessageList(mLiveIdRequest, currPage, pageSize);

                // Clearing and then binding an empty list refreshes the adapter and hides the
                // preview until the new comments arrive.
                mCommentDataList.clear();
                bindCommentData(mCommentDataList, 0);//清空评论列表

                commentCurrPage = 1;
                page_time = 0;
                // Comment paging restarts at page 1 with cursor 0 for the new live.
                mHeGuiPresenter.getCommentList(data.getLive_id(), page_time,commentCurrPage, pageSize);

            }

            @Override
            public void getLiveAdSuccess(LiveADModel.Data data) {
                super.getLiveAdSuccess(data);
                if (data != null) {
                    // The banner shows only when an image URL is present. Its click URL is stored
                    // for bannerDraweeClick, and the expand arrow is hidden either way.
                    mBannerContainer.setVisibility(StringUtil.isEmpty(data.getAd_img()) ? View.GONE : View.VISIBLE);
                    mBannerDrawee.setImageURI(data.getAd_img());
                    mBannerClickUrl = data.getAd_url();
                    mSpreadIv.setVisibility(View.GONE);
                } else {
                    mBannerContainer.setVisibility(View.GONE);
                    mSpreadIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void getLiveMessageListSuccess(List<IMMessage> list) {
                super.getLiveMessageListSuccess(list);
                mPullRefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                mPullRefresh.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                // An empty result clears the feed only on page 1; an empty later page leaves the
                // loaded messages as they are.
                if (list != null && list.size() > 0) {
                    if (currPage == 1) {
                        mLiveDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    mLiveDataList.addAll(list);
                    mAdapter.notifyDataSetChanged();

                } else if (currPage == 1) {
                    mLiveDataList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void liveComeinSuccess() {
                super.liveComeinSuccess();
            }

            @Override
            public void sendRedBagMessageSuccess(String redBagId) {
                super.sendRedBagMessageSuccess(redBagId);

                // The dialog uses this user's name and the new red-packet id, and is skipped while
                // isPa is set.
                if (!isPa) {
                    RedBagDialogFragment.newInstance(BaseApplication.getInstance().getUsername(), redBagId)
                            .showDialog(getFragmentManager());
                }

            }

            @Override
            public void showError(long errorno, String errormsg) {
                super.showError(errorno, errormsg);
                // Any presenter error stops the refresh and load-more indicators of both pull
                // layouts, so neither stays spinning after a failure.
                mCommentPullRefresh.refreshFinish(2);
                mCommentPullRefresh.loadmoreFinish(2);
                mPullRefresh.refreshFinish(2);
                mPullRefresh.loadmoreFinish(2);
            }
        });
    }

    /**
     * Formats the like count. Above 10000 it shows tens of thousands with one decimal plus a
     * suffix, so 12345 becomes "1.2" followed by the suffix. Above 99999999 it shows a fixed
     * capped text, and zero or negative counts show "0". Later checks overwrite earlier ones, so
     * only the last matching rule takes effect.
     */
    private void setParaiseNumber(int num) {
        if (num > 0)
            mEmojiInput.setParaiseText(num + "");
        if (num > 10000) {
            mEmojiInput.setParaiseText(new DecimalFormat("0.0").format(num / 10000.0) + "万");
        }
        if (num > 99999999) {
            mEmojiInput.setParaiseText("10000+万");
        }
        if (num <= 0) {
            mEmojiInput.setParaiseText("0");
        }
    }

    /**
     * An addPosition of 0 prepends the messages and any other value appends them. Either way the
     * adapter and the two-line preview are refreshed.
     */
    private void bindCommentData(List<IMMessage> list, int addPosition) {
        if (addPosition == 0) {
            mCommentDataList.addAll(0, list);
        } else {
            mCommentDataList.addAll(list);
        }
        mCommentAdapter.notifyDataSetChanged();
        bindNewComment();
    }

    /**
     * Builds the two preview lines from the newest comment. Line two shows that comment's first
     * reply, or the second comment when there are no replies, and is hidden when neither exists.
     * Any exception while reading the models is caught, so a malformed message leaves the preview
     * unchanged instead of crashing.
     */
    private void bindNewComment() {
        try {
            setCommentVisible(mCommentDataList.size() > 0);
            if (mCommentDataList.size() > 0) {
                IMMessage msg = mCommentDataList.get(0);
                if (msg != null && msg.getMessage_detail() != null && msg.getMessage_detail().getComment() != null) {
                    CommentModel.CommentBean commentBean = msg.getMessage_detail().getComment().getComment();
                    String comment = commentBean.getMember_name() + "：" + commentBean.getContent();
                    SpannableString spannableString = new SpannableString(comment);
                    StyleSpan spanBold = new StyleSpan(Typeface.BOLD);
                    // The bold span covers the member name and the full-width colon after it. For
                    // the name "Ann" it covers characters 0 to 4 of "Ann：hi".
                    spannableString.setSpan(spanBold, 0, commentBean.getMember_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mCommentText1.setText(spannableString);

                    if (msg.getMessage_detail().getComment().getReply() != null && msg.getMessage_detail().getComment().getReply().size() > 0) {
                        mCommentText2.setVisibility(View.VISIBLE);
                        commentBean = msg.getMessage_detail().getComment().getReply().get(0);
                        comment = commentBean.getMember_name() + "回复" + commentBean.getComment_name() + "：" + commentBean.getContent();
                        spannableString = new SpannableString(comment);
                        spanBold = new StyleSpan(Typeface.BOLD);
                        spannableString.setSpan(spanBold, 0, commentBean.getMember_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanBold = new StyleSpan(Typeface.BOLD);
                        // The second span starts after the member name and the two reply
                        // characters and includes the colon. For "Ann回复Bo：x", the first span
                        // covers 0 to 3 (Ann) and this one covers 5 to 8 (Bo and the colon).
                        spannableString.setSpan(spanBold, commentBean.getMember_name().length() + 2, commentBean.getComment_name().length() + commentBean.getMember_name().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mCommentText2.setText(spannableString);
                    } else {
                        if (mCommentDataList.size() > 1) {
                            mCommentText2.setVisibility(View.VISIBLE);
                            commentBean = mCommentDataList.get(1).getMessage_detail().getComment().getComment();
                            if (commentBean != null) {
                                comment = commentBean.getMember_name() + "：" + commentBean.getContent();
                                spannableString = new SpannableString(comment);
                                spanBold = new StyleSpan(Typeface.BOLD);
                                spannableString.setSpan(spanBold, 0, commentBean.getMember_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mCommentText2.setText(spannableString);
                            }
                        } else {
                            mCommentText2.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Listens to the open "solution0" conversation while no live is active. Only event 29 messages
     * are acted on: their detail is a teacher id whose entry is marked live.
     */
    private void bindOpenChat() {
        stopIMChat();
        BaseApplication.getInstance().getImClient().addMessageListener(new IMMessageListener() {
            @Override
            public void onCurrentConversationRecevieNewMessage(List<IMMessage> messageList) {
                super.onCurrentConversationRecevieNewMessage(messageList);

                if (messageList != null && messageList.size() > 0) {
                    for (IMMessage message : messageList) {
                        // A blank detail counts as teacher id 0; a detail that is not a number
                        // throws from Integer.valueOf.
                        if (message.getMsg_event() == 29) {
                            int teacherId = StringUtil.isEmpty(message.getMessage_detail().getDetail()) ? 0 : Integer.valueOf(message.getMessage_detail().getDetail());
                            MasterInfoModel model = mMasterDataList.get(mHomeTopView.getSelected());
                            // If the selected teacher went live, its state is requested again, and
                            // getLiveStateSuccess then switches this page to bindIMChat.
                            if (model.getTeacher_id() == teacherId) {
                                model.setLive_status(1);
                                mMasterDataList.set(mHomeTopView.getSelected(), model);
                                mHomeTopView.setDatas(mMasterDataList);
                                mHeGuiPresenter.getLiveState(model.getTeacher_id(), false);
                            } else {
                                // For other teachers only the top row status changes; every entry
                                // with a matching id is updated.
                                for (int i = 0; i < mMasterDataList.size(); i++) {
                                    MasterInfoModel model1 = mMasterDataList.get(i);
                                    if (teacherId == model1.getTeacher_id()) {
                                        model1.setLive_status(1);
                                        mMasterDataList.set(i, model1);
                                    }
                                }
                                mHomeTopView.setDatas(mMasterDataList);
                            }
                        }
                    }


                }
            }

        }, "solution0", "0");
        // startMessageUIUpdate is called after the listener is added, so delivery resumes with it
        // in place.
        BaseApplication.getInstance().getImClient().startMessageUIUpdate();
    }

    /**
     * Subscribes to two conversations for one live: "solution<liveId>_1" feeds the live message
     * list and "solution<liveId>_2" feeds the comments. For live 57 these are "solution57_1" and
     * "solution57_2". stopIMChat runs first so the previous subscription is stopped before these
     * listeners are added.
     */
    private void bindIMChat(int liveId) {
        stopIMChat();
        BaseApplication.getInstance().getImClient().addMessageListener(new IMMessageListener() {
            @Override
            public void onCurrentConversationRecevieNewMessage(List<IMMessage> messageList) {
                super.onCurrentConversationRecevieNewMessage(messageList);

                if (messageList != null && messageList.size() > 0) {
                    try {
                        // Exceptions are caught so one malformed message does not stop later
                        // deliveries.
                        bindIMChatMessage(messageList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReceiveWithDrawMessage(List<IMMessage> messageList) {
                super.onReceiveWithDrawMessage(messageList);

                if (messageList != null && messageList.size() > 0) {
                    for (int i = 0; i < mLiveDataList.size(); i++) {
                        IMMessage message1 = mLiveDataList.get(i);
                        for (int j = 0; j < messageList.size(); j++) {
                            IMMessage message2 = messageList.get(j);
                            if (message1.getMsg_id() == message2.getMsg_id()) {
                                // Decrementing i after the removal keeps the loop on the element
                                // that moved into the freed slot; the inner break moves on after
                                // the first match.
                                mLiveDataList.remove(i--);
                                break;
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

        }, "solution" + liveId + "_1", "0");
        // Comment conversation: event 33 messages withdraw a comment or reply, and every other
        // message is treated as a new or updated comment.
        BaseApplication.getInstance().getImClient().addMessageListener(new IMMessageListener() {
            @Override
            public void onCurrentConversationRecevieNewMessage(List<IMMessage> messageList) {
                super.onCurrentConversationRecevieNewMessage(messageList);

                List<IMMessage> list = new ArrayList<>();
                for (IMMessage message : messageList) {
                    if (message.getMsg_event() == 33) {//评论撤回消息
                        withdraw(message.getMessage_detail());
                    } else {
                        try {
                            // An existing entry with the same comment id and no replies is
                            // removed, so the incoming copy is put in its place instead of
                            // appearing twice.
                            if (mCommentDataList.size() > 0) {
                                for (int i = 0; i < mCommentDataList.size(); i++) {
                                    CommentModel commentModel = mCommentDataList.get(i).getMessage_detail().getComment();
                                    if (message.getMessage_detail().getComment().getComment().getId().equals(commentModel.getComment().getId()) && (commentModel.getReply()==null ||commentModel.getReply().size()<=0)) {
                                        mCommentDataList.remove(i);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        list.add(message);
                    }
                }
                // Everything except withdrawals is prepended in one batch, which also refreshes
                // the preview.
                if (list.size() > 0)
                    bindCommentData(list, 0);
            }

            @Override
            public void onReceiveWithDrawMessage(List<IMMessage> messageList) {
                super.onReceiveWithDrawMessage(messageList);


            }

        }, "solution" + liveId + "_2", "0");
        BaseApplication.getInstance().getImClient().startMessageUIUpdate();
    }

    /**
     * Removes a withdrawn comment or reply from the loaded comment list. A missing comment model
     * or empty id does nothing. A message type of "1" matches top-level comment ids, and any other
     * type removes matching replies from every comment's reply list.
     */
    private void withdraw(IMMessage.IMMessageDetail message) {

        CommentModel comment = message.getComment();

        if (comment == null)
            return;

        String id = comment.getId();
        String messageType = comment.getMessage_type();

        if (StringUtil.isEmpty(id))
            return;

        for (int i = 0; i < mCommentDataList.size(); i++) {
            IMMessage msg = mCommentDataList.get(i);
            CommentModel commentDetail = msg.getMessage_detail().getComment();
            CommentModel.CommentBean commentBean = commentDetail.getComment();
            // Top-level withdrawals skip entries without a comment id and refresh the adapter and
            // preview after each removal.
            if ("1".equals(messageType)) {


                if (commentBean == null || StringUtil.isEmpty(commentBean.getId()))
                    continue;

                if (id.equals(commentBean.getId())) {
                    mCommentDataList.remove(i);
                    mCommentAdapter.notifyDataSetChanged();
                    bindNewComment();
                }
            } else {
                // Reply withdrawals use the list's iterator so that matching replies can be
                // removed while the list is walked. The preview is refreshed for each comment that
                // has replies, even when nothing matched.
                List<CommentModel.CommentBean> lists = commentDetail.getReply();
                if (lists != null && lists.size() > 0) {
                    Iterator<CommentModel.CommentBean> iterator = lists.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getId().equals(id)) {
                            iterator.remove();
                        }
                    }
                    commentDetail.setReply(lists);
                    msg.getMessage_detail().setComment(commentDetail);
                    mCommentDataList.set(i, msg);

                    mCommentAdapter.notifyDataSetChanged();
                    bindNewComment();
                }

            }
        }


    }

    /**
     * Stops UI delivery and exits the current message session on the IM client. It does nothing if
     * the client is not created yet.
     */
    private void stopIMChat() {
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().stopMessageUIUpdate();
            BaseApplication.getInstance().getImClient().exitMessage();
        }
    }

    /**
     * Handles control messages in the live conversation, such as red packets, join counts, live
     * end, live close, unpin, delete and banner change, and removes them from the list. The
     * remaining chat messages are added to the feed.
     */
    private void bindIMChatMessage(List<IMMessage> list) {
        // The loop walks a copy, so removing handled messages from list does not disturb the
        // iteration.
        for (IMMessage message : new ArrayList<>(list)) {
            // A type 5 message carries a red-packet id in its detail and opens the dialog under
            // the sender's nickname unless isPa is set.
            if (message.getMessage_detail().getType() == 5) {
                String redBagId = message.getMessage_detail().getDetail();
                if (!isPa) {
                    RedBagDialogFragment.newInstance(message.getMessage_detail().getNickname(), redBagId)
                            .showDialog(getFragmentManager());
                }
                list.remove(message);
            } else if (message.getMessage_detail().getType() == 16) {
                // Each type 16 message adds one to the online count shown in the top view, without
                // asking the server.
                mOnlineCount++;
                mHomeTopView.setOnlineCount(mOnlineCount + "");
                list.remove(message);
            } else if (message.getMsg_event() == 30) {
                int liveId = StringUtil.isEmpty(message.getMessage_detail().getDetail()) ? 0 : Integer.valueOf(message.getMessage_detail().getDetail());
                MasterInfoModel model = mMasterDataList.get(mHomeTopView.getSelected());
                if (liveId == mLiveId) {
                    PromptDialogFragment.newInstance(LIVE_OVER_NOTE).showDialog(getFragmentManager());
                    list.remove(message);
                    stopIMChat();
                    model.setLive_status(0);
                    mMasterDataList.set(mHomeTopView.getSelected(), model);
                    mHomeTopView.setDatas(mMasterDataList);
                    list.remove(message);
                    mLiveId = 0;
                    mHeGuiPresenter.liveComein(mLiveId+"");
                    mEmojiInput.setEmojiBgVisible(true);
                    mEmojiInput.getEtSend().setEnabled(false);
                    bindOpenChat();
                }
            } else if (message.getMsg_event() == 29) {
                list.remove(message);
                MasterInfoModel model = mMasterDataList.get(mHomeTopView.getSelected());
                model.setLive_status(0);
                mMasterDataList.set(mHomeTopView.getSelected(), model);
                mHomeTopView.setDatas(mMasterDataList);
                list.remove(message);
            } else if (message.getMsg_event() == 31) {
                PromptDialogFragment.newInstance(LIVE_CLOSE_NOTE).showDialog(getFragmentManager())
                        .setDialogFragmentListener(() -> {
                            mHomeTopView.setSelected(0);
                            mHeGuiPresenter.getTeacherList();
                            if (mEmojiInput != null) {
                                mEmojiInput.setEditText();
                            }
                        });

                stopIMChat();
                list.remove(message);
            } else if (message.getMsg_event() == 34) {//取消置顶
                for (int i = 0; i < mLiveDataList.size(); i++) {
                    IMMessage msg = mLiveDataList.get(i);
                    if (message.getMsg_id() == msg.getMsg_id()) {
                        IMMessage.IMMessageDetail detail = msg.getMessage_detail();
                        detail.setIs_stick(0);
                        msg.setMessage_detail(detail);
                        mLiveDataList.set(i, msg);
                    }
                }
                mAdapter.notifyDataSetChanged();
                list.remove(message);
            } else if (message.getMsg_event() == 26) {//删除
                for (int i = 0; i < mLiveDataList.size(); i++) {
                    IMMessage msg = mLiveDataList.get(i);
                    if (message.getMsg_id() == msg.getMsg_id()) {
                        mLiveDataList.remove(msg);
                    } else if (msg.getMessage_detail().getIs_stick() == 1) {
                        msg.getMessage_detail().setIs_stick(0);
                        mLiveDataList.set(i, msg);
                    }
                }
                mAdapter.notifyDataSetChanged();
                list.remove(message);
            } else if (message.getMsg_event() == 8) {// 更换直播间Banner广告
                int ad_teacher_id = StringUtil.isEmpty(message.getMessage_detail().getDetail()) ? 0 : Integer.valueOf(message.getMessage_detail().getDetail());
                mHeGuiPresenter.getLiveAd(ad_teacher_id);
                list.remove(message);
            }
        }
        // New chat messages go in at the top of the feed, but after a stuck message at index 0, so
        // that message stays first.
        if (list.size() > 0) {
            int stickNumber = 0;
            if (mLiveDataList.size()>0){
                if (mLiveDataList.get(0).getMessage_detail().getIs_stick() == 1) {
                    stickNumber = 1;
                }
                mLiveDataList.addAll(stickNumber, list);
            }else
                mLiveDataList.addAll(0, list);

            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns true when a user key is stored. Otherwise it shows the login dialog, whose button
     * opens the login page with LOGIN_REQUEST_CODE, and returns false.
     */
    private boolean isLogin() {

        if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
            LoginDialogFragment.newInstance("")
                    .setDialogFragmentListener(() -> PageJumpUtils.getInstance().toLoginPage(mActivity, LOGIN_REQUEST_CODE))
                    .showDialog(getFragmentManager());
            return false;
        } else {
            return true;
        }
    }

    /**
     * The parameter counts only when there are comments and the full list is collapsed; in every
     * other case the show icon is hidden. The inline comment container is always hidden.
     */
    public void setCommentVisible(boolean visible) {

        if (mCommentDataList.size() > 0) {
            if (mCommentListContainer.getVisibility() == View.GONE)
                mShowCommentIv.setVisibility(visible ? View.VISIBLE : View.GONE);
            else
                mShowCommentIv.setVisibility(View.GONE);
        } else {
            mShowCommentIv.setVisibility(View.GONE);
        }
        mCommentContainer.setVisibility(View.GONE);
    }

    /**
     * Watches global layout changes on the decor view to detect the soft keyboard. The screen
     * height is read once when the listener is created.
     */
    private void initInput() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels; //获取屏幕高度
        mLayoutChangeListener = () -> {
            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.bottom - r.top;

            // The keyboard counts as shown when more than a third of the screen is covered. On a
            // 1920 pixel screen with a visible frame of 1200, the 720 hidden pixels exceed 640.
            boolean isSoftKeyboardShowing = screenHeight - visibleHeight > screenHeight / 3;
            // Only a change between shown and hidden is acted on, so repeated layout passes with
            // the same state do nothing.
            if (mIsSoftKeyboardShowing && !isSoftKeyboardShowing || !mIsSoftKeyboardShowing && isSoftKeyboardShowing) {
                mIsSoftKeyboardShowing = isSoftKeyboardShowing;
                if (isSoftKeyboardShowing) {
                    mEmojiInput.setKeywordShowOrHide(isSoftKeyboardShowing);
                    mIsShowEmoji = false;
                } else {
                    // A keyboard hide is not passed to the input when the emoji panel has just
                    // been requested, so the panel stays open in its place.
                    if (!mIsShowEmoji) {
                        mEmojiInput.setKeywordShowOrHide(isSoftKeyboardShowing);
                    }
                }
            }

        };
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);

    }

    /**
     * Registers one receiver for red packet, login, logout, socket connected and emoji panel
     * actions. It is not exported, so only this app can deliver them; onDestroy unregisters it.
     */
    private void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("REDBAG_SUCCESS");
        filter.addAction("com.calneto.gujing.LOGOUT");
        filter.addAction("com.calneto.gujing.LOGIN");
        filter.addAction("im_tcp_success");
        filter.addAction("ACTION_SHOW_EMOJI");
        ContextCompat.registerReceiver(mActivity, redBagBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private BroadcastReceiver redBagBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // After a successful red packet, a type 5 message detail with the amount and this
            // user's name is serialized to JSON with fastjson and sent to the current live.
            if ("REDBAG_SUCCESS".equals(intent.getAction())) {

                String redBagAmount = intent.getStringExtra("REDBAG_AMOUNT");
                IMMessage.IMMessageDetail messageDetail = new IMMessage.IMMessageDetail();
                messageDetail.setType(5);
                messageDetail.setDetail(redBagAmount);
                messageDetail.setNickname(BaseApplication.getInstance().getUsername());

                String msg = JSON.toJSONString(messageDetail);
                mHeGuiPresenter.sendRedBagMessage(mLiveId, msg, 0, redBagAmount);

            } else if ("com.calneto.gujing.LOGOUT".equals(intent.getAction())
                    || "com.calneto.gujing.LOGIN".equals(intent.getAction())) {
                // Login or logout returns to the first teacher and reloads the list, which
                // refreshes the live state, the subscription and the feeds.
                mHomeTopView.setSelected(0);
                mHeGuiPresenter.getTeacherList();
                if (mEmojiInput != null) {
                    mEmojiInput.setEditText();
                }
                if (mEmojiInput != null) {
                    mEmojiInput.setEditText();
                }
                // Red-packet dialogs stay suppressed after a login or logout until the page is
                // made visible or the live is found not active.
                isPa = true;
            } else if ("im_tcp_success".equals(intent.getAction())) {
                // After the IM socket connects, the page re-enters its live and resubscribes, but
                // only while it is visible to the user.
                if (getUserVisibleHint()) {
                    mHeGuiPresenter.liveComein(mLiveId>0?mLiveId+"":"0");
                    if (mLiveId != 0) {
                        bindIMChat(mLiveId);
                    } else {
                        bindOpenChat();
                    }
                }

            } else if ("ACTION_SHOW_EMOJI".equals(intent.getAction())) {
                mIsShowEmoji = true;
            }
        }
    };

    /**
     * Collapsing the banner shows the expand arrow in its place; spreadClick below does the
     * reverse.
     */
    private void packUpClick(View view)
    {
        mSpreadIv.setVisibility(View.VISIBLE);
        mBannerContainer.setVisibility(View.GONE);
    }

    private void spreadClick(View v)
    {
        mSpreadIv.setVisibility(View.GONE);
        mBannerContainer.setVisibility(View.VISIBLE);
    }

    private void moreClick(View v)
    {
        mCommentListContainer.setVisibility(View.VISIBLE);
        mShowCommentIv.setVisibility(View.GONE);
    }

    /**
     * Tapping the expanded comment list collapses it back to the show icon; moreClick does the
     * reverse.
     */
    private void commentListContainerClick(View v)
    {
        mCommentListContainer.setVisibility(View.GONE);
        mShowCommentIv.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the stored banner URL with a VIEW intent. A URL that no app can handle throws, and the
     * exception is caught and printed.
     */
    private void bannerDraweeClick(View v)
    {
        if (!StringUtil.isEmpty(mBannerClickUrl)) {
            try {
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(mBannerClickUrl);
                action.setData(content_url);
                startActivity(action);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * On resume the adapter and login overlay are refreshed, and the live conversation is bound
     * again because onPause stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null)
        {
            mAdapter.onActivityResume();
        }
        mEmojiInput.getNot_login_view().setVisibility(StringUtil.isEmpty(BaseApplication.getInstance().getKey()) ? View.VISIBLE : View.GONE);

        if (activity != null)
            activity.setCheckDoubleClick(false);

        // Rebinding happens only when the page is visible and a live is active; the open channel
        // is not rebound here.
        if (getUserVisibleHint() && mLiveId != 0) {
            bindIMChat(mLiveId);
        }

        if (mEmojiInput!=null)
        {
            mEmojiInput.setEditText();
        }

    }

    /**
     * Without a requested live id the refresh re-queries the teacher's state and ad, whose result
     * reloads the feed. Otherwise it reloads page 1 of the feed directly.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

        if (mLiveIdRequest == 0) {
            mHeGuiPresenter.getLiveState(mTeacherId,false);
            mHeGuiPresenter.getLiveAd(mTeacherId);
        } else {
            currPage = 1;
            mHeGuiPresenter.getLiveMessageList(mLiveIdRequest, currPage, pageSize);
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        currPage++;
        mHeGuiPresenter.getLiveMessageList(mLiveIdRequest, currPage, pageSize);
    }

    /**
     * Only the result for LOGIN_REQUEST_CODE is handled; after a successful login it reloads from
     * the first teacher.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mHomeTopView.setSelected(0);
            mHeGuiPresenter.getTeacherList();
            if (mEmojiInput != null) {
                mEmojiInput.setEditText();
            }
        }
    }

    /**
     * Removes the keyboard layout listener, which was added to the activity's decor view and would
     * otherwise keep this fragment referenced.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLayoutChangeListener != null) {
            mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        }
    }

    /**
     * Pausing the adapter and stopping the IM session on every pause keeps playback and message
     * delivery from running in the background.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mAdapter !=null){
            mAdapter.pause();
            mAdapter.onActivityPause();
        }
        stopIMChat();

        if (activity != null)
            activity.setCheckDoubleClick(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (redBagBroadcastReceiver != null)
            mActivity.unregisterReceiver(redBagBroadcastReceiver);
    }

    /**
     * Becoming visible reloads the teacher list, rebinds the live conversation, resumes the
     * adapter and allows red-packet dialogs. Becoming hidden stops the IM session if a live is
     * active and suppresses those dialogs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        BaseFragmentActivity mActivity = (BaseFragmentActivity) this.mActivity;
        if (isVisibleToUser)
        {
            mActivity.setCheckDoubleClick(false);
            mHeGuiPresenter.getTeacherList();
            if (mEmojiInput != null) {
                mEmojiInput.setEditText();
            }
            if (mLiveId != 0) {
                bindIMChat(mLiveId);
            }
            mAdapter.onActivityResume();

            isPa = false;
        }else
        {

            mActivity.setCheckDoubleClick(false);
            if (mLiveId!=0)
                stopIMChat();
            isPa = true;
            mAdapter.onActivityPause();

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Switching teachers clears the feed, the comments and the local like counters before the new
     * state arrives, so nothing from the previous teacher is shown or reported.
     */
    @Override
    public void onAvatarClick(MasterInfoModel model) {

        mLiveDataList.clear();
        mAdapter.notifyDataSetChanged();
        mLikeExplodeView.setNum(0);
        // Zero makes a pull-to-refresh re-query the new teacher's state until getLiveStateSuccess
        // sets a new id.
        mLiveIdRequest = 0;
        num = 0;
        sum = 0;
        if (model != null)
        {
            mTeamId = model.getTeam_id();
            mTeacherId = model.getTeacher_id();
            mHeGuiPresenter.getLiveState(model.getTeacher_id(),false);
            mHeGuiPresenter.getLiveAd(model.getTeacher_id());
        }
        mBannerContainer.setVisibility(View.GONE);
        mSpreadIv.setVisibility(View.GONE);

        if (mEmojiInput != null)
        {
            mEmojiInput.resetInput();
        }

        // After clearing, both scroll calls return the comment list to the top so the new
        // teacher's comments start there.
        mCommentDataList.clear();
        mCommentAdapter.notifyDataSetChanged();
        mCommentList.scrollToPosition(0);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mCommentList.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Needs a login and a model. It registers the group chat for the teacher, then switches the
     * parent's tab or, outside MainFragment, broadcasts JIEPAN_TO_CHAT.
     */
    @Override
    public void onToChatClick(MasterInfoModel model) {
        if (!isLogin() || model == null)
            return;

        mHeGuiPresenter.addGroupChatSuccess(model.getTeacher_id());

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment){
            ((MainFragment) parentFragment).setTab();
        } else {
            mActivity.sendBroadcast(new Intent("JIEPAN_TO_CHAT"));
        }
    }

    /**
     * Sets isPa to the given value and then does the same refresh as setUserVisibleHint does when
     * the page becomes visible.
     */
    public void setPa(boolean pa) {
        isPa = pa;
        BaseFragmentActivity mActivity = (BaseFragmentActivity) this.mActivity;
            if (mActivity != null)
            mActivity.setCheckDoubleClick(false);
            mHeGuiPresenter.getTeacherList();
            if (mEmojiInput != null) {
                mEmojiInput.setEditText();
            }
            if (mLiveId != 0) {
                bindIMChat(mLiveId);
            }
            mAdapter.onActivityResume();
    }


    /**
     * Finds every view in the inflated root and attaches the click handlers for the banner, its
     * collapse and expand controls, and the comment list toggles.
     */
    private void bindView(View v) {

        mEmojiInput = (EmojiInputView) v.findViewById(R.id.emoji_input);
        mPullRefresh = (PullToRefreshLayout) v.findViewById(R.id.pull_refresh_layout);
        mListView = (PullableListView) v.findViewById(R.id.pullable_list_view);
        mHomeTopView = (JiePanHomeTopView) v.findViewById(R.id.jiepan_top_view);

        mBannerContainer = (RelativeLayout) v.findViewById(R.id.banner_container);
        mSpreadIv = (ImageView) v.findViewById(R.id.spread_iv);
        mBannerDrawee = (SimpleDraweeView) v.findViewById(R.id.banner_drawee);
        mCommentListContainer = (RelativeLayout) v.findViewById(R.id.comment_list_container);
        mCommentPullRefresh = (PullToRefreshLayout) v.findViewById(R.id.comment_pull_refresh_layout);
        mCommentList = (PullableRecyclerView) v.findViewById(R.id.comment_list);
        mCommentContainer = v.findViewById(R.id.comment_container);
        mCommentText1 = (TextView) v.findViewById(R.id.comment_text1);
        mCommentText2 = (TextView) v.findViewById(R.id.comment_text2);
        mEmptyContainer = (RelativeLayout) v.findViewById(R.id.empty_container);
        mLikeExplodeView = (LikeExplodeView) v.findViewById(R.id.likeview_explode);
        mShowCommentIv = (ImageView) v.findViewById(R.id.show_comment_iv);
        mPackUpTv = v.findViewById(R.id.pack_up_tv);
        mPackUpTv.setOnClickListener(this::packUpClick);
        mSpreadIv.setOnClickListener(this::spreadClick);
        mShowCommentIv.setOnClickListener(this::moreClick);
        mCommentListContainer.setOnClickListener(this::commentListContainerClick);
        mBannerDrawee.setOnClickListener(this::bannerDraweeClick);

        mListView.setOnTouchListener((v1, event) -> {
            closeKeyWord();
            return false;
        });
    }
}
