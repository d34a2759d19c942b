/*
 * Exposes the views of the no-reply question list item layout as typed properties on Activity and
 * Fragment. Each view has one private lookup on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver and the view's resource id. Each view also has two public
 * properties that cast their receiver to AndroidExtensionsBase and delegate to that lookup, so
 * Activity and Fragment hosts share one path per id.
 */
package kotlinx.android.synthetic.main.view_my_question_no_reply_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

/**
 * The same object is passed both as the extension receiver and as the first argument. The declared
 * return type sets which view type is expected for R.id.answer_icon.
 */
private fun AndroidExtensionsBase.getAnswer_icon(): ImageView = this.findViewByIdCached(this, R.id.answer_icon) 

/**
 * The Activity must also implement AndroidExtensionsBase, or the cast throws ClassCastException
 * when this property is read.
 */
public val Activity.answer_icon: ImageView
  get() = (this as AndroidExtensionsBase).getAnswer_icon()

/**
 * The same rule holds for a Fragment: if it is not an AndroidExtensionsBase, reading this property
 * throws ClassCastException.
 */
public val Fragment.answer_icon: ImageView
  get() = (this as AndroidExtensionsBase).getAnswer_icon()

private fun AndroidExtensionsBase.getQuestion(): TextView = this.findViewByIdCached(this, R.id.question) 

public val Activity.question: TextView
  get() = (this as AndroidExtensionsBase).getQuestion()

public val Fragment.question: TextView
  get() = (this as AndroidExtensionsBase).getQuestion()

private fun AndroidExtensionsBase.getStock_name(): TextView = this.findViewByIdCached(this, R.id.stock_name) 

public val Activity.stock_name: TextView
  get() = (this as AndroidExtensionsBase).getStock_name()

public val Fragment.stock_name: TextView
  get() = (this as AndroidExtensionsBase).getStock_name()

private fun AndroidExtensionsBase.getAdd_time(): TextView = this.findViewByIdCached(this, R.id.add_time) 

public val Activity.add_time: TextView
  get() = (this as AndroidExtensionsBase).getAdd_time()

public val Fragment.add_time: TextView
  get() = (this as AndroidExtensionsBase).getAdd_time()

private fun AndroidExtensionsBase.getExpire_time(): TextView = this.findViewByIdCached(this, R.id.expire_time) 

public val Activity.expire_time: TextView
  get() = (this as AndroidExtensionsBase).getExpire_time()

public val Fragment.expire_time: TextView
  get() = (this as AndroidExtensionsBase).getExpire_time()

/**
 * This is the only lookup in this layout typed as a LinearLayout rather than a TextView or
 * ImageView.
 */
private fun AndroidExtensionsBase.getAnswer_empty_container(): LinearLayout = this.findViewByIdCached(this, R.id.answer_empty_container) 

public val Activity.answer_empty_container: LinearLayout
  get() = (this as AndroidExtensionsBase).getAnswer_empty_container()

public val Fragment.answer_empty_container: LinearLayout
  get() = (this as AndroidExtensionsBase).getAnswer_empty_container()

/**
 * The properties share no state in this file and may be read in any order.
 */
private fun AndroidExtensionsBase.getEmpty_text(): TextView = this.findViewByIdCached(this, R.id.empty_text) 

public val Activity.empty_text: TextView
  get() = (this as AndroidExtensionsBase).getEmpty_text()

public val Fragment.empty_text: TextView
  get() = (this as AndroidExtensionsBase).getEmpty_text()
