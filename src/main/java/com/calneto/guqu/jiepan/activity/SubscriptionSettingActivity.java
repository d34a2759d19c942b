/*
 * Settings screen for one group conversation: it shows the group's name, intro and image, and lets
 * the user pin the conversation, mute it or unsubscribe. On creation it reads the group id from
 * the intent and asks the presenter for pin status, group info and mute status; the presenter
 * answers through the View callbacks below. Toggling a checkbox sends the change to the presenter
 * and, for pinning, also to the IM client, whose onSetTop and onRetTop callbacks set the box's
 * final state. target_id keeps its default and is passed alongside group_id to the status, toggle
 * and IM calls.
 */
package com.calneto.guqu.jiepan.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.view.StockMessageTopBar;
import com.calneto.guqu.jiepan.presenter.SubscriptionSettingContract;
import com.calneto.guqu.jiepan.presenter.SubscriptionSettingPresenter;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.listener.IMConversationSetTopListener;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.TopBarClickListener;

public class SubscriptionSettingActivity extends BaseFragmentActivity implements SubscriptionSettingContract.View, IMConversationSetTopListener {
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    public static final String PARAM_TARGET_ID = "PARAM_TARGET_ID";

    StockMessageTopBar mToolBar;
    CheckBox mStickSetting;
    CheckBox mMessageSetting;
    TextView mTitle;
    SimpleDraweeView mSimpleDraweeView;
    TextView mContent;
    /**
     * Never assigned after declaration, so "0" is what every call here that takes a target id
     * receives.
     */
    private String target_id = "0";
    /**
     * Read from PARAM_GROUP_ID in getIntentData; if the extra is missing it stays null and is
     * passed on as null.
     */
    private String group_id;
    private SubscriptionSettingContract.presenter mSubscriptionSettingPresenter;
    private View mUnsubscribeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_subscription_setting);
        ImmersionBar.with(this).statusBarColor(com.calneto.lib_base.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
        // Views must be looked up before initView and bindClickListener use them, or those steps
        // would hit null fields.
        bindView(getWindow().getDecorView());
        initView();
        initPresenter();
        bindClickListener();
    }

    private void initView() {
        setTitle(false);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void initPresenter() {
        // Must run first so group_id is set before the three presenter requests below.
        getIntentData();
        mSubscriptionSettingPresenter = new SubscriptionSettingPresenter(this, this, null);
        mSubscriptionSettingPresenter.getDialogStatus(group_id, target_id);
        mSubscriptionSettingPresenter.getGroupInfo(group_id);
        mSubscriptionSettingPresenter.getdisturb(group_id);
    }

    private void getIntentData() {
        group_id = getIntent().getStringExtra(PARAM_GROUP_ID);
    }

    private void bindClickListener() {
        mMessageSetting.setOnClickListener(v -> {
            boolean isChecked = ((CheckBox) v).isChecked();
            // Both calls get the same checkbox state but opposite values: the server call sends 0
            // for muted, the IM call sends 1 for muted. Example: checking the box sends 0, then 1.
            mSubscriptionSettingPresenter.disturbSet(target_id, group_id, isChecked ? 0 : 1);
            mSubscriptionSettingPresenter.disturbSetIM(target_id, group_id, isChecked ? 1 : 0);
        });
        mStickSetting.setOnClickListener(v -> {
            boolean isChecked = ((CheckBox) v).isChecked();
            // The box has already toggled when the click arrives, so isChecked is the wanted
            // state; the IM client's result then sets the box again through onSetTop or onRetTop.
            mSubscriptionSettingPresenter.topSet(target_id, group_id, isChecked ? 1 : 0);
            if (isChecked) {
                BaseApplication.getInstance().getImClient().setTopConversation(group_id, target_id, this);
            } else {
                BaseApplication.getInstance().getImClient().resetTopConversation(group_id, target_id, this);
            }
        });
    }

    private void setTitle(boolean isOpen) {
        // The do-not-disturb icon is shown beside the fixed title only when isOpen is true;
        // otherwise no drawable is passed.
        Drawable drawable_on = getResources().getDrawable(R.drawable.guqu_ic_dnd);
        mToolBar.showLeftTitle(true, "设置", null, isOpen ? drawable_on : null);
    }

    void unsubscribeClick(View v) {
        mSubscriptionSettingPresenter.unsubscribe(group_id);
    }

    @Override
    public void showError(long errCode, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setDisturb(boolean ret, String targetId, int disturb) {
        if (ret) {
            // A server value of 0 means do-not-disturb is on, so the box and the title icon are on
            // only for 0. The IM client uses the opposite encoding, so the value is converted.
            mMessageSetting.setChecked(disturb == 0);
            setTitle(disturb == 0);
            // Besides updating the views, the muted flag is saved in local chat settings keyed by
            // target and group id.
            ChatSettingUtil.putChatDisturbing(this, target_id, group_id, disturb == 0);
            BaseApplication.getInstance().getImClient().setConverstaionDisturb(target_id, group_id, disturb == 0 ? 1 : 0);
        }
    }

    @Override
    public void setDisturbIM(boolean ret, String targetId, int disturb) {

    }

    @Override
    public void setTop(boolean ret, String targetId, int sort) {
        if (ret) {
            // A sort of 1 means pinned; the same flag is also stored in local chat settings.
            mStickSetting.setChecked(sort == 1);
            ChatSettingUtil.putChatTop(this, target_id, group_id + "", sort == 1);
        }
    }

    @Override
    public void getDialogStatus(DialogInfo info) {
        // Any positive sort value shows as pinned, so a sort of 2 also checks the box.
        mStickSetting.setChecked(info.getSort() > 0);
    }

    @Override
    public void unsubscribe() {
        ShowToast("取消关注成功！");
        // RESULT_OK tells the calling screen the unsubscribe went through; the local conversation
        // for this group and target is then deleted before the screen closes.
        setResult(Activity.RESULT_OK);
        IMConversation imConversation = new IMConversation();
        imConversation.setGroup_id(group_id);
        imConversation.setTarget_id(target_id);
        BaseApplication.getInstance().getImClient().deleteLoacalConversation(imConversation);
        finish();
    }

    @Override
    public void initFinish(boolean ret, GroupChatInfo info) {
        // On a failed or null result nothing changes, so the views keep whatever the layout gave
        // them.
        if (ret && info != null) {
            mTitle.setText(info.getGroup_name());
            mContent.setText(info.getIntro());
            mSimpleDraweeView.setImageURI(info.getIntro_img());
        }
    }

    @Override
    public void getdisturb(long dnd) {
        // Same rule as setDisturb: a dnd of 0 means muted, giving a checked box and the title
        // icon.
        setTitle(dnd == 0);
        mMessageSetting.setChecked(dnd == 0);
    }

    @Override
    public void onSetTop(boolean success, int code, String msg) {
        // The checkbox is set from which callback fired and whether it succeeded; code and msg are ignored.
        mStickSetting.setChecked(success);
    }

    @Override
    public void onRetTop(boolean success, int code, String msg) {
        // After a successful unpin the box is unchecked; on failure it is checked again, undoing
        // the click.
        mStickSetting.setChecked(!success);
    }

    private void bindView(View view) {
        mToolBar = (StockMessageTopBar) view.findViewById(R.id.toolbar);
        mStickSetting = (CheckBox) view.findViewById(R.id.stick_setting_sw);
        mMessageSetting = (CheckBox) view.findViewById(R.id.message_setting_sw);
        mTitle = (TextView) view.findViewById(R.id.title);
        mSimpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.simple_drawee_view);
        mContent = (TextView) view.findViewById(R.id.content);
        mUnsubscribeTv = view.findViewById(R.id.unsubscribe_tv);
        mUnsubscribeTv.setOnClickListener(this::unsubscribeClick);
    }
}
