/*
 * View-receiver versions of the tab view ids for a tab view inflated outside an Activity or
 * Fragment; each getter calls findViewById on the receiver anew on every access.
 */
package kotlinx.android.synthetic.main.video_teacher_tab_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.lib_core.widget.MsgView
import com.calneto.video.R

public val View.root: LinearLayout
  get() = findViewById(R.id.root)

public val View.custom_tab_view_text: TextView
  get() = findViewById(R.id.custom_tab_view_text)

public val View.message_count: MsgView
  get() = findViewById(R.id.message_count)

public val View.line: android.view.View
  get() = findViewById(R.id.line)
