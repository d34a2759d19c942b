package com.calneto.guqu.imchat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.OffsetLinearLayoutManager;
import com.calneto.guqu.imchat.adapter.IMMessageListAdapter;
import com.calneto.guqu.imchat.fragment.StockMsgDefaultDialog;
import com.calneto.guqu.imchat.model.ADInfo;
import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.model.IMFace;
import com.calneto.guqu.imchat.model.SilentInfo;
import com.calneto.guqu.imchat.model.StockFriendNoticeBean;
import com.calneto.guqu.imchat.presenter.IMChatRoomContract;
import com.calneto.guqu.imchat.presenter.IMChatRoomPresenter;
import com.calneto.guqu.imchat.util.MediaManager;
import com.calneto.guqu.imchat.util.SensitiveWordFilterUtil;
import com.calneto.guqu.imchat.view.GroupMemberView;
import com.calneto.guqu.imchat.view.IMInputBar;
import com.calneto.guqu.imchat.view.PlayerView;
import com.calneto.guqu.jiepan.fragment.RedBagDialogFragment;
import com.calneto.guqu.util.ClassNoticeCacheUtil;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/gq/activity/group_chat")
public class IMChatRoomActivity extends BaseFragmentActivity implements IMChatRoomContract.View, IMInputBar.OnIMInputListener {
    public static String PARM_GROUP_ID = "group_id";
    public static String PARM_TAGET_ID = "target_id";
    public static String PARM_DND = "do_not_disturb";
    public static String PARM_BOX_NAME = "box_name";
    public static String PARM_BOX_IMAGE = "box_image";
    public static String PARM_INFO = "info";
    public static String PARM_JOIN = "join";
    public static String PARM_TYPE = "type";
    private static int REQUEST_QUIT_GROUP = 11;
    private IMChatRoomContract.Presenter presenter;
    private ImageView btn_back;
    private SimpleDraweeView img_head;
    private TextView tv_left;
    private ImageView img_small;
    private TextView tv_mid;
    private ImageView img_mid;
    private TextView tv_right;
    private TextView tv_unread_friend;
    private ImageView img_right;
    private RecyclerView listview;
    private IMInputBar imInputBar;
    private IMMessageListAdapter adapter;
    private SwipeRefreshLayout swipe_layout;
    private TextView tv_unread;
    private boolean isUnread;
    private boolean isScroll;
    private IMBroadcastReceiver imBroadcastReceiver;

    private String group_id;
    private String target_id = "0";
    private String box_name;
    private String box_image;
    private String bus_id;
    private String teacher_id;
    private String team_id;
    private int do_not_disturb;
    private int type;
    private int is_service;
    private boolean isGroup;
    private boolean isJoin;
    private boolean isNewChat;
    private boolean isSecretary;
    private boolean isSuggest;

