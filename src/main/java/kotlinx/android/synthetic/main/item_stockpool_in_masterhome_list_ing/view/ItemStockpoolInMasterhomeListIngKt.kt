package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_ing.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

/**
 * Direct reference to field raiseBgLin
 *
 * Android resource type: `id`
 */
val View.raiseBgLin: LinearLayout
        /**
         * The Activity and Fragment versions go through findViewByIdCached, but this one does not:
         * every read searches this view's subtree again.
         */
        inline get() = findViewById(R.id.raiseBgLin)

/**
 * Direct reference to field goodsName
 *
 * Android resource type: `id`
 */
val View.goodsName: TextView
        inline get() = findViewById(R.id.goodsName)

/**
 * Direct reference to field poolTagView
 *
 * Android resource type: `id`
 */
val View.poolTagView: PoolTagView
        inline get() = findViewById(R.id.poolTagView)

/**
 * Direct reference to field stockPoolState_ing
 *
 * Android resource type: `id`
 */
val View.stockPoolState_ing: TextView
        inline get() = findViewById(R.id.stockPoolState_ing)
