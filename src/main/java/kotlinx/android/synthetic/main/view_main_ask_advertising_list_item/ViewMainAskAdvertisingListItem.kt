/*
 * Exposes the two views of the advertising list item layout as properties on an Activity or
 * Fragment, each resolved by id through findViewByIdCached on the host viewed as
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_main_ask_advertising_list_item

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

private inline val AndroidExtensionsBase.ad_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ad_container)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * the Fragment getters below follow the same rule.
 */
public val Activity.ad_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ad_container

public val Fragment.ad_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ad_container

private inline val AndroidExtensionsBase.simple_drawee_view: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.simple_drawee_view)

public val Activity.simple_drawee_view: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).simple_drawee_view

public val Fragment.simple_drawee_view: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).simple_drawee_view
