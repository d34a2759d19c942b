/*
 * Passes each recommendation request straight to RecommendService with no caching, mapping or
 * error handling, so every Single reaches the caller exactly as Retrofit built it. No request is
 * sent until that Single is subscribed.
 */
package com.calneto.recommend.model.repository

import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.model.MessageCountModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.recommend.model.data.AdModel
import com.calneto.recommend.model.data.ArticleBean
import com.calneto.recommend.model.data.ArticleListBean
import com.calneto.recommend.model.data.ExpressNews
import com.calneto.recommend.model.data.TabBean
import com.calneto.recommend.model.remote.RecommendService
import io.reactivex.Single

/**
 * Keeps no state besides the service reference.
 */
class RecommendRepo(private val remote: RecommendService) {
    fun getMessageNum(): Single<ApiModel<MessageCountModel>> {
        return remote.getMessageNum()
    }

    fun getADs(id:String): Single<ApiModel<BaseListModel<ADBean>>> {
        return remote.getADs(id)
    }
    fun getBanner(page_cation: String) :Single<ApiModel<AdModel>>{
        return remote.getBanner(page_cation)
    }

    fun getTab(): Single<ApiModel<TabBean.TabArray>> {
        return remote.getTab()
    }

    fun getArticles(ac_id: String, pagesize: String, curpage: String): Single<ApiModel<BaseListModel<ArticleBean>>> {
        return remote.getArticles(ac_id, pagesize, curpage)
    }

    fun getExpressNews(ac_id: String, pagesize: String, curpage: String): Single<ExpressNews> {
        return remote.getExpressNews(ac_id, pagesize, curpage)
    }

    /**
     * The argument order here is curpage, pagesize, business_id. getArticles and getExpressNews
     * instead take the category id first and curpage last, so swapping the order here would page
     * with the wrong values.
     */
    fun getMasterHomeArticleList(curpage: String, pagesize: String, business_id: String): Single<ApiModel<ArticleListBean>> {
        return remote.getMasterHomeArticleList(curpage, pagesize, business_id)
    }



    /**
     * Like and unlike go to separate server actions but send identical fields.
     */
    fun addLike(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.addLike(object_id,object_type);
    }
    fun delLike(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.delLike(object_id,object_type);
    }

}
