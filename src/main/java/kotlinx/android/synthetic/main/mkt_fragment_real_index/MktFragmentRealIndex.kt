/*
 * Gives typed access to the views of one layout by their ids, as extension functions that an
 * Activity or a Fragment can call. Each view has a private lookup on AndroidExtensionsBase, which
 * passes the receiver and an R.id constant to findViewByIdCached and casts the result. Each lookup
 * also has two public wrappers, one for Activity and one for Fragment, which cast their receiver
 * to AndroidExtensionsBase and delegate to it. The ids come as nameN/valueN TextView pairs, with
 * LinearLayout lookups placed among them. No function here keeps state of its own, and each call
 * does its own two casts, so a wrong receiver or a wrongly typed view fails at the call that needs
 * it.
 */
package kotlinx.android.synthetic.main.mkt_fragment_real_index

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Passes this both as the receiver and as the first argument of findViewByIdCached, with
 * R.id.name0. The non-null cast means that a null result throws instead of being returned, and a
 * view that is not a TextView throws ClassCastException. The function is private, so other files
 * reach it only through the two wrappers below.
 */
private fun AndroidExtensionsBase.getName0(): TextView {
    return findViewByIdCached(this, R.id.name0) as TextView
}

/**
 * The cast of the Activity is not checked at compile time. For an Activity that is not an
 * AndroidExtensionsBase, it throws ClassCastException before any lookup runs. Because the body
 * only delegates, changing the id or the view type means editing only the private function.
 */
public fun Activity.getName0(): TextView = (this as AndroidExtensionsBase).getName0()

/**
 * The Fragment itself is passed on as the AndroidExtensionsBase, so the lookup receives the
 * Fragment object, not its host Activity. A Fragment that is not of that type throws
 * ClassCastException here.
 */
public fun Fragment.getName0(): TextView = (this as AndroidExtensionsBase).getName0()

/**
 * value0 is read separately from name0, so each getter does its own lookup and cast, and a failure
 * in one leaves the other unaffected.
 */
private fun AndroidExtensionsBase.getValue0(): TextView {
    return findViewByIdCached(this, R.id.value0) as TextView
}

public fun Activity.getValue0(): TextView = (this as AndroidExtensionsBase).getValue0()

public fun Fragment.getValue0(): TextView = (this as AndroidExtensionsBase).getValue0()

private fun AndroidExtensionsBase.getName1(): TextView {
    return findViewByIdCached(this, R.id.name1) as TextView
}

public fun Activity.getName1(): TextView = (this as AndroidExtensionsBase).getName1()

public fun Fragment.getName1(): TextView = (this as AndroidExtensionsBase).getName1()

private fun AndroidExtensionsBase.getValue1(): TextView {
    return findViewByIdCached(this, R.id.value1) as TextView
}

public fun Activity.getValue1(): TextView = (this as AndroidExtensionsBase).getValue1()

public fun Fragment.getValue1(): TextView = (this as AndroidExtensionsBase).getValue1()

/**
 * This is the first LinearLayout lookup. It follows the same steps as the TextView getters but
 * casts to LinearLayout, so if line1 names another widget type, this call throws while the
 * TextView getters around it still succeed.
 */
private fun AndroidExtensionsBase.getLine1(): LinearLayout {
    return findViewByIdCached(this, R.id.line1) as LinearLayout
}

/**
 * Returns the container typed as LinearLayout, so callers can use its layout methods without a
 * cast of their own.
 */
public fun Activity.getLine1(): LinearLayout = (this as AndroidExtensionsBase).getLine1()

public fun Fragment.getLine1(): LinearLayout = (this as AndroidExtensionsBase).getLine1()

/**
 * From name2 onward the same pattern repeats. Adding a view means writing one private lookup and
 * both public wrappers, and the private lookup's name must differ from every other top-level
 * function in this file.
 */
private fun AndroidExtensionsBase.getName2(): TextView {
    return findViewByIdCached(this, R.id.name2) as TextView
}

public fun Activity.getName2(): TextView = (this as AndroidExtensionsBase).getName2()

public fun Fragment.getName2(): TextView = (this as AndroidExtensionsBase).getName2()

private fun AndroidExtensionsBase.getValue2(): TextView {
    return findViewByIdCached(this, R.id.value2) as TextView
}

public fun Activity.getValue2(): TextView = (this as AndroidExtensionsBase).getValue2()

public fun Fragment.getValue2(): TextView = (this as AndroidExtensionsBase).getValue2()

private fun AndroidExtensionsBase.getName3(): TextView {
    return findViewByIdCached(this, R.id.name3) as TextView
}

public fun Activity.getName3(): TextView = (this as AndroidExtensionsBase).getName3()

public fun Fragment.getName3(): TextView = (this as AndroidExtensionsBase).getName3()

private fun AndroidExtensionsBase.getValue3(): TextView {
    return findViewByIdCached(this, R.id.value3) as TextView
}

