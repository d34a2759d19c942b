package com.cytavel.kace

import android.view.View

/**
 * The cached view lookup behind the kotlinx.android.synthetic accessors: they call
 * findViewByIdCached(this, R.id.x) on an Activity or Fragment that implements it.
 */
interface AndroidExtensionsBase {
    /**
     * The view with this id in the owner's view tree, looked up once and then cached until the
     * owner (or a fragment's view) is destroyed; null, despite the type, when there is no such view.
     */
    fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T
}
