/*
 * Gives any View typed properties that find the child views of the cur_pool_layout layout by
 * resource id. Each one calls findViewById, which searches the receiver and its descendants on
 * every read.
 */
package kotlinx.android.synthetic.main.cur_pool_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.stockpool_kotlin.R

/**
 * Each read repeats the search, and a missing id fails on access instead of yielding null.
 */
public val View.curPoolMore: TextView
  get() = findViewById(R.id.curPoolMore)

public val View.curPoolLin: LinearLayout
  get() = findViewById(R.id.curPoolLin)

public val View.curPositionsLv: ListViewForScrollView
  get() = findViewById(R.id.curPositionsLv)

public val View.curPosEmpty: TextView
  get() = findViewById(R.id.curPosEmpty)

public val View.topImageViewLin: RelativeLayout
  get() = findViewById(R.id.topImageViewLin)

public val View.topImageView: ImageView
  get() = findViewById(R.id.topImageView)

public val View.atttionTv: TextView
  get() = findViewById(R.id.atttionTv)
