/*
 * Wraps MyPaidNewsService so that callers depend on a repository. Each method forwards its
 * arguments in the same order to the service call of the same name and returns its Single
 * untouched.
 */
package com.calneto.recommend.model.repository

import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.recommend.model.data.MySingleNews
import com.calneto.recommend.model.data.MySubscribeNews
import com.calneto.recommend.model.remote.MyPaidNewsService
import io.reactivex.Single

class MyPaidNewsRepo(private val remote: MyPaidNewsService) {

    fun getMySubscribe(pagesize: String, curpage: String) :Single<MySubscribeNews>{
       return remote.getMySubscribe(pagesize, curpage)
    }

    fun getMySingle(pagesize: String, curpage: String): Single<MySingleNews> {
        return remote.getMySingle(pagesize, curpage)
    }

    /**
     * Subscribing and unsubscribing both return BaseStringData, so callers can handle the two
     * results the same way.
     */
    fun addAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.addAttention(object_id, object_type)
    }

    fun delAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.delAttention(object_id, object_type)
    }
}
