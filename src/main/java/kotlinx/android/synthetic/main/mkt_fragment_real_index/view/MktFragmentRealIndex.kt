/*
 * Exposes the name and value TextViews and the line LinearLayouts of one layout as extension
 * properties on View, each named after the id it looks up. Every getter calls findViewById on its
 * receiver, so each read searches the receiver's subtree anew and gives null when that id is
 * absent. The declarations place two name and value pairs before each line layout, but that order
 * has no effect on any lookup.
 */
package kotlinx.android.synthetic.main.mkt_fragment_real_index.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.market_kotlin.R

internal val View.name0
    get() = findViewById<TextView>(R.id.name0)

internal val View.value0
    get() = findViewById<TextView>(R.id.value0)

internal val View.name1
    get() = findViewById<TextView>(R.id.name1)

internal val View.value1
    get() = findViewById<TextView>(R.id.value1)

/**
 * Typed as LinearLayout, unlike the name and value getters, so it resolves to the container view
 * found under R.id.line1.
 */
internal val View.line1
    get() = findViewById<LinearLayout>(R.id.line1)

internal val View.name2
    get() = findViewById<TextView>(R.id.name2)

internal val View.value2
    get() = findViewById<TextView>(R.id.value2)

internal val View.name3
    get() = findViewById<TextView>(R.id.name3)

internal val View.value3
    get() = findViewById<TextView>(R.id.value3)

internal val View.line2
    get() = findViewById<LinearLayout>(R.id.line2)

internal val View.name4
    get() = findViewById<TextView>(R.id.name4)

internal val View.value4
    get() = findViewById<TextView>(R.id.value4)

internal val View.name5
    get() = findViewById<TextView>(R.id.name5)

internal val View.value5
    get() = findViewById<TextView>(R.id.value5)

internal val View.line3
    get() = findViewById<LinearLayout>(R.id.line3)

internal val View.name6
    get() = findViewById<TextView>(R.id.name6)

internal val View.value6
    get() = findViewById<TextView>(R.id.value6)

internal val View.name7
    get() = findViewById<TextView>(R.id.name7)

internal val View.value7
    get() = findViewById<TextView>(R.id.value7)

internal val View.line4
    get() = findViewById<LinearLayout>(R.id.line4)

internal val View.name8
    get() = findViewById<TextView>(R.id.name8)

internal val View.value8
    get() = findViewById<TextView>(R.id.value8)

internal val View.name9
    get() = findViewById<TextView>(R.id.name9)

internal val View.value9
    get() = findViewById<TextView>(R.id.value9)

/**
 * Declared between line4 and line5 but resolves only R.id.line8; its position in this listing does
 * not tie it to the surrounding pairs.
 */
internal val View.line8
    get() = findViewById<LinearLayout>(R.id.line8)

/**
 * Resolves R.id.name110, matching its own property name, while the value getter beside it resolves
 * R.id.value10.
 */
internal val View.name110
    get() = findViewById<TextView>(R.id.name110)

internal val View.value10
    get() = findViewById<TextView>(R.id.value10)

internal val View.name11
    get() = findViewById<TextView>(R.id.name11)

internal val View.value11
    get() = findViewById<TextView>(R.id.value11)

internal val View.line5
    get() = findViewById<LinearLayout>(R.id.line5)

internal val View.name12
    get() = findViewById<TextView>(R.id.name12)

internal val View.value12
    get() = findViewById<TextView>(R.id.value12)

internal val View.name13
    get() = findViewById<TextView>(R.id.name13)

internal val View.value13
    get() = findViewById<TextView>(R.id.value13)
