/*
 * Exposes three views of the advertising list item layout (a LinearLayout container, a
 * SimpleDraweeView image and a TextView name) as read-only properties on any Activity or Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property. That property passes the receiver and an id from com.calneto.home_kotlin.R to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.home_advertising_bottom_list_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.home_kotlin.R

private inline val AndroidExtensionsBase.advertising_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.advertising_container)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase; every
 * Activity and Fragment getter below has the same precondition.
 */
public val Activity.advertising_container: LinearLayout
    get() = (this as AndroidExtensionsBase).advertising_container

public val Fragment.advertising_container: LinearLayout
    get() = (this as AndroidExtensionsBase).advertising_container

private inline val AndroidExtensionsBase.circleImageView: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.circleImageView)

public val Activity.circleImageView: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).circleImageView

public val Fragment.circleImageView: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).circleImageView

private inline val AndroidExtensionsBase.masterName: TextView
    get() = findViewByIdCached<TextView>(this, R.id.masterName)

public val Activity.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName

public val Fragment.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName
