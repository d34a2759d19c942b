/*
 * Exposes the views of the activity_master_home layout as typed extension properties, each
 * resolved by passing the receiver and an R.id constant to findViewByIdCached. Every id gets three
 * properties: a private one on AndroidExtensionsBase that calls the method on itself, and public
 * ones on Activity and Fragment that first cast the receiver to AndroidExtensionsBase. The getters
 * hold no state of their own, and each access calls findViewByIdCached again. An Activity or
 * Fragment that does not implement AndroidExtensionsBase fails the cast with ClassCastException on
 * first access.
 */
package kotlinx.android.synthetic.main.activity_master_home

import com.calneto.masterhome_kotlin.R

/**
 * The private AndroidExtensionsBase variant is visible only inside this file. The public Activity
 * and Fragment getters below do not go through it; each one calls findViewByIdCached itself after
 * its own cast.
 */
private val com.cytavel.kace.AndroidExtensionsBase.topbar: com.calneto.lib_base.widget.CalneToTopBar get() = findViewByIdCached(this, R.id.topbar) 
/**
 * The unchecked as cast is a precondition for every public Activity property here. The Activity
 * must also be an AndroidExtensionsBase, otherwise the getter throws ClassCastException instead of
 * yielding null.
 */
public val android.app.Activity.topbar: com.calneto.lib_base.widget.CalneToTopBar get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.topbar) 
/**
 * The Fragment itself, not its host Activity, is both the cast target and the first argument. The
 * Fragment class therefore has to implement AndroidExtensionsBase, even when its Activity already
 * does.
 */
public val androidx.fragment.app.Fragment.topbar: com.calneto.lib_base.widget.CalneToTopBar get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.topbar) 
private val com.cytavel.kace.AndroidExtensionsBase.empty_layout: com.calneto.lib_base.widget.emptylayout.EmptyLayout get() = findViewByIdCached(this, R.id.empty_layout) 
public val android.app.Activity.empty_layout: com.calneto.lib_base.widget.emptylayout.EmptyLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_layout) 
public val androidx.fragment.app.Fragment.empty_layout: com.calneto.lib_base.widget.emptylayout.EmptyLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_layout) 
/**
 * Callers get the declared type with no further check in this file, so it has to match the class
 * inflated for the id. For example, a pull_refresh_layout that is not a PullToRefreshLayout
 * compiles here and fails only when the property is accessed.
 */
private val com.cytavel.kace.AndroidExtensionsBase.pull_refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout get() = findViewByIdCached(this, R.id.pull_refresh_layout) 
public val android.app.Activity.pull_refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.pull_refresh_layout) 
public val androidx.fragment.app.Fragment.pull_refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.pull_refresh_layout) 
/**
 * This is typed as PullableCoordinatorLayout from the pulltorefresh package, not as a plain
 * CoordinatorLayout. If the layout XML changes this element's class, this type has to change with
 * it.
 */
private val com.cytavel.kace.AndroidExtensionsBase.coordinatorLayout: com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout get() = findViewByIdCached(this, R.id.coordinatorLayout) 
public val android.app.Activity.coordinatorLayout: com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.coordinatorLayout) 
public val androidx.fragment.app.Fragment.coordinatorLayout: com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.coordinatorLayout) 
/**
 * Every property name equals its id name, including camelCase ones like appBarLayout. Renaming an
 * id in the layout therefore means changing the R.id reference and all three property names
 * together.
 */
private val com.cytavel.kace.AndroidExtensionsBase.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewByIdCached(this, R.id.appBarLayout) 
public val android.app.Activity.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.appBarLayout) 
public val androidx.fragment.app.Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.appBarLayout) 
private val com.cytavel.kace.AndroidExtensionsBase.collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout get() = findViewByIdCached(this, R.id.collapsingToolbarLayout) 
public val android.app.Activity.collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.collapsingToolbarLayout) 
public val androidx.fragment.app.Fragment.collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.collapsingToolbarLayout) 
/**
 * content_container is a LinearLayout while seller_type_container is a RelativeLayout. Code that
 * adds children or sets layout params through these properties must use the matching LayoutParams
 * subclass for each.
 */
private val com.cytavel.kace.AndroidExtensionsBase.content_container: android.widget.LinearLayout get() = findViewByIdCached(this, R.id.content_container) 
public val android.app.Activity.content_container: android.widget.LinearLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.content_container) 
public val androidx.fragment.app.Fragment.content_container: android.widget.LinearLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.content_container) 
private val com.cytavel.kace.AndroidExtensionsBase.seller_type_container: android.widget.RelativeLayout get() = findViewByIdCached(this, R.id.seller_type_container) 
public val android.app.Activity.seller_type_container: android.widget.RelativeLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.seller_type_container) 
public val androidx.fragment.app.Fragment.seller_type_container: android.widget.RelativeLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.seller_type_container) 
/**
 * ask_user_name, seller_type, signature, to_question, tip and question are all plain TextView. A
 * wrong name among them still compiles and returns some other text view, just as described for
 * topbar and toolbar.
 */
