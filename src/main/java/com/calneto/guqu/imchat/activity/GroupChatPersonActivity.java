/*
 * Lists every member of a group in a five-column grid. initData reads the group id from the Intent
 * and attaches an adapter to an empty list, then the presenter is asked for members. groupPerson
 * appends them to the shared list and puts the member count in the title. The presenter is created
 * after initData because the request needs mGroupId.
 */
package com.calneto.guqu.imchat.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.ClassChatPersonAdapter;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.presenter.GroupChatPersonContract;
import com.calneto.guqu.imchat.presenter.GroupChatPersonPresenter;
import com.calneto.guqu.imchat.view.StockMessageTopBar;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class GroupChatPersonActivity extends BaseFragmentActivity implements GroupChatPersonContract.View {

    /**
     * Holds the same key string that ClassChatSettingActivity puts the group id under when opening
     * this screen.
     */
    public static final String PARAM_GROUP_ID = "PARAM_MASTER_ID";
    StockMessageTopBar mToolBar;
    RecyclerView mGroupPersonGV;
    private List<GroupPersonBean> mDataList;
    private ClassChatPersonAdapter mAdapter;
    GroupChatPersonPresenter mGroupChatSettingPresenter;
    private String mGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_group_person);
        ImmersionBar.with(this)
                .statusBarColor(com.calneto.lib_base.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        bindView(getWindow().getDecorView());
        initData();
        mGroupChatSettingPresenter = new GroupChatPersonPresenter(this, this, null);
        // Members arrive in groupPerson; a null id from a missing extra is passed on as is.
        mGroupChatSettingPresenter.getGroupPersonList(mGroupId);
    }

    private void initData() {
        mGroupId = getIntent().getStringExtra(PARAM_GROUP_ID);
        mToolBar.showBack(true);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mDataList = new ArrayList<>();
        // The adapter shares mDataList, which groupPerson fills in place.
        mAdapter = new ClassChatPersonAdapter(this, mDataList, 2, mGroupId);
        mGroupPersonGV.setItemAnimator(new DefaultItemAnimator());
        mGroupPersonGV.setLayoutManager(new GridLayoutManager(this, 5));
        mGroupPersonGV.setAdapter(mAdapter);

    }

    private void setTitle(String title) {
        mToolBar.showLeftTitle(true, title, null, null);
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
    public void groupPerson(boolean success, List<GroupPersonBean> data) {
        if (success && data != null && data.size() > 0) {
            // The title shows the full count, e.g. 23 members give "班级成员(23)" (class members); on
            // failure or an empty list the title is never set.
            setTitle("班级成员(" + data.size() + ")");
            mDataList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void bindView(View mDecorView) {
        mToolBar = mDecorView.findViewById(R.id.toolbar);
        mGroupPersonGV = mDecorView.findViewById(R.id.group_person_grid_view);
    }

}
