package com.cytavel.kace

import android.util.SparseArray
import android.view.View

/**
 * A view cache per owner. The cache of an owner is dropped when its activity, or its fragment's
 * view, is destroyed, so a new fragment view is looked up afresh.
 */
class AndroidExtensionsImpl : AndroidExtensions {
    private val components = HashMap<AndroidExtensionsBase, AndroidExtensionsComponent>()
    private val caches = HashMap<AndroidExtensionsBase, SparseArray<View>>()

    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T {
        val component = components.getOrPut(owner) { AndroidExtensionsComponent(owner) { caches.remove(owner) } }
        val cache = caches.getOrPut(owner) { SparseArray() }
        var view = cache.get(id)
        if (view == null) {
            view = component.findViewById(id)
            if (view != null) cache.put(id, view)
        }
        return uncheckedCast(view)
    }

    /** A cast that lets a missing view through as null, as the accessors of nullable views expect. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(view: View?): T = view as T
}
