package kotlinx.android.synthetic.main.activity_stockpool_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

/**
 * This is the shared body for the Activity and Fragment getters below. Being private and inline,
 * it is copied into each of them. Lookup goes through findViewByIdCached, with the receiver itself
 * passed as the first argument.
 */
private inline val AndroidExtensionsBase.rg
  get() = findViewByIdCached<RadioGroup>(this, R.id.rg)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rg'.
 */
public val Activity.rg
  get() = (this as AndroidExtensionsBase).rg

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rg'.
 */
public val Fragment.rg
  get() = (this as AndroidExtensionsBase).rg

/**
 * The public getters cast the Activity or Fragment to AndroidExtensionsBase. A host that does not
 * implement it throws ClassCastException on access, rather than returning null.
 */
private inline val AndroidExtensionsBase.rb_0
  get() = findViewByIdCached<RadioButton>(this, R.id.rb_0)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_0'.
 */
public val Activity.rb_0
  get() = (this as AndroidExtensionsBase).rb_0

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_0'.
 */
public val Fragment.rb_0
  get() = (this as AndroidExtensionsBase).rb_0

private inline val AndroidExtensionsBase.rb_1
  get() = findViewByIdCached<RadioButton>(this, R.id.rb_1)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_1'.
 */
public val Activity.rb_1
  get() = (this as AndroidExtensionsBase).rb_1

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_1'.
 */
public val Fragment.rb_1
  get() = (this as AndroidExtensionsBase).rb_1

private inline val AndroidExtensionsBase.rb_2
  get() = findViewByIdCached<RadioButton>(this, R.id.rb_2)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_2'.
 */
public val Activity.rb_2
  get() = (this as AndroidExtensionsBase).rb_2

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'rb_2'.
 */
public val Fragment.rb_2
  get() = (this as AndroidExtensionsBase).rb_2

/**
 * These names repeat those in the .view package. Which one a call binds to depends only on the
 * import.
 */
private inline val AndroidExtensionsBase.frame_layout
  get() = findViewByIdCached<FrameLayout>(this, R.id.frame_layout)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'frame_layout'.
 */
public val Activity.frame_layout
  get() = (this as AndroidExtensionsBase).frame_layout

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'frame_layout'.
 */
public val Fragment.frame_layout
  get() = (this as AndroidExtensionsBase).frame_layout
