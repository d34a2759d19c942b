/*
 * Exposes the teacher filter item layout's views as extension properties on any View; each getter
 * runs findViewById over the receiver's subtree on every access and yields null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.view_teacher_filter_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.video.R

public val View.item_view
    get() = findViewById<LinearLayout>(R.id.item_view)

public val View.orange_circle
    get() = findViewById<View>(R.id.orange_circle)

public val View.avatar_img
    get() = findViewById<SimpleDraweeView>(R.id.avatar_img)

public val View.avatar_selected
    get() = findViewById<SimpleDraweeView>(R.id.avatar_selected)

public val View.name
    get() = findViewById<TextView>(R.id.name)
