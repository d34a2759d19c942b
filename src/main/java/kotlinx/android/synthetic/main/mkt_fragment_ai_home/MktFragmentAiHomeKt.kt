/*
 * Exposes views, each looked up by an R.id constant, as typed extension properties on Activity and
 * Fragment. Every id follows one three-part pattern. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached(this, id) and casts the result to the concrete
 * view class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and return that private getter's value. No state is held here: every read
 * repeats the receiver cast and the lookup call, so any reuse of found views rests with
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.mkt_fragment_ai_home

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.HomeTeacherRecommendView

/**
 * Because this property is private and inline, its body is copied into the two public getters
 * below, and callers never see the AndroidExtensionsBase form. The non-null cast throws if the
 * lookup yields null, or a view that is not an EmptyLayout, for this id.
 */
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
  get() =
      findViewByIdCached(this, R.id.empty_layout) as EmptyLayout
/**
 * Works only for an Activity that also implements AndroidExtensionsBase; any other Activity fails
 * with ClassCastException at this receiver cast, before any lookup runs.
 */
val Activity.empty_layout: EmptyLayout
  get() =
      (this as AndroidExtensionsBase).empty_layout
/**
 * For a Fragment, the Fragment itself, not its host Activity, is cast to AndroidExtensionsBase and
 * passed as the receiver to findViewByIdCached.
 */
val Fragment.empty_layout: EmptyLayout
  get() =
      (this as AndroidExtensionsBase).empty_layout
/**
 * Typed as PullToRefreshLayout, so callers get its API directly. If the layout gives this id a
 * different widget class, the error shows up as a ClassCastException on the first read, not at
 * compile time.
 */
private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
  get() =
      findViewByIdCached(this, R.id.refresh_layout) as PullToRefreshLayout
val Activity.refresh_layout: PullToRefreshLayout
  get() =
      (this as AndroidExtensionsBase).refresh_layout
val Fragment.refresh_layout: PullToRefreshLayout
  get() =
      (this as AndroidExtensionsBase).refresh_layout
/**
 * Exposed as PullableNestedScrollView, from the same pull-to-refresh package as refresh_layout;
 * only the declared type is enforced here.
 */
private inline val AndroidExtensionsBase.sv: PullableNestedScrollView
  get() =
      findViewByIdCached(this, R.id.sv) as PullableNestedScrollView
val Activity.sv: PullableNestedScrollView
  get() =
      (this as AndroidExtensionsBase).sv
val Fragment.sv: PullableNestedScrollView
  get() =
      (this as AndroidExtensionsBase).sv
private inline val AndroidExtensionsBase.ll_trial: RelativeLayout
  get() =
      findViewByIdCached(this, R.id.ll_trial) as RelativeLayout
val Activity.ll_trial: RelativeLayout
  get() =
      (this as AndroidExtensionsBase).ll_trial
val Fragment.ll_trial: RelativeLayout
  get() =
      (this as AndroidExtensionsBase).ll_trial
/**
 * sdv and sdv1 are separate ids, each resolved by its own findViewByIdCached call, and both are
 * cast to Fresco's SimpleDraweeView.
 */
private inline val AndroidExtensionsBase.sdv: SimpleDraweeView
  get() =
      findViewByIdCached(this, R.id.sdv) as SimpleDraweeView
val Activity.sdv: SimpleDraweeView
  get() =
      (this as AndroidExtensionsBase).sdv
val Fragment.sdv: SimpleDraweeView
  get() =
      (this as AndroidExtensionsBase).sdv
private inline val AndroidExtensionsBase.tv_time: TextView
  get() =
      findViewByIdCached(this, R.id.tv_time) as TextView
val Activity.tv_time: TextView
  get() =
      (this as AndroidExtensionsBase).tv_time
/**
 * Worked trace for a Fragment read of tv_time: the fragment is cast to AndroidExtensionsBase, then
 * findViewByIdCached(fragment, R.id.tv_time) is cast to TextView. A TextView subclass found under
 * that id also passes the cast.
 */
