/*
 * Gives Activity and Fragment receivers the same four list-item lookups by id, using R from
 * com.calneto.video. Each public getter casts its receiver to AndroidExtensionsBase. It then
 * passes that same object both as the receiver and as the first argument of findViewByIdCached, so
 * what is returned depends on that implementation. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException on the first read; the nullable
 * type covers only a view that is not found.
 */
package kotlinx.android.synthetic.main.view_course_list_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

private val AndroidExtensionsBase.item_view: LinearLayout?
    get(){
        return findViewByIdCached<LinearLayout>(this, R.id.item_view) 
    }

/**
 * These names match the View properties in the .view package. An Activity is not a View, so if
 * both packages are imported, the receiver type chooses which property applies.
 */
public val Activity.item_view: LinearLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.item_view) 
    }

public val Fragment.item_view: LinearLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.item_view) 
    }

private val AndroidExtensionsBase.avatar_img: SimpleDraweeView?
    get(){
        return findViewByIdCached<SimpleDraweeView>(this, R.id.avatar_img) 
    }

public val Activity.avatar_img: SimpleDraweeView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleDraweeView>(base, R.id.avatar_img) 
    }

/**
 * The Fragment form has the same precondition as the Activity form: the cast fails unless the
 * Fragment implements AndroidExtensionsBase.
 */
public val Fragment.avatar_img: SimpleDraweeView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleDraweeView>(base, R.id.avatar_img) 
    }

private val AndroidExtensionsBase.name: TextView?
    get(){
        return findViewByIdCached<TextView>(this, R.id.name) 
    }

public val Activity.name: TextView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.name) 
    }

public val Fragment.name: TextView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.name) 
    }

private val AndroidExtensionsBase.d_line_container: LinearLayout?
    get(){
        return findViewByIdCached<LinearLayout>(this, R.id.d_line_container) 
    }

public val Activity.d_line_container: LinearLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.d_line_container) 
    }

public val Fragment.d_line_container: LinearLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.d_line_container) 
    }
