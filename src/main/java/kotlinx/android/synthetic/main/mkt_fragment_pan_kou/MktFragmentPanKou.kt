/*
 * Exposes twenty TextViews from R.id as typed properties on Activity and Fragment. Each id gets
 * three properties: a private inline one on AndroidExtensionsBase that passes the receiver and the
 * id to findViewByIdCached, and two public ones that cast their Activity or Fragment receiver to
 * AndroidExtensionsBase and read the private one. No property stores anything, so every read
 * repeats the cast and the lookup call.
 */
package kotlinx.android.synthetic.main.mkt_fragment_pan_kou

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Being private and inline, this getter is copied into both public getters below instead of being
 * called. It is the one place that ties the name s5p to its id and view type.
 */
private inline val AndroidExtensionsBase.s5p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s5p)

/**
 * The cast is unchecked. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read instead of yielding null.
 */
public val Activity.s5p: TextView
    get() = (this as AndroidExtensionsBase).s5p

/**
 * The Fragment form uses the same cast, so the Fragment subclass itself must implement
 * AndroidExtensionsBase. The Fragment, not its host Activity, is the receiver passed to
 * findViewByIdCached.
 */
public val Fragment.s5p: TextView
    get() = (this as AndroidExtensionsBase).s5p

/**
 * Every id below repeats the same three-property shape. To add a view, copy one block and change
 * both the name and the R.id reference.
 */
private inline val AndroidExtensionsBase.s5v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s5v)

public val Activity.s5v: TextView
    get() = (this as AndroidExtensionsBase).s5v

public val Fragment.s5v: TextView
    get() = (this as AndroidExtensionsBase).s5v

private inline val AndroidExtensionsBase.s4p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s4p)

public val Activity.s4p: TextView
    get() = (this as AndroidExtensionsBase).s4p

public val Fragment.s4p: TextView
    get() = (this as AndroidExtensionsBase).s4p

private inline val AndroidExtensionsBase.s4v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s4v)

public val Activity.s4v: TextView
    get() = (this as AndroidExtensionsBase).s4v

public val Fragment.s4v: TextView
    get() = (this as AndroidExtensionsBase).s4v

private inline val AndroidExtensionsBase.s3p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s3p)

public val Activity.s3p: TextView
    get() = (this as AndroidExtensionsBase).s3p

public val Fragment.s3p: TextView
    get() = (this as AndroidExtensionsBase).s3p

private inline val AndroidExtensionsBase.s3v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s3v)

public val Activity.s3v: TextView
    get() = (this as AndroidExtensionsBase).s3v

public val Fragment.s3v: TextView
    get() = (this as AndroidExtensionsBase).s3v

private inline val AndroidExtensionsBase.s2p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s2p)

public val Activity.s2p: TextView
    get() = (this as AndroidExtensionsBase).s2p

public val Fragment.s2p: TextView
    get() = (this as AndroidExtensionsBase).s2p

private inline val AndroidExtensionsBase.s2v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s2v)

public val Activity.s2v: TextView
    get() = (this as AndroidExtensionsBase).s2v

public val Fragment.s2v: TextView
    get() = (this as AndroidExtensionsBase).s2v

private inline val AndroidExtensionsBase.s1p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s1p)

public val Activity.s1p: TextView
    get() = (this as AndroidExtensionsBase).s1p

public val Fragment.s1p: TextView
    get() = (this as AndroidExtensionsBase).s1p

/**
 * s1v closes the s group, declared from 5 down to 1. The b group that follows runs from 1 up to 5,
 * and since each property stands alone, the order has no effect.
 */
private inline val AndroidExtensionsBase.s1v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.s1v)

public val Activity.s1v: TextView
    get() = (this as AndroidExtensionsBase).s1v

public val Fragment.s1v: TextView
    get() = (this as AndroidExtensionsBase).s1v

/**
 * These names must stay distinct from the s group. All of them are top-level extensions in one
 * package, and two with the same name and receiver would clash.
 */
private inline val AndroidExtensionsBase.b1p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b1p)

public val Activity.b1p: TextView
    get() = (this as AndroidExtensionsBase).b1p

public val Fragment.b1p: TextView
    get() = (this as AndroidExtensionsBase).b1p

private inline val AndroidExtensionsBase.b1v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b1v)

public val Activity.b1v: TextView
    get() = (this as AndroidExtensionsBase).b1v

public val Fragment.b1v: TextView
    get() = (this as AndroidExtensionsBase).b1v

private inline val AndroidExtensionsBase.b2p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b2p)

public val Activity.b2p: TextView
    get() = (this as AndroidExtensionsBase).b2p

public val Fragment.b2p: TextView
    get() = (this as AndroidExtensionsBase).b2p

private inline val AndroidExtensionsBase.b2v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b2v)

public val Activity.b2v: TextView
    get() = (this as AndroidExtensionsBase).b2v

public val Fragment.b2v: TextView
    get() = (this as AndroidExtensionsBase).b2v

private inline val AndroidExtensionsBase.b3p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b3p)

public val Activity.b3p: TextView
    get() = (this as AndroidExtensionsBase).b3p

public val Fragment.b3p: TextView
    get() = (this as AndroidExtensionsBase).b3p

private inline val AndroidExtensionsBase.b3v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b3v)

public val Activity.b3v: TextView
    get() = (this as AndroidExtensionsBase).b3v

public val Fragment.b3v: TextView
    get() = (this as AndroidExtensionsBase).b3v

private inline val AndroidExtensionsBase.b4p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b4p)

public val Activity.b4p: TextView
    get() = (this as AndroidExtensionsBase).b4p

public val Fragment.b4p: TextView
    get() = (this as AndroidExtensionsBase).b4p

private inline val AndroidExtensionsBase.b4v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b4v)

public val Activity.b4v: TextView
    get() = (this as AndroidExtensionsBase).b4v

public val Fragment.b4v: TextView
    get() = (this as AndroidExtensionsBase).b4v

/**
 * The TextView type argument fixes the result type, so the layout's b5p view must actually be a
 * TextView.
 */
private inline val AndroidExtensionsBase.b5p: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b5p)

public val Activity.b5p: TextView
    get() = (this as AndroidExtensionsBase).b5p

public val Fragment.b5p: TextView
    get() = (this as AndroidExtensionsBase).b5p

private inline val AndroidExtensionsBase.b5v: TextView
    get() = findViewByIdCached<TextView>(this, R.id.b5v)

public val Activity.b5v: TextView
    get() = (this as AndroidExtensionsBase).b5v

/**
 * No property keeps its result, so each read costs one cast and one findViewByIdCached call. Code
 * that reads one repeatedly can hold the TextView in a local.
 */
public val Fragment.b5v: TextView
    get() = (this as AndroidExtensionsBase).b5v
