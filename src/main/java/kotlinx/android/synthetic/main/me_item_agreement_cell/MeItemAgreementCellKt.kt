/*
 * Exposes the agreement cell's image and its two text views as properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase, so the receiver's
 * class must implement it or the read throws ClassCastException. The getter then hands off to a
 * private inline helper, which resolves the id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.me_item_agreement_cell

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

/**
 * Both receiver kinds share this helper, so each widget's id and view type are written in only one
 * place.
 */
private inline val AndroidExtensionsBase.simpledraweeview
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.simpledraweeview)

val Activity.simpledraweeview
    get() = (this as AndroidExtensionsBase).simpledraweeview

val Fragment.simpledraweeview
    get() = (this as AndroidExtensionsBase).simpledraweeview

private inline val AndroidExtensionsBase.me_agreement_time
    get() = findViewByIdCached<TextView>(this, R.id.me_agreement_time)

val Activity.me_agreement_time
    get() = (this as AndroidExtensionsBase).me_agreement_time

val Fragment.me_agreement_time
    get() = (this as AndroidExtensionsBase).me_agreement_time

private inline val AndroidExtensionsBase.me_agreement_status
    get() = findViewByIdCached<TextView>(this, R.id.me_agreement_status)

val Activity.me_agreement_status
    get() = (this as AndroidExtensionsBase).me_agreement_status

val Fragment.me_agreement_status
    get() = (this as AndroidExtensionsBase).me_agreement_status