public fun Activity.getValue3(): TextView = (this as AndroidExtensionsBase).getValue3()

public fun Fragment.getValue3(): TextView = (this as AndroidExtensionsBase).getValue3()

/**
 * Like every getter here, it returns a non-null type, so callers need no null check. Any lookup or
 * cast failure surfaces as an exception at this call.
 */
private fun AndroidExtensionsBase.getLine2(): LinearLayout {
    return findViewByIdCached(this, R.id.line2) as LinearLayout
}

public fun Activity.getLine2(): LinearLayout = (this as AndroidExtensionsBase).getLine2()

public fun Fragment.getLine2(): LinearLayout = (this as AndroidExtensionsBase).getLine2()

private fun AndroidExtensionsBase.getName4(): TextView {
    return findViewByIdCached(this, R.id.name4) as TextView
}

public fun Activity.getName4(): TextView = (this as AndroidExtensionsBase).getName4()

public fun Fragment.getName4(): TextView = (this as AndroidExtensionsBase).getName4()

private fun AndroidExtensionsBase.getValue4(): TextView {
    return findViewByIdCached(this, R.id.value4) as TextView
}

public fun Activity.getValue4(): TextView = (this as AndroidExtensionsBase).getValue4()

public fun Fragment.getValue4(): TextView = (this as AndroidExtensionsBase).getValue4()

private fun AndroidExtensionsBase.getName5(): TextView {
    return findViewByIdCached(this, R.id.name5) as TextView
}

public fun Activity.getName5(): TextView = (this as AndroidExtensionsBase).getName5()

public fun Fragment.getName5(): TextView = (this as AndroidExtensionsBase).getName5()

private fun AndroidExtensionsBase.getValue5(): TextView {
    return findViewByIdCached(this, R.id.value5) as TextView
}

public fun Activity.getValue5(): TextView = (this as AndroidExtensionsBase).getValue5()

public fun Fragment.getValue5(): TextView = (this as AndroidExtensionsBase).getValue5()

private fun AndroidExtensionsBase.getLine3(): LinearLayout {
    return findViewByIdCached(this, R.id.line3) as LinearLayout
}

public fun Activity.getLine3(): LinearLayout = (this as AndroidExtensionsBase).getLine3()

public fun Fragment.getLine3(): LinearLayout = (this as AndroidExtensionsBase).getLine3()

private fun AndroidExtensionsBase.getName6(): TextView {
    return findViewByIdCached(this, R.id.name6) as TextView
}

public fun Activity.getName6(): TextView = (this as AndroidExtensionsBase).getName6()

public fun Fragment.getName6(): TextView = (this as AndroidExtensionsBase).getName6()

private fun AndroidExtensionsBase.getValue6(): TextView {
    return findViewByIdCached(this, R.id.value6) as TextView
}

public fun Activity.getValue6(): TextView = (this as AndroidExtensionsBase).getValue6()

public fun Fragment.getValue6(): TextView = (this as AndroidExtensionsBase).getValue6()

private fun AndroidExtensionsBase.getName7(): TextView {
    return findViewByIdCached(this, R.id.name7) as TextView
}

public fun Activity.getName7(): TextView = (this as AndroidExtensionsBase).getName7()

public fun Fragment.getName7(): TextView = (this as AndroidExtensionsBase).getName7()

private fun AndroidExtensionsBase.getValue7(): TextView {
    return findViewByIdCached(this, R.id.value7) as TextView
}

public fun Activity.getValue7(): TextView = (this as AndroidExtensionsBase).getValue7()

public fun Fragment.getValue7(): TextView = (this as AndroidExtensionsBase).getValue7()

/**
 * The line4 container is resolved only when this getter runs. Nothing in this file fetches it
 * ahead of time or ties it to the TextViews listed before it.
 */
private fun AndroidExtensionsBase.getLine4(): LinearLayout {
    return findViewByIdCached(this, R.id.line4) as LinearLayout
}

public fun Activity.getLine4(): LinearLayout = (this as AndroidExtensionsBase).getLine4()

public fun Fragment.getLine4(): LinearLayout = (this as AndroidExtensionsBase).getLine4()

private fun AndroidExtensionsBase.getName8(): TextView {
    return findViewByIdCached(this, R.id.name8) as TextView
}

public fun Activity.getName8(): TextView = (this as AndroidExtensionsBase).getName8()

public fun Fragment.getName8(): TextView = (this as AndroidExtensionsBase).getName8()

private fun AndroidExtensionsBase.getValue8(): TextView {
    return findViewByIdCached(this, R.id.value8) as TextView
}

public fun Activity.getValue8(): TextView = (this as AndroidExtensionsBase).getValue8()

public fun Fragment.getValue8(): TextView = (this as AndroidExtensionsBase).getValue8()

private fun AndroidExtensionsBase.getName9(): TextView {
    return findViewByIdCached(this, R.id.name9) as TextView
}

public fun Activity.getName9(): TextView = (this as AndroidExtensionsBase).getName9()

