/*
 * Exposes the logout result layout's views as properties on any View. Each read calls findViewById
 * on that view again, with no caching.
 */
package kotlinx.android.synthetic.main.activity_logout_result.view

import android.view.View

import com.calneto.me_kotlin.R

/**
 * The property type is the type callers get. findViewById infers its result from it, so a
 * different widget under this id fails at the cast on read.
 */
public inline val View.toolbar: com.calneto.lib_base.widget.CalneToTopBar
    get() = findViewById(R.id.toolbar)

public inline val View.img: android.widget.ImageView
    get() = findViewById(R.id.img)

public inline val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

public inline val View.tv_content: android.widget.TextView
    get() = findViewById(R.id.tv_content)

public inline val View.tv_reason: android.widget.TextView
    get() = findViewById(R.id.tv_reason)

public inline val View.rv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv)
