/*
 * Exposes the service web view on an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and looking the id up through its findViewByIdCached. A receiver that does
 * not implement that type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_my_service

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.ProgressWebView
import com.calneto.me_kotlin.R

private val AndroidExtensionsBase.service_webview: ProgressWebView
    get() = findViewByIdCached(this, R.id.service_webview)

val Activity.service_webview: ProgressWebView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.service_webview) }

val Fragment.service_webview: ProgressWebView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.service_webview) }
