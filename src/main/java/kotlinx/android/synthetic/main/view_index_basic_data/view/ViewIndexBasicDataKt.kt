/*
 * Exposes typed child lookups on any View inflated from the index basic-data layout. Each
 * extension property calls findViewById with an id from com.calneto.market_kotlin.R, and the
 * getter's declared type sets the generic result type. Nothing is cached, so every read searches
 * the receiver's subtree again. The receiver must be that layout's root or one of its ancestors.
 */
package kotlinx.android.synthetic.main.view_index_basic_data.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.market_kotlin.R

val View.bottom_layout: RelativeLayout
  get() = findViewById(R.id.bottom_layout)

/**
 * Every value_ and name_ property resolves to a TextView, and its name matches the layout id
 * exactly.
 */
val View.value_zrspj: TextView
  get() = findViewById(R.id.value_zrspj)

val View.name_lb: TextView
  get() = findViewById(R.id.name_lb)

val View.value_jrkpj: TextView
  get() = findViewById(R.id.value_jrkpj)

val View.name_sy: TextView
  get() = findViewById(R.id.name_sy)

val View.value_szs: TextView
  get() = findViewById(R.id.value_szs)

val View.name_opri: TextView
  get() = findViewById(R.id.name_opri)

val View.value_max: TextView
  get() = findViewById(R.id.value_max)

val View.name_apri: TextView
  get() = findViewById(R.id.name_apri)

val View.value_zf: TextView
  get() = findViewById(R.id.value_zf)

val View.name_np: TextView
  get() = findViewById(R.id.name_np)

val View.value_pps: TextView
  get() = findViewById(R.id.value_pps)

val View.name_tvol: TextView
  get() = findViewById(R.id.name_tvol)

val View.value_min: TextView
  get() = findViewById(R.id.value_min)

val View.name_tval: TextView
  get() = findViewById(R.id.name_tval)

val View.value_hs: TextView
  get() = findViewById(R.id.value_hs)

val View.name_ltsz: TextView
  get() = findViewById(R.id.name_ltsz)

val View.value_xds: TextView
  get() = findViewById(R.id.value_xds)

val View.more: RelativeLayout
  get() = findViewById(R.id.more)
