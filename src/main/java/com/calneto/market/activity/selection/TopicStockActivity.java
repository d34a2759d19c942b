/*
 * Shows a pager of topic-stock pages, with one TopicStockFragment per item the presenter returns,
 * an index label, and a notice text taken from the app base setting. onCreate binds the views,
 * creates the fragment list and presenter, wires listeners in initView and starts loading in
 * initData. The presenter answers through the TopicStockContract.View callbacks. onGetData
 * rebuilds the fragments and the adapter from each non-empty response. A result for request code
 * 999 either reloads or closes the screen.
 */
package com.calneto.market.activity.selection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.AppBaseSetting;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.fragment.selection.TopicStockFragment;
import com.calneto.market.model.selection.TopicStock;
import com.calneto.market.presenter.selection.TopicStockContract;
import com.calneto.market.presenter.selection.TopicStockPresetner;
import com.calneto.market.widget.AutoViewPager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Acts as the presenter's view: onGetData, showLoading, dismissLoading and showError are its
 * callbacks.
 */
public class TopicStockActivity extends BaseFragmentActivity implements TopicStockContract.View {


    TopicStockAdapter adapter;
    ArrayList<TopicStockFragment> mfragmentList;
    CalneToTopBar topbar;
    AutoViewPager viewpager;
    TextView indexText;
    TextView notice;
    TopicStockPresetner presetner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_stock);
        // Must run after setContentView and before initView, which attaches listeners to the views
        // found here.
        bindView(getWindow().getDecorView());
        mfragmentList = new ArrayList<>();
        // The presenter must exist before initData calls getData on it.
        presetner = new TopicStockPresetner(this, this, null);
        initView();
        initData();
    }

    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                TopicStockActivity.this.finish();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // This fires repeatedly during a swipe, with i as the first visible page, so the
                // label follows the drag. Dragging from page 0 toward page 1 keeps showing 1/n
                // until page 1 becomes the leftmost page.
                viewpager.resetHeight(i);
                setIndexText(i, adapter.getCount());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {
        presetner.getData();
        // The notice keeps its layout text when there is no stored setting or when its goldnotice
        // is empty.
        AppBaseSetting.Data setting = CalneToCommon.getAppBaseSetting(this);
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.getGoldnotice())) {
                notice.setText(setting.getGoldnotice());
            }
        }
    }

    /**
     * Serves the prebuilt fragments from the list it is given instead of creating them, so
     * getCount is the list size.
     */
    class TopicStockAdapter extends FragmentPagerAdapter {

        private ArrayList<TopicStockFragment> mfragmentList;

        public TopicStockAdapter(FragmentManager fm, ArrayList<TopicStockFragment> list) {
            super(fm);
            this.mfragmentList = list;
        }

        @Override
        public Fragment getItem(int i) {
            return mfragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mfragmentList.size();
        }
    }


    @Override
    public void onGetData(boolean isSuccess, TopicStock topicStock) {
        if (isSuccess) {
            // A failed call, a null body or data, or an empty list leaves the current pages and
            // label untouched.
            if (topicStock != null && topicStock.getData() != null) {
                if (topicStock.getData().getList() != null && topicStock.getData().getList().size() > 0) {
                    mfragmentList.clear();
                    for (int i = 0; i < topicStock.getData().getList().size(); i++) {
                        TopicStockFragment fragment = new TopicStockFragment();
                        fragment.setViewPager(viewpager);
                        Bundle bundle = new Bundle();
                        // Each page receives its item under data, its 0-based position under pos,
                        // and the shared pager through setViewPager.
                        bundle.putSerializable("data", topicStock.getData().getList().get(i));
                        bundle.putInt("pos", i);
                        fragment.setArguments(bundle);
                        // mfragmentList is cleared before the loop, so it holds only this
                        // response's pages.
                        mfragmentList.add(fragment);
                    }
                    adapter = null;
                    // A fresh adapter is created for every accepted response and set on the pager,
                    // and the pager then returns to the first page.
                    adapter = new TopicStockAdapter(this.getSupportFragmentManager(), mfragmentList);
                    viewpager.setAdapter(adapter);
                    viewpager.setCurrentItem(0);
                    // The label is reset for the new list, so three items show 1/3.
                    setIndexText(0, adapter.getCount());
                }
            }
        }
    }

    private void setIndexText(int index, int total) {
        // index is 0-based, so it is shown plus one in a colored font, followed by the plain
        // total; index 2 of 5 gives 3/5.
        indexText.setText(Html.fromHtml("<font color='#2883e0'>" + (index + 1) + "</font>/" + total));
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
    public void showError(long errorCode, String msg) {
        // Only the message is shown, as a toast.
        ToastUtil.show(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 999, RESULT_OK reloads the data and notice through initData, and any
        // other result closes the screen.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                initData();
            } else {
                finish();
            }
        }
    }

    private void bindView(View view) {
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        viewpager = (AutoViewPager) view.findViewById(R.id.viewpager);
        indexText = (TextView) view.findViewById(R.id.index_text);
        notice = (TextView) view.findViewById(R.id.notice);
    }
}
