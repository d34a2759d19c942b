/*
 * Resolves the video item's container and its MyJzvdStd player view for Activity and Fragment
 * receivers, casting each receiver to AndroidExtensionsBase and delegating to a private inline
 * lookup by id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.friends_circle_landscape_list_item

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd

private inline val AndroidExtensionsBase.video_item: ConstraintLayout
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.video_item)

public val Activity.video_item: ConstraintLayout
  get() = (this as AndroidExtensionsBase).video_item

public val Fragment.video_item: ConstraintLayout
  get() = (this as AndroidExtensionsBase).video_item

private inline val AndroidExtensionsBase.video: MyJzvdStd
  get() = findViewByIdCached<MyJzvdStd>(this, R.id.video)

/**
 * As with the container, this cast throws ClassCastException for a host that does not implement
 * AndroidExtensionsBase.
 */
public val Activity.video: MyJzvdStd
  get() = (this as AndroidExtensionsBase).video

public val Fragment.video: MyJzvdStd
  get() = (this as AndroidExtensionsBase).video
