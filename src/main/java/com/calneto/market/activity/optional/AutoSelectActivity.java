/*
 * Shows the signed-in user's watchlist: a tab strip of stock groups above one
 * StockOptionalFragment that loads the stocks of the selected group. The group list comes from
 * GroupPresenter into mListData and the strip, both at start and whenever the UPDATE_GROUP_DATA
 * broadcast arrives. mCurrTabId holds the selected group id, with -1 used when the selected group
 * is gone. The tab clicks, the search button, the manager screen and the add-group dialog all read
 * or set it. Without a stored key the screen first asks for login, and it is restarted once login
 * succeeds.
 */
package com.calneto.market.activity.optional;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.optional.AddGroupDialogFragment;
import com.calneto.market.fragment.optional.StockOptionalFragment;
import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.model.optional.StockItemModel;
import com.calneto.market.presenter.optional.GroupPresenter;
import com.calneto.market.presenter.optional.impl.GroupView;
import com.calneto.market.view.slidingtab.SlidingTabOptionalLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/hq/activity/optional")
public class AutoSelectActivity extends HQBaseActivity {

    public static final String PARAM_SHOW_TYPE = "PARAM_SHOW_TYPE";
    public static final String CLICK_FROM_SOURSE = "CLICK_FROM_SOURSE";
    /**
     * Request code for the login page; onActivityResult matches it to decide whether to restart
     * this screen or close it.
     */
    private static final int REQUEST_LOGIN_CODE = 1;

    GroupPresenter mGroupPresenter;

    List<OptionalGroupItemModel> mListData;
    private CalneToTopBar mToolbar;
    private StockOptionalFragment mOptionalFragment;
    private SlidingTabOptionalLayout mStockGroupContainer;
    private View mAddStockGroup;
    private UpdateGroupReceiver mUpdateGroupReceiver;
    /**
     * Id of the selected group. It is -1 until a tab is clicked or a group is added, and it is
     * reset to -1 when a group list arrives without it.
     */
    private int mCurrTabId = -1;


