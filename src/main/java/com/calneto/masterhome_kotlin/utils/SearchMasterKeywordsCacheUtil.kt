/*
 * Stores recent master-search keywords in one ACache entry as a serialized list, newest first and
 * capped at 20. The shared instance must get init with a Context before use. Until then
 * removeKeywords and putKeywords do nothing, and getSearchList returns null.
 */
package com.calneto.masterhome_kotlin.utils

import android.content.Context

import com.calneto.lib_base.utils.cache.ACache

import java.io.Serializable

class SearchMasterKeywordsCacheUtil {

    private var mACache: ACache? = null
    private var context: Context? = null

    private var mOptionalCacheKey: String? = null

    fun init(context: Context): SearchMasterKeywordsCacheUtil {
        this.context = context
        mACache = ACache.get(context)
        mOptionalCacheKey = SEARCH_MASTER_KEY
        return this

    }

    fun removeKeywords() {
        mACache?.remove(mOptionalCacheKey)
    }

    fun putKeywords(keywords: String) {
        if (mACache == null) {
            return
        }
        var datas: MutableList<String>? = getSearchList()

        if (null == datas) datas = ArrayList()

        // Removing an existing copy first moves a repeated keyword to the front instead of storing
        // it twice; for example, [b, a] plus a becomes [a, b].
        if (containsKeyword(keywords))
            datas.remove(keywords)


        // newest first, at most 20 entries kept
        datas.add(0, keywords)
        // Dropping one item is enough because each put adds only one, so a 21st keyword pushes out
        // the oldest.
        if (datas.size > 20) {
            datas.removeAt(datas.size - 1)
        }
        mACache!!.put(mOptionalCacheKey, datas as Serializable)
    }

    fun getSearchList(): ArrayList<String>? {
        return try {
            // Any exception, including a missing cache or a failed cast, becomes null, which
            // putKeywords treats as an empty list.
            mACache!!.getAsObject(mOptionalCacheKey) as ArrayList<String>
        } catch (e: Exception) {
            null
        }
    }

    private fun containsKeyword(keywords: String): Boolean {
        try {
            val datas = mACache!!.getAsObject(mOptionalCacheKey) as ArrayList<String>
            for (i in datas.indices) {
                if (keywords == datas[i]) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    companion object {

        private const val SEARCH_MASTER_KEY = "SEARCH_MASTER_KEY"


        private var cachedInstance: SearchMasterKeywordsCacheUtil? = null


        /**
         * Uses double-checked lazy creation under the class lock. The instance is created once,
         * but it still needs init.
         */
        val instance: SearchMasterKeywordsCacheUtil?
            get() {
                if (cachedInstance == null) {
                    synchronized(SearchMasterKeywordsCacheUtil::class.java) {
                        if (cachedInstance == null) {
                            cachedInstance = SearchMasterKeywordsCacheUtil()
                        }
                    }
                }
                return cachedInstance
            }
    }
}
