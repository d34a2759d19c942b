/*
 * Gives Activity and Fragment receivers four typed view properties for the notice detail screen.
 * Each public getter casts its receiver to AndroidExtensionsBase and forwards to a private inline
 * getter. That getter calls findViewByIdCached with the matching id from com.calneto.video.R. A
 * receiver class that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_class_notice_detail

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.video.R

/**
 * Private and inline, so the lookup is written once and expanded into the Activity and Fragment
 * getters below, and callers never see it.
 */
private inline val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.notice_img: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.notice_img)

val Activity.notice_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).notice_img

val Fragment.notice_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).notice_img

private inline val AndroidExtensionsBase.progress_bar: ProgressBar
    get() = findViewByIdCached<ProgressBar>(this, R.id.progress_bar)

val Activity.progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).progress_bar

val Fragment.progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).progress_bar
