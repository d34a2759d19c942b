/*
 * View lookups for the recommend item's root layout and image, each searching the receiver's
 * subtree again on every read.
 */
package kotlinx.android.synthetic.main.item_home_recommend.view

import android.view.View
import android.widget.RelativeLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.home_kotlin.R

public val View.item_root_rl: RelativeLayout
    get() = findViewById(R.id.item_root_rl)

public val View.menu_img: SimpleDraweeView
    get() = findViewById(R.id.menu_img)
