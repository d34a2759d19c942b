/*
 * Gives an Activity or Fragment access to the list item header's avatar image and expandable
 * content text. Each getter casts the receiver to AndroidExtensionsBase and looks the id up
 * through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_friends_circle_list_item_head

import android.app.Activity

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.market.view.expandabletextview.ExpandableTextView

public val Activity.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar)

public val Fragment.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar)

private val AndroidExtensionsBase.avatar: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.avatar)

/**
 * Typed as ExpandableTextView from com.calneto.market.view.expandabletextview, so callers get its
 * own API without casting; the Activity or Fragment must still implement AndroidExtensionsBase.
 */
public val Activity.content: ExpandableTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content)

public val Fragment.content: ExpandableTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content)

private val AndroidExtensionsBase.content: ExpandableTextView
    get() = findViewByIdCached(this, R.id.content)
