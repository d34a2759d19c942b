/*
 * Runs a group chat room screen. It pages message history from SubscriptionPresenter into
 * mLiveDataList, which backs the RecyclerView adapter, and merges live messages and withdrawals
 * pushed by the application's IM client into that same list. onCreateView reads the group and
 * target ids, registers a broadcast receiver, builds the list and input, binds the IM listener and
 * requests page 1; onResume binds the IM listener again and onPause stops it. Sending needs a
 * login key and must pass a sensitive-word check; the message then goes to the IM client and is
 * shown locally at once. currPage and mLastMsgId carry paging state between refresh, load-more and
 * the success callback.
 */
package com.calneto.guqu.jiepan.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calneto.guqu.R;
import com.calneto.guqu.jiepan.adapter.SubscriptionListAdapter;
import com.calneto.guqu.jiepan.listener.IMMessageListener;
import com.calneto.guqu.jiepan.presenter.SubscriptionContract;
import com.calneto.guqu.jiepan.presenter.SubscriptionPresenter;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.LazyLoadFragment;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 房间聊天
 */

public class SubscriptionChatFragment extends LazyLoadFragment implements PullToRefreshLayout.OnRefreshListener, SubscriptionContract.View {

    /**
     * Set to true by the ACTION_SHOW_EMOJI broadcast and cleared when the keyboard is detected
     * going up. While it is true, a keyboard-down change is not passed to the input view.
     */
    private boolean mIsShowEmoji = false;
    /**
     * Page counter: reset to 1 on refresh and raised before each load-more request. Page 1 results
     * replace the list instead of being appended.
     */
    private int currPage = 1;
    private SubscriptionListAdapter mAdapter;
    private List<IMMessage> mLiveDataList;

    private EmojiInputView mEmojiInput;
    private PullToRefreshLayout mPullRefresh;
    private PullableRecyclerView mListView;
    private RelativeLayout mEmptyContainer;
    private SubscriptionContract.presenter mSubPresenter;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    private SensitiveWordFilter mFilter;
    /**
     * Id of the last message in the list after a successful load, sent with the next page request.
     * It is reset to 0 on refresh, which is also its value for the first request.
     */
    private long mLastMsgId;
    private static final int pageSize = 20;
    public static final String PARAM_TARGET_ID = "PARAM_TARGET_ID";
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    private String mGroupId;
    private String mTargetId;
    private BaseFragmentActivity activity;
    private boolean mIsSoftKeyboardShowing;
    private static final int LOGIN_REQUEST_CODE = 2000;

