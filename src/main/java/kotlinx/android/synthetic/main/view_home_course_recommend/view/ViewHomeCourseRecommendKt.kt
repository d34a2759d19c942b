/*
 * Gives any View typed getters for the children of the course-recommend layout: one header
 * TextView, three SimpleDraweeView images with title and teacher TextViews, and three
 * LinearLayouts. Each getter calls findViewById on the receiver every time it is read. That call
 * searches the receiver and its descendants, keeps no cache, and returns null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.view_home_course_recommend.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.home_kotlin.R

/**
 * Read these from the view that inflated this layout. Called on an unrelated view, they return
 * null. Keep the result in a local when a property is used repeatedly.
 */
public val View.all
    get() = findViewById<TextView>(R.id.all)

public val View.left_layout
    get() = findViewById<LinearLayout>(R.id.left_layout)

public val View.course_img1
    get() = findViewById<SimpleDraweeView>(R.id.course_img1)

public val View.course_title1
    get() = findViewById<TextView>(R.id.course_title1)

public val View.course_teacher1
    get() = findViewById<TextView>(R.id.course_teacher1)

public val View.right_layout
    get() = findViewById<LinearLayout>(R.id.right_layout)

public val View.course_img2
    get() = findViewById<SimpleDraweeView>(R.id.course_img2)

public val View.course_title2
    get() = findViewById<TextView>(R.id.course_title2)

public val View.course_teacher2
    get() = findViewById<TextView>(R.id.course_teacher2)

public val View.course_img3
    get() = findViewById<SimpleDraweeView>(R.id.course_img3)

public val View.right_layout_bottom
    get() = findViewById<LinearLayout>(R.id.right_layout_bottom)

public val View.course_title3
    get() = findViewById<TextView>(R.id.course_title3)

public val View.course_teacher3
    get() = findViewById<TextView>(R.id.course_teacher3)
