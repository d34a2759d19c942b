/*
 * Exposes three views by id on an Activity or Fragment. For each id, a private
 * AndroidExtensionsBase getter passes the receiver and id to findViewByIdCached with the widget
 * type as a type argument. The public getters cast their receiver to AndroidExtensionsBase and
 * delegate to that getter.
 */
package kotlinx.android.synthetic.main.item_openinterest_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

private inline val AndroidExtensionsBase.profit_loss_rate
get() = findViewByIdCached<TextView>(this, R.id.profit_loss_rate)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * The property type is inferred from the private getter.
 */
public val Activity.profit_loss_rate
get() = (this as AndroidExtensionsBase).profit_loss_rate

public val Fragment.profit_loss_rate
get() = (this as AndroidExtensionsBase).profit_loss_rate

private inline val AndroidExtensionsBase.lookHqImg
get() = findViewByIdCached<ImageView>(this, R.id.lookHqImg)

public val Activity.lookHqImg
get() = (this as AndroidExtensionsBase).lookHqImg

public val Fragment.lookHqImg
get() = (this as AndroidExtensionsBase).lookHqImg

private inline val AndroidExtensionsBase.lookHqTv
get() = findViewByIdCached<TextView>(this, R.id.lookHqTv)

public val Activity.lookHqTv
get() = (this as AndroidExtensionsBase).lookHqTv

public val Fragment.lookHqTv
get() = (this as AndroidExtensionsBase).lookHqTv
