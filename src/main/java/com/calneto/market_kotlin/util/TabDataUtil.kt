/*
 * Loads tab definitions from a JSON asset. getList reads the named asset file, and parseTabList
 * turns its top-level "list" array into TabViewDataModel objects.
 */
package com.calneto.market_kotlin.util

import android.content.Context
import com.alibaba.fastjson.JSON
import com.calneto.lib_core.util.FileUtils
import com.calneto.market_kotlin.model.data.TabViewDataModel
import org.json.JSONException
import org.json.JSONObject

object TabDataUtil {

    fun getList(context: Context?, jsonFile: String):List<TabViewDataModel>?{
        val json = FileUtils.readAssetsFile(context,jsonFile)
        return parseTabList(json)
    }

    private fun parseTabList(json: String):List<TabViewDataModel>?{
        var list: List<TabViewDataModel> = ArrayList<TabViewDataModel>()
        try {
            val dataJSONObject = JSONObject(json)
            list = JSON.parseArray(dataJSONObject.getString("list"), TabViewDataModel::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Builds one model by hand from an object's integer id and string name.
     */
    private fun getTabViewData(obj:JSONObject):TabViewDataModel?{
        val model = TabViewDataModel()
        model.setId(obj.getInt("id"))
        var name = obj.getString("name")
        model.setName(name)
        return model
    }
}
