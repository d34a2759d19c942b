/*
 * Exposes a row's TextViews as View properties, and each read calls findViewById on the receiver
 * again. The first match in the receiver's subtree wins.
 */
package kotlinx.android.synthetic.main.stockhistorylist_item.view

import android.view.View
import android.widget.TextView
import com.calneto.stockpool_kotlin.R

public val View.stateTag
    get() = findViewById<TextView>(R.id.stateTag)

public val View.stockNameTv
    get() = findViewById<TextView>(R.id.stockNameTv)

public val View.tradePriceTv
    get() = findViewById<TextView>(R.id.tradePriceTv)

public val View.tradeNumTv
    get() = findViewById<TextView>(R.id.tradeNumTv)

public val View.stateTv
    get() = findViewById<TextView>(R.id.stateTv)

public val View.tradeTimeTv
    get() = findViewById<TextView>(R.id.tradeTimeTv)

public val View.finishMoney
    get() = findViewById<TextView>(R.id.finishMoney)

/**
 * Star-importing this package beside another one that declares View.reason makes the call
 * ambiguous.
 */
public val View.reason
    get() = findViewById<TextView>(R.id.reason)
