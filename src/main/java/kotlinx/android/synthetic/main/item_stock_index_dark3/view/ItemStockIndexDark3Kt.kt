/*
 * Extension properties on View that look up the parts of a stock index row by resource id, so a
 * holder can read itemView.index_name instead of calling findViewById itself. Each getter is
 * inline, so the lookup is copied into every call site and runs again on each read, searching the
 * receiver and its descendants; no result is kept. Read them from the inflated row root, and hold
 * the result in a local when one cell is written several times.
 */
package kotlinx.android.synthetic.main.item_stock_index_dark3.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView2

public inline val View.layout: LinearLayout
  get() = findViewById(R.id.layout)

public inline val View.layout0: LinearLayout
  get() = findViewById(R.id.layout0)

public inline val View.indexNameLin: LinearLayout
  get() = findViewById(R.id.indexNameLin)

public inline val View.index_name: TextView
  get() = findViewById(R.id.index_name)

public inline val View.index_code: TextView
  get() = findViewById(R.id.index_code)

public inline val View.index_scroll: CHScrollView2
  get() = findViewById(R.id.index_scroll)

/**
 * The row carries fifteen value cells, index_data0 through index_data14; the order they are
 * declared in here has no effect, since each getter resolves only its own id.
 */
public inline val View.index_data1: TextView
  get() = findViewById(R.id.index_data1)

public inline val View.index_data0: TextView
  get() = findViewById(R.id.index_data0)

public inline val View.index_data2: TextView
  get() = findViewById(R.id.index_data2)

public inline val View.index_data3: TextView
  get() = findViewById(R.id.index_data3)

public inline val View.index_data4: TextView
  get() = findViewById(R.id.index_data4)

public inline val View.index_data5: TextView
  get() = findViewById(R.id.index_data5)

public inline val View.index_data6: TextView
  get() = findViewById(R.id.index_data6)

public inline val View.index_data7: TextView
  get() = findViewById(R.id.index_data7)

public inline val View.index_data8: TextView
  get() = findViewById(R.id.index_data8)

public inline val View.index_data9: TextView
  get() = findViewById(R.id.index_data9)

public inline val View.index_data10: TextView
  get() = findViewById(R.id.index_data10)

public inline val View.index_data11: TextView
  get() = findViewById(R.id.index_data11)

public inline val View.index_data12: TextView
  get() = findViewById(R.id.index_data12)

public inline val View.index_data13: TextView
  get() = findViewById(R.id.index_data13)

public inline val View.index_data14: TextView
  get() = findViewById(R.id.index_data14)
