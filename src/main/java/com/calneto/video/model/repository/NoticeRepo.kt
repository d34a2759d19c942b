/*
 * Forwards class notice list and detail requests to NoticeService and returns its Single streams
 * unchanged for the caller to subscribe to.
 */
package com.calneto.video.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.video.model.data.NoticeItemModel
import com.calneto.video.model.remote.NoticeService
import io.reactivex.Single

class NoticeRepo(private val remote: NoticeService){

    /**
     * Paging numbers pass through as given, so the caller owns page counting.
     */
    fun getNoticeList(class_id:String,curpage: Int,pagesize: Int
                      ):Single<ApiModel<BaseListModel<NoticeItemModel>>>{
        return remote.getNoticeList(class_id,curpage, pagesize)
    }

    fun getNoticeDetail(id:String):Single<ApiModel<NoticeItemModel>>{
        return remote.getNoticeDetail(id)
    }

}
