/*
 * Exposes twenty TextViews of one layout as extension properties on View, one per id of the same
 * name. Each getter calls findViewById on its receiver, so every read searches the receiver and
 * its descendants again and keeps nothing between reads.
 */
package kotlinx.android.synthetic.main.mkt_fragment_pan_kou.view

import android.view.View
import android.widget.TextView

import com.calneto.market_kotlin.R

/**
 * Yields null when no view under the receiver carries R.id.s5p, so callers must read it from a
 * view whose subtree holds these ids.
 */
internal val View.s5p
    get() = findViewById<TextView>(R.id.s5p)

internal val View.s5v
    get() = findViewById<TextView>(R.id.s5v)

internal val View.s4p
    get() = findViewById<TextView>(R.id.s4p)

internal val View.s4v
    get() = findViewById<TextView>(R.id.s4v)

internal val View.s3p
    get() = findViewById<TextView>(R.id.s3p)

internal val View.s3v
    get() = findViewById<TextView>(R.id.s3v)

internal val View.s2p
    get() = findViewById<TextView>(R.id.s2p)

internal val View.s2v
    get() = findViewById<TextView>(R.id.s2v)

internal val View.s1p
    get() = findViewById<TextView>(R.id.s1p)

internal val View.s1v
    get() = findViewById<TextView>(R.id.s1v)

internal val View.b1p
    get() = findViewById<TextView>(R.id.b1p)

internal val View.b1v
    get() = findViewById<TextView>(R.id.b1v)

internal val View.b2p
    get() = findViewById<TextView>(R.id.b2p)

internal val View.b2v
    get() = findViewById<TextView>(R.id.b2v)

internal val View.b3p
    get() = findViewById<TextView>(R.id.b3p)

internal val View.b3v
    get() = findViewById<TextView>(R.id.b3v)

internal val View.b4p
    get() = findViewById<TextView>(R.id.b4p)

internal val View.b4v
    get() = findViewById<TextView>(R.id.b4v)

internal val View.b5p
    get() = findViewById<TextView>(R.id.b5p)

internal val View.b5v
    get() = findViewById<TextView>(R.id.b5v)
