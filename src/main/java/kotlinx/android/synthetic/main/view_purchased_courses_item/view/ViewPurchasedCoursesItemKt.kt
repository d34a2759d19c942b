/*
 * Gives any View nullable properties for the widgets of the purchased courses item layout. Each
 * inline getter calls findViewById on the receiver, which searches that view and its children, on
 * every read, so nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.view_purchased_courses_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.video.R

val View.item_view: LinearLayout?
    inline get(){
        return findViewById<LinearLayout>(R.id.item_view)

    }
val View.avatar_img: SimpleDraweeView?
    inline get(){
        return findViewById<SimpleDraweeView>(R.id.avatar_img)

    }
val View.name: TextView?
    inline get(){
        return findViewById<TextView>(R.id.name)

    }
val View.d_line_container: LinearLayout?
    inline get(){
        return findViewById<LinearLayout>(R.id.d_line_container)

    }
