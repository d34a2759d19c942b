/*
 * Offers the same four header lookups for any View receiver, such as an inflated header. Each read
 * calls findViewById on that view's subtree, with no cast and no stored result.
 */
package kotlinx.android.synthetic.main.view_first_robot_header_info.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.market_kotlin.R

public val View.content_container
    get() = findViewById<LinearLayout>(R.id.content_container)

public val View.robot_info_intro
    get() = findViewById<ImageView>(R.id.robot_info_intro)

public val View.robot_info_end_time
    get() = findViewById<TextView>(R.id.robot_info_end_time)

public val View.robot_info_buy
    get() = findViewById<TextView>(R.id.robot_info_buy)
