/*
 * Lets code holding an inflated history list item View reach its three child views directly. Each
 * property runs findViewById on the receiver at every access, with no caching, and throws if the
 * ID is absent below it.
 */
package kotlinx.android.synthetic.main.active_answer_history_list_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R

/*
 * Synthetic properties for views with IDs from layout `active_answer_history_list_item`
 * as extension properties for `View`.
*/
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.master_avatar_container: LinearLayout
    inline get() = this.findViewById(R.id.master_avatar_container) as LinearLayout

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.circleImageView: SimpleDraweeView
    inline get() = this.findViewById(R.id.circleImageView) as SimpleDraweeView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val View.masterName: TextView
    inline get() = this.findViewById(R.id.masterName) as TextView
