/*
 * Gives any View typed access to the same three widgets as the Activity and Fragment accessors,
 * and each access repeats findViewById on that view's hierarchy.
 */
package kotlinx.android.synthetic.main.me_item_agreement_cell.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.me_kotlin.R

val View.simpledraweeview: SimpleDraweeView
    get() = findViewById(R.id.simpledraweeview)

val View.me_agreement_time: TextView
    get() = findViewById(R.id.me_agreement_time)

val View.me_agreement_status: TextView
    get() = findViewById(R.id.me_agreement_status)
