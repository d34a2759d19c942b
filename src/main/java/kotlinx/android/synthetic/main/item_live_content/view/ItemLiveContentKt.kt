/*
 * Lets any View find ll_content with findViewById on each read.
 */
package kotlinx.android.synthetic.main.item_live_content.view

import android.view.View
import com.calneto.live_kotlin.R

val View.ll_content
    inline get() = findViewById<View>(R.id.ll_content)
