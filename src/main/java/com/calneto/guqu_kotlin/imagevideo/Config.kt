/*
 * Builds the player cache directory under the app's external files directory, or under internal
 * storage when external storage is unavailable.
 */
package com.calneto.guqu_kotlin.imagevideo

import com.calneto.lib_base.BaseApplication

object Config {
    val SDCARD_DIR: String? =
        BaseApplication.getInstance().getContext().getExternalFilesDir("")?.absolutePath
    val DEFAULT_CACHE_DIR: String =
        "${SDCARD_DIR ?: BaseApplication.getInstance().getContext().filesDir.absolutePath}/PLDroidPlayer"
}
