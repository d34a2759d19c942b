/*
 * Hosts a StockHomeTab_ZJ_Fragment under a fixed title, in a dark or light stock-list layout
 * chosen from CalneToCommon.isStockBgDark(). onCreate sets the layout, binds the top bar, makes
 * its left button finish and its right button search, then swaps the fragment into the frame.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.fragment.StockHomeTab_ZJ_Fragment;

@Route(path = "/data/activity/zlzj")
public class SelectionZJActivity extends BaseHorizontalListActivity {
    private CalneToTopBar topbar;
    StockHomeTab_ZJ_Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView looks up R.id.topbar in whichever layout is set here, so setContentView has to
        // come first.
        if (CalneToCommon.isStockBgDark()) setContentView(R.layout.activity_stock_list_dark);
        else setContentView(R.layout.activity_stock_list_light);
        bindView(this.getWindow().getDecorView());
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                goToSearch();
            }
        });
        topbar.setTitle("今日主力净流入排名");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is created only when the field is null, and replace puts it in place of
        // whatever the frame held before.
        if (this.fragment == null)
            this.fragment = new StockHomeTab_ZJ_Fragment();
        transaction.replace(R.id.stock_list_frame_layout, this.fragment);
        // commitAllowingStateLoss avoids an exception if state was already saved.
        // executePendingTransactions then runs the transaction at once, so the fragment is
        // attached by the time onCreate returns.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }
    private void bindView(View view){
        this.topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
    }
}
