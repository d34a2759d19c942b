/*
 * Finds the service web view under any View, searching again on each read.
 */
package kotlinx.android.synthetic.main.fragment_my_service.view

import android.view.View
import com.calneto.lib_base.widget.ProgressWebView
import com.calneto.me_kotlin.R

val View.service_webview: ProgressWebView
    get() = findViewById(R.id.service_webview)
