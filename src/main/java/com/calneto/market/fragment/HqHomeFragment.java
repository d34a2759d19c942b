/*
 * Hosts three child fragments in one container and switches between them on the top bar's radio
 * group, creating each page on first use and then only hiding and showing it. Pages are tagged hq0
 * to hq2, so a page the child fragment manager still holds is reused rather than added twice.
 * mCurrent tracks the shown page, and the quote list page is paused or resumed through pauseData
 * and initData both on tab switches and when this tab's visibility hint changes. A broadcast
 * receiver, registered with the view and unregistered when it is destroyed, keeps the unread
 * message badge current.
 */
package com.calneto.market.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.fragment.optional.StockOptionalFragment;
import com.calneto.market.fragment.stock.HomeFragment;

/**
 * 行情 tab of the main screen: the quote list (HomeFragment with its StockHomeHeader), the
 * watchlist (StockOptionalFragment) and stock picking (HqDataHomeFragment), switched by the radio
 * group in the top bar, with the message badge and the search button beside it.
 */
@Route(path = "/hq/main")
public class HqHomeFragment extends BaseFragmentHQ {

    RadioGroup radioGroup;
    TextView unReadMsgTv;
    RadioButton radiobutton1;
    RadioButton radiobutton2;
    RadioButton radiobutton3;
    CalneToTopBar mToolBar;
    View mTopView;

    /**
     * Index 0 is the quote list, 1 the watchlist and 2 stock picking; the same indexes name the
     * tags hq0 to hq2 and the radio buttons.
     */
    private final Fragment[] mFragments = new Fragment[3];
    /**
     * -1 means no page is shown yet, so the first showTab call always does its work.
     */
    private int mCurrent = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hq_home, container, false);
        radioGroup = view.findViewById(R.id.radioGroup);
        unReadMsgTv = view.findViewById(R.id.unReadMsgTv);
        radiobutton1 = view.findViewById(R.id.radiobutton1);
        radiobutton2 = view.findViewById(R.id.radiobutton2);
        radiobutton3 = view.findViewById(R.id.radiobutton3);
        mToolBar = view.findViewById(R.id.toolbar);
        mTopView = view.findViewById(R.id.toolbar_container);
        unReadMsgTv.setOnClickListener(v -> onViewClicked());
        view.findViewById(R.id.tvButton4).setOnClickListener(v -> onClick());
        setBarPadding(mTopView);
        mToolBar.setTitle("行情");
        // The badge stays hidden until the receiver reports a count above zero.
        unReadMsgTv.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                showTab(checkedId == R.id.radiobutton2 ? 1 : checkedId == R.id.radiobutton3 ? 2 : 0));
        // This field outlives a destroyed view, so it is reset here; otherwise showTab could
        // return early for the old index and the new view would show no page.
        mCurrent = -1;
        // Opens the page of whichever button is checked, falling back to the quote list when
        // neither 2 nor 3 is.
        showTab(radiobutton2.isChecked() ? 1 : radiobutton3.isChecked() ? 2 : 0);
        // Listens for the MSG_COUNT action; onDestroyView undoes this.
        mActivity.registerReceiver(msgCountReceiver, new IntentFilter("MSG_COUNT"));
        return view;
    }

    /** Shows page i, creating it on first use; the quote list polls only while it is shown. */
    private void showTab(int i) {
        // Checking the button that is already shown does nothing.
        if (i == mCurrent) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mCurrent >= 0 && mFragments[mCurrent] != null) {
            transaction.hide(mFragments[mCurrent]);
            // The quote list is paused when hidden, so it stops polling while another page is
            // shown.
            if (mFragments[mCurrent] instanceof HomeFragment) ((HomeFragment) mFragments[mCurrent]).pauseData();
        }
        // Looked up by tag first, so a page the child fragment manager kept is reused rather than
        // added a second time.
        mFragments[i] = getChildFragmentManager().findFragmentByTag("hq" + i);
        if (mFragments[i] == null) {
            mFragments[i] = newPage(i);
            transaction.add(R.id.hq_home_container, mFragments[i], "hq" + i);
        } else {
            transaction.show(mFragments[i]);
            // Only a page being shown again is resumed here, and only while this tab is visible; a
            // newly added page gets no initData call from this method.
            if (mFragments[i] instanceof HomeFragment && getUserVisibleHint()) ((HomeFragment) mFragments[i]).initData();
        }
        // commitAllowingStateLoss does not throw when the switch happens after the state has been
        // saved, but such a switch may not survive a restore.
        transaction.commitAllowingStateLoss();
        mCurrent = i;
    }

    /**
     * Index 1 gives the watchlist, 2 the stock picking page with its url and isLogin arguments,
     * and any other value the quote list.
     */
    private Fragment newPage(int i) {
        if (i == 1) return new StockOptionalFragment();
        if (i == 2) {
            HqDataHomeFragment fragment = new HqDataHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://h5.market-two.example/p_1.2/h5/marketHome.html");
            bundle.putBoolean("isLogin", true);
            fragment.setArguments(bundle);
            return fragment;
        }
        return new HomeFragment();
    }

    /** The main screen shows or leaves this tab: the quote list polls only while it is seen. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only once a page is shown and the quote list is added; the hint can arrive before
        // onCreateView, while mCurrent is still -1.
        if (mCurrent >= 0 && mFragments[mCurrent] instanceof HomeFragment && mFragments[mCurrent].isAdded()) {
            if (isVisibleToUser) ((HomeFragment) mFragments[mCurrent]).initData();
            else ((HomeFragment) mFragments[mCurrent]).pauseData();
        }
    }

    /** MainActivity came back to the front with this tab showing. */
    public void setUserVisibleHint() {
        setUserVisibleHint(true);
    }

    /** Message badge: the message center. */
    void onViewClicked() {
        PageJumpUtils.getInstance().toMsgCenterActivity(mActivity);
    }

    /** Search button. */
    void onClick() {
        goToSearch();
    }

    private final BroadcastReceiver msgCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String num = intent.getStringExtra("MSG_COUNT_NUM");
            // A missing extra, or a broadcast that arrives before the view exists, is ignored.
            if (num == null || unReadMsgTv == null) return;
            try {
                int count = Integer.parseInt(num);
                unReadMsgTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                // Counts above 99 read 99+: 120 gives 99+, 5 gives 5, and 0 hides the badge. Text
                // that is not a number leaves the badge as it was.
                unReadMsgTv.setText(count > 99 ? "99+" : num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so that case is caught here.
        try {
            mActivity.unregisterReceiver(msgCountReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
