package kotlinx.android.synthetic.main.activity_stockpool_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calneto.stockpool_kotlin.R

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rg'.
 */
public val View.rg
  get() = findViewById<RadioGroup>(R.id.rg)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_0'.
 */
public val View.rb_0
  get() = findViewById<RadioButton>(R.id.rb_0)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_1'.
 */
public val View.rb_1
  get() = findViewById<RadioButton>(R.id.rb_1)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_2'.
 */
public val View.rb_2
  get() = findViewById<RadioButton>(R.id.rb_2)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'frame_layout'.
 */
public val View.frame_layout
  get() = findViewById<FrameLayout>(R.id.frame_layout)
