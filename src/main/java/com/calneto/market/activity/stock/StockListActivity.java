/*
 * Wraps StockListFragment in a titled screen. The "title" extra goes to the top bar, whose left
 * button closes the screen and whose right button opens search. The "type" and "sort" extras pass
 * unchanged into the fragment's PARAM_TYPE and PARAM_SORT arguments.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.stock.StockListFragment;

/**
 * A market-wide stock ranking (e.g. "沪深A股"): the title, and StockListFragment sorted by the
 * intent's "type" field in its "sort" direction.
 */
public class StockListActivity extends HQBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        CalneToTopBar topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                goToSearch();
            }
        });
        // Guarded so that a recreated activity keeps its restored fragment instead of adding
        // another.
        if (savedInstanceState == null) {
            StockListFragment fragment = new StockListFragment();
            Bundle args = new Bundle();
            // Missing extras are passed on as null; StockListFragment decides how to treat them.
            args.putString(StockListFragment.PARAM_TYPE, getIntent().getStringExtra("type"));
            args.putString(StockListFragment.PARAM_SORT, getIntent().getStringExtra("sort"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
        }
    }
}
