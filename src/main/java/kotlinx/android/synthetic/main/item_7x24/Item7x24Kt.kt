/*
 * Lets an Activity or Fragment reach the views of the 7x24 item layout: date and time text, three
 * RelativeLayout rows, an ExpandableSternTextView body, and a share area with its TextView. Each
 * public getter casts the receiver to AndroidExtensionsBase, then reads a private inline property.
 * That property hands the receiver and an id to findViewByIdCached, so each name resolves through
 * exactly one id.
 */
package kotlinx.android.synthetic.main.item_7x24

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
import com.calneto.recommend.R

/**
 * Ids come from com.calneto.recommend.R, so the host must inflate a layout from that module that
 * declares this id.
 */
private inline val AndroidExtensionsBase.date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date)

/**
 * Fails with ClassCastException if the Activity is not an AndroidExtensionsBase; the Fragment
 * getters below carry the same precondition.
 */
public val Activity.date: TextView
    get() = (this as AndroidExtensionsBase).date

public val Fragment.date: TextView
    get() = (this as AndroidExtensionsBase).date

private inline val AndroidExtensionsBase.line_0: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.line_0)

public val Activity.line_0: RelativeLayout
    get() = (this as AndroidExtensionsBase).line_0

public val Fragment.line_0: RelativeLayout
    get() = (this as AndroidExtensionsBase).line_0

private inline val AndroidExtensionsBase.time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.time)

/**
 * Names such as time and content are broad and may match extensions in other layout packages, so
 * the import a caller chooses decides which id is looked up.
 */
public val Activity.time: TextView
    get() = (this as AndroidExtensionsBase).time

public val Fragment.time: TextView
    get() = (this as AndroidExtensionsBase).time

private inline val AndroidExtensionsBase.line_1: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.line_1)

public val Activity.line_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).line_1

public val Fragment.line_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).line_1

/**
 * The declared type is ExpandableSternTextView, so callers get that widget's own API without
 * casting.
 */
private inline val AndroidExtensionsBase.content: ExpandableSternTextView
    get() = findViewByIdCached<ExpandableSternTextView>(this, R.id.content)

public val Activity.content: ExpandableSternTextView
    get() = (this as AndroidExtensionsBase).content

public val Fragment.content: ExpandableSternTextView
    get() = (this as AndroidExtensionsBase).content

private inline val AndroidExtensionsBase.line_2: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.line_2)

public val Activity.line_2: RelativeLayout
    get() = (this as AndroidExtensionsBase).line_2

public val Fragment.line_2: RelativeLayout
    get() = (this as AndroidExtensionsBase).line_2

/**
 * share_layout and share are two separate ids; neither getter reads the other, so callers may
 * fetch either in any order.
 */
private inline val AndroidExtensionsBase.share_layout: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.share_layout)

public val Activity.share_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).share_layout

public val Fragment.share_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).share_layout

private inline val AndroidExtensionsBase.share: TextView
    get() = findViewByIdCached<TextView>(this, R.id.share)

public val Activity.share: TextView
    get() = (this as AndroidExtensionsBase).share

public val Fragment.share: TextView
    get() = (this as AndroidExtensionsBase).share
