package com.cytavel.kace

import android.app.Activity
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
