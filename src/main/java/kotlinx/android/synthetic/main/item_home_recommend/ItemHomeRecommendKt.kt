/*
 * Gives an Activity or a Fragment the recommend item's root layout and image through
 * findViewByIdCached on AndroidExtensionsBase, casting the receiver to that interface on each
 * read. A host that does not implement it throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_home_recommend

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.home_kotlin.R

private val AndroidExtensionsBase.item_root_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.item_root_rl)

public val Activity.item_root_rl: RelativeLayout
    get() {
        // The compiler does not check this cast, because Activity does not extend
        // AndroidExtensionsBase, so a mismatch only shows up at run time.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.item_root_rl)
    }

public val Fragment.item_root_rl: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.item_root_rl)
    }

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
