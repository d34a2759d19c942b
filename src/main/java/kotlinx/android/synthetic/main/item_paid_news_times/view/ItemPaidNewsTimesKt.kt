/*
 * Gives any View uncached, cast lookups for the eight child views of the multi-time paid-news item
 * layout. These are the View counterparts of the Activity and Fragment properties in the
 * item_paid_news_times package.
 */
package kotlinx.android.synthetic.main.item_paid_news_times.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.recommend.R

/**
 * Names such as avatar and tv_name also exist in the single-item view package, so a file that
 * imports both must choose one explicitly.
 */
public val View.layout: LinearLayout
  get() = findViewById(R.id.layout) as LinearLayout

public val View.rl_teacher: LinearLayout
  get() = findViewById(R.id.rl_teacher) as LinearLayout

public val View.avatar: SimpleDraweeView
  get() = findViewById(R.id.avatar) as SimpleDraweeView

public val View.tv_name: AppCompatTextView
  get() = findViewById(R.id.tv_name) as AppCompatTextView

public val View.sdv_ic: SimpleDraweeView
  get() = findViewById(R.id.sdv_ic) as SimpleDraweeView

public val View.tv_position: AppCompatTextView
  get() = findViewById(R.id.tv_position) as AppCompatTextView

/**
 * The cast to TextView also accepts an AppCompatTextView, because that class extends TextView.
 */
public val View.to_question: TextView
  get() = findViewById(R.id.to_question) as TextView

public val View.time: AppCompatTextView
  get() = findViewById(R.id.time) as AppCompatTextView
