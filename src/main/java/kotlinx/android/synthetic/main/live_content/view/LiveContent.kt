/*
 * Gives any View typed shortcuts to the children of the live content layout, each found by id
 * through findViewById on the receiver. No result is cached, so every read searches the hierarchy
 * again, and callers touching one view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.live_content.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_core.view.NoScrollRecyclerView
import com.calneto.live_kotlin.R

/**
 * The receiver must contain a child with this id of the declared type; the generic lookup takes
 * its type from the property, so a mismatch fails on access.
 */
val View.ll_text: LinearLayout get() = findViewById(R.id.ll_text)
val View.tv_content: AppCompatTextView get() = findViewById(R.id.tv_content)
val View.ll_media: LinearLayout get() = findViewById(R.id.ll_media)
val View.ll_blog: LinearLayout get() = findViewById(R.id.ll_blog)
val View.tv_blog_title: AppCompatTextView get() = findViewById(R.id.tv_blog_title)
val View.ll_stock: LinearLayout get() = findViewById(R.id.ll_stock)
val View.sdv_stock: SimpleDraweeView get() = findViewById(R.id.sdv_stock)
val View.tv_stock_title: AppCompatTextView get() = findViewById(R.id.tv_stock_title)
val View.ll_pic: LinearLayout get() = findViewById(R.id.ll_pic)
val View.grid_view: NoScrollRecyclerView get() = findViewById(R.id.grid_view)
/**
 * Unlike the other containers this one is typed RelativeLayout, so its layout element must be one
 * too.
 */
val View.ll_time: RelativeLayout get() = findViewById(R.id.ll_time)
val View.tv_time: AppCompatTextView get() = findViewById(R.id.tv_time)
val View.tv_top: AppCompatTextView get() = findViewById(R.id.tv_top)
val View.tv_comment: AppCompatTextView get() = findViewById(R.id.tv_comment)
val View.tv_like: AppCompatTextView get() = findViewById(R.id.tv_like)
