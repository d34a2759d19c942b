/*
 * Gives any View typed shortcuts to the TextViews and RelativeLayouts of one layout. Each getter
 * is inline and calls findViewById on its receiver, so every read searches the subtree again and
 * nothing is cached. A receiver whose subtree lacks an id gets null back.
 */
package kotlinx.android.synthetic.main.view_stock_basic_data.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.market_kotlin.R

/**
 * Ids here come from com.calneto.market_kotlin.R, not com.calneto.common.R. bottom_layout also
 * clashes by name with the share-view accessors when both are imported.
 */
public inline val View.bottom_layout
    get() = findViewById<RelativeLayout>(R.id.bottom_layout)

/**
 * Not every value_ property has a name_ property with the same suffix: value_zrspj, value_syl and
 * value_sjl stand alone, while lb, sy, np and ltsz come in pairs.
 */
public inline val View.value_zrspj
    get() = findViewById<TextView>(R.id.value_zrspj)

public inline val View.name_lb
    get() = findViewById<TextView>(R.id.name_lb)

public inline val View.value_lb
    get() = findViewById<TextView>(R.id.value_lb)

public inline val View.name_sy
    get() = findViewById<TextView>(R.id.name_sy)

public inline val View.value_sy
    get() = findViewById<TextView>(R.id.value_sy)

/**
 * The five layout_head_ ids are declared in the order 1, 4, 2, 5, 3. That order has no effect,
 * since each getter resolves only its own id.
 */
public inline val View.layout_head_1
    get() = findViewById<RelativeLayout>(R.id.layout_head_1)

public inline val View.value_syl
    get() = findViewById<TextView>(R.id.value_syl)

public inline val View.layout_head_4
    get() = findViewById<RelativeLayout>(R.id.layout_head_4)

public inline val View.value_sjl
    get() = findViewById<TextView>(R.id.value_sjl)

public inline val View.name_opri
    get() = findViewById<TextView>(R.id.name_opri)

public inline val View.value_jrkpj
    get() = findViewById<TextView>(R.id.value_jrkpj)

public inline val View.name_apri
    get() = findViewById<TextView>(R.id.name_apri)

public inline val View.value_jj
    get() = findViewById<TextView>(R.id.value_jj)

public inline val View.name_np
    get() = findViewById<TextView>(R.id.name_np)

public inline val View.value_np
    get() = findViewById<TextView>(R.id.value_np)

public inline val View.layout_head_2
    get() = findViewById<RelativeLayout>(R.id.layout_head_2)

public inline val View.value_wp
    get() = findViewById<TextView>(R.id.value_wp)

public inline val View.layout_head_5
    get() = findViewById<RelativeLayout>(R.id.layout_head_5)

public inline val View.value_zf
    get() = findViewById<TextView>(R.id.value_zf)

public inline val View.name_tvol
    get() = findViewById<TextView>(R.id.name_tvol)

public inline val View.value_cjl
    get() = findViewById<TextView>(R.id.value_cjl)

public inline val View.name_tval
    get() = findViewById<TextView>(R.id.name_tval)

public inline val View.value_cje
    get() = findViewById<TextView>(R.id.value_cje)

public inline val View.name_ltsz
    get() = findViewById<TextView>(R.id.name_ltsz)

public inline val View.value_ltsz
    get() = findViewById<TextView>(R.id.value_ltsz)

public inline val View.layout_head_3
    get() = findViewById<RelativeLayout>(R.id.layout_head_3)

public inline val View.value_zsz
    get() = findViewById<TextView>(R.id.value_zsz)

/**
 * bk_container, value_bk and value_bk_rate are separate lookups. Reading the two TextViews from
 * bk_container instead of the root narrows the search to that group.
 */
public inline val View.bk_container
    get() = findViewById<RelativeLayout>(R.id.bk_container)

public inline val View.value_bk
    get() = findViewById<TextView>(R.id.value_bk)

public inline val View.value_bk_rate
    get() = findViewById<TextView>(R.id.value_bk_rate)

/**
 * more is typed as RelativeLayout, so a view of another type under that id fails with
 * ClassCastException where the result is used as RelativeLayout.
 */
public inline val View.more
    get() = findViewById<RelativeLayout>(R.id.more)
