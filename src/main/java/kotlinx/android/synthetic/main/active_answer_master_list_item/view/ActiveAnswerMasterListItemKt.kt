/*
 * Exposes the seven views of an inflated master list item as properties of any View. Each getter
 * calls findViewById on the receiver at every access and casts the result; a missing ID yields
 * null, which fails the non-null cast.
 */
package kotlinx.android.synthetic.main.active_answer_master_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R

/*
 * Synthetic properties for views with IDs from layout `active_answer_master_list_item`
 * as extension properties for `View`.
*/
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.masterAvatar: SimpleDraweeView
    /**
     * The lookup is inline and copied into each call site, so reading a property several times
     * repeats the search each time; holding the result in a local avoids that.
     */
    inline get() = this.findViewById(R.id.masterAvatar) as SimpleDraweeView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.masterSortTag: ImageView
    inline get() = this.findViewById(R.id.masterSortTag) as ImageView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.masterName: TextView
    inline get() = this.findViewById(R.id.masterName) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.masterTypeImg: SimpleDraweeView
    inline get() = this.findViewById(R.id.masterTypeImg) as SimpleDraweeView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.masterTypeName: TextView
    inline get() = this.findViewById(R.id.masterTypeName) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.masterSign: TextView
    inline get() = this.findViewById(R.id.masterSign) as TextView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.attentionTv: TextView
    inline get() = this.findViewById(R.id.attentionTv) as TextView
