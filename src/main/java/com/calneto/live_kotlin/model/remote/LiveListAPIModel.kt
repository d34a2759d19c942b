/*
 * Extends BaseListModel<T> with a private, nullable top_room list of the same item type.
 */
package com.calneto.live_kotlin.model.remote

import com.calneto.lib_base.model.base.BaseListModel

import java.util.ArrayList

/**
 * 列表接口数据
 */
class LiveListAPIModel<T> : BaseListModel<T>() {
    private var top_room: ArrayList<T>? = null
}
