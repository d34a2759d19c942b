/*
 * Lets activities and fragments reach five views of a comment cell layout by id. For each view, a
 * private inline getter on AndroidExtensionsBase passes itself and the id to findViewByIdCached.
 * Public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and read
 * through that getter.
 */
package kotlinx.android.synthetic.main.view_friends_circle_comment_item_cell

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

// Activities and fragments are looked up through AndroidExtensionsBase's view cache.
private inline val AndroidExtensionsBase.avatar_iv
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.avatar_iv)

/**
 * This read works only if the activity class implements AndroidExtensionsBase; otherwise the cast
 * throws ClassCastException.
 */
public val Activity.avatar_iv
    get() = (this as AndroidExtensionsBase).avatar_iv

/**
 * The same cast rule holds for the fragment subclass.
 */
public val Fragment.avatar_iv
    get() = (this as AndroidExtensionsBase).avatar_iv

private inline val AndroidExtensionsBase.master_name
    get() = findViewByIdCached<TextView>(this, R.id.master_name)

public val Activity.master_name
    get() = (this as AndroidExtensionsBase).master_name

public val Fragment.master_name
    get() = (this as AndroidExtensionsBase).master_name

private inline val AndroidExtensionsBase.time
    get() = findViewByIdCached<TextView>(this, R.id.time)

public val Activity.time
    get() = (this as AndroidExtensionsBase).time

public val Fragment.time
    get() = (this as AndroidExtensionsBase).time

private inline val AndroidExtensionsBase.msg_content
    get() = findViewByIdCached<TextView>(this, R.id.msg_content)

public val Activity.msg_content
    get() = (this as AndroidExtensionsBase).msg_content

public val Fragment.msg_content
    get() = (this as AndroidExtensionsBase).msg_content

/**
 * Typed as plain View, so callers get only the base View methods on the divider.
 */
private inline val AndroidExtensionsBase.divider_view
    get() = findViewByIdCached<View>(this, R.id.divider_view)

public val Activity.divider_view
    get() = (this as AndroidExtensionsBase).divider_view

public val Fragment.divider_view
    get() = (this as AndroidExtensionsBase).divider_view
