/*
 * Plain View lookups for the menu item's root and image, repeating findViewById on every read
 * rather than caching the result.
 */
package kotlinx.android.synthetic.main.item_home_menu.view

import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.home_kotlin.R

public val View.item_home_menu_root: LinearLayout
    get() = findViewById(R.id.item_home_menu_root)

public val View.menu_img: SimpleDraweeView
    get() = findViewById(R.id.menu_img)
