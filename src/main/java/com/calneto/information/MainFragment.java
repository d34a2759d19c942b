/*
 * Shows a top tab strip of information channels loaded from the server and swaps a child fragment
 * into R.id.fl for whichever tab is selected. getTabs fills tabArray; onTabSelected builds each
 * page once and caches it by tab name. The settings button opens TabActivity with tabArray, and
 * onActivityResult either reselects a tab or rebuilds the strip through changeOrder. changeOrder
 * then saves the layout through setTabs. When BaseApplication's key is empty, setTabs saves to
 * shared preferences and getTabs reads that back through merge; otherwise the layout is posted to
 * the server.
 */
package com.calneto.information;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.calneto.information.activity.TabActivity;
import com.calneto.information.biz.INFOBiz;
import com.calneto.information.fragment.ArticleADFragment;
import com.calneto.information.fragment.SubjectFragment;
import com.calneto.information.model.TabBean;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.util.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as an ARouter route, so other modules can get this fragment by path instead of by
 * class.
 */
@Route(path = "/gx/main")
public class MainFragment extends BaseFragment {
    private BaseFragmentActivity activity;
    private TabLayout tab_layout;
    private TextView btn_set;
    private EmptyLayout mEmptyLayout;
    /**
     * Child pages keyed by tab name, so two tabs with the same name share one fragment. getTabs
     * clears it on each reload, but changeOrder keeps it, so pages survive a reorder.
     */
    private HashMap<String, Fragment> fragments = new HashMap<>();
    private View mImgSearch;

