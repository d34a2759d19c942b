/*
 * Typed shortcuts that look up child views by resource id under a receiving View. Each access runs
 * findViewById across the receiver's subtree again, and nothing is kept between calls. The type
 * argument only sets the class the result is expected to have, and an id absent from that subtree
 * gives null.
 */
@file:JvmName("FragmentAnalysisHomeKt")

package kotlinx.android.synthetic.main.fragment_analysis_home.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

val View.ll_title
	get() = findViewById<RelativeLayout>(R.id.ll_title)
	
val View.ic_title_guqu
	get() = findViewById<ImageView>(R.id.ic_title_guqu)
	
val View.tv_title
	get() = findViewById<TextView>(R.id.tv_title)
	
/**
 * Despite its name, this finds a descendant whose id is R.id.root, not the receiver itself.
 */
val View.root
	get() = findViewById<FrameLayout>(R.id.root)
	
val View.empty_layout
	get() = findViewById<EmptyLayout>(R.id.empty_layout)
	
val View.recycler_view
	get() = findViewById<RecyclerView>(R.id.recycler_view)
	
val View.content_layout
	get() = findViewById<LinearLayout>(R.id.content_layout)
	
/**
 * If the view under this id is of another class, a ClassCastException is raised where the result
 * is used as a StockMsgStockChartView.
 */
val View.chart
	get() = findViewById<StockMsgStockChartView>(R.id.chart)
	
val View.price_edit
	get() = findViewById<EditText>(R.id.price_edit)
	
val View.unit0
	get() = findViewById<TextView>(R.id.unit0)
	
val View.number_edit
	get() = findViewById<EditText>(R.id.number_edit)
	
val View.unit1
	get() = findViewById<TextView>(R.id.unit1)
	
val View.checkbox
	get() = findViewById<CheckBox>(R.id.checkbox)
