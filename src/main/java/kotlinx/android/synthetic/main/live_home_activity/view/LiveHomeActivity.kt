package kotlinx.android.synthetic.main.live_home_activity.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calneto.lib_core.view.NoScrollViewPager
import com.calneto.live_kotlin.R

// synthetic view properties for "View" receiver type, looked up on each access
public inline val View.view_top_bar_button_back: ImageView?
    get() = findViewById(R.id.view_top_bar_button_back) as ImageView?

public inline val View.rg: RadioGroup?
    get() = findViewById(R.id.rg) as RadioGroup?

public inline val View.rb_1: RadioButton?
    get() = findViewById(R.id.rb_1) as RadioButton?

public inline val View.rb_2: RadioButton?
    get() = findViewById(R.id.rb_2) as RadioButton?

public inline val View.img_sort: ImageView?
    get() = findViewById(R.id.img_sort) as ImageView?

public inline val View.img_search: ImageView?
    get() = findViewById(R.id.img_search) as ImageView?

public inline val View.view_top_bar_button_line: View?
    get() = findViewById(R.id.view_top_bar_button_line) as View?

public inline val View.view_pager: NoScrollViewPager?
    get() = findViewById(R.id.view_pager) as NoScrollViewPager?
