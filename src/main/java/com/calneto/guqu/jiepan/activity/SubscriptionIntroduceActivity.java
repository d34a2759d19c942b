/*
 * Introduction screen for a subscription group, with a subscribe button. onCreate looks up the
 * views and sets a left title and back action. It then reads the group id and title from the
 * intent and asks the presenter for group info. The presenter answers through initFinish, which
 * fills the title, intro, image and fan count. It also answers through subscribe, which opens the
 * chat screen for the same group and closes this screen. The intent has to be read before
 * getGroupInfo so that mGroupId is set.
 */
package com.calneto.guqu.jiepan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.view.StockMessageTopBar;
import com.calneto.guqu.jiepan.presenter.SubscriptionIntroduceContract;
import com.calneto.guqu.jiepan.presenter.SubscriptionIntroducePresenter;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.TopBarClickListener;

public class SubscriptionIntroduceActivity extends BaseFragmentActivity implements SubscriptionIntroduceContract.View {
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE";
    public static final String PARAM_TARGET_ID = "PARAM_TARGET_ID";
    private StockMessageTopBar mToolBar;
    private TextView mTitle;
    private TextView mContent;
    private SimpleDraweeView mSimpleDraweeView;
    private TextView mFansCount;
    private View mSubscribeTv;

    private String mGroupId;
    /**
     * Stays "0" in this class and is forwarded to the chat screen as its target id.
     */
    private String mTargetId = "0";
    private String mPageTitle;
    SubscriptionIntroducePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_subscription_introduce);
        ImmersionBar.with(this) //初始化，并设置状态栏颜色为白
                .statusBarColor(com.calneto.lib_base.R.color.white)
                //修改状态栏字体的颜色为黑色
                .statusBarDarkFont(true)
                //解决软键盘在EditText获得焦点时调出时遮挡EditText
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        bindView(getWindow().getDecorView());
        initView();
        initData();
    }

    private void initView() {
        mToolBar.showLeftTitle(true, "介绍", null, null);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void initData() {
        mPresenter = new SubscriptionIntroducePresenter(this, this, null);
        getIntentData();
        mPresenter.getGroupInfo(mGroupId);
    }

    private void getIntentData() {
        mGroupId = getIntent().getStringExtra(PARAM_GROUP_ID);
        mPageTitle = getIntent().getStringExtra(PARAM_PAGE_TITLE);
    }

    private void subscribeClick(View view) {
        mPresenter.subscribe(mGroupId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(long OpCode, String errorMsg) {

    }

    @Override
    public void initFinish(boolean isSucceed, GroupChatInfo result) {
        // The views are filled only when the call succeeded and returned a result. Otherwise they
        // keep whatever the layout set.
        if (isSucceed && result != null) {
            mTitle.setText(result.getGroup_name());
            mContent.setText(result.getIntro());
            mSimpleDraweeView.setImageURI(result.getIntro_img());
            // The person count is passed through number2CnUnitWithDecimal2 rather than shown as a
            // raw number.
            mFansCount.setText(CalneToCommon.number2CnUnitWithDecimal2(result.getPerson_num()));
        }
    }

    @Override
    public void subscribe() {
        ShowToast("关注成功！");
        // The "group_id" and "target_id" keys equal the values of PARAM_GROUP_ID and
        // PARAM_TARGET_ID in SubscriptionChatActivity, and PARAM_PAGE_TITLE has the same value in
        // both classes. The chat screen reads the group id and title from these extras.
        Intent intent = new Intent(this, SubscriptionChatActivity.class);
        intent.putExtra("group_id", mGroupId);
        intent.putExtra("target_id", mTargetId);
        intent.putExtra(PARAM_PAGE_TITLE, mPageTitle);
        startActivity(intent);
        // Finishing here means pressing back in the chat screen does not return to this
        // introduction.
        finish();
    }

    private void bindView(View decorView) {
        mToolBar = decorView.findViewById(R.id.toolbar);
        mTitle = decorView.findViewById(R.id.title);
        mSimpleDraweeView = decorView.findViewById(R.id.simple_drawee_view);
        mContent = decorView.findViewById(R.id.content);
        mFansCount = decorView.findViewById(R.id.fans_count);
        mSubscribeTv = decorView.findViewById(R.id.subscribe_tv);
        // Tapping subscribe asks the presenter to subscribe to mGroupId. Its answer arrives
        // through the View callbacks above.
        mSubscribeTv.setOnClickListener(this::subscribeClick);
    }
}
