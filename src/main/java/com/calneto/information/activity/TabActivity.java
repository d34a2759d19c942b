/*
 * Edits the user's tab selection with two grids: the upper one holds the added tabs, and the lower
 * one holds the hot tabs that can be added. Both lists come from a TabBean.TabArray passed under
 * PARAMETER. Tapping a hot tab moves it to the added list. Removing an added tab through the
 * adapter's delete callback puts it back at the head of the hot list, and both adapters are
 * notified after each move. Every exit goes through the overridden finish, which returns the
 * TabArray and the tapped tab, if any, with RESULT_OK.
 */
package com.calneto.information.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calneto.information.R;
import com.calneto.information.adapter.GridViewAdapter;
import com.calneto.information.model.TabBean;
import com.calneto.information.view.handygridview.HandyGridView;
import com.calneto.information.view.handygridview.listener.OnItemCapturedListener;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;

import java.util.List;

public class TabActivity extends BaseFragmentActivity {

    public static final String PARAMETER = "parameter";//{已添加栏目：List<TabBean>，热门栏目：List<TabBean>}
    public static final String TAB_SELECT = "tab";
    private TabBean.TabArray tabArray;
    private List<TabBean> list_checked;
    private List<TabBean> list_hot;
    /**
     * Stays null unless an added tab was tapped; it is returned under TAB_SELECT.
     */
    private TabBean tabBean;
    private boolean isEdit;
    CalneToTopBar mToolBar;
    HandyGridView grid_checked, grid_hot;
    private GridViewAdapter adapter_checked, adapter_hot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity_tab);
        bindView(getWindow().getDecorView());
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        initData();
        initView();
    }

    public void initData() {
        // There is no null check, so starting this activity without a TabArray extra throws at the
        // next line.
        tabArray = (TabBean.TabArray) getIntent().getSerializableExtra(PARAMETER);
        list_checked = tabArray.getIs_checked();
        list_hot = tabArray.getIs_hot();
    }

    private void initView() {
        adapter_checked = new GridViewAdapter(this, list_checked);
        grid_checked.setAdapter(adapter_checked);
        grid_checked.setMode(HandyGridView.MODE.LONG_PRESS);
        adapter_checked.setInEditMode(true);
        // A tab deleted from the added grid is inserted at index 0 of the hot list, so it shows
        // first there.
        adapter_checked.setOnTabListener(new GridViewAdapter.setOnTabListener() {
            @Override
            public void onDelete(TabBean tabBean) {
                list_hot.add(0, tabBean);
                adapter_hot.notifyDataSetChanged();
            }
        });

        grid_checked.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping an added tab both selects it and closes the screen, returning it through
                // finish.
                tabBean = list_checked.get(i);
                finish();
            }
        });

        grid_checked.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemCaptured(View v, int position) {
                // The captured item is enlarged to 1.2x and restored to 1x on release.
                v.setScaleX(1.2f);
                v.setScaleY(1.2f);
            }

            @Override
            public void onItemReleased(View v, int position) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
        });

        adapter_hot = new GridViewAdapter(this, list_hot);
        // The hot grid reuses the same adapter but shows an add icon in place of the delete icon.
        adapter_hot.setDeleteIcon(getResources().getDrawable(R.drawable.info_ic_add));
        grid_hot.setAdapter(adapter_hot);
        grid_hot.setAutoOptimize(false);

        grid_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tab is read and appended before it is removed, while index i still points at
                // it. For example, tapping index 2 of hot [A,B,C,D] appends C to the added list
                // and leaves hot as [A,B,D].
                list_checked.add(list_hot.get(i));
                list_hot.remove(i);
                adapter_checked.notifyDataSetChanged();
                adapter_hot.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        // Back navigation also passes through here, so a result is always RESULT_OK, and
        // TAB_SELECT may carry null.
        Intent intent = new Intent();
        intent.putExtra(PARAMETER, tabArray);
        intent.putExtra(TAB_SELECT, tabBean);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private void bindView(View view) {
        mToolBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        grid_checked = (HandyGridView) view.findViewById(R.id.grid_checked);
        grid_hot = (HandyGridView) view.findViewById(R.id.grid_hot);
    }
}
