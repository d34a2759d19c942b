/*
 * Adds an auto-scrolling ad banner, shown as the list header, on top of one tab's article list.
 * Set-up runs once: the header is inflated, any ads cached in preferences are shown at once, and
 * then a network request replaces them and rewrites the cache, or removes the header when the
 * server sends no ads. Each time ads are shown, a new pager adapter and a row of indicator dots
 * are rebuilt. A page listener keeps the checked dot in step with the page.
 */
package com.calneto.information.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calneto.information.R;
import com.calneto.information.model.TabBean;
import com.calneto.lib_base.adapter.CarouselPagerAdapter;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.widget.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleADFragment extends ArticleFragment {

    /**
     * This banner header view is inflated once and then added to or removed from the adapter's
     * header as ads appear or vanish.
     */
    private View vi_ad;
    private CarouselViewPager vp;
    private LinearLayout ll_point;
    /**
     * One LayoutParams instance is shared by every indicator dot, and its margins are set in
     * setAD.
     */
    private LinearLayout.LayoutParams layoutParams;

    private Drawable info_pointer_checked;
    private Drawable info_pointer;

    /**
     * Unlike ArticleFragment.getSubject, this stores no isSubject flag, so the base class reads
     * false and loads the tab's article list rather than a topic's.
     */
    public static ArticleADFragment newInstance(TabBean bean) {
        Bundle args = new Bundle();
        args.putSerializable(PARAMETER, bean);
        ArticleADFragment tabFragemnt = new ArticleADFragment();
        tabFragemnt.setArguments(args);
        return tabFragemnt;
    }

    /**
     * bean is assigned only inside super.initData, so when onCreateView reuses the cached root
     * view and calls this again, it returns early and keeps the existing header, adapter and
     * carousel.
     */
    @Override
    protected void initData() {
        // 已初始化过（视图复用）时不再重复初始化
        if(bean!=null) {
            return;
        }
        super.initData();
        // The header is inflated with no parent, because it is attached only through the adapter's
        // header once there is something to show.
        vi_ad = LayoutInflater.from(getActivity()).inflate(R.layout.info_header_banner, null);
        vp = vi_ad.findViewById(R.id.vp);
        ll_point = vi_ad.findViewById(R.id.ll_point);
        layoutParams = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.x28),
                getActivity().getResources().getDimensionPixelSize(R.dimen.y28));

        info_pointer_checked = getResources().getDrawable(R.drawable.info_pointer_checked);

        info_pointer = getResources().getDrawable(R.drawable.info_pointer);

        // The cache is shown first so the banner can appear before the network answers. Its result
        // is not needed here, because getAD runs in either case.
        showADCache();
        getAD();
    }

    /**
     *
     * @return 没有可显示的缓存时为 true
     */
    private boolean showADCache() {
        // Ads are cached in the same preferences file as the articles: under ad_ plus the banner
        // id, while articles use ac_ plus the tab id, so the keys don't collide.
        String cache = getSp().getValue("ad_" + bean.getBanner_id(), "");
        List<ADBean.AD> list;
        try {
            list = new Gson().fromJson(cache, new TypeToken<List<ADBean.AD>>(){}.getType());
        }
        catch (Exception e) {
            //缓存数据解析错误 保存为空
            saveADCache(new ArrayList<>());
            return true;
        }

        if(list==null||list.size()==0){
            return true;
        }
        articleAdapter.setHeaderView(vi_ad);
        setAD(list);
        return false;
    }

    private void saveADCache(List<ADBean.AD> list) {
        getSp().putValue("ad_" + bean.getBanner_id(), new Gson().toJson(list));
    }

    private void getAD(){
        new OtherBiz()
                .getADs(bean.getBanner_id())
                .enqueue(new Callback<ApiModel<BaseListModel<ADBean>>>() {
                    @Override
                    public void onResponse(Call<ApiModel<BaseListModel<ADBean>>> call, Response<ApiModel<BaseListModel<ADBean>>> response) {
                        // Only a body with code 1 or more and a non-empty list is used, and of
                        // that only the content of the first entry. onFailure does nothing, so
                        // after a failed call whatever the cache showed stays.
                        ApiModel<BaseListModel<ADBean>> listModel = response.body();
                        if(listModel!=null&&listModel.getCode()>=1){
                            if(listModel.getData()!=null&&listModel.getData().getList()!=null&&listModel.getData().getList().size()>0) {
                                if(listModel.getData().getList().get(0).getContent().size()==0){
                                    articleAdapter.removeHeaderView(vi_ad);
                                }else {
                                    articleAdapter.setHeaderView(vi_ad);
                                    setAD(listModel.getData().getList().get(0).getContent());
                                }
                                // The content is cached even when it is empty, so on the next
                                // start showCache finds nothing and no banner shows until the
                                // server sends ads again.
                                saveADCache(listModel.getData().getList().get(0).getContent());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiModel<BaseListModel<ADBean>>> call, Throwable t) {

                    }
                });
    }

    private void setAD(List<ADBean.AD> list){
        // setAD is called for both cached and fresh ads, so each call replaces the adapter rather
        // than updating the old one. The carousel is marked as having no data while its pages are
        // removed and the list is swapped, and it is restarted only afterwards.
        final ADPagerAdapter adapter = new ADPagerAdapter(mActivity, vp);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(1);
        vp.setTimeOut(3);
        vp.setHasData(false);
        vp.removeAllViews();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // Paging starts at position list.size(), which the page listener maps to dot 0. With 3
        // ads, position 3 gives 3 % 3 = 0, which matches the dot marked checked below.
        vp.setCurrentItem(list.size(), true);
        vp.setHasData(true);
        vp.startTimer();

        ll_point.setVisibility(list.size()>1? View.VISIBLE:View.GONE);
        ll_point.removeAllViews();
        final List<View> pageViews=new ArrayList<>();
        // Margins are in pixels and are written to the shared params, so every dot gets the same
        // 10 px spacing on each side.
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;
        for(int i = 0;i< adapter.getRealDataCount();i++){
            ImageView imageView = new ImageView(mActivity);
            if(i==0){
                imageView.setBackground(info_pointer_checked);
            }else {
                imageView.setBackground(info_pointer);
            }
            ll_point.addView(imageView, layoutParams);
            pageViews.add(imageView);
        }

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pageViews.size(); i++) {
                    // Positions run past the ad count, so the dot index is the position modulo the
                    // number of dots. With 3 dots, position 5 checks dot 2.
                    if (i == position % pageViews.size()) {
                        pageViews.get(i).setBackground(info_pointer_checked);
                    } else {
                        pageViews.get(i).setBackground(info_pointer);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * vp stays null until initData has run, so these carousel calls are skipped before set-up.
     * Resuming, becoming visible and being shown send 0, while pausing, becoming invisible and
     * being hidden send 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(vp!=null){
            vp.setLifeCycle(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(vp!=null){
            vp.setLifeCycle(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(vp==null){
            return;
        }

        if(isVisibleToUser){
            vp.setLifeCycle(0);
        }else {
            vp.setLifeCycle(1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(vp==null){
            return;
        }

        if(hidden){
            vp.setLifeCycle(1);
        }else{
            vp.setLifeCycle(0);
        }
    }

    public static class ADPagerAdapter extends CarouselPagerAdapter<CarouselViewPager> {
        Context context;
        List<ADBean.AD> imgs;


        public ADPagerAdapter(Context context, CarouselViewPager mViewPager) {
            super(mViewPager);
            this.context = context;
        }

        public void setData(List<ADBean.AD> imgs) {
            this.imgs = imgs;
        }

        @Override
        public int getRealDataCount() {
            return imgs == null ? 0 : imgs.size();
        }

        /**
         * position indexes the ad list directly, so it must be below getRealDataCount. The page is
         * inflated without a parent, added to container here, and returned itself as the page key.
         */
        @Override
        public Object instantiateRealItem(final ViewGroup container, int position) {
            final ADBean.AD ad = imgs.get(position);
            View view = LayoutInflater.from(context).inflate(R.layout.info_item_banner, null, false);
            SimpleDraweeView sdv = view.findViewById(R.id.sdv);
            TextView tv_title = view.findViewById(R.id.tv_title);
            container.addView(view);
            sdv.setImageRequest(getImageRequest(ad.getImg_url()));
            tv_title.setText(ad.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on an ad with no link does nothing. Otherwise the link opens through
                    // the common web page route.
                    if (!TextUtils.isEmpty(ad.getLink())) {
                        ARouter.getInstance()
                                .build("/common/activity/webpage")
                                .withString("other_url",ad.getLink())
                                .navigation(context);
                    }
                }
            });

            return view;
        }


        /**
         * Asks Fresco to decode the image scaled to the banner size given by dimens x720 by x360.
         * The resize is skipped when either size resolves to 0 or less.
         */
        public ImageRequest getImageRequest(String url) {
            int width=context.getResources().getDimensionPixelSize(R.dimen.x720);
            int height=context.getResources().getDimensionPixelSize(R.dimen.x360);
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            if (width>0&&height > 0) {
                ResizeOptions resize = new ResizeOptions(width,height, 720);
                builder.setResizeOptions(resize);
            }
            return builder.build();
        }

        protected void ShowToast(String msg, int time) {
            if (context != null) {
                Toast.makeText(context, msg, time).show();
            }
        }

        /**
         * POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged, so a
         * new ad list is drawn instead of stale pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
