/*
 * Screen that hosts one JiePanHomeFragment under a title bar. onCreate sets the layout and
 * configures a white status bar with dark icons. It then looks up the frame and toolbar views,
 * swaps the fragment into the frame, and sets the toolbar title and a back action that closes the
 * screen. The view lookup has to run before initView, because initView uses the toolbar field that
 * the lookup fills.
 */
package com.calneto.guqu.jiepan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.jiepan.fragment.JiePanHomeFragment;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;

@Route(path = "/gq/activity/jiepan")
public class JiePanHomeActivity extends BaseFragmentActivity {
    FrameLayout mFrameLayout;
    CalneToTopBar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_home);
        ImmersionBar.with(this) //初始化，并设置状态栏颜色为白
                .statusBarColor(com.calneto.lib_base.R.color.white)
                //修改状态栏字体的颜色为黑色
                .statusBarDarkFont(true)
                //解决软键盘在EditText获得焦点时调出时遮挡EditText
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        bindView(getWindow().getDecorView());
        bindViewFragment();
        initView();
    }

    private void bindViewFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        JiePanHomeFragment jiePanHomeFragment = new JiePanHomeFragment();
        // replace removes any fragment already in the frame before adding the new one, so the
        // frame holds a single JiePanHomeFragment after each call.
        beginTransaction.replace(R.id.frame_layout, jiePanHomeFragment);
        // This commits even if the activity state has already been saved, so the transaction may
        // be dropped on restore rather than throwing.
        beginTransaction.commitAllowingStateLoss();
    }

    private void initView() {
        mToolBar.setTitle("解盘");
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void bindView(View view) {
        mFrameLayout = view.findViewById(R.id.frame_layout);
        mToolBar = view.findViewById(R.id.toolbar);
    }
}
