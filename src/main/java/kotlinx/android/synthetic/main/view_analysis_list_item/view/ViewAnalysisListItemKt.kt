/*
 * View-based accessors for the analysis list item's state and date text views. Each read runs
 * findViewById again on the receiver, such as an item's root view.
 */
package kotlinx.android.synthetic.main.view_analysis_list_item.view

import com.calneto.guqu_kotlin.R

public inline val android.view.View.`state`: android.widget.TextView
    get () = findViewById<android.widget.TextView>(R.id.`state`)

public inline val android.view.View.`date`: android.widget.TextView
    get () = findViewById<android.widget.TextView>(R.id.`date`)
