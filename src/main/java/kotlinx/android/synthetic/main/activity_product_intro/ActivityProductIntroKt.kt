/*
 * Gives Activity and Fragment receivers typed access to the product-intro views, whose ids come
 * from com.calneto.market_kotlin.R. Each public getter casts its receiver to AndroidExtensionsBase
 * and delegates to a private property that asks findViewByIdCached for the id. This way both
 * receiver kinds share one lookup path for each view.
 */
package kotlinx.android.synthetic.main.activity_product_intro

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.ProgressWebView
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.toolbar: CalneToTopBar
  get() = this.findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so the screen must extend it before any view is read.
 */
@get:JvmName(name = "getToolbar")
public val Activity.toolbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * Both getters share the JVM name getToolbar without clashing, because the receiver becomes a
 * parameter of type Activity here and Fragment there.
 */
@get:JvmName(name = "getToolbar")
public val Fragment.toolbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.rl_web: RelativeLayout
  get() = this.findViewByIdCached<RelativeLayout>(this, R.id.rl_web)

@get:JvmName(name = "getRl_web")
public val Activity.rl_web: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_web

@get:JvmName(name = "getRl_web")
public val Fragment.rl_web: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_web

private val AndroidExtensionsBase.web_view: ProgressWebView
  get() = this.findViewByIdCached<ProgressWebView>(this, R.id.web_view)

@get:JvmName(name = "getWeb_view")
public val Activity.web_view: ProgressWebView
  get() = (this as AndroidExtensionsBase).web_view

@get:JvmName(name = "getWeb_view")
public val Fragment.web_view: ProgressWebView
  get() = (this as AndroidExtensionsBase).web_view

private val AndroidExtensionsBase.tv_btn: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_btn)

@get:JvmName(name = "getTv_btn")
public val Activity.tv_btn: TextView
  get() = (this as AndroidExtensionsBase).tv_btn

@get:JvmName(name = "getTv_btn")
public val Fragment.tv_btn: TextView
  get() = (this as AndroidExtensionsBase).tv_btn
