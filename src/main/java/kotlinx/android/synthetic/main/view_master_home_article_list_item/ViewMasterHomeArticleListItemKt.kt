/*
 * Gives Activity and Fragment receivers typed access to five AppCompatTextView children of the
 * article list item layout. Each name has one private getter on AndroidExtensionsBase, which calls
 * findViewByIdCached with this and the id. It also has two public getters that cast their receiver
 * to AndroidExtensionsBase and delegate to that private getter. The receiver must implement
 * AndroidExtensionsBase; otherwise the cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.view_master_home_article_list_item

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

private val AndroidExtensionsBase.title
  get() = findViewByIdCached<AppCompatTextView>(this, R.id.title)

public val Activity.title
  get() = (this as AndroidExtensionsBase).title

public val Fragment.title
  get() = (this as AndroidExtensionsBase).title

/**
 * Same pattern as title: the public Activity and Fragment getters below reach this lookup only
 * through the cast.
 */
private val AndroidExtensionsBase.content
  get() = findViewByIdCached<AppCompatTextView>(this, R.id.content)

public val Activity.content
  get() = (this as AndroidExtensionsBase).content

public val Fragment.content
  get() = (this as AndroidExtensionsBase).content

private val AndroidExtensionsBase.time
  get() = findViewByIdCached<AppCompatTextView>(this, R.id.time)

public val Activity.time
  get() = (this as AndroidExtensionsBase).time

public val Fragment.time
  get() = (this as AndroidExtensionsBase).time

private val AndroidExtensionsBase.comment_txt
  get() = findViewByIdCached<AppCompatTextView>(this, R.id.comment_txt)

public val Activity.comment_txt
  get() = (this as AndroidExtensionsBase).comment_txt

public val Fragment.comment_txt
  get() = (this as AndroidExtensionsBase).comment_txt

private val AndroidExtensionsBase.paraise_txt
  get() = findViewByIdCached<AppCompatTextView>(this, R.id.paraise_txt)

public val Activity.paraise_txt
  get() = (this as AndroidExtensionsBase).paraise_txt

public val Fragment.paraise_txt
  get() = (this as AndroidExtensionsBase).paraise_txt
