/*
 * Gives Activity and Fragment receivers typed properties that return RelativeLayout and TextView
 * views by resource id. Each id gets a private inline getter on AndroidExtensionsBase that passes
 * the receiver and the id to findViewByIdCached. It also gets a public Activity getter and a
 * public Fragment getter, which cast the receiver to AndroidExtensionsBase and forward to that
 * getter. Nothing is stored in this file, so each read of a property repeats the cast and the
 * lookup call. The receiver must implement AndroidExtensionsBase, and the view must be reachable
 * through it whenever a property is read.
 */
package kotlinx.android.synthetic.main.view_stock_basic_data

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Private and inline, so it can only be reached through the two public getters below, and its body
 * is copied into each of them. Callers get the declared type RelativeLayout, so the view behind
 * R.id.bottom_layout has to be of that kind.
 */
private inline val AndroidExtensionsBase.bottom_layout: RelativeLayout
    get() = findViewByIdCached(this, R.id.bottom_layout)

/**
 * The compiler accepts this cast for any Activity. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException when the property is read, not at build time.
 */
public val Activity.bottom_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

/**
 * A Fragment takes the same path as an Activity through the one private getter, so both receiver
 * kinds resolve bottom_layout from the same id.
 */
public val Fragment.bottom_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

/**
 * Worked trace: reading activity.value_zrspj first casts activity. With the private getter
 * inlined, it then calls findViewByIdCached(activity, R.id.value_zrspj) and returns the result as
 * a TextView.
 */
private inline val AndroidExtensionsBase.value_zrspj: TextView
    get() = findViewByIdCached(this, R.id.value_zrspj)

public val Activity.value_zrspj: TextView
    get() = (this as AndroidExtensionsBase).value_zrspj

public val Fragment.value_zrspj: TextView
    get() = (this as AndroidExtensionsBase).value_zrspj

/**
 * name_lb and the value_lb entry below are separate ids with separate lookups, so reading one
 * never fetches the other.
 */
private inline val AndroidExtensionsBase.name_lb: TextView
    get() = findViewByIdCached(this, R.id.name_lb)

public val Activity.name_lb: TextView
    get() = (this as AndroidExtensionsBase).name_lb

public val Fragment.name_lb: TextView
    get() = (this as AndroidExtensionsBase).name_lb

private inline val AndroidExtensionsBase.value_lb: TextView
    get() = findViewByIdCached(this, R.id.value_lb)

public val Activity.value_lb: TextView
    get() = (this as AndroidExtensionsBase).value_lb

public val Fragment.value_lb: TextView
    get() = (this as AndroidExtensionsBase).value_lb

private inline val AndroidExtensionsBase.name_sy: TextView
    get() = findViewByIdCached(this, R.id.name_sy)

public val Activity.name_sy: TextView
    get() = (this as AndroidExtensionsBase).name_sy

public val Fragment.name_sy: TextView
    get() = (this as AndroidExtensionsBase).name_sy

private inline val AndroidExtensionsBase.value_sy: TextView
    get() = findViewByIdCached(this, R.id.value_sy)

public val Activity.value_sy: TextView
    get() = (this as AndroidExtensionsBase).value_sy

public val Fragment.value_sy: TextView
    get() = (this as AndroidExtensionsBase).value_sy

/**
 * layout_head_1 through layout_head_5 are five RelativeLayout properties declared out of numeric
 * order. The order in this file has no effect, because each getter stands alone and looks up only
 * its own id.
 */
private inline val AndroidExtensionsBase.layout_head_1: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_head_1)

public val Activity.layout_head_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_1

public val Fragment.layout_head_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_1

private inline val AndroidExtensionsBase.value_syl: TextView
    get() = findViewByIdCached(this, R.id.value_syl)

public val Activity.value_syl: TextView
    get() = (this as AndroidExtensionsBase).value_syl

public val Fragment.value_syl: TextView
    get() = (this as AndroidExtensionsBase).value_syl

/**
 * Reading the same property twice, for example layout_head_4, calls findViewByIdCached twice. Any
 * reuse of the view has to come from that function or from the caller keeping the reference.
 */
private inline val AndroidExtensionsBase.layout_head_4: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_head_4)

public val Activity.layout_head_4: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_4

