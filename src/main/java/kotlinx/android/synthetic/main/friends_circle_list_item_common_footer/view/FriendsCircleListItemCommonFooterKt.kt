/*
 * Offers the same footer views as extension properties on any View, each calling findViewById on
 * the receiver, which searches it and its children on every access.
 */
package kotlinx.android.synthetic.main.friends_circle_list_item_common_footer.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calneto.guqu_kotlin.R

val View.option_container: RelativeLayout get() = findViewById(R.id.option_container)

val View.look_stock_detail: TextView get() = findViewById(R.id.look_stock_detail)

/**
 * Unlike the other footer containers, time_container is typed as LinearLayout, matching the
 * Activity and Fragment getters.
 */
val View.time_container: LinearLayout get() = findViewById(R.id.time_container)

val View.time: TextView get() = findViewById(R.id.time)

val View.location_container: RelativeLayout get() = findViewById(R.id.location_container)

val View.location_iv: ImageView get() = findViewById(R.id.location_iv)

val View.location_tv: TextView get() = findViewById(R.id.location_tv)

val View.moments_message_iv: ImageView get() = findViewById(R.id.moments_message_iv)

val View.moments_praise_iv: ImageView get() = findViewById(R.id.moments_praise_iv)
