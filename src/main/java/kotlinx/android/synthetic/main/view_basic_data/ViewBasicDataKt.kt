/*
 * Exposes the basic_data_container view as a property of an Activity or Fragment, routing both
 * through one private extension on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_basic_data

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Cached lookup shared by the Activity and Fragment accessors below
private inline val AndroidExtensionsBase.basic_data_container: LinearLayout get() = findViewByIdCached<LinearLayout>(this, R.id.basic_data_container)
/**
 * The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException.
 */
public val Activity.basic_data_container: LinearLayout get() = (this as AndroidExtensionsBase).basic_data_container
public val Fragment.basic_data_container: LinearLayout get() = (this as AndroidExtensionsBase).basic_data_container
