/*
 * Gives the same teacher home views as plain View extensions: each getter calls findViewById on
 * the receiver, which searches it and its descendants, with no cache and no cast, so any View
 * containing these ids works.
 */
package kotlinx.android.synthetic.main.activity_teacher_home.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout
import com.calneto.video.R

public val View.topbar: CalneToTopBar
  get() = findViewById(R.id.topbar)

public val View.top_container: FrameLayout
  get() = findViewById(R.id.top_container)

public val View.back_iv: ImageView
  get() = findViewById(R.id.back_iv)

public val View.user_name: TextView
  get() = findViewById(R.id.user_name)

public val View.signature: TextView
  get() = findViewById(R.id.signature)

public val View.user_avatar: SimpleDraweeView
  get() = findViewById(R.id.user_avatar)

public val View.attention_btn: TextView
  get() = findViewById(R.id.attention_btn)

public val View.sliding_tab_layout: SlidingTabLayout
  get() = findViewById(R.id.sliding_tab_layout)

/**
 * Repeated reads repeat the tree search, so hold the result in a local when it is used often.
 */
public val View.view_pager: ViewPager
  get() = findViewById(R.id.view_pager)
