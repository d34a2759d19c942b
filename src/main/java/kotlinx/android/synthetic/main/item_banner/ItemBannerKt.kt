/*
 * Exposes the banner layout's image view on Activity and Fragment with the same cast-and-delegate
 * pattern as the other layouts.
 */
package kotlinx.android.synthetic.main.item_banner

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

/**
 * Same name as the advertising item property but resolved with the recommend R id, so the imported
 * package decides which one applies.
 */
private inline val AndroidExtensionsBase.simple_drawee_view: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewByIdCached<com.facebook.drawee.view.SimpleDraweeView>(this, R.id.simple_drawee_view)

val Activity.simple_drawee_view: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).simple_drawee_view

val Fragment.simple_drawee_view: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).simple_drawee_view
