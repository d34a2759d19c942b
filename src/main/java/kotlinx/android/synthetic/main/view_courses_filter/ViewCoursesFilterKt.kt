/*
 * Lets an Activity or Fragment reach the views of the courses filter layout by id, in two parallel
 * groups. The _mj group has a RelativeLayout container, a title TextView and a status ImageView.
 * The other group has the same three kinds of view, with its title and status ids ending in _qt.
 * Every public getter casts its receiver to AndroidExtensionsBase and passes the lookup to
 * findViewByIdCached, using R from com.calneto.video. Code that changes one group's title or
 * status icon must use ids from that same group, because nothing here ties a container to its
 * children.
 */
package kotlinx.android.synthetic.main.view_courses_filter

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

private val AndroidExtensionsBase.filter_mj_container: RelativeLayout?
    get(){
        return findViewByIdCached<RelativeLayout>(this, R.id.filter_mj_container) 
    }

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on the first read, before any lookup runs. A null result comes from the
 * lookup, not from the cast.
 */
public val Activity.filter_mj_container: RelativeLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.filter_mj_container) 
    }

/**
 * The Fragment form has the same precondition, and reading it from a Fragment that does not
 * implement AndroidExtensionsBase fails the same way.
 */
public val Fragment.filter_mj_container: RelativeLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.filter_mj_container) 
    }

private val AndroidExtensionsBase.filter_title_mj: TextView?
    get(){
        return findViewByIdCached<TextView>(this, R.id.filter_title_mj) 
    }

public val Activity.filter_title_mj: TextView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.filter_title_mj) 
    }

public val Fragment.filter_title_mj: TextView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.filter_title_mj) 
    }

private val AndroidExtensionsBase.filter_status_iv_mj: ImageView?
    get(){
        return findViewByIdCached<ImageView>(this, R.id.filter_status_iv_mj) 
    }

public val Activity.filter_status_iv_mj: ImageView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.filter_status_iv_mj) 
    }

public val Fragment.filter_status_iv_mj: ImageView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.filter_status_iv_mj) 
    }

private val AndroidExtensionsBase.filter_other_container: RelativeLayout?
    get(){
        return findViewByIdCached<RelativeLayout>(this, R.id.filter_other_container) 
    }

/**
 * This container is named other, while the title and status ids of its group use the _qt suffix,
 * so match those ids by suffix and not by the container's name.
 */
public val Activity.filter_other_container: RelativeLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.filter_other_container) 
    }

public val Fragment.filter_other_container: RelativeLayout?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.filter_other_container) 
    }

private val AndroidExtensionsBase.filter_title_qt: TextView?
    get(){
        return findViewByIdCached<TextView>(this, R.id.filter_title_qt) 
    }

public val Activity.filter_title_qt: TextView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.filter_title_qt) 
    }

public val Fragment.filter_title_qt: TextView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.filter_title_qt) 
    }

private val AndroidExtensionsBase.filter_status_iv_qt: ImageView?
    get(){
        return findViewByIdCached<ImageView>(this, R.id.filter_status_iv_qt) 
    }

/**
 * Each read repeats both the cast and the call, so store the result in a local variable when one
 * handler uses it several times.
 */
public val Activity.filter_status_iv_qt: ImageView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.filter_status_iv_qt) 
    }

public val Fragment.filter_status_iv_qt: ImageView?
    get(){
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.filter_status_iv_qt) 
    }