public val Fragment.layout_head_4: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_4

private inline val AndroidExtensionsBase.value_sjl: TextView
    get() = findViewByIdCached(this, R.id.value_sjl)

public val Activity.value_sjl: TextView
    get() = (this as AndroidExtensionsBase).value_sjl

public val Fragment.value_sjl: TextView
    get() = (this as AndroidExtensionsBase).value_sjl

/**
 * A Fragment read goes through the same cast, so the Fragment itself, not its host Activity, must
 * implement AndroidExtensionsBase for name_opri to resolve.
 */
private inline val AndroidExtensionsBase.name_opri: TextView
    get() = findViewByIdCached(this, R.id.name_opri)

public val Activity.name_opri: TextView
    get() = (this as AndroidExtensionsBase).name_opri

public val Fragment.name_opri: TextView
    get() = (this as AndroidExtensionsBase).name_opri

private inline val AndroidExtensionsBase.value_jrkpj: TextView
    get() = findViewByIdCached(this, R.id.value_jrkpj)

public val Activity.value_jrkpj: TextView
    get() = (this as AndroidExtensionsBase).value_jrkpj

public val Fragment.value_jrkpj: TextView
    get() = (this as AndroidExtensionsBase).value_jrkpj

private inline val AndroidExtensionsBase.name_apri: TextView
    get() = findViewByIdCached(this, R.id.name_apri)

public val Activity.name_apri: TextView
    get() = (this as AndroidExtensionsBase).name_apri

public val Fragment.name_apri: TextView
    get() = (this as AndroidExtensionsBase).name_apri

private inline val AndroidExtensionsBase.value_jj: TextView
    get() = findViewByIdCached(this, R.id.value_jj)

public val Activity.value_jj: TextView
    get() = (this as AndroidExtensionsBase).value_jj

public val Fragment.value_jj: TextView
    get() = (this as AndroidExtensionsBase).value_jj

private inline val AndroidExtensionsBase.name_np: TextView
    get() = findViewByIdCached(this, R.id.name_np)

public val Activity.name_np: TextView
    get() = (this as AndroidExtensionsBase).name_np

public val Fragment.name_np: TextView
    get() = (this as AndroidExtensionsBase).name_np

private inline val AndroidExtensionsBase.value_np: TextView
    get() = findViewByIdCached(this, R.id.value_np)

public val Activity.value_np: TextView
    get() = (this as AndroidExtensionsBase).value_np

public val Fragment.value_np: TextView
    get() = (this as AndroidExtensionsBase).value_np

/**
 * The id constant is referenced directly, so renaming or removing R.id.layout_head_2 in resources
 * breaks compilation here instead of failing at a later lookup.
 */
private inline val AndroidExtensionsBase.layout_head_2: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_head_2)

public val Activity.layout_head_2: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_2

public val Fragment.layout_head_2: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_2

private inline val AndroidExtensionsBase.value_wp: TextView
    get() = findViewByIdCached(this, R.id.value_wp)

public val Activity.value_wp: TextView
    get() = (this as AndroidExtensionsBase).value_wp

public val Fragment.value_wp: TextView
    get() = (this as AndroidExtensionsBase).value_wp

/**
 * No getter here checks visibility or state. layout_head_5 returns whatever view object the lookup
 * yields, and any change to it is made by the caller.
 */
private inline val AndroidExtensionsBase.layout_head_5: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_head_5)

public val Activity.layout_head_5: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_5

public val Fragment.layout_head_5: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_5

private inline val AndroidExtensionsBase.value_zf: TextView
    get() = findViewByIdCached(this, R.id.value_zf)

public val Activity.value_zf: TextView
    get() = (this as AndroidExtensionsBase).value_zf

public val Fragment.value_zf: TextView
    get() = (this as AndroidExtensionsBase).value_zf

/**
 * The property name and the id share one spelling in every entry, as name_tvol with
 * R.id.name_tvol. A new entry should keep that match and add all three getters, or one receiver
 * kind will lack the property.
 */
private inline val AndroidExtensionsBase.name_tvol: TextView
    get() = findViewByIdCached(this, R.id.name_tvol)

public val Activity.name_tvol: TextView
    get() = (this as AndroidExtensionsBase).name_tvol

