/*
 * Adds View extension properties that find the robot header's intro image, end-time text and buy
 * text by id each time one is read.
 */
package kotlinx.android.synthetic.main.view_robot_header_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calneto.market_kotlin.R

public val View.robot_info_intro
    get() = findViewById<ImageView>(R.id.robot_info_intro)
public val View.robot_info_end_time
    get() = findViewById<TextView>(R.id.robot_info_end_time)
public val View.robot_info_buy
    get() = findViewById<TextView>(R.id.robot_info_buy)
