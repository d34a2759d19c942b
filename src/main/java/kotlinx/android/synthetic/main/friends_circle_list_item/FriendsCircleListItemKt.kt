/*
 * Gives Activity and Fragment receivers a friends_circle_item_image_layout property, each casting
 * the receiver to AndroidExtensionsBase and looking the id up through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.friends_circle_list_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.friendscircle.widget.FriendsCircleImageLayout

private val AndroidExtensionsBase.friends_circle_item_image_layout: FriendsCircleImageLayout
    get() = findViewByIdCached(this, R.id.friends_circle_item_image_layout) as FriendsCircleImageLayout

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, and the
 * result cast fails if the lookup does not yield a FriendsCircleImageLayout.
 */
val Activity.friends_circle_item_image_layout: FriendsCircleImageLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.friends_circle_item_image_layout) as FriendsCircleImageLayout }

val Fragment.friends_circle_item_image_layout: FriendsCircleImageLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.friends_circle_item_image_layout) as FriendsCircleImageLayout }
