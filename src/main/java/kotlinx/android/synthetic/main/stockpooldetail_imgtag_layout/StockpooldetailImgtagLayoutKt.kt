/*
 * Lets an Activity or Fragment reach the image-tag layout's views through a shared private lookup.
 * Each public accessor casts its receiver to AndroidExtensionsBase, so a receiver that does not
 * implement it throws ClassCastException. The inline helper then passes the receiver and id to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.stockpooldetail_imgtag_layout

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

private inline val AndroidExtensionsBase.topImageView: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.topImageView)

public val Activity.topImageView: ImageView?
    get() = (this as AndroidExtensionsBase).topImageView

public val Fragment.topImageView: ImageView?
    get() = (this as AndroidExtensionsBase).topImageView

private inline val AndroidExtensionsBase.poolTagView: PoolTagView?
    get() = findViewByIdCached<PoolTagView>(this, R.id.poolTagView)

public val Activity.poolTagView: PoolTagView?
    get() = (this as AndroidExtensionsBase).poolTagView

public val Fragment.poolTagView: PoolTagView?
    get() = (this as AndroidExtensionsBase).poolTagView
