/*
 * Shows the settings screen for a class or group chat. The group and target ids come from the
 * launching Intent, and the presenter is asked for the member list and the chat info. Its
 * callbacks (groupPerson, classChatInfo, setDisturb, setTop, clearMessage, exitGroup) write
 * results into the views and into ChatSettingUtil's per-chat cache. Do-not-disturb toggles go
 * through the presenter, while pin toggles go straight to the IM client, which answers through
 * onSetTop and onRetTop. onCreate binds the views and creates the presenter before
 * bindClickListener and initData, because both use them.
 */
package com.calneto.guqu.imchat.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.ClassChatPersonAdapter;
import com.calneto.guqu.imchat.model.ChatInfoModel;
import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.presenter.GroupChatSettingContract;
import com.calneto.guqu.imchat.presenter.GroupChatSettingPresenter;
import com.calneto.guqu.imchat.view.StockMessageTopBar;
import com.calneto.imsdk.listener.IMConversationSetTopListener;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.ReportUtil;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ClassChatSettingActivity extends BaseFragmentActivity implements GroupChatSettingContract.View, IMConversationSetTopListener {

    /**
     * Marker removed from group_id to build the id sent to getChatInfo and to the class notice
     * page, e.g. "chatclass123" becomes "123"; ids without it are used unchanged.
     */
    private static final String class_characteristic="chatclass";

    private StockMessageTopBar mToolBar;
    private TextView mChatSize;
    private CheckBox mMessageSetting;
    private CheckBox mStickSetting;
    private RecyclerView mGroupPersonGV;
    private TextView mGroupNotice;
    private TextView mGroupName;
    private View mClearChatMsgHistory;
    private View mExitGroupBtn;
    private View mNoticeContainer;
    private View mDetailContainer;
    private SimpleDraweeView mClassAvatarIv;
    private TextView mClassUserName;
    private TextView mPersonNum;

    private List<GroupPersonBean> mDataList;

    private GroupChatSettingPresenter mGroupChatSettingPresenter;

    private ClassChatPersonAdapter mAdapter;

    /**
     * Type codes passed to showAlert to choose which presenter call the confirm button makes.
     */
    private static final int CLEAR_MESSAGE_HISTROY = 0;
    private static final int EXIT_GROUP = 1;

    private String group_id;
    private String target_id;
    private TextView group_detail;
    private RelativeLayout rl_history;
    private ChatInfoModel mGroupChatInfo;
    private TextView mShowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_class_setting);
        ImmersionBar.with(this)
                .statusBarColor(R.color._fbfbfb)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // Must run before anything below, since initData, the click handlers and every presenter
        // callback dereference these view fields.
        bindView(getWindow().getDecorView());
        mGroupChatSettingPresenter = new GroupChatSettingPresenter(this, this, null);
        bindClickListener();

        initData();

    }

    private void initData() {
        group_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_GROUP_ID);
        target_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_TAGET_ID);
        // A non-empty id other than "0" counts as a class chat; only non-class chats preload
        // switch states from the Intent's DialogInfo and make the history row visible.
        boolean isClass = !TextUtils.isEmpty(group_id) && !"0".equals(group_id);
        mToolBar.showBack(true);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick2() {
                ReportUtil.show(ClassChatSettingActivity.this, getSupportFragmentManager(), target_id, "2", "100", "chatSetting");
            }
        });
        mDataList = new ArrayList<>();
        // The adapter holds this same list instance, and groupPerson appends into it and calls
        // notifyDataSetChanged, so the field must not be reassigned to a new list.
        mAdapter = new ClassChatPersonAdapter(this, mDataList, 0, group_id);
        mGroupPersonGV.setItemAnimator(new DefaultItemAnimator());
        mGroupPersonGV.setLayoutManager(new GridLayoutManager(this, 5));
        mGroupPersonGV.setAdapter(mAdapter);
        // The result is delivered to groupPerson; the request carries the raw group_id, including
        // any marker.
        mGroupChatSettingPresenter.getGroupPersonList(group_id,target_id);

        String chat_id=group_id;
        if(group_id != null && group_id.contains(class_characteristic)){
            chat_id=group_id.replace(class_characteristic,"");
        }
        // Answered by classChatInfo; on success it overwrites the switch states set from
        // DialogInfo below, so the server values win whenever that call succeeds.
        mGroupChatSettingPresenter.getChatInfo(chat_id);


        if (!isClass) {


            DialogInfo info = (DialogInfo) getIntent().getSerializableExtra("info");
            if (info != null) {
                // Reads the cached flag for this target/group pair, passing the Intent's value
                // (disturb_status == 1, or sort > 0 for pinning) as the last argument.
                mMessageSetting.setChecked(ChatSettingUtil.getChatDisturbing(this,target_id, group_id, info.getDisturb_status() == 1));
                mStickSetting.setChecked(ChatSettingUtil.getChatTop(this, target_id,group_id, info.getSort() > 0));
                setTitle(info.getDisturb_status() == 1);
            }
            rl_history.setVisibility(View.VISIBLE);
        }

        // Attached for both chat kinds; only the visibility above depends on isClass.
        rl_history.setOnClickListener(view -> {
            Intent intent = new Intent(this, IMHistoryActivity.class);
            intent.putExtra(IMChatRoomActivity.PARM_GROUP_ID,group_id).putExtra(IMChatRoomActivity.PARM_TAGET_ID,target_id);
            startActivity(intent);
        });

    }

    private void bindClickListener() {
        mMessageSetting.setOnClickListener(view -> {
            // The CheckBox has already toggled when the click fires, so isChecked() is the newly
            // requested state, sent as 1 or 0; the box and cache are settled again in setDisturb
            // on success.
            int state = ((CheckBox) view).isChecked() ? 1 : 0;
            mGroupChatSettingPresenter.disturbSet(target_id, group_id, state);
        });
        mStickSetting.setOnClickListener(view -> {
            // Pinning bypasses the presenter: the IM client reports back to this activity through
            // onSetTop or onRetTop.
            boolean isTop = ((CheckBox) view).isChecked();
            if (isTop) {
                BaseApplication.getInstance().getImClient().setTopConversation(group_id, target_id, this);
            } else {
                BaseApplication.getInstance().getImClient().resetTopConversation(group_id, target_id, this);
            }
        });
    }


    /**
     * Sets the toolbar's left title to "班级设置" (class settings), adding the do-not-disturb icon
     * only when muted.
     */
    private void setTitle(boolean show_logo) {
        Drawable drawable = getResources().getDrawable(R.drawable.guqu_ic_dnd);
        mToolBar.showLeftTitle(true, "班级设置", null, show_logo ? drawable : null);
    }

    /**
     * align_left is the confirm (left, bold) button's text; the right button is "取消" (cancel) and
     * has no handler here.
     */
    private void showAlert(String msg, String align_left, int type) {
        BaseDialog dialog = new BaseDialog(this);
        dialog.settitle("提示")
                .setmessage(msg)
                .setleftbtntext(align_left)
                .setleftBtnTextIsBlod(true)
                .setrightbtntext("取消")
                .setLeftonclick((dialog1, which) -> {
                    // EXIT_GROUP exits with group_id; any other type, including
                    // CLEAR_MESSAGE_HISTROY, clears messages for target_id.
                    if (type == EXIT_GROUP) mGroupChatSettingPresenter.exitGroup(group_id);
                    else mGroupChatSettingPresenter.clearChatMessage(target_id);
                });
        dialog.show();
    }


    /**
     * Asks before clearing the history.
     */
    private void clearMsgClick(View v) {
        showAlert("确定清空聊天记录吗？", "确定清空", CLEAR_MESSAGE_HISTROY);
    }

    private void noticeClick(View v) {

    }

    private void exitGroup() {
        showAlert("确定退出该群么？退出后将同时删除聊天记录", "确定退出", EXIT_GROUP);
    }

    /**
     * Uses the "PARAM_MASTER_ID" key, which GroupChatPersonActivity reads as its PARAM_GROUP_ID.
     */
    private void showAllClick() {
        Intent intent = new Intent(this, GroupChatPersonActivity.class);
        intent.putExtra("PARAM_MASTER_ID", group_id);
        startActivity(intent);

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(long errorNo, String strMsg) {
        ShowToast(strMsg);
    }

    @Override
    public void initFinish(boolean status, GroupChatInfo data) {

    }

    /**
     * Only a successful clear shows its message here; on failure this callback shows nothing.
     */
    @Override
    public void clearMessage(boolean success, String msg) {
        if (success) {
            ShowToast(msg);
        }
    }

    @Override
    public void setDisturb(boolean success, String msg, int state) {
        // On success the checkbox, title icon, local cache and IM client conversation are all set
        // from state, keeping the four in step.
        if (success) {
            mMessageSetting.setChecked(state == 1);
            setTitle(state == 1);
            ChatSettingUtil.putChatDisturbing(this, target_id, group_id, state == 1);
            BaseApplication.getInstance().getImClient().setConverstaionDisturb(target_id, group_id, state);
        }
    }

    @Override
    public void setTop(boolean success, String msg, int state) {
        // Presenter path for pin state; updates checkbox and cache only on success.
        if (success) {
            mStickSetting.setChecked(state == 1);
            ChatSettingUtil.putChatTop(this, target_id, group_id, state == 1);
        }
    }

    @Override
    public void groupPerson(boolean success, List<GroupPersonBean> data) {
        if (success && data != null && data.size() > 0) {
            // Lists of up to nine are shown whole; e.g. 23 members become the first nine plus one
            // "更多" (more) cell, ten cells filling two rows of the five-column grid.
            if (data.size() > 9) {
                // Show the first nine members plus a "more" placeholder cell
                data=data.subList(0, 9);
                GroupPersonBean person_more=new GroupPersonBean();
                // The extra cell is filled with -9999 as its person id and position instead of a
                // real member's values.
                person_more.setPerson_id("-9999");
                person_more.setPosition("-9999");
                person_more.setNickname("更多");
                data.add(person_more);
            }
            // Appends without clearing mDataList first.
            mDataList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void exitGroup(boolean success, String msg) {
        if (success) {
            // RESULT_OK tells the launching screen the user has left the group before this screen
            // closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void classChatInfo(boolean success, ChatInfoModel data) {
        // Server values replace whatever was read from the cache or Intent, and are written back
        // to ChatSettingUtil so later reads of the cache see them.
        if (success && data != null) {
            mGroupChatInfo = data;
            mMessageSetting.setChecked(data.getIs_not_disturb() == 1);
            mStickSetting.setChecked(data.getIs_top() == 1);
            setTitle(data.getIs_not_disturb() == 1);
            ChatSettingUtil.putChatDisturbing(this, target_id, group_id, data.getIs_not_disturb() == 1);
            ChatSettingUtil.putChatTop(this, target_id, group_id, data.getIs_top() == 1);
            mGroupName.setText(data.getName());
            mGroupNotice.setText(data.getIntr());
            mClassAvatarIv.setImageURI(data.getImg());
            // Shows the count with the "人" (people) suffix, e.g. 35 becomes "35人"; tapping it
            // opens the full member list via showAllClick.
            mPersonNum.setText(data.getPerson_num()+"人");
            mClassUserName.setText(data.getNickname());
            // The name row only becomes clickable once chat info has loaded; each successful load
            // replaces the listener with one bound to the newest data.
            findViewById(R.id.rl_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageJumpUtils.getInstance().toClassIntroDetailActivity(data.getImg(),data.getName(),data.getIntr());
                }
            });
        }
    }

    @Override
    public void onSetTop(boolean success, int code, String errorInfo) {
        // The click already ticked the box, so a failure unticks it; only success is stored in the
        // cache.
        if (success) {
            mStickSetting.setChecked(true);
            ChatSettingUtil.putChatTop(this, target_id, group_id, true);
        } else {
            mStickSetting.setChecked(false);
        }
    }

    @Override
    public void onRetTop(boolean success, int code, String errorInfo) {
        // Mirror of onSetTop: a failed unpin re-ticks the box, and only success clears the cached
        // flag.
        if (success) {
            mStickSetting.setChecked(false);
            ChatSettingUtil.putChatTop(this, target_id, group_id, false);
        } else {
            mStickSetting.setChecked(true);
        }
    }

    /**
     * Looks up every view from the decor view and wires the click handlers that need no data; the
     * name-row handler is added later in classChatInfo.
     */
    private void bindView(View view) {
        mToolBar = view.findViewById(R.id.toolbar);
        mChatSize = view.findViewById(R.id.chat_size);
        mMessageSetting = view.findViewById(R.id.message_setting_sw);
        mStickSetting = view.findViewById(R.id.stick_setting_sw);
        mGroupPersonGV = view.findViewById(R.id.group_person_grid_view);
        mGroupNotice = view.findViewById(R.id.group_notic);
        mGroupName = view.findViewById(R.id.group_name);
        group_detail = view.findViewById(R.id.group_detail);
        mShowAll=view.findViewById(R.id.show_all);
        rl_history = view.findViewById(R.id.rl_history);
        mClearChatMsgHistory = view.findViewById(R.id.clear_chat_msg_history);
        mExitGroupBtn = view.findViewById(R.id.exit_group_btn);
        mNoticeContainer = view.findViewById(R.id.notice_container);
        mDetailContainer = view.findViewById(R.id.detail_container);
        mClassAvatarIv = view.findViewById(R.id.class_avatar_iv);
        mClassUserName = view.findViewById(R.id.class_user_name);
        mPersonNum = view.findViewById(R.id.person_num);
        mClearChatMsgHistory.setOnClickListener(this::clearMsgClick);
        mExitGroupBtn.setOnClickListener(v -> exitGroup());

        mShowAll.setOnClickListener(v -> showAllClick());

    mNoticeContainer.setOnClickListener(this::noticeClick);
        mDetailContainer.setOnClickListener(this::noticeClick);

        // Removes the class marker the same way initData does, so the notice page gets the same id
        // as getChatInfo.
        view.findViewById(R.id.class_notice_container).setOnClickListener(v -> {
            String chat_id=group_id;
            if(group_id != null && group_id.contains(class_characteristic)){
                chat_id=group_id.replace(class_characteristic,"");
            }
            PageJumpUtils.getInstance().toClassNoticeActivity(chat_id);
        });

        mPersonNum.setOnClickListener(v -> showAllClick());
    }
}
