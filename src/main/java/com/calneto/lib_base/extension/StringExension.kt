/*
 * Hashes the string through MD5Utils.textToMD5L32, returning null if that call throws.
 */
package com.calneto.lib_base.extension

import com.calneto.lib_base.utils.MD5Utils

/**
 * desc : 字符串扩展
 */
fun String.Md5(): String? {
    var md5: String? = null
    try {
        md5 = MD5Utils.textToMD5L32(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return md5
}