public fun Fragment.getName9(): TextView = (this as AndroidExtensionsBase).getName9()

private fun AndroidExtensionsBase.getValue9(): TextView {
    return findViewByIdCached(this, R.id.value9) as TextView
}

public fun Activity.getValue9(): TextView = (this as AndroidExtensionsBase).getValue9()

public fun Fragment.getValue9(): TextView = (this as AndroidExtensionsBase).getValue9()

/**
 * line8 is declared next to line4 and before line5. The order of declarations has no effect,
 * because each getter resolves only its own id.
 */
private fun AndroidExtensionsBase.getLine8(): LinearLayout {
    return findViewByIdCached(this, R.id.line8) as LinearLayout
}

public fun Activity.getLine8(): LinearLayout = (this as AndroidExtensionsBase).getLine8()

public fun Fragment.getLine8(): LinearLayout = (this as AndroidExtensionsBase).getLine8()

/**
 * Uses the id name110, and both public wrappers expose it as getName110. It sits beside
 * getValue10, so a caller after this view must use exactly getName110.
 */
private fun AndroidExtensionsBase.getName110(): TextView {
    return findViewByIdCached(this, R.id.name110) as TextView
}

public fun Activity.getName110(): TextView = (this as AndroidExtensionsBase).getName110()

public fun Fragment.getName110(): TextView = (this as AndroidExtensionsBase).getName110()

/**
 * value10 follows the same lookup-and-cast path as the other value getters. It shares no state
 * with getName110 beyond what findViewByIdCached itself holds.
 */
private fun AndroidExtensionsBase.getValue10(): TextView {
    return findViewByIdCached(this, R.id.value10) as TextView
}

public fun Activity.getValue10(): TextView = (this as AndroidExtensionsBase).getValue10()

public fun Fragment.getValue10(): TextView = (this as AndroidExtensionsBase).getValue10()

private fun AndroidExtensionsBase.getName11(): TextView {
    return findViewByIdCached(this, R.id.name11) as TextView
}

public fun Activity.getName11(): TextView = (this as AndroidExtensionsBase).getName11()

public fun Fragment.getName11(): TextView = (this as AndroidExtensionsBase).getName11()

private fun AndroidExtensionsBase.getValue11(): TextView {
    return findViewByIdCached(this, R.id.value11) as TextView
}

public fun Activity.getValue11(): TextView = (this as AndroidExtensionsBase).getValue11()

public fun Fragment.getValue11(): TextView = (this as AndroidExtensionsBase).getValue11()

/**
 * The line5 container has the same cast rule as the other LinearLayout getters: if the id refers
 * to a TextView or any other type, this call throws ClassCastException.
 */
private fun AndroidExtensionsBase.getLine5(): LinearLayout {
    return findViewByIdCached(this, R.id.line5) as LinearLayout
}

public fun Activity.getLine5(): LinearLayout = (this as AndroidExtensionsBase).getLine5()

public fun Fragment.getLine5(): LinearLayout = (this as AndroidExtensionsBase).getLine5()

/**
 * name12 and value12 are the second-to-last pair. Their wrappers behave exactly like the earlier
 * ones, including the receiver cast that throws for types that are not AndroidExtensionsBase.
 */
private fun AndroidExtensionsBase.getName12(): TextView {
    return findViewByIdCached(this, R.id.name12) as TextView
}

public fun Activity.getName12(): TextView = (this as AndroidExtensionsBase).getName12()

public fun Fragment.getName12(): TextView = (this as AndroidExtensionsBase).getName12()

private fun AndroidExtensionsBase.getValue12(): TextView {
    return findViewByIdCached(this, R.id.value12) as TextView
}

public fun Activity.getValue12(): TextView = (this as AndroidExtensionsBase).getValue12()

public fun Fragment.getValue12(): TextView = (this as AndroidExtensionsBase).getValue12()

private fun AndroidExtensionsBase.getName13(): TextView {
    return findViewByIdCached(this, R.id.name13) as TextView
}

public fun Activity.getName13(): TextView = (this as AndroidExtensionsBase).getName13()

public fun Fragment.getName13(): TextView = (this as AndroidExtensionsBase).getName13()

/**
 * This is the last lookup in the file. No function here gathers the getters together, so each view
 * is fetched only when its own getter is called.
 */
private fun AndroidExtensionsBase.getValue13(): TextView {
    return findViewByIdCached(this, R.id.value13) as TextView
}

/**
 * Activity entry point for value13. Callers on an Activity that is not an AndroidExtensionsBase
 * get ClassCastException here, not a null.
 */
public fun Activity.getValue13(): TextView = (this as AndroidExtensionsBase).getValue13()

/**
 * This Fragment wrapper ends the set. If the lookup for value13 gives null or a view that is not a
 * TextView, the cast in the private function throws, and the exception propagates out of this
 * call.
 */
public fun Fragment.getValue13(): TextView = (this as AndroidExtensionsBase).getValue13()
