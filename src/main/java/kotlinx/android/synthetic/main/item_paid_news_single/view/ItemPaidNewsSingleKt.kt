/*
 * Gives any View typed shortcuts to seven child views of the single paid-news item layout. Each
 * getter calls findViewById on the receiver and its descendants at every access and casts the
 * result to a fixed widget class.
 */
package kotlinx.android.synthetic.main.item_paid_news_single.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.recommend.R

/**
 * Nothing is remembered between reads, so reading title twice searches the view tree twice; keep
 * the result in a local when binding.
 */
public val View.title: AppCompatTextView
  get() = findViewById(R.id.title) as AppCompatTextView

public val View.rl_teacher_single: LinearLayout
  get() = findViewById(R.id.rl_teacher_single) as LinearLayout

/**
 * The cast throws when no view with R.id.avatar exists under the receiver or when that view is not
 * a SimpleDraweeView.
 */
public val View.avatar: SimpleDraweeView
  get() = findViewById(R.id.avatar) as SimpleDraweeView

public val View.tv_name: AppCompatTextView
  get() = findViewById(R.id.tv_name) as AppCompatTextView

public val View.sdv_ic: SimpleDraweeView
  get() = findViewById(R.id.sdv_ic) as SimpleDraweeView

public val View.tv_position: AppCompatTextView
  get() = findViewById(R.id.tv_position) as AppCompatTextView

public val View.time: AppCompatTextView
  get() = findViewById(R.id.time) as AppCompatTextView
