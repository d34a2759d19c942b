/*
 * Gives any View typed properties for two children; each read calls findViewById again and throws
 * if the id is missing.
 */
package kotlinx.android.synthetic.main.fragement_teacher_introduction.view

import android.view.View
import android.widget.LinearLayout
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.video.R

public val View.empty_layout: EmptyLayout
  get() = findViewById(R.id.empty_layout) as EmptyLayout

public val View.intro_container: LinearLayout
  get() = findViewById(R.id.intro_container) as LinearLayout