    /**
     * Reloads the group list when the update broadcast fires; the result reaches the GroupView
     * callback set in initView, which redraws the strip.
     */
    class UpdateGroupReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.gujing.UPDATE_GROUP_DATA".equals(intent.getAction())) {
                mGroupPresenter.getGroupList();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen by theme, so both layouts must hold every view that bindView looks
        // up.
        if (CalneToCommon.isStockBgDark())
            setContentView(R.layout.activity_auto_selected_dark);
        else
            setContentView(R.layout.activity_auto_selected_white);
        bindView(getWindow().getDecorView());
        // With no stored key, login is requested and setup stops here, so the presenter, fragment,
        // clicks and receiver stay unset; onDestroy checks the receiver for null for this case.
        if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage(this, REQUEST_LOGIN_CODE);
            return;
        }
        initView();
        initDefaultFrg();
        initClick();
        initReceiver();
    }

    private void initView() {
        // mListData must exist before the presenter request below, since the callback clears and
        // refills it.
        mListData = new ArrayList<>();
        mGroupPresenter = new GroupPresenter(this, null);
        mGroupPresenter.setView(new GroupView() {
            @Override
            public void groupListSuccess(boolean isSuccess, List<OptionalGroupItemModel> data) {
                super.groupListSuccess(isSuccess, data);
                // The list is refilled in place rather than replaced, so code holding this same
                // list sees the new groups.
                mListData.clear();
                mListData.addAll(data);
                addFloatHeader(data, false);
                // If the selected group is not in the new list, for example because it was
                // deleted, the selection falls back to -1 and the fragment reloads with that id.
                if (!isExist()) {
                    if (mOptionalFragment != null) {
                        mCurrTabId = -1;
                        mOptionalFragment.requestData(mCurrTabId);
                    }
                }
            }

            @Override
            public void showError(long errorCode, String msg) {
                ShowToast(msg + errorCode);
            }
        });
        mGroupPresenter.getGroupList();
    }

    /**
     * Linear search of mListData for a group whose id equals mCurrTabId. It returns false on an
     * empty list, and a -1 id matches only if some group has id -1.
     */
    private boolean isExist() {
        boolean flag = false;
        for (int i = 0; i < mListData.size(); i++) {
            OptionalGroupItemModel model = mListData.get(i);
            if (model.getStockgroup_id() == mCurrTabId) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.calneto.gujing.UPDATE_GROUP_DATA");
        mUpdateGroupReceiver = new UpdateGroupReceiver();
        registerReceiver(mUpdateGroupReceiver, intentFilter);
    }


    /**
     * Rebuilds the tab strip from the given groups and sets a fresh click listener each time. When
     * manual is true, as after adding a group, the fragment is also asked for the data of
     * mCurrTabId straight away.
     */
    private void addFloatHeader(List<OptionalGroupItemModel> data, boolean manual) {
        mStockGroupContainer.populateTabStrip(data, manual);
        // The clicked tab's childIndex is passed to the fragment and kept as mCurrTabId, so later
        // searches and manager calls use it.
        mStockGroupContainer.setTabClickListener((fatherCode, fatherIndex, childIndex) -> {
            if (mOptionalFragment != null)
                mOptionalFragment.requestData(childIndex);
            mCurrTabId = childIndex;
        });
        if (manual && mOptionalFragment != null)
            mOptionalFragment.requestData(mCurrTabId);

    }

    private void initDefaultFrg() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // The fragment is created once and reused if this method runs again.
        if (mOptionalFragment == null)
            mOptionalFragment = new StockOptionalFragment();
        fragmentTransaction.replace(R.id.board_frame_layout, mOptionalFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the replace at once instead of on a later main-thread pass, so the fragment is in
        // place when group results arrive.
        fragmentManager.executePendingTransactions();
    }

    private void initClick() {
        mToolbar.setSpaceShow();
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                AutoSelectActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                goToSearch(mCurrTabId);
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                // Opens the manager with the fragment's current stocks and the selected group id;
                // the stock list is added only when the fragment exists.
                Intent intent = new Intent(AutoSelectActivity.this, ManagerActivity.class);
                if (mOptionalFragment != null)
                    intent.putExtra(ManagerActivity.PARAM_DATA_LIST, getStockList());
                intent.putExtra(ManagerActivity.PARAM_GROUP_ID, mCurrTabId);
                startActivity(intent);
            }

        });
    }

    /**
     * Copies each MyStock into a StockItemModel, taking the code, the name and the scode value as
     * stock_pre. A null or empty fragment list yields an empty ArrayList, never null.
     */
    private ArrayList<StockItemModel> getStockList() {
        ArrayList<StockItemModel> dataList = new ArrayList<>();
        List<MyStocks.MyStock> stockList = mOptionalFragment.getStockList();
        if (stockList != null && stockList.size() > 0) {
            for (MyStocks.MyStock item : stockList) {
                StockItemModel model = new StockItemModel();
                model.setStock_code(item.getStock_code());
                model.setStock_pre(item.getStock_scode());
                model.setStock_name(item.getStock_name());
                dataList.add(model);
            }
        }
        return dataList;
    }

    private void addGroupClick(View view) {
        // The dialog opens only while mListData holds at most 10 groups; with 11 or more, a toast
        // is shown instead.
        if (mListData.size() > 10) {
            ShowToast("很遗憾，最多只能建10个分组");
            return;
        }
        AddGroupDialogFragment.newInstance(AddGroupDialogFragment.FROM_OPTIONAL_INDEX).setDialogFragmentListener(new AddGroupDialogFragment.DialogFragmentListener() {
            @Override
            public void onSubmitSuccessClick(int id, String name, int position, OptionalGroupItemModel model) {
                OptionalGroupItemModel itemModel = new OptionalGroupItemModel();
                itemModel.setStockgroup_name(name);
                itemModel.setStockgroup_id(id);
                itemModel.setStockgroup_sort(id);
                mListData.add(itemModel);
                mCurrTabId = id;
                addFloatHeader(mListData, true);
            }

            @Override
            public void onCancel() {

            }
        }).showDialog(getSupportFragmentManager());
    }


    private void bindView(View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        mStockGroupContainer = view.findViewById(R.id.stock_group_container);
        mAddStockGroup = view.findViewById(R.id.add_stock_group);
        mAddStockGroup.setOnClickListener(this::addGroupClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUpdateGroupReceiver != null) {
            unregisterReceiver(mUpdateGroupReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login a fresh instance is started, which now finds the key and runs
        // full setup; any other result for this request closes the screen.
        if (requestCode == REQUEST_LOGIN_CODE && resultCode == RESULT_OK) {
            startActivity(new Intent(this, AutoSelectActivity.class));
            finish();
        } else if (requestCode == REQUEST_LOGIN_CODE)
            finish();
    }

}
