/*
 * Gives Activity and Fragment receivers typed access to three views of the history list item
 * layout by their resource IDs. Each public property casts its receiver to AndroidExtensionsBase
 * and reads a private property of the same name. That private property passes the receiver and the
 * ID to findViewByIdCached and casts the result to the view type. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException. The view must also exist in its
 * hierarchy, since a null result fails the cast to a non-null type.
 */
package kotlinx.android.synthetic.main.active_answer_history_list_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

/*
 * Synthetic properties for views with IDs from layout `active_answer_history_list_item`
 * in Activity and Fragment classes, looked up through the cached view lookup of `AndroidExtensionsBase`.
*/
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.master_avatar_container: LinearLayout
    /**
     * The second argument picks the ID; a view of another class under that ID fails the cast here
     * rather than at the caller.
     */
    inline get() = this.findViewByIdCached(this, R.id.master_avatar_container) as LinearLayout

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.master_avatar_container: LinearLayout
    get() = (this as AndroidExtensionsBase).master_avatar_container

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.master_avatar_container: LinearLayout
    get() = (this as AndroidExtensionsBase).master_avatar_container

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.circleImageView: SimpleDraweeView
    inline get() = this.findViewByIdCached(this, R.id.circleImageView) as SimpleDraweeView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.circleImageView: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).circleImageView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.circleImageView: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).circleImageView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.masterName: TextView
    inline get() = this.findViewByIdCached(this, R.id.masterName) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName
