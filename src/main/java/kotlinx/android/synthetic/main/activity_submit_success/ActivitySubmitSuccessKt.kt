package kotlinx.android.synthetic.main.activity_submit_success

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar

/**
 * Ids here resolve against com.calneto.ask_kotlin.R, not the stockpool module's R. The layout
 * holding these widgets must therefore use that module's resources.
 */
private inline val AndroidExtensionsBase.toolbar
  get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'toolbar'.
 */
public val Activity.toolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'toolbar'.
 */
public val Fragment.toolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * Each private inline getter is copied into the public Activity and Fragment getters that follow
 * it. Both therefore share one lookup through findViewByIdCached on the same receiver.
 */
private inline val AndroidExtensionsBase.success_text
  get() = findViewByIdCached<TextView>(this, R.id.success_text)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'success_text'.
 */
public val Activity.success_text
  get() = (this as AndroidExtensionsBase).success_text

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'success_text'.
 */
public val Fragment.success_text
  get() = (this as AndroidExtensionsBase).success_text

private inline val AndroidExtensionsBase.success_explain
  get() = findViewByIdCached<TextView>(this, R.id.success_explain)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'success_explain'.
 */
public val Activity.success_explain
  get() = (this as AndroidExtensionsBase).success_explain

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'success_explain'.
 */
public val Fragment.success_explain
  get() = (this as AndroidExtensionsBase).success_explain

/**
 * The public getters cast to AndroidExtensionsBase without a check. A host class not implementing
 * it throws ClassCastException instead of yielding null.
 */
private inline val AndroidExtensionsBase.bottom_container
  get() = findViewByIdCached<LinearLayout>(this, R.id.bottom_container)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'bottom_container'.
 */
public val Activity.bottom_container
  get() = (this as AndroidExtensionsBase).bottom_container

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'bottom_container'.
 */
public val Fragment.bottom_container
  get() = (this as AndroidExtensionsBase).bottom_container

private inline val AndroidExtensionsBase.my_question_btn
  get() = findViewByIdCached<Button>(this, R.id.my_question_btn)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'my_question_btn'.
 */
public val Activity.my_question_btn
  get() = (this as AndroidExtensionsBase).my_question_btn

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'my_question_btn'.
 */
public val Fragment.my_question_btn
  get() = (this as AndroidExtensionsBase).my_question_btn

private inline val AndroidExtensionsBase.ask_question_btn
  get() = findViewByIdCached<Button>(this, R.id.ask_question_btn)

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'ask_question_btn'.
 */
public val Activity.ask_question_btn
  get() = (this as AndroidExtensionsBase).ask_question_btn

/**
 * Auto generated extension property to access first widget
 * which id attribute is 'ask_question_btn'.
 */
public val Fragment.ask_question_btn
  get() = (this as AndroidExtensionsBase).ask_question_btn
