/*
 * View-based counterpart of the sort item accessors: findViewById runs on the receiver every time
 * a property is read.
 */
package kotlinx.android.synthetic.main.item_sort.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.calneto.live_kotlin.R

public val View.tv_title: AppCompatTextView
    get() = findViewById(R.id.tv_title)


public val View.img: ImageView
    get() = findViewById(R.id.img)
