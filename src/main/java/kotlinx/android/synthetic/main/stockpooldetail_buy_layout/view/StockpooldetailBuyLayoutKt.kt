/*
 * Gives any View typed, nullable shortcuts to children of the stock pool buy layout. Each getter
 * keeps no field, so every read runs findViewById over the receiver's subtree again and yields
 * null when no view there has that id.
 */
package kotlinx.android.synthetic.main.stockpooldetail_buy_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calneto.stockpool_kotlin.R

public val View.buyLin1: LinearLayout?
    get() = findViewById(R.id.buyLin1)

public val View.poolPriceTv1: TextView?
    get() = findViewById(R.id.poolPriceTv1)

public val View.buyTv1: TextView?
    get() = findViewById(R.id.buyTv1)

public val View.buyLin2: LinearLayout?
    get() = findViewById(R.id.buyLin2)

public val View.buyTv2: TextView?
    get() = findViewById(R.id.buyTv2)

public val View.poolPriceTv2: TextView?
    get() = findViewById(R.id.poolPriceTv2)

public val View.buyTv3: TextView?
    get() = findViewById(R.id.buyTv3)

public val View.sendMsgView: RelativeLayout?
    get() = findViewById(R.id.sendMsgView)

public val View.text: TextView?
    get() = findViewById(R.id.text)

/**
 * Typed as plain View, so only View members are reachable without a cast.
 */
public val View.new_msg: View?
    get() = findViewById(R.id.new_msg)
