/*
 * Adds menu_img to any View, found with findViewById on that view and cast to SimpleDraweeView, or
 * null if absent.
 */
package kotlinx.android.synthetic.main.item_recommend_menu.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.recommend.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.menu_img: SimpleDraweeView?
            inline get() = findViewById(R.id.menu_img) as SimpleDraweeView?
