/*
 * Exposes menu_img on an Activity or Fragment: the receiver is cast to AndroidExtensionsBase and
 * handed to findViewByIdCached with recommend's menu_img id.
 */
package kotlinx.android.synthetic.main.item_recommend_menu

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

/**
 * The id comes from com.calneto.recommend.R. A view of another type under menu_img throws
 * ClassCastException.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.menu_img: SimpleDraweeView?
            inline get() = findViewByIdCached(this, R.id.menu_img) as SimpleDraweeView?

public val Activity.menu_img: SimpleDraweeView?
            get() = (this as AndroidExtensionsBase).menu_img

/**
 * A null result from the lookup stays null through the nullable cast rather than throwing.
 */
public val Fragment.menu_img: SimpleDraweeView?
            get() = (this as AndroidExtensionsBase).menu_img
