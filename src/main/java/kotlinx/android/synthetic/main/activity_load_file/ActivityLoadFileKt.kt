/*
 * Gives Activity and Fragment typed access to six views of the file loading layout: a top bar, two
 * containers, a text view and two image views. Every public property casts its receiver to
 * AndroidExtensionsBase and reads through a private inline getter. That getter hands the receiver
 * and the id to findViewByIdCached, so the Activity and Fragment forms share one lookup.
 */
package kotlinx.android.synthetic.main.activity_load_file

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.video.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.topbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.topbar)

/**
 * The ids resolve against com.calneto.video.R. A layout id that is renamed or removed there breaks
 * compilation of this file.
 */
public val Activity.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

/**
 * The Fragment object itself is cast, so a Fragment subclass that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException on first access.
 */
public val Fragment.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

private inline val AndroidExtensionsBase.small: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.small)

public val Activity.small: LinearLayout
    get() = (this as AndroidExtensionsBase).small

public val Fragment.small: LinearLayout
    get() = (this as AndroidExtensionsBase).small

private inline val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.name)

/**
 * Extensions lose to members in Kotlin, so if the receiver's class declares its own name property,
 * that member is used and this lookup is never reached.
 */
public val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).name

public val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).name

private inline val AndroidExtensionsBase.fullscreen: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.fullscreen)

public val Activity.fullscreen: ImageView
    get() = (this as AndroidExtensionsBase).fullscreen

public val Fragment.fullscreen: ImageView
    get() = (this as AndroidExtensionsBase).fullscreen

private inline val AndroidExtensionsBase.colse: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.colse)

public val Activity.colse: ImageView
    get() = (this as AndroidExtensionsBase).colse

public val Fragment.colse: ImageView
    get() = (this as AndroidExtensionsBase).colse

private inline val AndroidExtensionsBase.web_view_parent: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.web_view_parent)

public val Activity.web_view_parent: FrameLayout
    get() = (this as AndroidExtensionsBase).web_view_parent

public val Fragment.web_view_parent: FrameLayout
    get() = (this as AndroidExtensionsBase).web_view_parent
