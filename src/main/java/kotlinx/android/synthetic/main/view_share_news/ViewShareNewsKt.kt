/*
 * Exposes six widgets as non-null properties on Activity and Fragment. Each public property casts
 * its receiver to AndroidExtensionsBase and reads a private inline twin, which passes the receiver
 * and an id from the common R class to findViewByIdCached. The host class must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.view_share_news

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R

/**
 * Private, so code outside this file reaches this lookup only through the Activity and Fragment
 * wrappers; being inline, its body is copied into each wrapper.
 */
private inline val AndroidExtensionsBase.root: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.root)

public val Activity.root: LinearLayout
    get() = (this as AndroidExtensionsBase).root

/**
 * A Fragment goes through the same cast, so the Fragment subclass itself, not its host Activity,
 * has to implement AndroidExtensionsBase.
 */
public val Fragment.root: LinearLayout
    get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.scrollview: ScrollView
    get() = findViewByIdCached<ScrollView>(this, R.id.scrollview)

public val Activity.scrollview: ScrollView
    get() = (this as AndroidExtensionsBase).scrollview

public val Fragment.scrollview: ScrollView
    get() = (this as AndroidExtensionsBase).scrollview

private inline val AndroidExtensionsBase.time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.time)

public val Activity.time: TextView
    get() = (this as AndroidExtensionsBase).time

public val Fragment.time: TextView
    get() = (this as AndroidExtensionsBase).time

private inline val AndroidExtensionsBase.content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.content)

public val Activity.content: TextView
    get() = (this as AndroidExtensionsBase).content

public val Fragment.content: TextView
    get() = (this as AndroidExtensionsBase).content

private inline val AndroidExtensionsBase.bottom_layout: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.bottom_layout)

public val Activity.bottom_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

public val Fragment.bottom_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

private inline val AndroidExtensionsBase.img_qd: View
    get() = findViewByIdCached<View>(this, R.id.img_qd)

public val Activity.img_qd: View
    get() = (this as AndroidExtensionsBase).img_qd

public val Fragment.img_qd: View
    get() = (this as AndroidExtensionsBase).img_qd
