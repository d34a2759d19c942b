/*
 * Holds one course list entry and formats its study status, price and lesson period for display.
 * The price helpers split android_price at the dot into yuan and jiao parts.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel
import com.calneto.lib_core.util.StringUtil

class CourseItemModel:BaseModel() {
    var course_id = ""
    var ios_price = ""
    var teacher_id = ""
    var study_status = 0        //1:学习中 2:暂未观看 3:已学完 4:已到期
    var img = ""
    var name = ""
    var intro = ""
    var price = ""
    var teacher_name = ""
    var end_time = ""
    var android_price = ""
    var video_num = ""

    /**
     * 获取对应状态字符串
     */
    fun getStatusStr() : String{
        // Any code outside 1 to 4 yields an empty string.
        return when(study_status){
            1 ->    "学习中"
            2 ->    "暂未观看"
            3 ->    "已学完"
            4 ->    "已到期"
            else -> ""
        }
    }

    fun getYuan(): String {
        return try {
            // Without a dot the whole string is returned, so "25" gives "25", while "25.50" gives
            // "25".
            if (StringUtil.isEmpty(android_price) || !android_price.contains(".")) {
                android_price
            } else {
                android_price.split(".")[0]
            }
        } catch (e: java.lang.Exception) {
            "0"
        }
    }

    fun getJiao(): String {
        return try {
            if (StringUtil.isEmpty(android_price) || !android_price.contains(".")) {
                "00"
            } else {
                // Returns the text after the first dot unpadded, so "25.5" gives "5" and "25."
                // gives an empty string.
                android_price.split(".")[1]
            }
        } catch (e: java.lang.Exception) {
            "00"
        }
    }

    fun getLessonPeriod() : String {
        // An expired course (status 4) omits the end_time suffix.
        return if(study_status == 4) "课时：${video_num}节" else "课时：${video_num}节    ${end_time}到期"
    }
}
