package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_header.view

import android.view.View
import android.widget.TextView
import com.calneto.stockpool_kotlin.R

/**
 * Direct reference to field total_rate_tag
 *
 * Android resource type: `id`
 */
val View.total_rate_tag: TextView
        /**
         * Each read calls findViewById again, with no caching, and searches this view and its
         * children. Keep the result in a local when reading it often during binding.
         */
        inline get() = findViewById(R.id.total_rate_tag)

/**
 * Direct reference to field total_rate_text
 *
 * Android resource type: `id`
 */
val View.total_rate_text: TextView
        /**
         * The TextView type comes from the declared property type. If this view's tree lacks the
         * id, the getter throws instead of returning null.
         */
        inline get() = findViewById(R.id.total_rate_text)

/**
 * Direct reference to field maxRevenueTag
 *
 * Android resource type: `id`
 */
val View.maxRevenueTag: TextView
        inline get() = findViewById(R.id.maxRevenueTag)

/**
 * Direct reference to field maxRevenue
 *
 * Android resource type: `id`
 */
val View.maxRevenue: TextView
        inline get() = findViewById(R.id.maxRevenue)

/**
 * Direct reference to field averageRevenueTag
 *
 * Android resource type: `id`
 */
val View.averageRevenueTag: TextView
        inline get() = findViewById(R.id.averageRevenueTag)

/**
 * Direct reference to field averageRevenue
 *
 * Android resource type: `id`
 */
val View.averageRevenue: TextView
        inline get() = findViewById(R.id.averageRevenue)

/**
 * Direct reference to field stockSuccessRateTag
 *
 * Android resource type: `id`
 */
val View.stockSuccessRateTag: TextView
        inline get() = findViewById(R.id.stockSuccessRateTag)

/**
 * Direct reference to field stockSuccessRate
 *
 * Android resource type: `id`
 */
val View.stockSuccessRate: TextView
        inline get() = findViewById(R.id.stockSuccessRate)