public val Fragment.name_tvol: TextView
    get() = (this as AndroidExtensionsBase).name_tvol

private inline val AndroidExtensionsBase.value_cjl: TextView
    get() = findViewByIdCached(this, R.id.value_cjl)

public val Activity.value_cjl: TextView
    get() = (this as AndroidExtensionsBase).value_cjl

public val Fragment.value_cjl: TextView
    get() = (this as AndroidExtensionsBase).value_cjl

private inline val AndroidExtensionsBase.name_tval: TextView
    get() = findViewByIdCached(this, R.id.name_tval)

public val Activity.name_tval: TextView
    get() = (this as AndroidExtensionsBase).name_tval

public val Fragment.name_tval: TextView
    get() = (this as AndroidExtensionsBase).name_tval

private inline val AndroidExtensionsBase.value_cje: TextView
    get() = findViewByIdCached(this, R.id.value_cje)

public val Activity.value_cje: TextView
    get() = (this as AndroidExtensionsBase).value_cje

public val Fragment.value_cje: TextView
    get() = (this as AndroidExtensionsBase).value_cje

private inline val AndroidExtensionsBase.name_ltsz: TextView
    get() = findViewByIdCached(this, R.id.name_ltsz)

public val Activity.name_ltsz: TextView
    get() = (this as AndroidExtensionsBase).name_ltsz

public val Fragment.name_ltsz: TextView
    get() = (this as AndroidExtensionsBase).name_ltsz

private inline val AndroidExtensionsBase.value_ltsz: TextView
    get() = findViewByIdCached(this, R.id.value_ltsz)

public val Activity.value_ltsz: TextView
    get() = (this as AndroidExtensionsBase).value_ltsz

public val Fragment.value_ltsz: TextView
    get() = (this as AndroidExtensionsBase).value_ltsz

/**
 * layout_head_3 sits after value_ltsz but is not linked to it in code, so any grouping of heads
 * and values comes from the layout, not from this file.
 */
private inline val AndroidExtensionsBase.layout_head_3: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_head_3)

public val Activity.layout_head_3: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_3

public val Fragment.layout_head_3: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_head_3

private inline val AndroidExtensionsBase.value_zsz: TextView
    get() = findViewByIdCached(this, R.id.value_zsz)

public val Activity.value_zsz: TextView
    get() = (this as AndroidExtensionsBase).value_zsz

public val Fragment.value_zsz: TextView
    get() = (this as AndroidExtensionsBase).value_zsz

/**
 * bk_container, value_bk and value_bk_rate are three independent lookups. Holding bk_container
 * does not give access to its children through these properties.
 */
private inline val AndroidExtensionsBase.bk_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.bk_container)

public val Activity.bk_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).bk_container

public val Fragment.bk_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).bk_container

private inline val AndroidExtensionsBase.value_bk: TextView
    get() = findViewByIdCached(this, R.id.value_bk)

public val Activity.value_bk: TextView
    get() = (this as AndroidExtensionsBase).value_bk

public val Fragment.value_bk: TextView
    get() = (this as AndroidExtensionsBase).value_bk

/**
 * Like every TextView entry, value_bk_rate is typed as TextView at the public getter, so callers
 * can set its text without a cast.
 */
private inline val AndroidExtensionsBase.value_bk_rate: TextView
    get() = findViewByIdCached(this, R.id.value_bk_rate)

public val Activity.value_bk_rate: TextView
    get() = (this as AndroidExtensionsBase).value_bk_rate

public val Fragment.value_bk_rate: TextView
    get() = (this as AndroidExtensionsBase).value_bk_rate

/**
 * more is a RelativeLayout, not a TextView like the value_ entries, so code reading it gets a
 * container view. Its short name is used as is.
 */
private inline val AndroidExtensionsBase.more: RelativeLayout
    get() = findViewByIdCached(this, R.id.more)

public val Activity.more: RelativeLayout
    get() = (this as AndroidExtensionsBase).more

/**
 * This last Fragment getter, like all the public ones, is not inline. Each read from a Fragment is
 * therefore a real call that does the cast and then the inlined lookup.
 */
public val Fragment.more: RelativeLayout
    get() = (this as AndroidExtensionsBase).more
