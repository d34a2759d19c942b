/*
 * Offers the same view names as the Activity and Fragment accessors, but on any View. Each call
 * resolves the view with findViewById, and the element type is inferred from the property's
 * declared type.
 */
package kotlinx.android.synthetic.main.activity_product_intro.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.ProgressWebView
import com.calneto.market_kotlin.R

public val View.toolbar: CalneToTopBar get ()=  findViewById(R.id.toolbar)

public val View.rl_web: RelativeLayout get ()=  findViewById(R.id.rl_web)

public val View.web_view: ProgressWebView get ()=  findViewById(R.id.web_view)

public val View.tv_btn: TextView get ()=  findViewById(R.id.tv_btn)
