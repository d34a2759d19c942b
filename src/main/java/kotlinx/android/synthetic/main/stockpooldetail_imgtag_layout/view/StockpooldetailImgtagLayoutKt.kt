/*
 * View-scoped lookups for the image-tag layout. Each read calls findViewById afresh and returns
 * null if the id is absent below the receiver.
 */
package kotlinx.android.synthetic.main.stockpooldetail_imgtag_layout.view

import android.view.View
import android.widget.ImageView
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

public val View.topImageView: ImageView?
    get() = findViewById(R.id.topImageView)

public val View.poolTagView: PoolTagView?
    get() = findViewById(R.id.poolTagView)
