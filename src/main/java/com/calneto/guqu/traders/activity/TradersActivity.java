/*
 * Screen that hosts TradersHomeFragment under a top bar and is reachable through ARouter at its
 * route path. onCreate sets the layout and styles the status bar with ImmersionBar. It then binds
 * the views from the decor view, applies the keyboard workaround, sets the title and back button,
 * and puts the fragment into the R.id.fragment container. The hardware back key is passed to the
 * fragment, while the top bar's left button finishes the activity directly.
 */
package com.calneto.guqu.traders.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.traders.fragment.TradersHomeFragment;
import com.calneto.guqu.util.SoftHideKeyBoardUtil;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;

@Route(path = "/gq/activity/traders")
public class TradersActivity extends BaseFragmentActivity {
    CalneToTopBar mTopBar;
    LinearLayout  root_ll;
    FrameLayout   frameLayout;
    public  static final  int REQUEST_CODE = 1111111;
    private TradersHomeFragment tradersHomeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_traders);

        // White status bar with dark icons; content fits the system windows and is adjusted for
        // the soft keyboard.
        ImmersionBar.with(this)
                .statusBarColor(com.calneto.lib_base.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // The decor view is searched, so the ids must exist in the layout set just above.
        bindView(getWindow().getDecorView());
        SoftHideKeyBoardUtil.assistActivity(this);//解决键盘遮挡
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This second ImmersionBar call comes after the translucent flag, so the system bars stay
        // shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init();//显示系统栏
        initView();
        initData();
    }

    private void initData() {
        // A new fragment is created on each onCreate. replace removes whatever the container held,
        // and commitAllowingStateLoss does not throw if the state has already been saved.
        tradersHomeFragment=new TradersHomeFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, tradersHomeFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Left empty; the status bar is styled only by the calls in onCreate.
     */
    @Override
    protected void setStatusBar() {

    }

    /**初始化view
     */
    private void initView() {
        mTopBar.setTitle("交易师");
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back does not finish this activity here. What happens
        // is up to TradersHomeFragment.back(), and with no fragment the press is ignored.
        if (tradersHomeFragment!=null) {
            tradersHomeFragment.back();
        }
    }

    public LinearLayout getRoot_ll() {
        return root_ll;
    }

    public void setRoot_ll(LinearLayout root_ll) {
        this.root_ll = root_ll;
    }

    public CalneToTopBar getmTopBar() {
        return mTopBar;
    }

    public void setmTopBar(CalneToTopBar mTopBar) {
        this.mTopBar = mTopBar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Looks up the top bar, the root layout and the fragment container by id in the given root.
     */
    private void bindView(View mRootView) {
        mTopBar = mRootView.findViewById(R.id.toolbar);
        root_ll = mRootView.findViewById(R.id.root_ll);
        frameLayout =mRootView.findViewById(R.id.fragment);
    }
}
