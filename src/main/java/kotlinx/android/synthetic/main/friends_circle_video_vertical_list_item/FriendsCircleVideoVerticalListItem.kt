/*
 * Gives Activity and Fragment typed access to the video_item ConstraintLayout and the video
 * MyJzvdStd. Each public getter casts its receiver to AndroidExtensionsBase and passes that base,
 * along with the layout id, to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.friends_circle_video_vertical_list_item

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd

private val AndroidExtensionsBase.video_item: ConstraintLayout
get() = findViewByIdCached(this,R.id.video_item)
val Activity.video_item: ConstraintLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.video_item)
}
val Fragment.video_item: ConstraintLayout
get() {
    // A Fragment that does not implement AndroidExtensionsBase makes this cast throw
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.video_item)
}
private val AndroidExtensionsBase.video: MyJzvdStd
get() = findViewByIdCached(this,R.id.video)
/**
 * Uses the same lookup path as video_item; only the id and the declared type differ.
 */
val Activity.video: MyJzvdStd
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.video)
}
val Fragment.video: MyJzvdStd
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.video)
}
