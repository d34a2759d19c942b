/*
 * Gives Activity and Fragment receivers typed access to ten views of the ask list item layout,
 * using ids from com.calneto.ask_kotlin.R. Every id comes in three forms: a private getter on
 * AndroidExtensionsBase, and public getters on Activity and on Fragment. The public getters cast
 * the receiver to AndroidExtensionsBase, call findViewByIdCached with that object as both receiver
 * and first argument, and cast the returned view to the declared type. So a receiver must
 * implement AndroidExtensionsBase, and each id must name a view of the declared class, or the read
 * throws.
 */
package kotlinx.android.synthetic.main.view_master_home_ask_list_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

/**
 * The receiver here is already an AndroidExtensionsBase, so this is not cast, and the same object
 * is passed as the first argument, just as the public getters pass it.
 */
private inline val AndroidExtensionsBase.stock_time : android.widget.TextView
    get(){ return findViewByIdCached(this, R.id.stock_time) as android.widget.TextView }

/**
 * Casting this throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, before any lookup runs. The lookup is written out again instead of
 * reading the private property above, because a public inline getter may not refer to a private
 * declaration.
 */
inline val Activity.stock_time : android.widget.TextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.stock_time) as android.widget.TextView }

/**
 * Same steps as the Activity getter; the Fragment subclass itself, not its host Activity, must
 * implement AndroidExtensionsBase, since this is the Fragment.
 */
inline val Fragment.stock_time : android.widget.TextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.stock_time) as android.widget.TextView }

private inline val AndroidExtensionsBase.question_content_container : android.widget.LinearLayout
    get(){ return findViewByIdCached(this, R.id.question_content_container) as android.widget.LinearLayout }

/**
 * Ids resolve against the imported com.calneto.ask_kotlin.R. Changing that import changes which
 * resource ids all these properties look up.
 */
inline val Activity.question_content_container : android.widget.LinearLayout
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.question_content_container) as android.widget.LinearLayout }

inline val Fragment.question_content_container : android.widget.LinearLayout
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.question_content_container) as android.widget.LinearLayout }

private inline val AndroidExtensionsBase.question_icon : android.widget.ImageView
    get(){ return findViewByIdCached(this, R.id.question_icon) as android.widget.ImageView }

inline val Activity.question_icon : android.widget.ImageView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.question_icon) as android.widget.ImageView }

inline val Fragment.question_icon : android.widget.ImageView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.question_icon) as android.widget.ImageView }

private inline val AndroidExtensionsBase.ask_ranking_text : android.widget.TextView
    get(){ return findViewByIdCached(this, R.id.ask_ranking_text) as android.widget.TextView }

/**
 * Reading this from an Activity and from a Fragment gives the same lookup with the same id; only
 * the receiver that is cast differs.
 */
inline val Activity.ask_ranking_text : android.widget.TextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ask_ranking_text) as android.widget.TextView }

inline val Fragment.ask_ranking_text : android.widget.TextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ask_ranking_text) as android.widget.TextView }

private inline val AndroidExtensionsBase.answer_container : android.widget.LinearLayout
    get(){ return findViewByIdCached(this, R.id.answer_container) as android.widget.LinearLayout }

inline val Activity.answer_container : android.widget.LinearLayout
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.answer_container) as android.widget.LinearLayout }

inline val Fragment.answer_container : android.widget.LinearLayout
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.answer_container) as android.widget.LinearLayout }

private inline val AndroidExtensionsBase.answer_icon : android.widget.ImageView
    get(){ return findViewByIdCached(this, R.id.answer_icon) as android.widget.ImageView }

inline val Activity.answer_icon : android.widget.ImageView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.answer_icon) as android.widget.ImageView }

inline val Fragment.answer_icon : android.widget.ImageView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.answer_icon) as android.widget.ImageView }

/**
 * The result is cast to ExpandableSternTextView from com.calneto.lib_base_gxs, so a plain TextView
 * under the ask_content id in the layout would fail this cast.
 */
private inline val AndroidExtensionsBase.ask_content : com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
    get(){ return findViewByIdCached(this, R.id.ask_content) as com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView }

inline val Activity.ask_content : com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ask_content) as com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView }

inline val Fragment.ask_content : com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ask_content) as com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView }

/**
 * Because the getter is inlined, every call site that reads chart_view refers directly to
 * StockMsgStockChartView, so that class must be reachable from any module using this property.
 */
private inline val AndroidExtensionsBase.chart_view : com.calneto.guqu.imchat.view.StockMsgStockChartView
    get(){ return findViewByIdCached(this, R.id.chart_view) as com.calneto.guqu.imchat.view.StockMsgStockChartView }

inline val Activity.chart_view : com.calneto.guqu.imchat.view.StockMsgStockChartView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.chart_view) as com.calneto.guqu.imchat.view.StockMsgStockChartView }

inline val Fragment.chart_view : com.calneto.guqu.imchat.view.StockMsgStockChartView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.chart_view) as com.calneto.guqu.imchat.view.StockMsgStockChartView }

/**
 * answer_not_container and answer_container are separate ids, each resolved on its own lookup to
 * its own LinearLayout.
 */
private inline val AndroidExtensionsBase.answer_not_container : android.widget.LinearLayout
    get(){ return findViewByIdCached(this, R.id.answer_not_container) as android.widget.LinearLayout }

inline val Activity.answer_not_container : android.widget.LinearLayout
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.answer_not_container) as android.widget.LinearLayout }

inline val Fragment.answer_not_container : android.widget.LinearLayout
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.answer_not_container) as android.widget.LinearLayout }

private inline val AndroidExtensionsBase.empty_text : android.widget.TextView
    get(){ return findViewByIdCached(this, R.id.empty_text) as android.widget.TextView }

inline val Activity.empty_text : android.widget.TextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.empty_text) as android.widget.TextView }

/**
 * As with every getter here, there is no null check: a layout without empty_text makes the cast to
 * the non-null TextView type throw.
 */
inline val Fragment.empty_text : android.widget.TextView
    get(){ val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.empty_text) as android.widget.TextView }
