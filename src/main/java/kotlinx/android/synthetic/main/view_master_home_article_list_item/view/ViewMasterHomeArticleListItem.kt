/*
 * Typed lookups of five text views inside a View, using ids from com.calneto.recommend.R. Each
 * read calls findViewById on the receiver and casts the result, so nothing is kept between reads,
 * and a missing id or a different view class makes the cast throw.
 */
package kotlinx.android.synthetic.main.view_master_home_article_list_item.view

import android.view.View
import com.calneto.recommend.R

inline val View.title : androidx.appcompat.widget.AppCompatTextView
    get(){ return findViewById(R.id.title) as androidx.appcompat.widget.AppCompatTextView}

inline val View.content : androidx.appcompat.widget.AppCompatTextView
    get(){ return findViewById(R.id.content) as androidx.appcompat.widget.AppCompatTextView}

inline val View.time : androidx.appcompat.widget.AppCompatTextView
    get(){ return findViewById(R.id.time) as androidx.appcompat.widget.AppCompatTextView}

inline val View.comment_txt : androidx.appcompat.widget.AppCompatTextView
    get(){ return findViewById(R.id.comment_txt) as androidx.appcompat.widget.AppCompatTextView}

/**
 * Like the other four getters, this body is inlined at every call site that reads the property.
 */
inline val View.paraise_txt : androidx.appcompat.widget.AppCompatTextView
    get(){ return findViewById(R.id.paraise_txt) as androidx.appcompat.widget.AppCompatTextView}
