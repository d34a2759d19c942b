/*
 * Provides the same four list-item ids as the Activity and Fragment package, but looks them up on
 * any View with findViewById. Each read searches the receiver and its children again and returns
 * null when the id is absent.
 */
package kotlinx.android.synthetic.main.view_course_list_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.video.R

public val View.item_view: LinearLayout?
    get(){
        return findViewById<LinearLayout>(R.id.item_view) 
    }

public val View.avatar_img: SimpleDraweeView?
    get(){
        return findViewById<SimpleDraweeView>(R.id.avatar_img) 
    }

public val View.name: TextView?
    get(){
        return findViewById<TextView>(R.id.name) 
    }

public val View.d_line_container: LinearLayout?
    get(){
        return findViewById<LinearLayout>(R.id.d_line_container) 
    }