    private final int PAGE_SIZE = 20;
    private int current_page = 1;
    private int unread_num;
    /**
     * 0 means no server message is loaded yet.
     */
    private long last_msg_id = 0;
    private int new_num;
    private TextView tv_new;
    private boolean isService, isExclusive, isPause;
    private SharedPreferences sp;
    private GroupMemberView vi_group_member;
    private View voiceView;
    private boolean isTcpDisconnect, isExclusiveGroup;
    private ArrayList<GroupPersonBean> members;
    private DialogInfo dialogInfo;
    private TextView notice_txt;
    private View notice_container;
    /**
     * "0" means no notice is bound.
     */
    private String mNoticeId = "0";
    private static final String class_characteristic = "chatclass";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imchat_room);
        ImmersionBar.with(this)
                .statusBarColor(R.color._f03a0b)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        bindView(getWindow().getDecorView());
        setCheckDoubleClick(false);

        sp = getSharedPreferences("voice_read", Context.MODE_PRIVATE);

        initData(getIntent());

        imInputBar.setListener(this);
        // Pull-to-refresh stays off until group members arrive.
        swipe_layout.setEnabled(false);
        swipe_layout.setColorScheme(R.color._f03a0b, R.color._f03a0b);
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull fetches the next older page anchored at the oldest loaded msg_id.
                presenter.getMessageList(getLast_msg_id(), current_page, PAGE_SIZE);
            }
        });
        // A touch-down clears the input bar, the unread banner and the new-message counter.
        // Returning false lets the list still scroll.
        listview.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                imInputBar.hide();
                isScroll = false;
                tv_unread.setVisibility(View.GONE);
                new_num = 0;
                tv_new.setVisibility(View.GONE);
            }
            return false;
        });
        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling toward older messages cancels the pending unread banner.
                if (dy < 0) {
                    imInputBar.hide();
                    isUnread = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        listview.setItemAnimator(new DefaultItemAnimator());
        listview.setLayoutManager(new OffsetLinearLayoutManager(this));
        btn_back.setOnClickListener(v -> finish());
        tv_new.setOnClickListener(v -> {
            scroll();
        });

        imBroadcastReceiver = new IMBroadcastReceiver();
        IntentFilter foodCarFilter = new IntentFilter();
        foodCarFilter.addAction("REDBAG_SUCCESS");
        foodCarFilter.addAction("im_tcp_success");
        foodCarFilter.addAction("IM_DISCONNECT");
        registerReceiver(imBroadcastReceiver, foodCarFilter);

        ClassNoticeCacheUtil.getInstance().init(this);
        notice_container.setOnClickListener(v -> {
            notice_container.setVisibility(View.GONE);
            // Caching the notice id keeps it from being shown again. An id of "0" means no notice.
            if (!"0".equals(mNoticeId)) {
                ClassNoticeCacheUtil.getInstance().addClassNotice(mNoticeId);
                PageJumpUtils.getInstance().toClassNoticeDetailActivity(mNoticeId);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same activity can be reused for a different conversation, so paging and list state
        // are reset before initData builds a new presenter and adapter.
        current_page = 1;
        last_msg_id = 0;
        unread_num = 0;
        isUnread = false;
        isScroll = false;
        if (adapter != null && adapter.getList() != null) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
        tv_unread.setVisibility(View.GONE);
        new_num = 0;
        tv_new.setVisibility(View.GONE);
        initData(intent);
    }

    private void initData(Intent intent) {
        do_not_disturb = intent.getIntExtra(PARM_DND, 0);
        box_name = intent.getStringExtra(PARM_BOX_NAME);
        box_image = intent.getStringExtra(PARM_BOX_IMAGE);
        group_id = intent.getStringExtra(PARM_GROUP_ID);
        type = intent.getIntExtra(PARM_TYPE, 0);
        isJoin = intent.getBooleanExtra(PARM_JOIN, false);
        bus_id = intent.getStringExtra("bus_id");
        target_id = intent.getStringExtra(PARM_TAGET_ID);
        // A group chat needs a group_id that is non-empty and not "0". Exactly one of group_id and
        // target_id is meaningful, and the other is forced to "0".
        isGroup = !TextUtils.isEmpty(group_id) && !"0".equals(group_id);
        if (isGroup) {
            target_id = "0";
        } else {
            group_id = "0";
            target_id = intent.getStringExtra(PARM_TAGET_ID);
            if (target_id == null) {
                target_id = "0";
            }
            isSecretary = "s1".equals(target_id);
            isSuggest = "a1".equals(target_id);
        }

        // The normalised ids are written back into the intent before the presenter is built from
        // it, so the presenter sees "0" and not null.
        intent.putExtra(PARM_GROUP_ID, group_id).putExtra(PARM_TAGET_ID, target_id);
        if (BaseApplication.getInstance().getImClient() != null) {
            // Cleared again in onDestroy.
            BaseApplication.getInstance().getImClient().setRxLifeContext(this, null);
        }
        presenter = new IMChatRoomPresenter(this, this, intent);
        // The adapter shares the "voice_read" preferences to show listened state.
        adapter = new IMMessageListAdapter(this, new ArrayList<IMMessage>(0), isGroup, sp);
        adapter.setOnItemClickListener(onItemClickListener);
        listview.setAdapter(adapter);
        if (BaseApplication.getInstance().getImClient() == null) {
            BaseApplication.getInstance().initIM();
        }
        //是否为新对话
        isNewChat = !BaseApplication.getInstance().getImClient().isConversationExist(target_id, group_id);
        presenter.getDialogStatus();
    }

    private View.OnClickListener settingOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Class groups get their own settings screen. An OK result from any settings screen
            // closes this chat.
            if (!StringUtil.isEmpty(group_id) && group_id.contains(class_characteristic)) {
                startActivityForResult(new Intent(IMChatRoomActivity.this, ClassChatSettingActivity.class)
                        .putExtra(PARM_GROUP_ID, group_id)
                        .putExtra(PARM_TAGET_ID, target_id)
                        .putExtra(PARM_INFO, dialogInfo), REQUEST_QUIT_GROUP);
            } else {
                // Group type 5 uses the one-to-one settings screen.
                startActivityForResult(new Intent(IMChatRoomActivity.this, isGroup && !isExclusiveGroup ? GroupChatSettingActivity.class : ChatSettingActivity.class)
                        .putExtra(PARM_GROUP_ID, group_id)
                        .putExtra(PARM_TAGET_ID, target_id)
                        .putExtra(PARM_INFO, dialogInfo), REQUEST_QUIT_GROUP);
            }
        }
    };

    private void initTitleBar() {
        tv_right.setText("设置");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(settingOnClick);
        if (isGroup) {

            imInputBar.hideMore(false);
            imInputBar.hideVoice(false);
            imInputBar.hideStock(true);
            imInputBar.hideRed(true);
            imInputBar.hideMenu(true);
            imInputBar.hideEmoji(false);
            vi_group_member.initView(group_id);
            vi_group_member.setIs_service(is_service + "");
            vi_group_member.bindEditView(imInputBar.getEt_send());
            tv_mid.setText(box_name == null ? group_id + "群" : box_name);
            img_mid.setVisibility(do_not_disturb == 1 ? View.VISIBLE : View.GONE);
            imInputBar.setTeam_id(team_id);
            // dialogInfo is non-null here, since initTitleBar is only called after setDialogStatus
            // assigns it.
            imInputBar.setInstitution_id(dialogInfo.getInstitution_id(), dialogInfo.getCompany_id());
            imInputBar.groupSilent(is_service == 0, "服务已到期");
        } else {
            tv_mid.setText(box_name == null ? target_id : box_name);
            img_mid.setVisibility(do_not_disturb == 1 ? View.VISIBLE : View.GONE);
            imInputBar.hideRed(true);
            imInputBar.hideMenu(true);
            // The target "s1" hides more, voice and emoji.
            if (isSecretary) {
                imInputBar.hideMore(true);
                imInputBar.hideVoice(true);
                imInputBar.hideEmoji(true);
            } else {
                // The target "a1" replaces the settings button with an end-conversation action.
                if (isSuggest) {
                    imInputBar.hideMore(false);
                    imInputBar.hideVoice(false);
                    imInputBar.hideStock(true);
                    imInputBar.hideEmoji(false);
                    tv_right.setText("结束对话");
                    tv_right.setOnClickListener(view -> finishSession());
                } else if (isExclusive) {
                    imInputBar.groupSilent(is_service == 0, "服务已到期");
                    imInputBar.hideMore(false);
                    imInputBar.hideVoice(false);
                    imInputBar.hideStock(false);
                    imInputBar.hideEmoji(false);
                } else {
                    imInputBar.hideMore(false);
                    imInputBar.hideVoice(false);
                    imInputBar.hideStock(false);
                    imInputBar.hideEmoji(false);
                }
            }
        }
        // The input bar is hidden for class groups.
        imInputBar.setVisibility(!StringUtil.isEmpty(group_id) && group_id.contains(class_characteristic) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the smallest non-zero msg_id among the loaded messages and keeps it in last_msg_id,
     * so the value only ever goes down until a reset sets it back to 0. Messages with msg_id 0 are
     * skipped. Example: ids 0, 105, 98, 120 give 98, which is the anchor for fetching older
     * history.
     */
    private long getLast_msg_id() {
        for (IMMessage iMMessage : adapter.getList()) {
            if (iMMessage.getMsg_id() == 0) {
                continue;
            }
            if (last_msg_id == 0) {
                last_msg_id = iMMessage.getMsg_id();
            } else {
                if (last_msg_id > iMMessage.getMsg_id()) {
                    last_msg_id = iMMessage.getMsg_id();
                }
            }
        }
        return last_msg_id;
    }

    private void finishSession() {
        new AlertDialog(this).builder().setCancelable(false).setTitle("提示")
                .setMsg("确定结束对话么？").setPositiveButton("确认", view -> {
            presenter.finishSession();
        }).setNegativeButton("取消", view -> {
        }).show();

    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        MediaManager.resume();
        PlayerView.resume();
        // After one second, closes the screen if its conversation no longer exists locally. A chat
        // that was new when opened is left alone, because its conversation may not exist yet.
        new Handler().postDelayed(() -> {
            if (BaseApplication.getInstance().getImClient() != null) {
                if (!BaseApplication.getInstance().getImClient().isConversationExist(target_id, group_id)) {
                    if (!isNewChat) {
                        finish();
                    }

                }
            }
        }, 1000);
        adapter.onActivityResume();
        new Handler().postDelayed(() -> {if (imInputBar != null) imInputBar.setEditText();}, 1000);
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                getUnread();
            }
        }
    };

    private static int MSG_REFRESH = 1;

    //准备好群成员数据后去获取未读消息
    private void getUnread() {
        // Needs both the dialog status and a non-empty member list. The first member's admin_id is
        // queried.
        if (dialogInfo != null && members != null && members.size() > 0) {
            if ("c4".equals(dialogInfo.getPosition())
                    || "c1".equals(dialogInfo.getPosition()) || dialogInfo.getGroup_type() == 5) {
                GroupPersonBean bean = members.get(0);
                presenter.getUnread(bean.getAdmin_id());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();

        if (voiceView != null) {
            // Pausing resets the playing voice icon and stops all playback.
            voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
            voiceView = null;
        }
        MediaManager.stop();
        PlayerView.stop();
        //如果有消息ID，就设置已读
        long lastMsgId = 0;
        if (adapter.getList().size() > 0) {
            for (int i = adapter.getList().size() - 1; i >= 0; i--) {
                if (adapter.getList().get(i).getMsg_id() != 0) {
                    lastMsgId = adapter.getList().get(i).getMsg_id();
                    break;
                }
            }
        }
        if (lastMsgId != 0) {
            presenter.markRead();
        }


        adapter.onActivityPause();
        isPause = true;
        // The message cache and listener are released only when the activity is leaving, not on an
        // ordinary pause.
        if (this.isFinishing()) {
            if (BaseApplication.getInstance().getImClient() != null) {
                BaseApplication.getInstance().getImClient().ClearMessageWhenConverstaionClosed(target_id, group_id);
                BaseApplication.getInstance().getImClient().setMessageListener(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        PlayerView.release();
        // Matches the registerReceiver in onCreate.
        unregisterReceiver(imBroadcastReceiver);
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().clearRxLifeContext();
        }
        handler.removeMessages(MSG_REFRESH);
    }

    /**
     * Estimates how far the view is from the bottom: the Y of the last visible item plus the
     * cached heights from that item to the end, with unknown heights counted as 0. Example: a
     * 1000px list and a 2500px distance show the counter instead of jumping. Any exception leaves
     * 0, which means scroll to the bottom.
     */
    private void addNewMsgNum() {
        int scrollHeight = 0;
        OffsetLinearLayoutManager llm = (OffsetLinearLayoutManager) listview.getLayoutManager();
        try {
            int lastPosition = llm.findLastVisibleItemPosition();
            scrollHeight = (int) llm.findViewByPosition(lastPosition).getY();
            for (int i = lastPosition; i < llm.getItemCount(); i++) {
                scrollHeight += (llm.getHeightMap().get(i)) == null ? 0 : (llm.getHeightMap().get(i));
            }
        } catch (Exception e) {

        }
        if (scrollHeight > listview.getHeight() * 2) {
            new_num++;
            tv_new.setVisibility(View.VISIBLE);
            tv_new.setText(new_num + "条新消息");
        } else {
            scroll();
        }
    }


    private void scroll() {
        // With one item or fewer nothing scrolls, but the counter is still cleared.
        if (adapter.getItemCount() > 1)
            listview.scrollToPosition(adapter.getItemCount() - 1);
        new_num = 0;
        tv_new.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imInputBar.handlerOnActivtyResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_QUIT_GROUP && resultCode == RESULT_OK) {
            finish();
        }
        img_mid.setVisibility(ChatSettingUtil.getChatDisturbing(this,
                target_id, group_id + "") ? View.VISIBLE : View.GONE);
    }

    private void bindView(View view) {
        btn_back = (ImageView) view.findViewById(R.id.btn_back);
        img_head = (SimpleDraweeView) view.findViewById(R.id.img_head);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        img_small = (ImageView) view.findViewById(R.id.img_small);
        tv_mid = (TextView) view.findViewById(R.id.tv_mid);
        img_mid = (ImageView) view.findViewById(R.id.img_mid);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_unread_friend = (TextView) view.findViewById(R.id.tv_unread_friend);
        img_right = (ImageView) view.findViewById(R.id.img_right);
        listview = (RecyclerView) view.findViewById(R.id.listview);
        imInputBar = (IMInputBar) view.findViewById(R.id.im_input);
        swipe_layout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_layout);
        tv_unread = (TextView) view.findViewById(R.id.tv_unread);
        tv_new = (TextView) view.findViewById(R.id.tv_new);
        vi_group_member = (GroupMemberView) view.findViewById(R.id.vi_group_member);
        notice_txt = (TextView) view.findViewById(R.id.notice_txt);
        notice_container = (View) view.findViewById(R.id.notice_container);
    }

    private StockMsgDefaultDialog defaultDialog;

    private void showDefaultDialog(String str) {
        if (defaultDialog == null) {
            defaultDialog = new StockMsgDefaultDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("text", str);
        defaultDialog.setArguments(bundle);
        defaultDialog.show(getSupportFragmentManager(), "defaultDialog");
    }

    @Override
    public void send(String content, boolean isAt, GroupPersonBean member) {
        // The matcher is built before the async check. Content made of exactly 11 digits is
        // rejected the same way as flagged words.
        Matcher matcher = Pattern.compile("^\\d{11}$").matcher(content);
        new SensitiveWordFilterUtil(this).verifyWord(content, new SensitiveWordFilterUtil.ErrorTextListner() {
            @Override
            public void verifyResult(boolean hasError, String errorText) {
                if (hasError || matcher.matches()) {
                    showDefaultDialog("对不起，本条消息因涉及法律相关敏感词导致发送失败，请修改后再发送。");
                } else {
                    presenter.sendMessageText(content, isAt, member);
                }

            }
        });

    }

    @Override
    public void sendFace(IMFace face) {
        presenter.sendMessageFace(face);
    }

    @Override
    public void showSoftKeyboard(boolean isOpen) {

    }

    @Override
    public void sendRedPacket() {
        PageJumpUtils.getInstance().toRedBag(this, "31", "0",
                "2", team_id);
    }

    @Override
    public void recorderVoiceSucceed(String mVoiceFile, int duration) {
        try {
            presenter.sendMessageVoice(mVoiceFile, duration);
        } catch (Exception e) {

        }
    }

    @Override
    public void recorderVideo(String videoPath) {
        presenter.sendMessageVideo(videoPath);
    }

    @Override
    public void showBoard() {
        scroll();
    }

    @Override
    public void onPhotoCropped(String path) {
        presenter.sendMessagePhoto(path);
    }

    @Override
    public void onPhotoFail(String msg) {

    }

    @Override
    public void onStock(String stock_id, String stock_name) {
        presenter.sendMessageStock(stock_id, stock_name);
    }

    @Override
    public void serviceDue() {
        // teacher_id comes from the last dialog status, and parseInt needs it to be a decimal
        // integer string.
        presenter.getGoodsTypeByMasterId(Integer.parseInt(teacher_id));


    }


    @Override
    public void like(int deleta) {
        presenter.like(deleta);
    }

    @Override
    public void setDialogStatus(DialogInfo info) {
        if (info == null) {
            ShowToast("网络错误");
            return;
        }
        // After an IM disconnect, the list and paging are cleared here. The member callback then
        // reloads page 1.
        if (isTcpDisconnect) {
            onScreenOnInit();
            isTcpDisconnect = false;
        }
        // Group ids containing "chatclass" show their notice only if it is not already cached as
        // seen.
        if (group_id.contains(class_characteristic)) {
            if (info.getNoticeInfo() != null
                    && !ClassNoticeCacheUtil.getInstance().isCacheNotice(info.getNoticeInfo().getId())) {
                mNoticeId = info.getNoticeInfo().getId();
                bindNotice(info.getNoticeInfo().getContent(), info.getNoticeInfo().getNotice_image());
            }
        }
        this.dialogInfo = info;
        this.box_image = info.getBox_image();
        if (!isGroup) {
            this.box_name = TextUtils.isEmpty(info.getTouxian_name()) ? info.getBox_name() : info.getTouxian_name() + "-" + info.getBox_name();
        } else {
            this.box_name = info.getBox_name();
        }
        this.do_not_disturb = info.getDisturb_status();
        teacher_id = info.getTeacher_id();
        team_id = info.getTeam_id();
        is_service = info.getIs_service();
        type = info.getType();
        isService = info.getGroup_type() == 3;
        isExclusiveGroup = info.getGroup_type() == 5;
        isExclusive = "c6".equals(info.getPosition())
                || "c7".equals(info.getPosition())
                || "c8".equals(info.getPosition())
                || "c9".equals(info.getPosition())
                || "c10".equals(info.getPosition());
        initTitleBar();
        // The unread banner is used only when more than 10 messages are unread.
        if (info.getBox_noread_num() > 10) {
            unread_num = info.getBox_noread_num();
            isUnread = true;
        }
        // Loading members with ONLY_DATA false leads to setGroupMembers starting the first message
        // page. The order is dialog status, then members, then messages.
        presenter.getGroupMembers(false);
        // Silent status is fetched only for groups whose service is active.
        if (isGroup && is_service == 1) {
            presenter.getSilent();
        }
    }

    private void bindNotice(String content, String imgSrc) {
        notice_container.setVisibility(View.VISIBLE);
        if (StringUtil.isEmpty(content) && !StringUtil.isEmpty(imgSrc)) {
            notice_txt.setText("公告：" + "图片");
        } else if (!StringUtil.isEmpty(content)) {
            notice_txt.setText("公告：" + content);
        } else {
            notice_container.setVisibility(View.GONE);
        }
    }

    private void withdrawNotice(String noticeId) {
        if (mNoticeId.equals(noticeId)) {
            notice_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSilent(SilentInfo info) {
        imInputBar.groupSilent(info.getStatus() == 1, info.getDesc());
    }

    /**
     * Page 1 replaces the list and scrolls to the bottom. Later pages are added as history and
     * nudged 80px so the view does not jump.
     */
    @Override
    public void showMessageList(List<IMMessage> list) {
        swipe_layout.setRefreshing(false);
        if (list == null) {
            return;
        }
        boolean refresh = false;
        if (current_page == 1) {
            refresh = true;
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
        // The page number only advances on a non-empty result, so an empty page is asked for again
        // on the next pull.
        if (list.size() > 0) {
            current_page++;
        }
        for (IMMessage msg : list) {
            // A local message with msg_id 0 whose send job reports state 4 is shown with c_status
            // 2.
            if (msg.getMsg_id() == 0 && BaseApplication.getInstance().getImClient().findJobById(msg.getTask_uuid()) == 4) {
                msg.setC_status(2);
            }
        }
        adapter.addHistoryData(list);
        swipe_layout.setRefreshing(false);
        if (refresh) {
            scroll();
        } else {
            listview.smoothScrollBy(0, -80);
        }
        if (isUnread) {
            tv_unread.setVisibility(View.VISIBLE);
            tv_unread.setText(unread_num + "条新消息");
            // If more messages are unread than loaded, it jumps to the top, subtracts what is
            // loaded and fetches older pages with isScroll set. Example: 45 unread with 20 loaded
            // leaves 25 to fetch. Otherwise it lands on the first unread message. Example: 30
            // items and 12 unread scroll to position 18.
            tv_unread.setOnClickListener(v -> {
                if (unread_num > adapter.getItemCount()) {
                    listview.smoothScrollToPosition(0);
                    unread_num = unread_num - adapter.getItemCount();
                    presenter.getMessageList(getLast_msg_id(), current_page, PAGE_SIZE);
                    isScroll = true;
                } else {
                    listview.smoothScrollToPosition(adapter.getItemCount() - unread_num);
                    unread_num = 0;
                }
                tv_unread.setVisibility(View.GONE);
                isUnread = false;
            });
        } else if (isScroll) {
            // Continues the jump started from the unread banner, one page at a time. Example: 25
            // remaining gives a page of 20, a scroll to position 0 and 5 remaining, so it fetches
            // again. Next, 5 < 20 scrolls to position 15, and 5 - 20 drops below zero, which stops
            // the fetching.
            if (unread_num > 0) {
                listview.smoothScrollToPosition(unread_num < PAGE_SIZE ? PAGE_SIZE - unread_num : 0);
                unread_num -= list.size();
                if (unread_num > 0) {
                    presenter.getMessageList(getLast_msg_id(), current_page, PAGE_SIZE);
                }
            }

        }


    }

    @Override
    public void sendMessage(IMMessage message) {
        adapter.updateDate(message);
        scroll();
    }

    @Override
    public void onMessageStatus(IMMessage msg) {
        if (msg.getMsg_id() == 0) {
            for (IMMessage iMMessage : adapter.getList()) {
                if (iMMessage.getTask_uuid() == null) {
                    continue;
                } else if (iMMessage.getTask_uuid().equals(msg.getTask_uuid())) {
                    break;
                }
            }
        }
        adapter.updateDate(msg);
        // An incoming red packet (event 0, type 5, c_status 0) pops its dialog right away.
        if (msg.getMsg_event() == 0 && msg.getMessage_detail().getType() == 5 && msg.getC_status() == 0) {
            //接收红包
            RedBagDialogFragment redbagDialog = RedBagDialogFragment.newInstance(BaseApplication.getInstance().getUsername(), msg.getMessage_detail().getDetail());
            redbagDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void setAD(ADInfo info) {

    }

    @Override
    public void getMessages(List<IMMessage> msgs) {
        for (IMMessage msg : msgs) {
            if (msg.getMsg_event() == 7) {
                //此事件不处理

            } else if (msg.getMsg_event() == 8) {
                presenter.getAD();
            } else if (msg.getMsg_event() == 13) {
                // Event 13 opens the given group or target, which goes through onNewIntent if this
                // instance is reused.
                Intent intent = new Intent(this, IMChatRoomActivity.class);
                intent.putExtra(PARM_GROUP_ID, msg.getMessage_detail().getTo_group_id());
                intent.putExtra(PARM_TAGET_ID, msg.getMessage_detail().getTo_target_id());
                startActivity(intent);
            } else if (msg.getMsg_event() == 11) {
                //删除本地会话并关闭页面
                IMConversation iMConversation = new IMConversation();
                iMConversation.setGroup_id(group_id);
                iMConversation.setTarget_id(target_id);
                // Event 11 deletes and closes only when it concerns this conversation: the sender
                // for one-to-one, the group id for groups.
                if (!isGroup && msg.getSend_uid().equals(target_id)) {

                    BaseApplication.getInstance().getImClient().deleteLoacalConversation(iMConversation);
                    finish();
                }
                if (isGroup && msg.getGroup_id().equals(group_id)) {

                    BaseApplication.getInstance().getImClient().deleteLoacalConversation(iMConversation);
                    finish();
                }
            } else if (msg.getMsg_event() == 22) {
                presenter.getSilent();
            } else if (msg.getMsg_event() == 36) {
                vi_group_member.initView(group_id);
                adapter.updateDate(msg);
                addNewMsgNum();
            } else if (msg.getMsg_event() == 44) {
                if (msg.getMsg_notice() != null) {
                    mNoticeId = msg.getMsg_notice().getId();
                    bindNotice(msg.getMsg_notice().getContent(), msg.getMsg_notice().getNotice_image());
                }
            } else {
                adapter.updateDate(msg);
                addNewMsgNum();
                if (isService) {
                    vi_group_member.setTeacher_id(msg.getTarget_id());
                }
            }
            // Events 1 and 3 refresh the members with ONLY_DATA true, so the message list is not
            // reloaded.
            if (msg.getMsg_event() == 3 || msg.getMsg_event() == 1) {
                presenter.getGroupMembers(true);
            }
        }
    }

    @Override
    public void recallMessages(List<IMMessage> msgs) {
        for (IMMessage iMMessage : msgs) {
            // Event 49 withdraws a notice, and the banner hides only if that notice is the one
            // shown.
            if (iMMessage.getMsg_event() == 49) {
                if (iMMessage.getMsg_notice() != null) {
                    withdrawNotice(String.valueOf(iMMessage.getMsg_notice().getId()));
                }
                continue;
            }
            boolean hasExist = false;
            for (IMMessage msg : adapter.getList()) {
                // An existing message is updated in place by msg_id, keeping its position.
                if (msg.getMsg_id() == iMMessage.getMsg_id()) {
                    msg.setMsg_event(iMMessage.getMsg_event());
                    msg.setMessage_detail(iMMessage.getMessage_detail());
                    msg.setMsg_detail(iMMessage.getMsg_detail());
                    adapter.updateDate(msg);
                    hasExist = true;
                    break;
                }
            }
            if (!hasExist) {
                // A recalled or edited message not in the list is added only if its id is newer
                // than the oldest loaded one.
                if (iMMessage.getMsg_id() > getLast_msg_id()) {
                    adapter.updateDate(iMMessage);
                    scroll();
                }
            }
        }
    }

    @Override
    public void deleteMessage(IMMessage msg, boolean success) {
        if (success) {
            adapter.deleteData(msg);
        }
    }

    @Override
    public void setGroupMembers(boolean ONLY_DATA, ArrayList<GroupPersonBean> members) {
        // The full path runs once per dialog status. It turns on pull-to-refresh and, unless
        // opened with PARM_JOIN, loads page 1 with anchor 0.
        if (!ONLY_DATA) {
            this.members = members;
            adapter.setMembers(members);
            swipe_layout.setEnabled(true);
            handler.removeMessages(MSG_REFRESH);
            getUnread();
            if (!isJoin) {
                if (BaseApplication.getInstance().getImClient() != null) {
                    if (BaseApplication.getInstance().getImClient().getMessageListener() == null) {
                        presenter.onResume();
                    }
                }
                swipe_layout.setRefreshing(true);
                current_page = 1;
                presenter.getMessageList(0, current_page, PAGE_SIZE);
            }
        } else {
            this.members = members;
            adapter.setMembers(members);
        }
    }


    @Override
    public void setUnread(StockFriendNoticeBean bean) {
        // Reschedules itself every 3 seconds, even when bean is null. onDestroy removes pending
        // MSG_REFRESH to end the loop.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 3000);
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getMsg_count()) || "0".equals(bean.getMsg_count())) {
            tv_unread_friend.setText("0");
            tv_unread_friend.setVisibility(View.GONE);
        } else {
            try {
                // Counts above 99 show an ellipsis. A non-numeric count keeps the previous text
                // but still shows the badge.
                if (Integer.valueOf(bean.getMsg_count()) > 99) {
                    tv_unread_friend.setText("···");
                } else {
                    tv_unread_friend.setText(bean.getMsg_count());
                }
            } catch (NumberFormatException e) {


            }
            tv_unread_friend.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void endChat(boolean success, String msg) {
        // On success the local conversation is deleted before closing, so it is not reopened from
        // the list.
        if (success) {
            IMConversation iMConversation = new IMConversation();
            iMConversation.setGroup_id(group_id);
            iMConversation.setTarget_id(target_id);
            BaseApplication.getInstance().getImClient().deleteLoacalConversation(iMConversation);
            finish();
        } else {
            ShowToast(msg);
        }
    }

    @Override
    public void showLoading(boolean isOpen) {
        if (isOpen) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showError(String msg) {
        ShowToast(msg);
    }

    @Override
    public void setShareStatus(boolean isSuccess, String desc, String stock_id, String stock_name) {
        if (isSuccess) {
            presenter.sendMessageStock(stock_id, stock_name);
        } else {
            showDefaultDialog(desc);
        }

    }

    private class IMBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REDBAG_SUCCESS".equals(intent.getAction())) {
                //红包成功回调
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.sendMessageRedPacket(intent.getStringExtra("REDBAG_AMOUNT"));

                    }
                }, 500);
            } else if ("im_tcp_success".equals(intent.getAction())) {
                //TCP链接成功
                presenter.onResume();
            } else if ("IM_DISCONNECT".equals(intent.getAction())) {
                // The flag makes the next dialog status reset the list before reloading.
                isTcpDisconnect = true;
                onScreenOnTcpDisConnect();
            }

        }
    }

    private void onScreenOnTcpDisConnect() {
        presenter.getDialogStatus();
    }

    /**
     * Same reset as onNewIntent, used when the dialog status returns after a disconnect.
     */
    private void onScreenOnInit() {
        current_page = 1;
        last_msg_id = 0;
        unread_num = 0;
        isUnread = false;
        isScroll = false;
        if (adapter != null && adapter.getList() != null) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }

        tv_unread.setVisibility(View.GONE);
        vi_group_member.setVisibility(View.GONE);
    }

    IMMessageListAdapter.OnItemClickListener onItemClickListener = new IMMessageListAdapter.OnItemClickListener() {
        @Override
        public void OnItemClick(IMMessage message) {

        }

        @Override
        public void OnItemClick(IMMessage message, RecyclerView.ViewHolder holder) {
            if (message.getMessage_detail().getType() == 2 && holder instanceof IMMessageListAdapter.ViewHolderVoice) {
                IMMessageListAdapter.ViewHolderVoice holderVoice = (IMMessageListAdapter.ViewHolderVoice) holder;
                //语音消息
                if (!message.is_mine()) {
                    // Marks the voice message as listened to under its msg_id in "voice_read". The
                    // adapter reads the same preferences.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean(message.getMsg_id() + "", true);
                    editor.commit();
                    holderVoice.tv_unread_small.setVisibility(View.GONE);
                }
                // Tapping the voice that is playing stops it. Tapping another one resets the old
                // icon before the new one starts.
                if (voiceView != null) {
                    if (voiceView == holderVoice.img_voice_playing) {
                        MediaManager.release();
                        voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                        voiceView = null;
                        return;
                    } else {
                        voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                        voiceView = null;
                    }
                }
                voiceView = holderVoice.img_voice_playing;
                voiceView.setBackground(getResources().getDrawable(R.drawable.anim_voice_playing));
                AnimationDrawable animationDrawable = (AnimationDrawable) voiceView.getBackground();
                animationDrawable.start();
                MediaManager.playSound(message.getMessage_detail().getDetail(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (voiceView != null) {
                            voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                            voiceView = null;
                        }

                    }
                });
                // Stops PlayerView so only one playback runs at a time.
                PlayerView.stop();
            }
            if (message.getMessage_detail().getType() == 0) {
                //文本消息
            } else if (message.getMessage_detail().getType() == 3) {
                //图片消息
            } else if (message.getMessage_detail().getType() == 5) {
                //红包消息
            }
        }

        @Override
        public void OnFailClick(IMMessage message) {
            presenter.resend(message);
        }

        @Override
        public void OnRecall(IMMessage data) {
            presenter.recall(data);
        }

        @Override
        public void OnDelete(IMMessage data) {
            presenter.deleteMessage(data);
        }

        @Override
        public void OnAudioClick() {
            // Resets the voice icon and stops voice playback.
            if (voiceView != null) {
                voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                voiceView = null;
            }
            MediaManager.stop();
        }
    };

}
