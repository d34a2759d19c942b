/*
 * Shows the settings screen for one conversation, keyed by the group id and target id taken from
 * the launching intent. onCreate binds the views, creates the presenter with this activity as its
 * view, and wires the mute and pin checkboxes; initData then asks for the member list and either
 * requests group info or, when the id is not a group, seeds the checkboxes from a DialogInfo
 * extra. Results come back through the GroupChatSettingContract.View callbacks and through the IM
 * client's onSetTop and onRetTop, each updating the checkboxes and saving the flags with
 * ChatSettingUtil. Clearing history and leaving the group both go through a confirmation dialog
 * before the presenter is called.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.GroupChatPersonAdapter;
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
import com.calneto.lib_base.utils.ReportUtil;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 群聊设置页
 */

public class GroupChatSettingActivity extends BaseFragmentActivity implements GroupChatSettingContract.View, IMConversationSetTopListener {
    /**
     * Created in onCreate before initData runs; initData and every click handler call into it, so
     * it must exist before any of them.
     */
    private GroupChatSettingPresenter mGroupChatSettingPresenter;

    private TextView mChatSize;
    private CheckBox mMessageSetting;
    private CheckBox mStickSetting;
    private RecyclerView mGroupPersonGV;
    private TextView mGroupNotice;
    private TextView mGroupName;
    private TextView group_detail;
    private TextView mShowAll;
    private View mClearChatMsgHistory;
    private View mExitGroupBtn;
    private StockMessageTopBar mToolBar;
    private View mNoticeContainer;
    private View mDetailContainer;
    private GroupChatInfo mGroupChatInfo;
    private RelativeLayout rl_history;
    private View vi_history;
    /**
     * Type codes given to showAlert; they choose which presenter call the dialog's confirm button
     * makes.
     */
    private final static int CLEAR_MESSAGE_HISTROY = 0;
    private final static int EXIT_GROUP = 1;
    /**
     * Read from the intent in initData; together with target_id it forms the key passed to the
     * presenter, the IM client and ChatSettingUtil.
     */
    private String group_id;
    private String target_id;

    private GroupChatPersonAdapter mAdapter;

