/*
 * Adds three View properties that run findViewById on each read, typed TextView or ImageView as
 * declared.
 */
package kotlinx.android.synthetic.main.item_openinterest_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calneto.stockpool_kotlin.R

public val View.profit_loss_rate: TextView
get() = findViewById(R.id.profit_loss_rate) 

public val View.lookHqImg: ImageView
get() = findViewById(R.id.lookHqImg) 

public val View.lookHqTv: TextView
get() = findViewById(R.id.lookHqTv)
