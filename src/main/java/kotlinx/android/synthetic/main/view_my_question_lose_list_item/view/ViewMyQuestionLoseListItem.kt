package kotlinx.android.synthetic.main.view_my_question_lose_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calneto.ask_kotlin.R

/** 状态图标 */
public val View.answer_icon: ImageView?
    get() = findViewById(R.id.answer_icon) as ImageView?

/** 提问 */
public val View.question: TextView?
    get() = findViewById(R.id.question) as TextView?

/** 股票 */
public val View.stock_name: TextView?
    get() = findViewById(R.id.stock_name) as TextView?

/** 提问时间 */
public val View.add_time: TextView?
    get() = findViewById(R.id.add_time) as TextView?

/** 状态文字 */
public val View.status_text: TextView?
    get() = findViewById(R.id.status_text) as TextView?
