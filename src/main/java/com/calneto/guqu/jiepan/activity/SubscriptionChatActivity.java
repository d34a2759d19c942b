/*
 * Chat screen for one group subscription that shows message history, live messages and a text
 * input. onCreate reads the group id and title from the intent. initView then wires the toolbar,
 * pull-to-refresh, the sensitive-word filter, the list adapter, the presenter and a broadcast
 * receiver. The presenter fills the list by calling the View methods here: showMessageList for
 * history pages, getMessages and sendMessage for live traffic, and recallMessages for recalls and
 * edits. History paging relies on currPage and mLastMsgId, and the oldest-id cursor is recomputed
 * from the adapter's list on every request.
 */
package com.calneto.guqu.jiepan.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.ADInfo;
import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.model.SilentInfo;
import com.calneto.guqu.imchat.model.StockFriendNoticeBean;
import com.calneto.guqu.imchat.presenter.IMChatRoomContract;
import com.calneto.guqu.imchat.presenter.IMChatRoomPresenter;
import com.calneto.guqu.jiepan.adapter.SubscriptionListAdapter;
import com.calneto.guqu.jiepan.view.WrapContentLinearLayoutManager;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Route(path = "/gq/activity/subscription")
public class SubscriptionChatActivity extends BaseFragmentActivity implements IMChatRoomContract.View {
    public static final String PARAM_GROUP_ID = "group_id";
    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE";
    public static final String PARAM_TARGET_ID = "target_id";
    private final static int pageSize = 20;
    private CalneToTopBar mToolBar;
    private EmojiInputView mEmojiInput;
    private SwipeRefreshLayout swipe_layout;
    private RecyclerView mListView;
    private String mPageTitle;
    private String mGroupId;
    /**
     * Stays "0" in this class. It goes into every outgoing message and into each do-not-disturb
     * lookup.
     */
    private String mTargetId = "0";
    /**
     * Page counter that starts at 1. When page 1 arrives the list is replaced and scrolled to the
     * bottom. The counter advances by one after each non-empty history batch.
     */
    private int currPage = 1;

    /**
     * Oldest non-zero message id seen so far, kept between calls to getLast_msg_id. A value of 0
     * means no id has been found yet.
     */
    private long mLastMsgId;

    private SensitiveWordFilter mFilter;
    private IMChatRoomContract.Presenter mPresenter;
    private SubscriptionListAdapter mAdapter;

    private IMBroadcastReceiver imBroadcastReceiver;

    private View mImgRight;