val Fragment.tv_time: TextView
  get() =
      (this as AndroidExtensionsBase).tv_time
/**
 * Looked up separately from ll_trial, so a failed lookup for one of them does not affect reads of
 * the other.
 */
private inline val AndroidExtensionsBase.ll_trial_remain: RelativeLayout
  get() =
      findViewByIdCached(this, R.id.ll_trial_remain) as RelativeLayout
val Activity.ll_trial_remain: RelativeLayout
  get() =
      (this as AndroidExtensionsBase).ll_trial_remain
val Fragment.ll_trial_remain: RelativeLayout
  get() =
      (this as AndroidExtensionsBase).ll_trial_remain
private inline val AndroidExtensionsBase.sdv1: SimpleDraweeView
  get() =
      findViewByIdCached(this, R.id.sdv1) as SimpleDraweeView
val Activity.sdv1: SimpleDraweeView
  get() =
      (this as AndroidExtensionsBase).sdv1
val Fragment.sdv1: SimpleDraweeView
  get() =
      (this as AndroidExtensionsBase).sdv1
private inline val AndroidExtensionsBase.tv_remain: TextView
  get() =
      findViewByIdCached(this, R.id.tv_remain) as TextView
val Activity.tv_remain: TextView
  get() =
      (this as AndroidExtensionsBase).tv_remain
val Fragment.tv_remain: TextView
  get() =
      (this as AndroidExtensionsBase).tv_remain
/**
 * ll_status, tv_status and tv_btn each have their own id and getter trio; nothing in these getters
 * ties them together.
 */
private inline val AndroidExtensionsBase.ll_status: RelativeLayout
  get() =
      findViewByIdCached(this, R.id.ll_status) as RelativeLayout
val Activity.ll_status: RelativeLayout
  get() =
      (this as AndroidExtensionsBase).ll_status
val Fragment.ll_status: RelativeLayout
  get() =
      (this as AndroidExtensionsBase).ll_status
private inline val AndroidExtensionsBase.tv_status: TextView
  get() =
      findViewByIdCached(this, R.id.tv_status) as TextView
val Activity.tv_status: TextView
  get() =
      (this as AndroidExtensionsBase).tv_status
val Fragment.tv_status: TextView
  get() =
      (this as AndroidExtensionsBase).tv_status
private inline val AndroidExtensionsBase.tv_btn: TextView
  get() =
      findViewByIdCached(this, R.id.tv_btn) as TextView
val Activity.tv_btn: TextView
  get() =
      (this as AndroidExtensionsBase).tv_btn
val Fragment.tv_btn: TextView
  get() =
      (this as AndroidExtensionsBase).tv_btn
/**
 * From here on, buy, income, loss and ranking each repeat one set of three ids: a CardView, a
 * LinearLayout and a ListViewForScrollView, each resolved on its own.
 */
private inline val AndroidExtensionsBase.cv_buy: CardView
  get() =
      findViewByIdCached(this, R.id.cv_buy) as CardView
val Activity.cv_buy: CardView
  get() =
      (this as AndroidExtensionsBase).cv_buy
val Fragment.cv_buy: CardView
  get() =
      (this as AndroidExtensionsBase).cv_buy
private inline val AndroidExtensionsBase.ll_buy: LinearLayout
  get() =
      findViewByIdCached(this, R.id.ll_buy) as LinearLayout
val Activity.ll_buy: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_buy
val Fragment.ll_buy: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_buy
/**
 * Only the ListViewForScrollView type is checked here. Each read of lv_buy repeats the receiver
 * cast and the lookup, so code that reads it many times can hold the result in a local instead.
 */
private inline val AndroidExtensionsBase.lv_buy: ListViewForScrollView
  get() =
      findViewByIdCached(this, R.id.lv_buy) as ListViewForScrollView
