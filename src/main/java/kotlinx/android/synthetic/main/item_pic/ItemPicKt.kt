package kotlinx.android.synthetic.main.item_pic

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

/**
 * R here is com.calneto.live_kotlin.R, so sdv resolves against that module's ids, not recommend's.
 */
private val AndroidExtensionsBase.sdv: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.sdv)

public val Activity.sdv: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv

public val Fragment.sdv: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv
