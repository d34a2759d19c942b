package com.calneto.lib_base_kotlin.view.listener

/**
 * Lets a child page ask its parent fragment to refresh its own view (e.g. scroll back to the top).
 */
fun interface FragmentListener {
    fun updateView()
}
