/*
 * Gives an Activity or a Fragment direct access to the banner item's image view by delegating to
 * findViewByIdCached on AndroidExtensionsBase. Each public getter first casts its receiver to
 * AndroidExtensionsBase, so the host class must implement that interface or the read throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_home_banner

import android.app.Activity

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.home_kotlin.R

private val AndroidExtensionsBase.home_simple_drawee_view: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.home_simple_drawee_view)

public val Activity.home_simple_drawee_view: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.home_simple_drawee_view)
    }

public val Fragment.home_simple_drawee_view: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.home_simple_drawee_view)
    }
