/*
 * Finds the brightness dialog's label and progress bar under any View with findViewById, searching
 * again on every access.
 */
package kotlinx.android.synthetic.main.jz_dialog_brightness.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.calneto.guqu_kotlin.R

inline val View.tv_brightness get() = findViewById<TextView>(R.id.tv_brightness)
inline val View.brightness_progressbar get() = findViewById<ProgressBar>(R.id.brightness_progressbar)