    private static final int REQUEST_SETTING_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_subscription_chat);
        ImmersionBar.with(this) //初始化，并设置状态栏颜色为白
                .statusBarColor(com.calneto.lib_base.R.color.white)
                //修改状态栏字体的颜色为黑色
                .statusBarDarkFont(true)
                //解决软键盘在EditText获得焦点时调出时遮挡EditText
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        bindView(getWindow().getDecorView());
        mGroupId = getIntent().getStringExtra(PARAM_GROUP_ID);
        mPageTitle = getIntent().getStringExtra(PARAM_PAGE_TITLE);
        initView();
        bindEmojiInput();

    }

    private void initView() {
        mToolBar.setTitle(mPageTitle);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // The spinner shows at once and is cleared when showMessageList or showError is called
        // back.
        swipe_layout.setRefreshing(true);
        swipe_layout.setColorScheme(R.color._f03a0b, R.color._f03a0b);
        // Pulling down requests an older page, passing the smallest known message id and the
        // current page number.
        swipe_layout.setOnRefreshListener(() -> mPresenter.getMessageList(getLast_msg_id(), currPage, pageSize));
        mFilter = new SensitiveWordFilter(this);
        bindEmojiInput();
        initRecyclerView();
        // This has to follow initRecyclerView, because the delayed task in initData clears the
        // adapter's list and needs mAdapter to exist.
        initData();
        initBroadcastReceiver();
    }

    private void initData() {
        mPresenter = new IMChatRoomPresenter(this, this, getIntent());
        mPresenter.getDialogStatus();
        // After 300 ms the history state is reset (cursor set to 0, list emptied) and page 1 is
        // loaded, so the first request always carries cursor 0. The try/catch lets the load
        // proceed even if the reset throws.
        new Handler().postDelayed(() -> {
            try {
                mLastMsgId = 0;
                mAdapter.getList().clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The presenter is resumed here only when an IM client exists but has no message
            // listener set on it.
            if (BaseApplication.getInstance().getImClient() != null && BaseApplication.getInstance().getImClient().getMessageListener() == null) {
                mPresenter.onResume();
            }

            mPresenter.getMessageList(getLast_msg_id(), currPage, pageSize);

        }, 300);
    }

    /**
     * Each "im_tcp_success" broadcast calls mPresenter.onResume through IMBroadcastReceiver. The
     * receiver is unregistered in onDestroy.
     */
    private void initBroadcastReceiver() {
        imBroadcastReceiver = new IMBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("im_tcp_success");
        registerReceiver(imBroadcastReceiver, filter);
    }

    private void initRecyclerView() {
        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mAdapter = new SubscriptionListAdapter(this, new ArrayList<>(0));
        mListView.setAdapter(mAdapter);
        // Touching the list resets the emoji input. Returning false still lets the RecyclerView
        // handle the touch for scrolling.
        mListView.setOnTouchListener((view1, motionEvent) -> {
            mEmojiInput.resetInput();
            return false;
        });

    }

    private void bindEmojiInput() {
        mEmojiInput.setOnEmojiInputListener(new EmojiInputView.OnEmojiInputListener() {
            @Override
            public void send(String content) {
                // Empty input shows a prompt toast and sends nothing.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(SubscriptionChatActivity.this, "请输入消息");
                    return;
                }
                // If the filter finds any words, they are joined with commas into the toast and
                // the message is dropped. Only a null or empty result lets the text through to
                // sendMessage.
                Set<String> sensitiveWord = mFilter.getSensitiveWord(content, 2);
                if (sensitiveWord != null && sensitiveWord.size() > 0) {
                    ToastUtil.show(SubscriptionChatActivity.this, "包含敏感词 " + StringUtil.join(sensitiveWord, ","));
                    return;
                }
                sendMessage(content);
            }

            @Override
            public void rightButtonClick(View v) {

            }
        });
    }

    private void sendMessage(String msg) {
        IMMessage message = createMessage();
        // Outgoing text messages carry event 0 and a detail built from the text, the user's
        // nickname and the user's avatar.
        message.setMsg_event(0);
        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(0, msg);
        detail.setNickname(BaseApplication.getInstance().getUsername());
        // The avatar time is appended as a query string, so the portrait URL changes whenever that
        // time changes.
        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl() + "?" + BaseApplication.getInstance().getAvatarTime());
        message.setMessage_detail(detail);
        // The adapter is not touched here. The overload sendMessage(IMMessage) below is what adds
        // a message to the list.
        BaseApplication.getInstance().getImClient().sendMessage(message);
    }


    private IMMessage createMessage() {
        IMMessage message = new IMMessage();
        message.setTarget_id(mTargetId);
        message.setGroup_id(mGroupId);
        // getTime is divided by 1000 using integer division; for example, 5,000,123 becomes 5,000.
        message.setI_time(BaseApplication.getInstance().getTime() / 1000);

        return message;
    }

    /**
     * Returns the smallest non-zero msg_id in the list and never raises mLastMsgId once it is set.
     * For example, with mLastMsgId 0 and ids [0, 105, 103, 110]: 0 is skipped, 105 is taken, 103
     * replaces it and 110 is ignored, giving 103. An empty list returns the stored value
     * unchanged.
     */
    private long getLast_msg_id() {
        for (IMMessage bean : mAdapter.getList()) {
            if (bean.getMsg_id() == 0)
                continue;
            if (mLastMsgId == 0)
                mLastMsgId = bean.getMsg_id();
            else if (mLastMsgId > bean.getMsg_id())
                mLastMsgId = bean.getMsg_id();
        }
        return mLastMsgId;
    }

    private void scroll() {
        // Scrolling needs at least two items. With 5 items it jumps to position 4, the last entry.
        if (mAdapter.getItemCount() > 1) {
            mListView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void bindView(View decorView) {
        mToolBar = decorView.findViewById(R.id.toolbar);
        mEmojiInput = decorView.findViewById(R.id.emoji_input);
        swipe_layout = decorView.findViewById(R.id.swipe_layout);
        mListView = decorView.findViewById(R.id.listview);
        mImgRight = decorView.findViewById(R.id.img_right);
        mImgRight.setOnClickListener(this::imgRight);
    }

    /**
     * Opens the settings screen for a result. A RESULT_OK reply closes this chat in
     * onActivityResult.
     */
    private void imgRight(View view) {
        Intent intent = new Intent(this, SubscriptionSettingActivity.class);
        intent.putExtra("PARAM_GROUP_ID", mGroupId);
        intent.putExtra("PARAM_TARGET_ID", mTargetId);
        startActivityForResult(intent, REQUEST_SETTING_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showError(String msg) {
        // Only stops the refresh spinner; the message text is not shown to the user.
        swipe_layout.setRefreshing(false);
    }

    @Override
    public void setDialogStatus(DialogInfo result) {
        // A non-null result replaces the title with the box name. The do-not-disturb icon is added
        // if that setting is on for this target and group.
        if (result != null) {
            mPageTitle = result.getBox_name();
            boolean disturbing = ChatSettingUtil.getChatDisturbing(this, mTargetId, mGroupId);
            setPageTitle(mPageTitle, disturbing);
        }
    }

    @Override
    public void setGroupMembers(boolean isSuccess, ArrayList<GroupPersonBean> list) {

    }

    @Override
    public void setAD(ADInfo aD) {

    }

    @Override
    public void showMessageList(List<IMMessage> list) {
        swipe_layout.setRefreshing(false);
        // A null or empty batch only stops the spinner and leaves currPage unchanged, so the next
        // pull asks for the same page again.
        if (list != null && list.size() > 0) {
            // goLast is read before currPage increments, so only page 1 scrolls to the end. Later
            // pages nudge the list by 80 px instead.
            boolean goLast = currPage == 1;
            if (currPage == 1) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
            if (list.size() > 0) {
                currPage++;
            }
            for (int i = 0; i < list.size(); i++) {
                IMMessage bean = list.get(i);
                // Unsent entries (msg_id 0) whose IM client job reports 4 get c_status 2 before
                // they are added.
                if (bean.getMsg_id() == 0 && BaseApplication.getInstance().getImClient().findJobById(bean.getTask_uuid()) == 4) {
                    bean.setC_status(2);
                }
            }
            // Entries of type 18 are added with the whole batch and then removed from the adapter
            // one by one in the next loop.
            mAdapter.addHistoryData(list);

            //删除所有的撤销消息（类型 18）
            for (IMMessage bean : list) {
                if (bean.getMessage_detail().getType() == 18) {
                    mAdapter.deleteData(bean);
                }
            }
            if (goLast) scroll();
            else
                mListView.smoothScrollBy(0, -80);     //加载历史记录停留在聊天顶部
        }
    }

    @Override
    public void getMessages(List<IMMessage> list) {
        // Each live message is merged into the list, and the view scrolls after every single one.
        for (IMMessage bean : list) {
            mAdapter.updateDate(bean);
            scroll();
        }
    }

    @Override
    public void sendMessage(IMMessage imMessage) {
        mAdapter.updateDate(imMessage);
        scroll();
    }


    @Override
    public void deleteMessage(IMMessage message, boolean fromServer) {

    }

    @Override
    public void recallMessages(List<IMMessage> messages) {
        // Each incoming message is looked up in the list by msg_id. A match with type 18 deletes
        // that entry; any other match copies the event and both detail fields into it. The break
        // after either case ends the scan, so at most one entry changes per message and the list
        // is not iterated further after a deletion.
        for (IMMessage bean : messages) {
            boolean flag = false;
            for (IMMessage mBean : mAdapter.getList()) {
                if (mBean.getMsg_id() == bean.getMsg_id() && bean.getMessage_detail().getType() == 18) {
                    mAdapter.deleteData(mBean);
                    flag = true;
                    break;
                }
                if (mBean.getMsg_id() == bean.getMsg_id()) {
                    mBean.setMsg_event(bean.getMsg_event());
                    mBean.setMessage_detail(bean.getMessage_detail());
                    mBean.setMsg_detail(bean.getMsg_detail());
                    mAdapter.updateDate(mBean);
                    flag = true;
                    break;
                }
            }
            // Unmatched messages are appended only if their id is above mLastMsgId. For example,
            // with mLastMsgId 100, id 120 is added and id 90 is dropped; with mLastMsgId 0, any
            // positive id is added.
            if (flag == false && bean.getMsg_id() > mLastMsgId) {
                mAdapter.updateDate(bean);
                scroll();
            }
        }

    }

    @Override
    public void endChat(boolean isEnd, String msg) {

    }

    @Override
    public void onMessageStatus(IMMessage msg) {

    }

    @Override
    public void setShareStatus(boolean share, String title, String url, String content) {


    }

    @Override
    public void setUnread(StockFriendNoticeBean unread) {

    }

    @Override
    public void setSilent(SilentInfo silent) {


    }

    private void setPageTitle(String title, boolean disturbing) {
        // Passing null instead of the drawable leaves the title without the do-not-disturb icon.
        Drawable disturbingStatus = getResources().getDrawable(R.drawable.guqu_ic_dnd);
        mToolBar.setTitle(title, disturbing ? disturbingStatus : null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
        // The do-not-disturb setting is read again on every resume, so the title icon reflects any
        // change made while this screen was hidden.
        if (!StringUtil.isEmpty(mPageTitle)) {
            boolean disturbing = ChatSettingUtil.getChatDisturbing(this, mTargetId, mGroupId);
            setPageTitle(mPageTitle, disturbing);
        }
        // setEditText runs 1 s after resume, guarded by a null check on mEmojiInput.
        new Handler().postDelayed(() -> {
            if (mEmojiInput != null) {
                mEmojiInput.setEditText();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter gets onPause and then onDestroy. The receiver is unregistered only if it
        // was created.
        mPresenter.onPause();
        mPresenter.onDestroy();
        if (imBroadcastReceiver != null) {
            unregisterReceiver(imBroadcastReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


        mPresenter.onPause();
        // Searches from the end of the list for the last non-zero msg_id. markRead is called only
        // if one exists, so an empty list or a list of only unsent entries marks nothing. The id
        // itself is not passed to markRead.
        long last_msg_id = 0;
        if (mAdapter.getList().size() > 0) {
            for (int i = mAdapter.getList().size() - 1; i >= 0; i--) {
                if (mAdapter.getList().get(i).getMsg_id() != 0) {
                    last_msg_id = mAdapter.getList().get(i).getMsg_id();
                    break;
                }
            }
        }
        if (last_msg_id != 0) {
            mPresenter.markRead();
        }
    }


    private class IMBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each time this action arrives, the presenter is resumed again through onResume.
            if ("im_tcp_success".equals(intent.getAction())) {
                mPresenter.onResume();
            }
        }

    }
}
