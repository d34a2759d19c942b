/*
 * Reads the order cell's five widgets from any View, with a new findViewById search on each
 * access, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.me_item_order_cell.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.me_kotlin.R

val View.order_state: TextView
    get() = findViewById(R.id.order_state)

val View.time_state: TextView
    get() = findViewById(R.id.time_state)

val View.simpledraweeview: SimpleDraweeView
    get() = findViewById(R.id.simpledraweeview)

val View.status_button: TextView
    get() = findViewById(R.id.status_button)

val View.pay_instructions: TextView
    get() = findViewById(R.id.pay_instructions)
