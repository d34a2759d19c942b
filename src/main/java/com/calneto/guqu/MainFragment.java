/*
 * Hosts a four-tab section where selecting a tab swaps a child fragment into R.id.fl, except the
 * 自选 tab, which opens AutoSelectActivity instead. onTabSelected creates each child once, caches it
 * by tab label, and records a tab index in BaseApplication's current and last GuQu indices. The
 * fragment field tracks the shown child, and the visibility, back-key and comment helpers forward
 * to it by type. The root view sits in a WeakReference and is reused across onCreateView calls. A
 * JIEPAN_TO_CHAT receiver, registered once, jumps back to the first tab.
 */
package com.calneto.guqu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.exclusive.fragment.ExclusiveHomeFragment;
import com.calneto.guqu.imchat.fragment.StockChatFragment;
import com.calneto.guqu.jiepan.fragment.JiePanHomeFragment;
import com.calneto.guqu.services.fragment.ServiceHomeFragment;
import com.calneto.guqu.traders.fragment.TradersHomeFragment;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.HomeBaseFragment;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.market.activity.optional.AutoSelectActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;

@Route(path = "/gq/main")
public class MainFragment extends HomeBaseFragment implements TabLayout.OnTabSelectedListener {
    private TabLayout tab_layout;
    private RelativeLayout ll_title;
    /**
     * onTabSelected matches these exact strings, so a renamed label must be changed there too. The
     * order fixes positions 0–3, which setTab (0) and toService (2) rely on.
     */
    private String[] tabArray = {"景书", "自选", "产品", "交易师"};
    /**
     * Last tab that actually showed content. It is re-selected when 自选 is tapped and again shortly
     * after onResume.
     */
    private TabLayout.Tab mTab;
    private View mTitleContainer;
    private TextView tv_title;
    /**
     * Position of mTab, copied at the end of onTabSelected.
     */
    private int mIndexTabTag;
    /**
     * Child fragments keyed by tab label, so switching back to a tab reuses its instance instead
     * of rebuilding it.
     */
    private HashMap<String, Fragment> fragments = new HashMap<>();
    /**
     * Child currently placed in R.id.fl, and null until a content tab is first selected. Every
     * forwarding method checks its type before calling into it.
     */
    private Fragment fragment;
    /**
     * Set in onCreateView and cleared in onDestroy only while it still points at this instance, so
     * an older instance's teardown cannot clear a newer one.
     */
    public static MainFragment mInstance;
    private BaseFragmentActivity activity;
    /**
     * Keeps register() to one call per fragment instance even when onCreateView runs again.
     */
    private boolean mReceiverRegistered;

    public static MainFragment getInstance() {
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and init only when there is no root or the weak reference was cleared. Otherwise
        // detach the cached view from its old parent, since adding a View that still has a parent
        // throws IllegalStateException.
        if (null == mRootView || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_fragment_home, null);
            mRootView = new WeakReference<>(view);
            bindView(view);
            init();
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Rebinding fills the view fields from whichever root is returned; on first creation it
        // repeats the earlier bindView.
        bindView(mRootView.get());
        activity = ((BaseFragmentActivity) mActivity);
        mInstance = this;
        if (!mReceiverRegistered) {
            register();
            mReceiverRegistered = true;
        }
        return mRootView.get();
    }

    private static final int LOGIN_REQUEST_CODE = 0x1;
    private static final int REQUEST_LOGIN_CODE = 0x1;

    /**
     * The built-in indicator height is set to 0 because each custom tab view draws its own
     * indicator. The listener is added before the tabs, so addTab(ab, true) for index 0 fires
     * onTabSelected and loads the first child.
     */
    private void init() {
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        tab_layout.setTabTextColors(getResources().getColor(R.color.text_third_title), getResources().getColor(R.color._222222));
        tab_layout.setSelectedTabIndicatorHeight(0);


        tab_layout.addOnTabSelectedListener(this);
        for (int i = 0; i < tabArray.length; i++) {
            // Each tab gets a custom view, and the default tab background is made transparent.
            TabLayout.Tab ab = tab_layout.newTab().setCustomView(getTabView(tabArray[i], i == 4, i));
            ab.view.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            tab_layout.addTab(ab, i == 0);
        }
    }

