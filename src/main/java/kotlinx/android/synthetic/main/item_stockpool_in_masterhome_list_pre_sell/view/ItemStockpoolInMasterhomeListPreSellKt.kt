package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_pre_sell.view

import android.view.View
import android.widget.TextView
import com.calneto.stockpool_kotlin.R

/**
 * Direct reference to field stockPoolState_pre_sell
 *
 * Android resource type: `id`
 */
val View.stockPoolState_pre_sell: TextView
        /**
         * Reading this throws if the receiver's subtree lacks the id.
         */
        inline get() = findViewById(R.id.stockPoolState_pre_sell)
