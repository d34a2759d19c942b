/*
 * Finds audit_status within a given View's subtree, repeating the search on each read.
 */
package kotlinx.android.synthetic.main.view_report_information_list_item.view

import android.view.View
import android.widget.TextView

import com.calneto.me_kotlin.R

val View.audit_status:TextView get() = findViewById(R.id.audit_status)