val Activity.lv_buy: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_buy
val Fragment.lv_buy: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_buy
/**
 * Same three-view set for income; R.id.cv_income must name a CardView, or the first read throws.
 */
private inline val AndroidExtensionsBase.cv_income: CardView
  get() =
      findViewByIdCached(this, R.id.cv_income) as CardView
val Activity.cv_income: CardView
  get() =
      (this as AndroidExtensionsBase).cv_income
val Fragment.cv_income: CardView
  get() =
      (this as AndroidExtensionsBase).cv_income
private inline val AndroidExtensionsBase.ll_income: LinearLayout
  get() =
      findViewByIdCached(this, R.id.ll_income) as LinearLayout
val Activity.ll_income: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_income
val Fragment.ll_income: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_income
private inline val AndroidExtensionsBase.lv_income: ListViewForScrollView
  get() =
      findViewByIdCached(this, R.id.lv_income) as ListViewForScrollView
val Activity.lv_income: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_income
val Fragment.lv_income: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_income
/**
 * Loss set, identical in shape to buy and income; the casts depend only on the declared types,
 * never on the id names.
 */
private inline val AndroidExtensionsBase.cv_loss: CardView
  get() =
      findViewByIdCached(this, R.id.cv_loss) as CardView
val Activity.cv_loss: CardView
  get() =
      (this as AndroidExtensionsBase).cv_loss
val Fragment.cv_loss: CardView
  get() =
      (this as AndroidExtensionsBase).cv_loss
private inline val AndroidExtensionsBase.ll_loss: LinearLayout
  get() =
      findViewByIdCached(this, R.id.ll_loss) as LinearLayout
val Activity.ll_loss: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_loss
val Fragment.ll_loss: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_loss
private inline val AndroidExtensionsBase.lv_loss: ListViewForScrollView
  get() =
      findViewByIdCached(this, R.id.lv_loss) as ListViewForScrollView
val Activity.lv_loss: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_loss
val Fragment.lv_loss: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_loss
/**
 * HomeTeacherRecommendView is the only class here from this module's own view.widget package, and
 * it is resolved exactly like the library and framework widgets.
 */
private inline val AndroidExtensionsBase.home_teacher_layout: HomeTeacherRecommendView
  get() =
      findViewByIdCached(this, R.id.home_teacher_layout) as HomeTeacherRecommendView
val Activity.home_teacher_layout: HomeTeacherRecommendView
  get() =
      (this as AndroidExtensionsBase).home_teacher_layout
val Fragment.home_teacher_layout: HomeTeacherRecommendView
  get() =
      (this as AndroidExtensionsBase).home_teacher_layout
/**
 * Ranking set, the last of the CardView, LinearLayout and ListViewForScrollView groups.
 */
private inline val AndroidExtensionsBase.cv_ranking: CardView
  get() =
      findViewByIdCached(this, R.id.cv_ranking) as CardView
val Activity.cv_ranking: CardView
  get() =
      (this as AndroidExtensionsBase).cv_ranking
val Fragment.cv_ranking: CardView
  get() =
      (this as AndroidExtensionsBase).cv_ranking
private inline val AndroidExtensionsBase.ll_ranking: LinearLayout
  get() =
      findViewByIdCached(this, R.id.ll_ranking) as LinearLayout
val Activity.ll_ranking: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_ranking
val Fragment.ll_ranking: LinearLayout
  get() =
      (this as AndroidExtensionsBase).ll_ranking
private inline val AndroidExtensionsBase.lv_ranking: ListViewForScrollView
  get() =
      findViewByIdCached(this, R.id.lv_ranking) as ListViewForScrollView
val Activity.lv_ranking: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_ranking
/**
 * To add a new id, write all three properties: the Activity and Fragment getters both delegate to
 * the private AndroidExtensionsBase property of the same name.
 */
val Fragment.lv_ranking: ListViewForScrollView
  get() =
      (this as AndroidExtensionsBase).lv_ranking