    /**
     * Only ACTION_SHOW_EMOJI changes state; the other actions added in register() reach onReceive
     * with no effect.
     */
    private BroadcastReceiver redBagBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("ACTION_SHOW_EMOJI".equals(intent.getAction())){
                mIsShowEmoji = true;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the weakly held root view while it is still reachable, detaching it from its old
        // parent so it can be returned again. Otherwise a new view is inflated with no parent.
        if (mRootView != null && null != mRootView.get()) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
                parent.removeView(mRootView.get());
        } else {
            View mView = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_fragment_subscription, null);
            mRootView = new WeakReference<View>(mView);
        }
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindView(mRootView.get());
        // The hosting activity must be a BaseFragmentActivity, or this cast throws
        // ClassCastException.
        activity = (BaseFragmentActivity) mActivity;

        if(getArguments() != null){
            Bundle bundle = getArguments();
            mGroupId = bundle.getString(PARAM_GROUP_ID);
            mTargetId = bundle.getString(PARAM_TARGET_ID);
        }
        // initView must run before the presenter is created and queried, because it creates
        // mLiveDataList and mAdapter, which the load callback writes to. The ids read above are
        // needed by bindIMChat inside initView and by the first request.
        register();
        initView();

        mSubPresenter = new SubscriptionPresenter(this, null, this);
        // First page: currPage is 1 and mLastMsgId is still 0.
        mSubPresenter.getLiveMessageList(mGroupId,currPage,pageSize,mLastMsgId);

        return mRootView.get();
    }

    private void initView() {
        mLiveDataList = new ArrayList<>();
        mAdapter = new SubscriptionListAdapter(mActivity,mLiveDataList);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(mAdapter);
        mPullRefresh.setOnRefreshListener(this);
        mFilter = new SensitiveWordFilter(getContext());

        // Returns false so the list still scrolls. bindView set a touch listener earlier, and this
        // later call is the one the list keeps.
        mListView.setOnTouchListener((View v, MotionEvent event)-> {
            mEmojiInput.resetInput();
            return false;
        });

        bindEmojiInput();
        bindIMChat();
    }

    /**
     * 点击事件
     */
    private void bindEmojiInput() {
        mEmojiInput.setOnEmojiInputListener(new EmojiInputView.OnEmojiInputListener() {
            @Override
            public void send(String input) {
                // With no login key, isLogin shows the login dialog and the input is not sent.
                if(isLogin()){
                    if(TextUtils.isEmpty(input)){
                        ToastUtil.show(getActivity(),"请输入消息");
                        return;
                    }

                    // Any match blocks sending and lists the matched words joined by commas; for
                    // example, words a and b show as "a,b".
                    Set<String> treeSet = mFilter.getSensitiveWord(input, 2);
                    if(treeSet != null && treeSet.size() >0){
                        ToastUtil.show(getActivity(), "评论包含敏感词 " + StringUtil.join(treeSet,","));
                        return;
                    }

                    sendMessage(input);
                }
            }

            @Override
            public void rightButtonClick(View v) {
            }
        });
    }

    /**
     * The sent message is inserted at the top of the local list, below a sticky message, at once,
     * without waiting for the server.
     */
    private void sendMessage(String content) {
        IMMessage message = createMessage();
        message.setMsg_event(0);
        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(0, content);
        detail.setNickname(BaseApplication.getInstance().getUsername());
        // The avatar time is appended to the portrait URL after a "?".
        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl() +"?"+BaseApplication.getInstance().getAvatarTime());
        message.setMessage_detail(detail);
        BaseApplication.getInstance().getImClient().sendMessage(message);
        message.setSend_uid(BaseApplication.getInstance().getMember_id()+"");
        bindIMChatMessage(Collections.singletonList(message));
    }

    private IMMessage createMessage() {
        IMMessage message = new IMMessage();
        message.setTarget_id(mTargetId);
        message.setGroup_id(mGroupId);
        // Integer division by 1000: for example, 1234567 becomes 1234 and the remainder is
        // dropped.
        message.setI_time(BaseApplication.getInstance().getTime()/1000L);
        return message;
    }

    private void bindIMChat() {
        // Stops UI updates and calls exitMessage on the IM client before a new listener is added.
        // This method runs from initView and again from every onResume.
        stopIMChat();
        BaseApplication.getInstance().getImClient().addMessageListener(new IMMessageListener() {
            @Override
            public void onCurrentConversationRecevieNewMessage(List<IMMessage> messageList) {
                super.onCurrentConversationRecevieNewMessage(messageList);
                if(messageList != null && messageList.size() > 0){
                    try {
                        // Exceptions while merging are caught and printed instead of being thrown
                        // back to the IM client.
                        bindIMChatMessage(messageList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onReceiveWithDrawMessage(List<IMMessage> messages) {
                super.onReceiveWithDrawMessage(messages);
                if(null !=messages && messages.size() > 0){
                    // Matching is by msg_id. For example, list ids [5, 4, 3] with withdrawal [4]
                    // removes index 1 and steps i back to 0, so the next pass checks id 3 at index
                    // 1.
                    for(int i = 0; i<mLiveDataList.size();i++){
                        IMMessage oldMessage = mLiveDataList.get(i);
                            for(int j = 0; j<messages.size();j++){
                                IMMessage withdrawMessage = messages.get(j);
                                if(oldMessage.getMsg_id() == withdrawMessage.getMsg_id()){
                                    mLiveDataList.remove(i);
                                    // 删除后下标回退，避免跳过下一条
                                    i--;
                                    break;
                                }
                            }
                    }
                }
                // Runs even when the withdrawal list is null or empty.
                mAdapter.notifyDataSetChanged();
            }
        },mGroupId,mTargetId);


        BaseApplication.getInstance().getImClient().startMessageUIUpdate();
    }

    private void stopIMChat(){
        if(BaseApplication.getInstance().getImClient() != null){
            BaseApplication.getInstance().getImClient().stopMessageUIUpdate();
            BaseApplication.getInstance().getImClient().exitMessage();
        }
    }

    private void bindIMChatMessage(List<IMMessage> messageList) {
        // Example: list [sticky S, A, B] with new [N] becomes [S, N, A, B]; with no sticky head it
        // becomes [N, A, B]. Only the first element is checked for the sticky flag, and new
        // messages keep their given order.
        if(messageList.size() >0){
            int size = mLiveDataList.size();
            if(size > 0){

                // 置顶消息保持在首位
                int position = 0;
                if(mLiveDataList.get(0).getMessage_detail().getIs_stick() ==1){
                    position = 1;
                }

                mLiveDataList.addAll(position,messageList);
            }else{
                mLiveDataList.addAll(0,messageList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private boolean isLogin(){
        if(StringUtil.isEmpty(BaseApplication.getInstance().getKey())){

            // An empty message makes the dialog use its login wording. Confirming opens the login
            // page with LOGIN_REQUEST_CODE, and onActivityResult handles the result.
            LoginDialogFragment.newInstance("")
                    .setDialogFragmentListener(()->{
                        PageJumpUtils.getInstance().toLoginPage(mActivity, LOGIN_REQUEST_CODE);
                    }).showDialog(getFragmentManager());
            return false;
        }
        return true;
    }

    private void initInput(){
        //获取屏幕高度
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        final int screenHeight = metric.heightPixels;
        mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取View可见区域的bottom
                Rect r = new Rect();
                //DecorView即为activity的顶级view
                mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // heightDiff is the part of the screen height not covered by the visible frame.
                // For example, a 2400 screen with 1400 visible gives 1000, which is above 800, so
                // the keyboard counts as up.
                int heightDiff = screenHeight - (r.bottom - r.top);

                // 被遮挡高度超过屏幕三分之一视为软键盘弹出
                boolean keyBoardUp = heightDiff > screenHeight/3;

                // Acts only when the keyboard state flips. Going up always updates the input view
                // and clears mIsShowEmoji; going down updates it only while mIsShowEmoji is false.
                if((mIsSoftKeyboardShowing && !keyBoardUp) || (!mIsSoftKeyboardShowing && keyBoardUp)){
                    mIsSoftKeyboardShowing = keyBoardUp;
                    if(keyBoardUp){
                        mEmojiInput.setKeywordShowOrHide(keyBoardUp);
                        mIsShowEmoji =false;
                    }else if(!mIsShowEmoji){
                        mEmojiInput.setKeywordShowOrHide(keyBoardUp);
                    }
                }
            }

        };
        // The listener is attached to the activity's decor view, so it sees window layout changes
        // such as the keyboard opening.
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    private void register() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("REDBAG_SUCCESS");
        mFilter.addAction("com.calneto.gujing.LOGOUT");
        mFilter.addAction("com.calneto.gujing.LOGIN");
        mFilter.addAction("im_tcp_success");
        mFilter.addAction("ACTION_SHOW_EMOJI");
        // Registered on the activity; the matching unregister is in onDestroy.
        mActivity.registerReceiver(redBagBroadcastReceiver, mFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null !=mAdapter){
            mAdapter.onActivityResume();
        }
        // Binds again the IM listener that onPause stopped.
        bindIMChat();

        // The not-logged-in view shows only while no login key is stored, so it updates after the
        // user returns from login.
        mEmojiInput.getNot_login_view().setVisibility(StringUtil.isEmpty(BaseApplication.getInstance().getKey())?View.VISIBLE:View.GONE);
        if(activity!= null){
            // Double-click checking on the host is off while this fragment is resumed and is
            // turned back on in onPause.
            activity.setCheckDoubleClick(false);
        }
        if(mEmojiInput !=null){
            mEmojiInput.setEditText();
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        currPage = 1;
        mLastMsgId = 0;
        // Uses the same values as the reset fields: page 1 and no last id.
        mSubPresenter.getLiveMessageList(mGroupId,1,pageSize,0L);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        currPage++;
        // currPage is raised before the request and stays raised even if that page comes back
        // empty.
        mSubPresenter.getLiveMessageList(mGroupId,currPage,pageSize,mLastMsgId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login page started by isLogin refreshes the input
        // field.
        if(requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            if(mEmojiInput !=null){
                mEmojiInput.setEditText();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != mAdapter){
            mAdapter.pause();
            mAdapter.onActivityPause();
        }

        // Stops IM UI updates and exits message handling; onResume binds again.
        stopIMChat();

        if(activity != null){
            activity.setCheckDoubleClick(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(redBagBroadcastReceiver != null) {
            mActivity.unregisterReceiver(redBagBroadcastReceiver);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void getLiveMessageListSuccess(List<IMMessage> mMessages) {
        // Both indicators are finished on every success, because this callback does not tell a
        // refresh from a load-more.
        mPullRefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
        mPullRefresh.loadmoreFinish(PullToRefreshLayout.SUCCEED);

        // An empty page 1 clears the list; an empty later page leaves the list and mLastMsgId
        // unchanged.
        if(mMessages == null || mMessages.size() <=0){
            if(currPage == 1){
                mLiveDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }

        if(currPage == 1){
            // Page 1 replaces the list, and later pages are appended.
            mLiveDataList.clear();
            mAdapter.notifyDataSetChanged();
        }

        mLiveDataList.addAll(mMessages);
        mAdapter.notifyDataSetChanged();

        // The last item's id becomes the cursor for the next load-more; for example, if the last
        // appended message has id 21, the next request passes 21. Live messages are inserted near
        // the head, so they do not move this cursor.
        mLastMsgId = mLiveDataList.get(mLiveDataList.size()-1).getMsg_id();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(long code, String message) {
    }

    private void bindView(View view) {
        mEmojiInput = (EmojiInputView) view.findViewById(R.id.emoji_input);
        mPullRefresh = (PullToRefreshLayout) view.findViewById(R.id.pull_refresh_layout);
        mListView = (PullableRecyclerView) view.findViewById(R.id.pullable_list_view);
        mEmptyContainer = (RelativeLayout) view.findViewById(R.id.empty_container);

        // Returns false so the touch still reaches the list.
        mListView.setOnTouchListener((v,event)->{
            closeKeyWord();
            return false;
        });
    }

}
