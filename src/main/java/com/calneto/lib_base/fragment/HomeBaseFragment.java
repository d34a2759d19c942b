/*
 * Base fragment that passes its lifecycle and visibility events to an ImmersionProxy, which drives
 * ImmersionBar status-bar handling both for ViewPager pages and for fragments an activity manages
 * directly. Each override calls super first and then the matching proxy method. The lazy-load
 * hooks and the bar setup hook are empty here.
 */
package com.calneto.lib_base.fragment;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;

public class HomeBaseFragment extends LazyLoadFragment implements ImmersionOwner {

    /**
     * Built with this fragment as its owner, so the proxy calls back into immersionBarEnabled and
     * initImmersionBar.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //用于ViewPager+Fragment场景懒加载（可选）
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        //用于ViewPager+Fragment场景懒加载
        super.onFragmentVisibleChange(isVisible);
        // Visibility changes reported by the lazy-load parent reach the proxy through the same
        // method that setUserVisibleHint uses.
        mImmersionProxy.setUserVisibleHint(isVisible);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //用于Activity管理Fragment场景初始化状态栏（可选）
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        //用于Activity管理Fragment场景初始化状态栏（可选）
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        //用于Activity管理Fragment场景初始化状态栏（可选）
        super.onResume();
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        //用于Activity管理Fragment场景初始化状态栏（可选）
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //用于Activity管理Fragment场景初始化状态栏（可选）
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //用于Activity管理Fragment场景初始化状态栏（可选）
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Does nothing here, so a subclass that wants its own status-bar style has to override it.
     */
    @Override
    public void initImmersionBar() {

    }


    /**
     * 当前Fragment是否使用ImmersionBar库
     */
    @Override
    public boolean immersionBarEnabled() {
        // Returning true makes the proxy apply bar handling to every subclass that does not
        // override this.
        return true;
    }

    /**
     * view加载完成,开始获取数据
     */
    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onLazyBeforeView() {

    }

    /**
     * fragment可见开始请求数据
     */
    @Override
    public void onVisible() {

    }

    /**
     * fragment不可见暂停请求数据
     */
    @Override
    public void onInvisible() {

    }
}
