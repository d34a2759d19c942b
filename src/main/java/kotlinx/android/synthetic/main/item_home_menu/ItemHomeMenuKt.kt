/*
 * Lets an Activity or a Fragment reach the menu item's root layout and image through
 * findViewByIdCached on AndroidExtensionsBase. Every public getter casts its receiver to
 * AndroidExtensionsBase first, so a host that does not implement it fails with ClassCastException
 * on the first read.
 */
package kotlinx.android.synthetic.main.item_home_menu

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.home_kotlin.R

private val AndroidExtensionsBase.item_home_menu_root: LinearLayout
    get() = findViewByIdCached(this, R.id.item_home_menu_root)

public val Activity.item_home_menu_root: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.item_home_menu_root)
    }

public val Fragment.item_home_menu_root: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.item_home_menu_root)
    }

/**
 * R.id.menu_img is also used by the recommend item, so a class that imports both synthetic
 * packages sees two menu_img properties for the same receiver, and the name becomes ambiguous.
 */
private val AndroidExtensionsBase.menu_img: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.menu_img)

public val Activity.menu_img: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.menu_img)
    }

public val Fragment.menu_img: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.menu_img)
    }