    /**
     * Null until the first successful getTabs response. Only is_checked becomes visible tabs;
     * is_hot is kept so TabActivity and setTabs can use it.
     */
    private TabBean.TabArray tabArray;
    /**
     * The tab last reported by onTabSelected. changeOrder reads it to select the same tab again
     * after a rebuild.
     */
    private TabLayout.Tab tab_current;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept weakly and reused. It must be detached from its previous parent
        // first, because Android rejects adding a view that already has a parent.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_fragment_weichat, null);
            mRootView = new WeakReference<>(view);
        }
        bindView(mRootView.get());
        activity = (BaseFragmentActivity) getActivity();
        StatusBarUtil.setLightMode(getActivity());
        // Must run before init, because the getTabs callback started in init calls showContent or
        // showRetry on mEmptyLayout.
        setEmptyView();
        init();
        return mRootView.get();
    }

    private void setEmptyView(){
        // Retry goes back to the loading state and requests the tabs again.
        CommonEmptyView emptyView = new CommonEmptyView(activity).setRetryClickLister(()->{
            mEmptyLayout.showLoading();
            getTabs();
        }).setEmptyText("暂无数据");
        mEmptyLayout.setStatusView(emptyView);
        mEmptyLayout.showLoading();
    }

    private void init() {
        //登录监听
        IntentFilter filter = new IntentFilter();
        // Both actions lead to a tab reload in loginBroadcastReceiver. The receiver is
        // unregistered in onDestroy.
        filter.addAction("com.calneto.gujing.LOGIN");
        filter.addAction("com.calneto.gujing.LOGOUT");
        Objects.requireNonNull(getActivity()).registerReceiver(loginBroadcastReceiver,filter);
        tab_layout.setTabTextColors(getContext().getResources().getColor(R.color.text_third_title),getContext().getResources().getColor(R.color._222222));
        tab_layout.setTabIndicatorFullWidth(false);
        tab_layout.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color._f03a0b));

        // The request is asynchronous, so the listener below is in place before tabs are added.
        // TabLayout selects the first tab added to an empty strip, which fires onTabSelected for
        // it.
        getTabs();
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's tag is the TabBean it was built from, set in getTabs or changeOrder.
                TabBean model = (TabBean) tab.getTag();
                tab_current = tab;
                Fragment f = null;
                try {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    // On a cache miss the page type depends on the name: "精选" gets a
                    // SubjectFragment built from the id as a string, and "解盘" is fetched through
                    // ARouter. Every other name gets an ArticleADFragment.
                    f = fragments.get(model.getName());
                    if(f==null){
                        if ("精选".equals(model.getName())){
                            f = SubjectFragment.newInstance(model.getId()+"");
                        }else if("解盘".equals(model.getName())){
                            f = (Fragment) ARouter.getInstance().build("/gq/jiepan").navigation();
                        }else{
                            f = ArticleADFragment.newInstance(model);
                        }
                        fragments.put(model.getName(),f);
                    }
                    // commitAllowingStateLoss lets a switch go through after state has been saved.
                    // An IllegalStateException from the transaction is only logged, and that
                    // switch is dropped.
                    transaction.replace(R.id.fl, f).commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint to every cached page, including pages not currently attached.
        for(Fragment f:fragments.values()){
            f.setUserVisibleHint(isVisibleToUser);
        }
    }

    public void getTabs(){
        INFOBiz biz = new INFOBiz();
        biz.getAllTabs().enqueue(new Callback<ApiModel<TabBean.TabArray>>() {
            @Override
            public void onResponse(Call<ApiModel<TabBean.TabArray>> call, Response<ApiModel<TabBean.TabArray>> response) {
                // A null body or data leaves the tabs and the empty layout unchanged, so a first
                // load stays on the loading view.
                if(response.body()==null||response.body().getData()==null)return;
                tabArray = response.body().getData();
                // tabArray must hold the server data before merge runs, because merge reads the
                // field as the server side and the argument as the saved side.
                if(TextUtils.isEmpty(BaseApplication.getInstance().getKey())){
                    String value = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue(TAB, "");
                    if(!TextUtils.isEmpty(value)){
                        tabArray = merge(new Gson().fromJson(value,TabBean.TabArray.class));
                    }
                }

                // Clearing the cache makes every page be rebuilt for the new tab set. The first
                // tab added is selected automatically.
                tab_layout.removeAllTabs();
                fragments.clear();
                ArrayList<TabBean> tab_array = tabArray.getIs_checked();
                for(int i = 0;i<tab_array.size();i++){
                    TabLayout.Tab tab = tab_layout.newTab().setText(tab_array.get(i).getName());
                    tab.setTag(tab_array.get(i));
                    tab_layout.addTab(tab);
                }
                mEmptyLayout.showContent();
            }

            @Override
            public void onFailure(Call<ApiModel<TabBean.TabArray>> call, Throwable t) {
                mEmptyLayout.showRetry();
            }
        });
    }

    private static final String TAB="tab_array";

    /**
     * The argument is the saved layout and the field tabArray is the server's. For each saved
     * checked tab, in saved order, the matching non-required server entry from either server list
     * is appended. Leftover server checked tabs that the saved layout put in hot are dropped, and
     * new ones are appended. Required tabs are put in front. Example: server checked
     * [R(required),A,B], hot [C]; saved checked [B], hot [A]. The result is checked [R,B], hot
     * [A,C]. The lists of tabArray itself are changed along the way.
     */
    private TabBean.TabArray merge(TabBean.TabArray tab_array){
        TabBean.TabArray temp=new TabBean.TabArray();
        ArrayList<TabBean> temp2=new ArrayList<>();
        ArrayList<TabBean> tabs_source=new ArrayList<>();
        // Snapshot of the server checked list, taken before the removeAll calls below shrink it.
        // The hot pass still needs the full list.
        tabs_source.addAll(tabArray.getIs_checked());
        //合并
        for(int i=0;i<tab_array.getIs_checked().size();i++){
            TabBean is_c_1=tab_array.getIs_checked().get(i);
            //遍历is_checked
            for(int j=0;j<tabArray.getIs_checked().size();j++){
                TabBean is_c_2=tabArray.getIs_checked().get(j);
                if(is_c_1.getId().equals(is_c_2.getId())&&is_c_2.getIs_required()!=1){
                    temp.getIs_checked().add(is_c_2);
                }
            }
            //遍历is_hot
            for(int j=0;j<tabArray.getIs_hot().size();j++){
                TabBean is_h=tabArray.getIs_hot().get(j);
                if(is_c_1.getId().equals(is_h.getId())&&is_h.getIs_required()!=1){
                    temp.getIs_checked().add(is_h);
                }
            }
        }
        // Removes the same instances just collected, so only server tabs the saved layout did not
        // place stay behind.
        tabArray.getIs_checked().removeAll(temp.getIs_checked());

        //查找被删除
        for(int i=0;i<tabArray.getIs_checked().size();i++){
            TabBean is_h=tabArray.getIs_checked().get(i);
            boolean find=false;
            for(int j=0;j<tab_array.getIs_hot().size();j++){
                TabBean is_h_f=tab_array.getIs_hot().get(j);
                if(is_h_f.getId().equals(is_h.getId())&&is_h.getIs_required()!=1){
                    // The tab was saved in hot, so it leaves checked. Required tabs never reach
                    // this branch and stay in checked.
                    temp2.add(is_h);
                    find=true;
                    break;
                }
            }
            if(!find&&is_h.getIs_required()!=1){
                temp.getIs_checked().add(is_h);
            }
        }
        tabArray.getIs_checked().removeAll(temp.getIs_checked());
        tabArray.getIs_checked().removeAll(temp2);
        // Index 0 puts what remains, in practice the required tabs, ahead of the user's ordered
        // tabs.
        temp.getIs_checked().addAll(0,tabArray.getIs_checked());

        //合并
        for(int i=0;i<tab_array.getIs_hot().size();i++){
            TabBean is_h_1=tab_array.getIs_hot().get(i);
            //遍历is_checked
            for(int j=0;j<tabs_source.size();j++){
                TabBean is_c_2=tabs_source.get(j);
                if(is_h_1.getId().equals(is_c_2.getId())&&is_c_2.getIs_required()!=1){
                    temp.getIs_hot().add(is_c_2);
                }
            }
            //遍历is_hot
            for(int j=0;j<tabArray.getIs_hot().size();j++){
                TabBean is_h=tabArray.getIs_hot().get(j);
                if(is_h_1.getId().equals(is_h.getId())&&is_h.getIs_required()!=1){
                    temp.getIs_hot().add(is_h);
                }
            }
        }
        //查找被删除
        tabArray.getIs_hot().removeAll(temp.getIs_hot());
        for(int i=0;i<tabArray.getIs_hot().size();i++){
            TabBean is_h=tabArray.getIs_hot().get(i);
            boolean find=false;
            for(int j=0;j<tab_array.getIs_checked().size();j++){
                TabBean is_h_f=tab_array.getIs_checked().get(j);
                if(is_h_f.getId().equals(is_h.getId())){
                    find=true;
                    break;
                }
            }
            if(!find&&is_h.getIs_required()!=1){
                temp.getIs_hot().add(is_h);
            }
        }
        return temp;
    }

    /**
     * Only tabs with is_required != 1 are saved, because merge puts the required ones back from
     * the server list.
     */
    private void setTabs(){
        if(TextUtils.isEmpty(BaseApplication.getInstance().getKey())){
            TabBean.TabArray temp=new TabBean.TabArray();
            for(int i=0;i<tabArray.getIs_checked().size();i++){
                if(tabArray.getIs_checked().get(i).getIs_required()!=1){
                    temp.getIs_checked().add(tabArray.getIs_checked().get(i));
                }
            }

            for(int i=0;i<tabArray.getIs_hot().size();i++){
                if(tabArray.getIs_hot().get(i).getIs_required()!=1){
                    temp.getIs_hot().add(tabArray.getIs_hot().get(i));
                }
            }
            // Stored under TAB, the same key getTabs reads back and passes to merge.
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue(TAB,new Gson().toJson(temp));
        }else{
            // Builds a JSON array by hand. A comma goes in only when the builder already holds
            // more than "[", so two tabs give "[{...},{...}]" and none gives "[]".
            StringBuilder checked=new StringBuilder("[");
            for(int i=0;i<tabArray.getIs_checked().size();i++){
                if(tabArray.getIs_checked().get(i).getIs_required()!=1){
                    if(checked.length()>1){
                        checked.append(",");
                    }
                    checked.append(new Gson().toJson(tabArray.getIs_checked().get(i)));
                }
            }
            checked.append("]");
            StringBuilder hot=new StringBuilder();
            hot.append("[");
            for(int i=0;i<tabArray.getIs_hot().size();i++){
                if(tabArray.getIs_hot().get(i).getIs_required()!=1){
                    if(hot.length()>1){
                        hot.append(",");
                    }
                    hot.append(new Gson().toJson(tabArray.getIs_hot().get(i)));
                }
            }
            hot.append("]");

            INFOBiz biz=new INFOBiz();
            // The response is not used, so a failed save is not reported and the on-screen order
            // stays as it is.
            biz.setTabs(checked.toString(),hot.toString()).enqueue(new Callback<ApiModel>() {
                @Override
                public void onResponse(Call<ApiModel> call, Response<ApiModel> response) {
                    response.body();
                }

                @Override
                public void onFailure(Call<ApiModel> call, Throwable t) {

                }
            });
        }
    }

    /**
     * An explicit selection from TabActivity takes priority over the tab that was current.
     * Matching is by name, because the new list holds different TabBean instances.
     */
    private void changeOrder(TabBean.TabArray newOrder, TabBean selected){
        TabBean model = null;
        if(tab_current!=null&&tab_current.getTag()!=null){
             model = (TabBean) tab_current.getTag();
        }

        if(selected!=null){
            model = selected;
        }
        tabArray = newOrder;
        tab_layout.removeAllTabs();
        // Reset so the fallback below can tell whether any new tab matched the remembered one.
        tab_current = null;

        ArrayList<TabBean> tab_array = tabArray.getIs_checked();
        for(int i = 0;i<tab_array.size();i++){
            TabLayout.Tab tab = tab_layout.newTab().setText(tab_array.get(i).getName());
            tab.setTag(tab_array.get(i));
            // Adding with false stops TabLayout from selecting the first tab, so only the matching
            // tab below is selected.
            tab_layout.addTab(tab,false);
            if(model!=null){
                if(model.getName().equals(tab_array.get(i).getName())){
                    tab.select();
                    tab_current = tab;
                }
            }
        }
        //default select
        if(tab_current==null){
            // If no tab matched by name, the first tab that has a tag is selected.
            for(int i = 0; i < tab_layout.getTabCount(); i++){
                TabLayout.Tab tabAt = tab_layout.getTabAt(i);
                if (tabAt != null&&tabAt.getTag()!=null) {
                    tabAt.select();
                    break;
                }
            }
        }
        //保存tab配置
        setTabs();
    }

    private void set(){
        if(tabArray!=null){
            Intent intent = new Intent(getContext(), TabActivity.class);
            intent.putExtra("parameter",tabArray);
            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(intent,1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&resultCode==Activity.RESULT_OK){
            //判断顺序是否变化
            TabBean selected = (TabBean) data.getSerializableExtra("tab");
            TabBean.TabArray newOrder = (TabBean.TabArray) data.getSerializableExtra("parameter");
            // Only is_checked is compared, first by size and then by name at each position. A
            // change confined to is_hot leaves tabArray unchanged and is not saved.
            if(tabArray.getIs_checked().size()!=newOrder.getIs_checked().size()){
                changeOrder(newOrder,selected);
                return;
            }
            for(int i=0;i<tabArray.getIs_checked().size();i++){
                TabBean tab=tabArray.getIs_checked().get(i);
                TabBean newTab=newOrder.getIs_checked().get(i);
                if(!tab.getName().equals(newTab.getName())){
                    //有变化
                    changeOrder(newOrder,selected);
                    return;
                }
            }
            //选中
            if(selected!=null){
                // The order is unchanged, so the strip is kept and only the tab with the returned
                // name is selected.
                for(int i = 0; i < tab_layout.getTabCount(); i++){
                    TabLayout.Tab tabAt = tab_layout.getTabAt(i);
                    if (tabAt != null&&tabAt.getTag()!=null) {
                        TabBean t = (TabBean) tabAt.getTag();
                        if(t.getName().equals(selected.getName())){
                            tabAt.select();
                            break;
                        }
                    }
                }
            }
        }
    }

    private void onSearch() {
        // Opens search through the shared jump helper.
        PageJumpUtils.getInstance().toSearchActivity(1);
    }

    /**
     * The reload clears the page cache and rebuilds the strip from the server.
     */
    public BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.calneto.gujing.LOGIN".equals(intent.getAction())||"com.calneto.gujing.LOGOUT".equals(intent.getAction())){
                //刷新顶部tab
                getTabs();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // activity is only set in onCreateView, hence the null check.
        if(activity!=null){
            activity.setCheckDoubleClick(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loginBroadcastReceiver!=null){
            // Unregisters from the activity it was registered with. requireNonNull throws if the
            // fragment is no longer attached.
            Objects.requireNonNull(getActivity()).unregisterReceiver(loginBroadcastReceiver);
        }
    }

    /**
     * Runs on every onCreateView, including when the root view is reused, so the fields and click
     * handlers always refer to the current root view.
     */
    private void bindView(View v){
        tab_layout = v.findViewById(R.id.tab_layout);
        btn_set = v.findViewById(R.id.btn_set);
        mEmptyLayout = v.findViewById(R.id.empty_layout);
        mImgSearch = v.findViewById(R.id.img_search);
        btn_set.setOnClickListener(view->{
            set();
        });
        mImgSearch.setOnClickListener(view->{
            onSearch();
        });
    }
}
