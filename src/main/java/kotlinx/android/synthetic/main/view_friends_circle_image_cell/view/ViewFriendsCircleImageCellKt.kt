/*
 * Finds the image_sd SimpleDraweeView under any View by id, searching anew on every read.
 */
package kotlinx.android.synthetic.main.view_friends_circle_image_cell.view

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R

public val View.image_sd: SimpleDraweeView
    get() = findViewById(R.id.image_sd)
