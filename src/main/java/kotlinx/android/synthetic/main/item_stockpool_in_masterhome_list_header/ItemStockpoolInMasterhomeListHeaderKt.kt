/*
 * Exposes eight TextViews of the list-header layout as properties on Activity and Fragment. Each
 * view has one private getter on AndroidExtensionsBase that passes the receiver and resource id to
 * findViewByIdCached and casts the result to a nullable TextView. The Activity and Fragment
 * getters just cast the receiver to AndroidExtensionsBase and call it. No state is kept here, so
 * the order in which properties are read does not matter.
 */
package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_header

import com.calneto.stockpool_kotlin.R

/**
 * A missing id yields null through the nullable cast. A view under this id that is not a TextView
 * or a subclass throws ClassCastException, so the layout and this declared type must change
 * together.
 */
private val com.cytavel.kace.AndroidExtensionsBase.total_rate_tag: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.total_rate_tag) as android.widget.TextView?
public val android.app.Activity.total_rate_tag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).total_rate_tag
/**
 * The receiver must implement AndroidExtensionsBase, and a Fragment that does not throws
 * ClassCastException on this cast before any lookup.
 */
public val androidx.fragment.app.Fragment.total_rate_tag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).total_rate_tag
private val com.cytavel.kace.AndroidExtensionsBase.total_rate_text: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.total_rate_text) as android.widget.TextView?
public val android.app.Activity.total_rate_text: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).total_rate_text
public val androidx.fragment.app.Fragment.total_rate_text: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).total_rate_text
/**
 * Uses the same lookup-and-cast pattern as total_rate_tag, and only the id differs, so the rules
 * noted there apply.
 */
private val com.cytavel.kace.AndroidExtensionsBase.maxRevenueTag: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.maxRevenueTag) as android.widget.TextView?
public val android.app.Activity.maxRevenueTag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).maxRevenueTag
public val androidx.fragment.app.Fragment.maxRevenueTag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).maxRevenueTag
private val com.cytavel.kace.AndroidExtensionsBase.maxRevenue: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.maxRevenue) as android.widget.TextView?
public val android.app.Activity.maxRevenue: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).maxRevenue
public val androidx.fragment.app.Fragment.maxRevenue: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).maxRevenue
/**
 * Each getter refers to its R.id field directly, so removing or renaming that id in the layout
 * breaks compilation here.
 */
private val com.cytavel.kace.AndroidExtensionsBase.averageRevenueTag: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.averageRevenueTag) as android.widget.TextView?
public val android.app.Activity.averageRevenueTag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).averageRevenueTag
public val androidx.fragment.app.Fragment.averageRevenueTag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).averageRevenueTag
private val com.cytavel.kace.AndroidExtensionsBase.averageRevenue: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.averageRevenue) as android.widget.TextView?
public val android.app.Activity.averageRevenue: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).averageRevenue
public val androidx.fragment.app.Fragment.averageRevenue: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).averageRevenue
/**
 * The Activity and Fragment variants below share this one getter, so a change here affects both.
 */
private val com.cytavel.kace.AndroidExtensionsBase.stockSuccessRateTag: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.stockSuccessRateTag) as android.widget.TextView?
public val android.app.Activity.stockSuccessRateTag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).stockSuccessRateTag
public val androidx.fragment.app.Fragment.stockSuccessRateTag: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).stockSuccessRateTag
private val com.cytavel.kace.AndroidExtensionsBase.stockSuccessRate: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.stockSuccessRate) as android.widget.TextView?
public val android.app.Activity.stockSuccessRate: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).stockSuccessRate
/**
 * Like every Fragment variant here, this fails on the receiver cast rather than the lookup when
 * the Fragment is not an AndroidExtensionsBase.
 */
public val androidx.fragment.app.Fragment.stockSuccessRate: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).stockSuccessRate