private val com.cytavel.kace.AndroidExtensionsBase.ask_user_name: android.widget.TextView get() = findViewByIdCached(this, R.id.ask_user_name) 
public val android.app.Activity.ask_user_name: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.ask_user_name) 
public val androidx.fragment.app.Fragment.ask_user_name: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.ask_user_name) 
/**
 * seller_type_icon is a Fresco SimpleDraweeView rather than a plain ImageView. Images for it go
 * through the Drawee API that this type exposes.
 */
private val com.cytavel.kace.AndroidExtensionsBase.seller_type_icon: com.facebook.drawee.view.SimpleDraweeView get() = findViewByIdCached(this, R.id.seller_type_icon) 
public val android.app.Activity.seller_type_icon: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.seller_type_icon) 
public val androidx.fragment.app.Fragment.seller_type_icon: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.seller_type_icon) 
/**
 * seller_type and seller_type_icon are separate ids that share the seller_type prefix. Each
 * resolves only its own R.id, so updating one view does nothing to the other.
 */
private val com.cytavel.kace.AndroidExtensionsBase.seller_type: android.widget.TextView get() = findViewByIdCached(this, R.id.seller_type) 
public val android.app.Activity.seller_type: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.seller_type) 
public val androidx.fragment.app.Fragment.seller_type: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.seller_type) 
private val com.cytavel.kace.AndroidExtensionsBase.signature: android.widget.TextView get() = findViewByIdCached(this, R.id.signature) 
public val android.app.Activity.signature: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.signature) 
public val androidx.fragment.app.Fragment.signature: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.signature) 
private val com.cytavel.kace.AndroidExtensionsBase.to_question: android.widget.TextView get() = findViewByIdCached(this, R.id.to_question) 
public val android.app.Activity.to_question: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.to_question) 
public val androidx.fragment.app.Fragment.to_question: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.to_question) 
/**
 * tip follows the same three-property pattern as the rest. The private getter uses the implicit
 * receiver, while the public ones pass the cast Activity or Fragment.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tip: android.widget.TextView get() = findViewByIdCached(this, R.id.tip) 
public val android.app.Activity.tip: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.tip) 
public val androidx.fragment.app.Fragment.tip: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.tip) 
/**
 * toolbar_container is typed as the AppCompat Toolbar, while toolbar is CalneToTopBar. The
 * declared type of each property has to match the view inflated for its id.
 */
private val com.cytavel.kace.AndroidExtensionsBase.toolbar_container: androidx.appcompat.widget.Toolbar get() = findViewByIdCached(this, R.id.toolbar_container) 
public val android.app.Activity.toolbar_container: androidx.appcompat.widget.Toolbar get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_container) 
public val androidx.fragment.app.Fragment.toolbar_container: androidx.appcompat.widget.Toolbar get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_container) 
/**
 * This has the same CalneToTopBar type as topbar but looks up R.id.toolbar. Switching between the
 * two names changes which view is returned, and the compiler will not flag it because the types
 * match.
 */
private val com.cytavel.kace.AndroidExtensionsBase.toolbar: com.calneto.lib_base.widget.CalneToTopBar get() = findViewByIdCached(this, R.id.toolbar) 
public val android.app.Activity.toolbar: com.calneto.lib_base.widget.CalneToTopBar get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar) 
public val androidx.fragment.app.Fragment.toolbar: com.calneto.lib_base.widget.CalneToTopBar get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar) 
/**
 * tab_layout and view_pager are exposed as independent properties. Nothing in this file links
 * them, so attaching the TabLayout to the ViewPager is left to the calling code.
 */
private val com.cytavel.kace.AndroidExtensionsBase.tab_layout: com.google.android.material.tabs.TabLayout get() = findViewByIdCached(this, R.id.tab_layout) 
public val android.app.Activity.tab_layout: com.google.android.material.tabs.TabLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout) 
public val androidx.fragment.app.Fragment.tab_layout: com.google.android.material.tabs.TabLayout get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout) 
/**
 * This is the androidx.viewpager.widget.ViewPager class, not ViewPager2. Adapters and page-change
 * listeners set through this property must use that class's API.
 */
private val com.cytavel.kace.AndroidExtensionsBase.view_pager: androidx.viewpager.widget.ViewPager get() = findViewByIdCached(this, R.id.view_pager) 
public val android.app.Activity.view_pager: androidx.viewpager.widget.ViewPager get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager) 
public val androidx.fragment.app.Fragment.view_pager: androidx.viewpager.widget.ViewPager get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager) 
/**
 * question and to_question are distinct ids with the same TextView type. Swapping one name for the
 * other changes which view is updated, and the type checker cannot tell them apart.
 */
private val com.cytavel.kace.AndroidExtensionsBase.question: android.widget.TextView get() = findViewByIdCached(this, R.id.question) 
/**
 * This is the last id in the layout mapping. Any new view added to the layout needs the same set
 * of three properties: a private AndroidExtensionsBase one, plus public Activity and Fragment ones
 * that cast and call findViewByIdCached with the new R.id.
 */
public val android.app.Activity.question: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.question) 
public val androidx.fragment.app.Fragment.question: android.widget.TextView get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.question)
