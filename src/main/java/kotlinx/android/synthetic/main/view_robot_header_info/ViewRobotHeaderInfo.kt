/*
 * Gives an Activity or Fragment typed access to three header views. Each view has one private
 * getter on AndroidExtensionsBase and two public wrappers. Each wrapper casts its receiver to
 * AndroidExtensionsBase before delegating, so a receiver of another type throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.view_robot_header_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Lookups go through the owner's view cache
private inline val AndroidExtensionsBase.robot_info_intro get() = findViewByIdCached<ImageView>(this, R.id.robot_info_intro)
val Activity.robot_info_intro get() = (this as AndroidExtensionsBase).robot_info_intro
val Fragment.robot_info_intro get() = (this as AndroidExtensionsBase).robot_info_intro
/**
 * The end-time and buy views are looked up as TextView, while the intro view is looked up as
 * ImageView. The public types are inferred from these private getters.
 */
private inline val AndroidExtensionsBase.robot_info_end_time get() = findViewByIdCached<TextView>(this, R.id.robot_info_end_time)
val Activity.robot_info_end_time get() = (this as AndroidExtensionsBase).robot_info_end_time
val Fragment.robot_info_end_time get() = (this as AndroidExtensionsBase).robot_info_end_time
private inline val AndroidExtensionsBase.robot_info_buy get() = findViewByIdCached<TextView>(this, R.id.robot_info_buy)
val Activity.robot_info_buy get() = (this as AndroidExtensionsBase).robot_info_buy
val Fragment.robot_info_buy get() = (this as AndroidExtensionsBase).robot_info_buy
