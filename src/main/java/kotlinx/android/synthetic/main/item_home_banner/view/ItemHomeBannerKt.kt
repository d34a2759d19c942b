/*
 * Looks up the banner item's image view under a View each time it is read, without caching.
 */
package kotlinx.android.synthetic.main.item_home_banner.view

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.home_kotlin.R

public val View.home_simple_drawee_view: SimpleDraweeView
    get() = findViewById(R.id.home_simple_drawee_view)
