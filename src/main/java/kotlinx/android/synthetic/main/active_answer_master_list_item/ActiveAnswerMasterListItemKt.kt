/*
 * Gives Activity and Fragment receivers typed access to seven views of the master list item
 * layout: two SimpleDraweeView images, one sort tag ImageView and four text views. Every public
 * property casts its receiver to AndroidExtensionsBase and delegates to a private inline property.
 * That property passes the receiver and a resource ID to findViewByIdCached, then casts the
 * result. masterName is also declared for the same receivers in the history item package and reads
 * the same R.id.masterName, so importing both packages into one file makes the name ambiguous.
 */
package kotlinx.android.synthetic.main.active_answer_master_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

/*
 * Synthetic properties for views with IDs from layout `active_answer_master_list_item`
 * in Activity and Fragment classes, looked up through the cached view lookup of `AndroidExtensionsBase`.
*/
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.masterAvatar: SimpleDraweeView
    /**
     * The getter is inline, so each public getter below compiles to the findViewByIdCached call
     * itself; a null or differently typed result throws at the cast.
     */
    inline get() = this.findViewByIdCached(this, R.id.masterAvatar) as SimpleDraweeView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.masterAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterAvatar

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.masterAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterAvatar

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.masterSortTag: ImageView
    /**
     * Typed as plain ImageView, unlike the avatar and type image, so only ImageView members are
     * reachable through this property.
     */
    inline get() = this.findViewByIdCached(this, R.id.masterSortTag) as ImageView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.masterSortTag: ImageView
    get() = (this as AndroidExtensionsBase).masterSortTag

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.masterSortTag: ImageView
    get() = (this as AndroidExtensionsBase).masterSortTag

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.masterName: TextView
    inline get() = this.findViewByIdCached(this, R.id.masterName) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.masterTypeImg: SimpleDraweeView
    inline get() = this.findViewByIdCached(this, R.id.masterTypeImg) as SimpleDraweeView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.masterTypeImg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterTypeImg

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.masterTypeImg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterTypeImg

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.masterTypeName: TextView
    inline get() = this.findViewByIdCached(this, R.id.masterTypeName) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.masterTypeName: TextView
    get() = (this as AndroidExtensionsBase).masterTypeName

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.masterTypeName: TextView
    get() = (this as AndroidExtensionsBase).masterTypeName

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.masterSign: TextView
    inline get() = this.findViewByIdCached(this, R.id.masterSign) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.masterSign: TextView
    get() = (this as AndroidExtensionsBase).masterSign

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.masterSign: TextView
    get() = (this as AndroidExtensionsBase).masterSign

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensionsBase.attentionTv: TextView
    /**
     * This is the last of the seven lookups; a new view ID in the layout needs a private getter
     * plus Activity and Fragment wrappers in this same pattern.
     */
    inline get() = this.findViewByIdCached(this, R.id.attentionTv) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Activity.attentionTv: TextView
    get() = (this as AndroidExtensionsBase).attentionTv

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public val Fragment.attentionTv: TextView
    get() = (this as AndroidExtensionsBase).attentionTv