    /**
     * The indicator is sized to the measured width of the label, or of the whole constom_item when
     * the icon is shown. UNSPECIFIED specs give the natural content width, so a label measuring 84
     * px yields an 84 px indicator.
     */
    private View getTabView(String text, boolean isShowPrivate, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.guqu_view_custom_tab, null);
        TextView tv_text = (TextView) view.findViewById(R.id.text1);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        View constom_item = (View) view.findViewById(R.id.constom_item);
        View indicator = view.findViewById(R.id.tab_item_indicator);
        iv_icon.setVisibility(isShowPrivate ? View.VISIBLE : View.GONE);
        tv_text.setText(text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv_text.measure(w, h);

        constom_item.measure(w, h);
        layoutParams.width = iv_icon.getVisibility() == View.VISIBLE ? constom_item.getMeasuredWidth() : tv_text.getMeasuredWidth();
        indicator.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Strip children 0–2 get a sixth of ScreenUtil.sScreenWidth, child 3 a fifth and any later
     * child a third, each with 10 px bottom padding. On a 1080 px screen that is 180, 180, 180 and
     * 216 px.
     */
    private void resetTabParams() {
        LinearLayout mTabStrip = getTabStrip();
        if (mTabStrip == null)
            return;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) mTabStrip.getChildAt(i);
            if (i == 0 || i == 1 || i == 2) {
                int itemW = ScreenUtil.sScreenWidth / 6;
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (i == 3) {
                int itemW = ScreenUtil.sScreenWidth / 5;
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                int itemW = ScreenUtil.sScreenWidth / 3;
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            linearLayout.setPadding(0, 0, 0, 10);
        }
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field by reflection to reach the LinearLayout
     * that holds the tab views. It turns off child clipping so tab content may draw outside its
     * cell.
     */
    public LinearLayout getTabStrip() {
        Field field1 = null;

        if (field1 == null) {
            try {
                field1 = tab_layout.getClass().getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        field1.setAccessible(true);

        LinearLayout mTabStrip = null;
        try {
            mTabStrip = (LinearLayout) field1.get(tab_layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTabStrip.setClipChildren(false);
        return mTabStrip;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are ignored entirely.
        if (tab.getCustomView() == null) {
            return;
        }
        TextView tv_text = (TextView) tab.getCustomView().findViewById(R.id.text1);
        // 自选以独立页面打开，并恢复之前选中的标签
        if ("自选".equals(tv_text.getText().toString())) {
            // Selecting mTab re-enters this method for that tab, restoring its highlight and
            // content while AutoSelectActivity opens on top.
            if (mTab != null) {
                mTab.select();
            }

            startActivity(new Intent(mActivity, AutoSelectActivity.class));
            return;
        }

        tab.getCustomView().findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
        tv_text.setTextColor(getResources().getColor(R.color.black));
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Children are looked up by label; the null branch creates one on the first visit to that
        // tab.
        fragment = fragments.get(tv_text.getText().toString());
        if (fragment == null) {
            if ("景书".equals(tv_text.getText().toString())) {
                fragment = new StockChatFragment();
                // The index is set to 0 only when it is not already -1, so a -1 stored elsewhere
                // in BaseApplication is kept.
                if (BaseApplication.getInstance().getCurrentGuQuTabIndex() != -1) {
                    BaseApplication.getInstance().setCurrentGuQuTabIndex(0);
                    BaseApplication.getInstance().setLastGuQuTabIndex(0);
                }
            } else if ("自选".equals(tv_text.getText().toString())) {
                BaseApplication.getInstance().setCurrentGuQuTabIndex(mIndexTabTag);
                BaseApplication.getInstance().setLastGuQuTabIndex(mIndexTabTag);
            }else if ("交易师".equals(tv_text.getText().toString())) {
                fragment = new TradersHomeFragment();
                BaseApplication.getInstance().setCurrentGuQuTabIndex(3);
                BaseApplication.getInstance().setLastGuQuTabIndex(3);
            }else if ("产品".equals(tv_text.getText().toString())) {
                fragment = new ServiceHomeFragment();
                BaseApplication.getInstance().setCurrentGuQuTabIndex(2);
                BaseApplication.getInstance().setLastGuQuTabIndex(2);
            } else {
                fragment = (Fragment) ARouter.getInstance().build("/gq_kotlin/fragment/anaylsis_home").navigation();
                BaseApplication.getInstance().setCurrentGuQuTabIndex(4);
                BaseApplication.getInstance().setLastGuQuTabIndex(4);
            }

            // Caching under the same label string makes the next visit take the else branch below.
            fragments.put(tv_text.getText().toString(), fragment);
        } else {
            // A cached child needs only the index bookkeeping, with the same values as on first
            // creation.
            if ("景书".equals(tv_text.getText().toString())) {
                if (BaseApplication.getInstance().getCurrentGuQuTabIndex() != -1) {
                    BaseApplication.getInstance().setCurrentGuQuTabIndex(0);
                    BaseApplication.getInstance().setLastGuQuTabIndex(0);
                }
            } else if ("自选".equals(tv_text.getText().toString())) {
                BaseApplication.getInstance().setCurrentGuQuTabIndex(mIndexTabTag);
                BaseApplication.getInstance().setLastGuQuTabIndex(mIndexTabTag);
            }else if ("交易师".equals(tv_text.getText().toString())) {
                BaseApplication.getInstance().setCurrentGuQuTabIndex(3);
                BaseApplication.getInstance().setLastGuQuTabIndex(3);
            } else if ("产品".equals(tv_text.getText().toString())) {
                BaseApplication.getInstance().setCurrentGuQuTabIndex(2);
                BaseApplication.getInstance().setLastGuQuTabIndex(2);
            } else {
                BaseApplication.getInstance().setCurrentGuQuTabIndex(4);
                BaseApplication.getInstance().setLastGuQuTabIndex(4);
            }
        }
        // Only content tabs reach this point, so mTab and mIndexTabTag never record the 自选 tab.
        mTab = tab;
        mIndexTabTag = tab.getPosition();
        if (fragment != null) {
            // replace swaps out the previous child in R.id.fl. commitAllowingStateLoss lets the
            // switch run even after state was saved, for example from the delayed reselect in
            // onResume.
            fragmentTransaction.replace(R.id.fl, fragment).commitAllowingStateLoss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // After 100 ms the remembered tab is selected again to restore its highlight and child. If
        // it is already selected, TabLayout only calls the empty onTabReselected.
        new Handler().postDelayed(() -> {
            if (mTab != null) mTab.select();
        }, 100);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextView tv_text = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tv_text.setTextColor(getResources().getColor(R.color.text_second_title));
            tab.getCustomView().findViewById(R.id.tab_item_indicator).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
        // Unregisters from the same activity context that register() used.
        if (toChatBroadcastReceiver != null)
            mActivity.unregisterReceiver(toChatBroadcastReceiver);
    }

    public TabLayout getTab_layout() {
        return tab_layout;
    }

    public RelativeLayout getLl_title() {
        return ll_title;
    }

    /**
     * Slides ll_title down by its own height; titleVi animates it back to offset 0.
     */
    public void titleHide()
    {
        ll_title.animate().translationY(ll_title.getHeight());
    }

    public void titleVi()
    {
        ll_title.animate().translationY(0);
    }

    /**
     * Zero shows the bare label, and counts above 99 show as 99+: 5 gives 景书(5) and 150 gives
     * 景书(99+). The raw count is also broadcast as IM_MESSAGE_NUM. requireActivity throws if the
     * fragment is detached.
     */
    public void showNum(int aMessageNum) {
        tv_title.setText("景书" + (aMessageNum == 0 ? "" : ("(" + (aMessageNum > 99 ? "99+" : aMessageNum) + ")")));
        requireActivity().sendBroadcast(new Intent("IM_MESSAGE_NUM").putExtra("messageNumber", aMessageNum));
    }

    /**
     * 将可见性变化传递给当前子页面
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On show, TradersHomeFragment resumes media, the service and exclusive pages resume
        // loading, and JiePanHomeFragment gets setPa(false). On hide each of these is reversed.
        if (isVisibleToUser) {
            if (fragment instanceof TradersHomeFragment) {
                ((TradersHomeFragment) fragment).mediaPlayerStart();
            }
            if (fragment instanceof ServiceHomeFragment) {
                ((ServiceHomeFragment) fragment).setLoad(true);
            }

            if (fragment instanceof ExclusiveHomeFragment) {
                ((ExclusiveHomeFragment) fragment).setLoad(true);
            }

            if (fragment instanceof JiePanHomeFragment) {
                ((JiePanHomeFragment) fragment).setPa(false);
            }

        } else {
            if (fragment instanceof TradersHomeFragment) {
                ((TradersHomeFragment) fragment).mediaPlayerPause();
            }
            if (fragment instanceof ServiceHomeFragment) {
                ((ServiceHomeFragment) fragment).setLoad(false);
            }
            if (fragment instanceof ExclusiveHomeFragment) {
                ((ExclusiveHomeFragment) fragment).setLoad(false);
            }
            if (fragment instanceof JiePanHomeFragment) {
                ((JiePanHomeFragment) fragment).setPa(true);
            }
        }

        // StockChatFragment receives the raw hint itself rather than a type-specific call.
        if (fragment instanceof StockChatFragment) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Back is consumed only to leave TradersHomeFragment's full screen; returning false lets the
     * caller handle back normally.
     */
    public boolean onKeyDownChild(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment instanceof TradersHomeFragment) {
                if (((TradersHomeFragment) fragment).isFullScreen) {
                    ((TradersHomeFragment) fragment).Exit_full_screen();
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Has no effect unless the current child is JiePanHomeFragment.
     */
    public void setJiePanCommentVisible(boolean visible) {
        if (fragment instanceof JiePanHomeFragment) {
            ((JiePanHomeFragment) fragment).setCommentVisible(visible);
        }
    }

    /**
     * Registered on the host activity by register(); JIEPAN_TO_CHAT selects tab 0 (景书).
     */
    public BroadcastReceiver toChatBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("JIEPAN_TO_CHAT".equals(intent.getAction())) {
                setTab();
            }
        }
    };


    public void setTab() {
        if (tab_layout != null && tab_layout.getTabAt(0) != null) {
            tab_layout.getTabAt(0).select();
        }
    }

    private void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("JIEPAN_TO_CHAT");
        mActivity.registerReceiver(toChatBroadcastReceiver, filter);
    }

    public void toService() {
        // Position 2 is 产品 in tabArray, so this shows ServiceHomeFragment through onTabSelected.
        if (tab_layout != null && tab_layout.getTabAt(2) != null) {
            tab_layout.getTabAt(2).select();
        }
    }

    /**
     * Called both on first inflation and for every reuse of the cached root.
     */
    private void bindView(View decorView) {
        tab_layout = (TabLayout) decorView.findViewById(R.id.tab_layout);
        ll_title = (RelativeLayout) decorView.findViewById(R.id.ll_title);
        tv_title =(TextView) decorView.findViewById(R.id.tv_title);
        mTitleContainer =  decorView.findViewById(R.id.title_container);
    }

    @Override
    public void onPause() {
        super.onPause();
        // activity stays null until onCreateView has run, hence the check.
        if (activity != null) {
            activity.setCheckDoubleClick(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK opens AutoSelectActivity.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(mActivity, AutoSelectActivity.class));
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // onHiddenChanged takes a hidden flag, so visibility is inverted before being forwarded to
        // the current child.
        if (fragment != null) {
            fragment.onHiddenChanged(!isVisible);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Sets the status bar to page_bg with dark icons and fitsSystemWindows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.page_bg)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Repeats the initImmersionBar setup so the status bar is restored each time this page
        // becomes visible again.
        ImmersionBar.with(this)
                .statusBarColor(R.color.page_bg)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }
}
