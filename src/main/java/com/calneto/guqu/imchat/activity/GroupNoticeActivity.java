/*
 * Shows either a group's notice or its description for a GroupChatInfo passed in the intent, with
 * a boolean extra choosing which. onCreate binds the views, then initData reads both extras, sets
 * the matching title and fills the owner avatar, name, time and text.
 */
package com.calneto.guqu.imchat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.view.StockMessageTopBar;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.TopBarClickListener;

/**
 * 群公告
 */

public class GroupNoticeActivity extends BaseFragmentActivity {
    public static final String PARAM_IS_NOTICE = "is_notice";
    /**
     * Key under which a serialized GroupChatInfo is expected.
     */
    public static final String PARAM_GROUP_INFO = "PARAM_MASTER_ID";
    StockMessageTopBar mToolBar;
    SimpleDraweeView mAvatarSdv;
    TextView mMasterName;
    TextView mTimeTv;
    TextView mNoticeTxt;
    private boolean is_notice;
    GroupChatInfo mGroupChatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_group_notice);
        ImmersionBar.with(this).statusBarColor(com.calneto.lib_base.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
        bindView(getWindow().getDecorView());
        initData();
    }


    private void initData() {
        mGroupChatInfo = (GroupChatInfo) getIntent().getSerializableExtra(PARAM_GROUP_INFO);
        // Defaults to false, so a missing extra shows the description.
        is_notice = getIntent().getBooleanExtra(PARAM_IS_NOTICE, false);
        mToolBar.showBack(true);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                GroupNoticeActivity.this.finish();
            }

        });
        setTitle(is_notice ? "群公告" : "群简介");
        bindData();
    }

    private void bindData() {
        // A null info leaves every field as the layout set it; only the body text differs between
        // the two modes.
        if (mGroupChatInfo != null) {
            mAvatarSdv.setImageURI(mGroupChatInfo.getTeacher_img());
            mMasterName.setText(mGroupChatInfo.getTeacher_name());
            mTimeTv.setText(mGroupChatInfo.getNotice_time());
            mNoticeTxt.setText(is_notice ? mGroupChatInfo.getNotice() : mGroupChatInfo.getDesc());
        }
    }

    private void setTitle(String title) {
        mToolBar.showLeftTitle(true, title, null, null);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void bindView(View view) {
        mToolBar = (StockMessageTopBar) view.findViewById(R.id.toolbar);
        mAvatarSdv = view.findViewById(R.id.avatar_sdv);
        mMasterName = (TextView) view.findViewById(R.id.master_name);
        mTimeTv = (TextView) view.findViewById(R.id.time_tv);
        mNoticeTxt = (TextView) view.findViewById(R.id.notice_txt);
    }
}