    /**
     * Backing list shared with mAdapter; groupPerson appends to it in place and then notifies the
     * adapter.
     */
    private List<GroupPersonBean> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_group_setting);
        ImmersionBar.with(this).statusBarColor(R.color._f03a0b).statusBarDarkFont(false).fitsSystemWindows(true).keyboardEnable(true).init();
        // bindView has to run before bindClickListener and initData, because both use the view
        // fields it assigns.
        bindView(getWindow().getDecorView());
        mGroupChatSettingPresenter = new GroupChatSettingPresenter(this,this,null);
        bindClickListener();
        initData();
    }
    private void initData() {
        group_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_GROUP_ID);
        target_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_TAGET_ID);
        // Counts as a group only when the id is non-empty and not "0"; for example null or "0"
        // takes the single-chat branch below.
        boolean isGroup = !TextUtils.isEmpty(group_id) && !"0".equals(group_id);
        mToolBar.showBack(true);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                GroupChatSettingActivity.this.finish();
            }

            @Override
            public void rightClick2() {
                ReportUtil.show(GroupChatSettingActivity.this,getSupportFragmentManager(), target_id,"2", "100", "chatSetting");
            }
        });
        mDataList = new ArrayList<>();
        mAdapter = new GroupChatPersonAdapter(this, mDataList, 0);
        mGroupPersonGV.setItemAnimator(new DefaultItemAnimator());
        mGroupPersonGV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        mGroupPersonGV.setAdapter(mAdapter);
        // The member list is requested in both branches.
        mGroupChatSettingPresenter.getGroupPersonList(group_id, target_id);
        if (isGroup) {
            mGroupChatSettingPresenter.getGroupInfo(group_id);
        } else {
            // Without an "info" extra the checkboxes keep their layout state and the title is not
            // set.
            DialogInfo dialogInfo = (DialogInfo) getIntent().getSerializableExtra("info");
            if (dialogInfo != null) {
                // The last argument comes from the DialogInfo: disturb_status 1 gives true, any
                // other value gives false.
                mMessageSetting.setChecked(ChatSettingUtil.getChatDisturbing(this, target_id, group_id, dialogInfo.getDisturb_status() == 1 ));
                // Any positive sort counts as pinned; for example sort 3 gives true, while 0 or a
                // negative value gives false.
                mStickSetting.setChecked(ChatSettingUtil.getChatTop(this, target_id, group_id, dialogInfo.getSort() > 0));
                setTitle(dialogInfo.getDisturb_status() == 1);
            }
            // The history row is made visible only in the non-group branch; for groups it keeps
            // the visibility set by the layout.
            vi_history.setVisibility(View.VISIBLE);
            rl_history.setVisibility(View.VISIBLE);
        }
        rl_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupChatSettingActivity.this, IMHistoryActivity.class);
                intent.putExtra(IMChatRoomActivity.PARM_GROUP_ID, group_id).putExtra(IMChatRoomActivity.PARM_TAGET_ID, target_id);
                startActivity(intent);
            }
        });
    }

    private void bindClickListener() {
        // The checkbox has already toggled when this runs, so isChecked is the requested new
        // state, sent as 1 or 0; setDisturb re-applies the value once the presenter reports
        // success.
        mMessageSetting.setOnClickListener(v -> {
            boolean isChecked = ((CheckBox)v).isChecked();
            int disturb = isChecked ? 1 : 0;
            mGroupChatSettingPresenter.disturbSet(target_id, group_id, disturb);
        });
        mStickSetting.setOnClickListener(v -> {
            // Pinning goes through the IM client with this activity as listener; onSetTop or
            // onRetTop then sets the checkbox to the result, turning it back if the call failed.
            if (((CheckBox)v).isChecked()) {
                BaseApplication.getInstance().getImClient().setTopConversation(group_id, target_id, this);
            } else {
                BaseApplication.getInstance().getImClient().resetTopConversation(group_id, target_id, this);
            }
        });
    }

    @Override
    public void classChatInfo(boolean b, ChatInfoModel chatInfoModel) {

    }

    private void setTitle(boolean isChecked) {
        // The do-not-disturb icon is drawn next to the title only while the conversation is muted.
        Drawable drawable = this.getResources().getDrawable(R.drawable.guqu_ic_dnd);
        mToolBar.showLeftTitle(true, "设置", null, isChecked ? drawable : null);
    }

    /**
     * 显示提示框
     * @param msg
     * @param lefts
     * @param type
     */
    private void showAlert(String msg, String lefts,  int type) {
        // The left button confirms and carries the caller's label, and the right button cancels.
        // Any type other than EXIT_GROUP clears the messages of target_id.
        BaseDialog dialog = new BaseDialog(GroupChatSettingActivity.this);
                dialog.settitle("提示")
                .setmessage(msg)
                .setleftbtntext(lefts)
                .setleftBtnTextIsBlod(true)
                .setrightbtntext("取消").setLeftonclick((di, which)->{
                    if (type == EXIT_GROUP) mGroupChatSettingPresenter.exitGroup(group_id);
                    else mGroupChatSettingPresenter.clearChatMessage(target_id);
                });
        dialog.show();
    }

    /**
     * 清空消息记录
     * @param v
     */
    private void clearMsgClick(View v) {
        showAlert("确定清空聊天记录吗？", "确定清空", CLEAR_MESSAGE_HISTROY);
    }

    /**
     * 退出群
     */
    private void exitGroup() {
        showAlert("确定退出该群么？退出后将同时删除聊天记录", "确定退出", EXIT_GROUP);
    }

    /**
     * 跳转群成员列表页
     */
    private void showAllClick() {
        Intent intent = new Intent(this, GroupChatPersonActivity.class);
        // group_id is sent under the key "PARAM_MASTER_ID".
        intent.putExtra("PARAM_MASTER_ID",this.group_id);
        startActivity(intent);
    }

    /**
     * 群公告
     * @param v
     */
    private void noticeClick(View v) {
        Intent intent = new Intent(this, GroupNoticeActivity.class);
        // Both the notice and detail rows route here; the clicked row's id picks notice (true) or
        // description (false) in GroupNoticeActivity.
        intent.putExtra(GroupNoticeActivity.PARAM_IS_NOTICE, v.getId() == R.id.notice_container);
        // mGroupChatInfo is set only by initFinish, so for a single chat, or before group info
        // arrives, a null is sent and the target screen leaves its fields empty.
        intent.putExtra(GroupNoticeActivity.PARAM_GROUP_INFO, mGroupChatInfo);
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
    public void showError(long errorId, String errorMsg) {
        ShowToast(errorMsg);

    }

    @Override
    public void initFinish(boolean b, GroupChatInfo groupChatInfo) {
        // A failed call or a null result changes nothing.
        if (b && groupChatInfo != null) {
            mGroupChatInfo = groupChatInfo;
            mMessageSetting.setChecked(mGroupChatInfo.getIs_not_disturb() == 1);
            mStickSetting.setChecked(mGroupChatInfo.getIs_top() == 1);
            setTitle(mGroupChatInfo.getIs_not_disturb() == 1);
            // The server values are saved locally so that later getChatDisturbing and getChatTop
            // reads match them.
            ChatSettingUtil.putChatDisturbing(this, target_id, group_id, mGroupChatInfo.getIs_not_disturb() == 1);
            ChatSettingUtil.putChatTop(this, target_id, group_id, mGroupChatInfo.getIs_top() == 1);
        }
    }

    @Override
    public void clearMessage(boolean b, String msg) {
        // A toast is shown only on success; failures are not reported here.
        if (b) {
            ShowToast(msg);
        }
    }

    @Override
    public void setDisturb(boolean b, String msg, int is_disturb) {
        if (b) {
            mMessageSetting.setChecked(is_disturb == 1);
            setTitle(is_disturb == 1);
            ChatSettingUtil.putChatDisturbing(this, target_id, group_id, is_disturb == 1);
            // After saving locally, the IM client is also told the new disturb flag for this
            // conversation.
            BaseApplication.getInstance().getImClient().setConverstaionDisturb(target_id,group_id, is_disturb);
        }
    }

    @Override
    public void setTop(boolean b, String msg, int is_top) {
        if (b) {
            mStickSetting.setChecked(is_top == 1);
            ChatSettingUtil.putChatTop(this, target_id, group_id, is_top == 1);
        }
    }

    @Override
    public void groupPerson(boolean b,  List<GroupPersonBean> list) {
        // The presenter's list is filtered in place: each member whose person_id does not contain
        // "t" is removed, so "t12" stays and "u5" goes. The remaining entries are appended, not
        // replacing what mDataList already holds.
        if (b && list != null && list.size() > 0) {
            Iterator<GroupPersonBean> iterator = list.iterator();
            while(iterator.hasNext()) {
                GroupPersonBean personBean = iterator.next();
                if (!personBean.getPerson_id().contains("t")) {
                    iterator.remove();
                }
            }
            mDataList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void exitGroup(boolean b, String msg) {
        if (b) {
            // RESULT_OK tells the calling activity that the group was left before this screen
            // closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSetTop(boolean success, int msgId, String errorMsg) {
        if (success) {
            mStickSetting.setChecked(true);
            ChatSettingUtil.putChatTop(this, target_id, group_id, true);
        } else {
            mStickSetting.setChecked(false);
        }
    }

    @Override
    public void onRetTop(boolean success, int msgId, String errorMsg) {
        if (success) {
            mStickSetting.setChecked(false);
            ChatSettingUtil.putChatTop(this, target_id, group_id, false);
        } else {
            mStickSetting.setChecked(true);
        }
    }

    private void bindView(View view) {
        mToolBar = (StockMessageTopBar) view.findViewById(R.id.toolbar);
        mChatSize = view.findViewById(R.id.chat_size);
        mMessageSetting = view.findViewById(R.id.message_setting_sw);
        mStickSetting = view.findViewById(R.id.stick_setting_sw);
        mGroupPersonGV = view.findViewById(R.id.group_person_grid_view);
        mGroupNotice = view.findViewById(R.id.group_notice);
        mGroupName = view.findViewById(R.id.group_name);
        group_detail = (TextView) view.findViewById(R.id.group_detail);
        mShowAll = view.findViewById(R.id.show_all);
        vi_history = (View) view.findViewById(R.id.vi_history);
        rl_history = (RelativeLayout) view.findViewById(R.id.rl_history);
        mClearChatMsgHistory = view.findViewById(R.id.clear_chat_msg_history);
        mExitGroupBtn = view.findViewById(R.id.exit_group_btn);
        mNoticeContainer = view.findViewById(R.id.notice_container);
        mDetailContainer = view.findViewById(R.id.detail_container);

        // Row click handlers are wired here, while the checkbox handlers are set in
        // bindClickListener.
        mClearChatMsgHistory.setOnClickListener((v) -> clearMsgClick(v));
        mExitGroupBtn.setOnClickListener(v -> exitGroup());
        mShowAll.setOnClickListener(v -> showAllClick());
        mNoticeContainer.setOnClickListener(this::noticeClick);
        mDetailContainer.setOnClickListener(this::noticeClick);
    }
}
