package com.cytavel.kace

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

fun AndroidExtensionsComponent(owner: AndroidExtensionsBase, onDestroy: () -> Unit): AndroidExtensionsComponent {
    // Only Activity and Fragment owners are supported; any other owner throws
    // UnsupportedOperationException.
    return when (owner) {
        is Activity -> {
            AndroidExtensionsActivity(owner, onDestroy)
        }
        is Fragment -> {
            AndroidExtensionsFragment(owner, onDestroy)
        }
        else -> throw UnsupportedOperationException()
    }
}

/**
 * Finds views in an owner's view tree and calls back when that tree is destroyed.
 */
interface AndroidExtensionsComponent {
    fun <V : View> findViewById(id: Int): V?
}
