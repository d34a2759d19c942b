/*
 * Implements the news API interface by forwarding each method unchanged to a Retrofit proxy. The
 * exceptions are the two subscribed-list methods, which drop the caller's type and send fixed
 * values. The proxy is built once per instance, so each new INFOBiz sets up its own proxy with the
 * header from BaseBiz.
 */
package com.calneto.information.biz;

import com.calneto.information.model.ArticleBean;
import com.calneto.information.model.SubjectBean;
import com.calneto.information.model.TabBean;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.netlib.protocol.RetrofitClient;

import java.util.List;

import retrofit2.Call;

public class INFOBiz extends BaseBiz implements INFO {
    /**
     * This is built during field initialisation, which runs after the BaseBiz constructor has
     * returned, so getHeader() is called on a constructed superclass. No request is sent until the
     * returned Call is enqueued or executed.
     */
    private INFO info = RetrofitClient.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(INFO.class);

    @Deprecated
    @Override
    public Call<ApiModel<List<TabBean>>> getTabs() {
        return info.getTabs();
    }

    @Override
    public Call<ApiModel<TabBean.TabArray>> getAllTabs() {
        return info.getAllTabs();
    }

    @Override
    public Call<ApiModel> setTabs(String is_checked, String is_hot) {
        return info.setTabs(is_checked, is_hot);
    }

    @Override
    public Call<ApiModel<BaseListModel<ArticleBean>>> getArticles(String ac_id, String pagesize, String curpage) {
        return info.getArticles(ac_id, pagesize, curpage);
    }

    @Override
    public Call<ApiModel<List<SubjectBean>>> getSubjects(String pagesize, String curpage) {
        return info.getSubjects(pagesize, curpage);
    }

    @Override
    public Call<ApiModel<SubjectBean>> getSubject(String as_id) {
        return info.getSubject(as_id);
    }

    @Override
    public Call<ApiModel<BaseListModel<ArticleBean>>> getArticlesOfSubject(String as_id, String pagesize, String curpage) {
        return info.getArticlesOfSubject(as_id, pagesize, curpage);
    }

    @Override
    public Call<ApiModel<BaseListModel<ArticleBean>>> getArticlesOfSubscribed(String type,String pagesize, String curpage) {
        // The type argument is ignored and 21 is always sent here, while 20 is sent in
        // getSubjectsOfSubscribed below. So whether articles or topics come back depends only on
        // which method is called.
        return info.getArticlesOfSubscribed("21",pagesize, curpage);
    }

    @Override
    public Call<ApiModel<BaseListModel<SubjectBean>>> getSubjectsOfSubscribed(String type, String pagesize, String curpage) {
        return info.getSubjectsOfSubscribed("20",pagesize, curpage);
    }
}
