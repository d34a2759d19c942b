/*
 * Exposes seven views of the cur_pool_layout layout as properties on Activity and Fragment, among
 * them a ListViewForScrollView list. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands off to a file-private inline getter of the same name. That
 * getter passes the receiver and the view id to findViewByIdCached. Both receiver kinds therefore
 * share one lookup path, and a receiver that is not an AndroidExtensionsBase fails the cast with
 * ClassCastException on access.
 */
package kotlinx.android.synthetic.main.cur_pool_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.stockpool_kotlin.R

/**
 * Kotlin synthetic extension properties for views that were declared in 'R.layout.cur_pool_layout' layout XML.
 */
public val Activity.curPoolMore: TextView get() = (this as AndroidExtensionsBase).curPoolMore

/**
 * It is kept private, so the casting Activity and Fragment wrappers are the only way in.
 */
@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.curPoolMore: TextView get() = findViewByIdCached(this, R.id.curPoolMore)

public val Activity.curPoolLin: LinearLayout get() = (this as AndroidExtensionsBase).curPoolLin

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.curPoolLin: LinearLayout get() = findViewByIdCached(this, R.id.curPoolLin)

public val Activity.curPositionsLv: ListViewForScrollView get() = (this as AndroidExtensionsBase).curPositionsLv

/**
 * The result is typed as ListViewForScrollView, the library view, not the platform ListView.
 */
@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.curPositionsLv: ListViewForScrollView get() = findViewByIdCached(this, R.id.curPositionsLv)

public val Activity.curPosEmpty: TextView get() = (this as AndroidExtensionsBase).curPosEmpty

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.curPosEmpty: TextView get() = findViewByIdCached(this, R.id.curPosEmpty)

public val Activity.topImageViewLin: RelativeLayout get() = (this as AndroidExtensionsBase).topImageViewLin

/**
 * As with every getter here, the id and the property name match, so renaming the view id means
 * editing both the private getter and its wrappers.
 */
@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.topImageViewLin: RelativeLayout get() = findViewByIdCached(this,
    R.id.topImageViewLin)

public val Activity.topImageView: ImageView get() = (this as AndroidExtensionsBase).topImageView

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.topImageView: ImageView get() = findViewByIdCached(this, R.id.topImageView)

public val Activity.atttionTv: TextView get() = (this as AndroidExtensionsBase).atttionTv

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.atttionTv: TextView get() = findViewByIdCached(this, R.id.atttionTv)

/**
 * The Fragment wrappers reuse the private getters declared beside the Activity ones, so the
 * Fragment itself is what gets passed to findViewByIdCached.
 */
public val Fragment.curPoolMore: TextView get() = (this as AndroidExtensionsBase).curPoolMore

public val Fragment.curPoolLin: LinearLayout get() = (this as AndroidExtensionsBase).curPoolLin

public val Fragment.curPositionsLv: ListViewForScrollView get() =
    (this as AndroidExtensionsBase).curPositionsLv

public val Fragment.curPosEmpty: TextView get() = (this as AndroidExtensionsBase).curPosEmpty

public val Fragment.topImageViewLin: RelativeLayout get() =
    (this as AndroidExtensionsBase).topImageViewLin

public val Fragment.topImageView: ImageView get() = (this as AndroidExtensionsBase).topImageView

public val Fragment.atttionTv: TextView get() = (this as AndroidExtensionsBase).atttionTv
