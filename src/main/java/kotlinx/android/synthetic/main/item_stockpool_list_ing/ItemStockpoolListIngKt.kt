/*
 * Lets an Activity or a Fragment reach the views of the item_stockpool_list_ing layout by property
 * name. Each public getter casts its receiver to AndroidExtensionsBase and hands the lookup to
 * that base's findViewByIdCached, passing the base as both receiver and first argument. The host
 * class must therefore implement AndroidExtensionsBase, or every access throws ClassCastException.
 * The same property names exist as View extensions in the sibling view package, for use on a row
 * view instead of a screen.
 */
package kotlinx.android.synthetic.main.item_stockpool_list_ing

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

/**
 * Activity form: the `as` cast is the only type check, so calling this on an Activity that is not
 * an AndroidExtensionsBase compiles but fails at run time.
 */
val Activity.raiseBgLin: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.raiseBgLin)
        }
private val AndroidExtensionsBase.raiseBgLin: LinearLayout
            get() = findViewByIdCached(this, R.id.raiseBgLin)
/**
 * Fragment form mirrors the Activity one; the Fragment object itself is cast, so the fragment
 * class, not its host activity, must implement AndroidExtensionsBase.
 */
val Fragment.raiseBgLin: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.raiseBgLin)
    }

/**
 * The declared TextView type sets the type findViewByIdCached returns here, so the goodsName id
 * must name a TextView in the layout.
 */
val Activity.goodsName: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.goodsName)
        }
private val AndroidExtensionsBase.goodsName: TextView
            get() = findViewByIdCached(this, R.id.goodsName)
val Fragment.goodsName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.goodsName)
    }

/**
 * poolTagView, master_zoom_ing, masterTypeImg, sellerType and masterSign follow the same Activity,
 * private base and Fragment pattern, differing only in id and declared view class.
 */
val Activity.poolTagView: PoolTagView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.poolTagView)
        }
private val AndroidExtensionsBase.poolTagView: PoolTagView
            get() = findViewByIdCached(this, R.id.poolTagView)
val Fragment.poolTagView: PoolTagView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.poolTagView)
    }

val Activity.master_zoom_ing: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.master_zoom_ing)
        }
private val AndroidExtensionsBase.master_zoom_ing: LinearLayout
            get() = findViewByIdCached(this, R.id.master_zoom_ing)
val Fragment.master_zoom_ing: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.master_zoom_ing)
    }

val Activity.masterTypeImg: SimpleDraweeView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.masterTypeImg)
        }
private val AndroidExtensionsBase.masterTypeImg: SimpleDraweeView
            get() = findViewByIdCached(this, R.id.masterTypeImg)
val Fragment.masterTypeImg: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.masterTypeImg)
    }

val Activity.sellerType: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.sellerType)
        }
private val AndroidExtensionsBase.sellerType: TextView
            get() = findViewByIdCached(this, R.id.sellerType)
val Fragment.sellerType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sellerType)
    }

/**
 * masterSign is the last of the seven ids in this file, matching the seven View properties in the
 * view package.
 */
val Activity.masterSign: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.masterSign)
        }
private val AndroidExtensionsBase.masterSign: TextView
            get() = findViewByIdCached(this, R.id.masterSign)
val Fragment.masterSign: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.masterSign)
    }
