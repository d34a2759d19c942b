/*
 * Exposes the advertising_container, circleImageView and masterName views on Activity and Fragment
 * in the same way as the other screens. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline property that passes the receiver and an id to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.advertising_bottom_list_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

/**
 * R is com.calneto.ask_kotlin.R, so these ids must exist in that module's resources.
 */
private inline val AndroidExtensionsBase.advertising_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.advertising_container)

public val Activity.advertising_container: LinearLayout
    get() = (this as AndroidExtensionsBase).advertising_container

/**
 * The cast is applied to the Fragment itself, not to its host Activity. A Fragment that does not
 * implement AndroidExtensionsBase fails here with ClassCastException.
 */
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
