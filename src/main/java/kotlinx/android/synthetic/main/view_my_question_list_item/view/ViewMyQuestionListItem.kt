package kotlinx.android.synthetic.main.view_my_question_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView

/** 时间回忆 */
public val View.add_time_wb: TextView?
    get() = findViewById(R.id.add_time_wb) as TextView?

/** 提问类型图标 */
public val View.question_type_icon: ImageView?
    get() = findViewById(R.id.question_type_icon) as ImageView?

/** 提问内容 */
public val View.question_content: TextView?
    get() = findViewById(R.id.question_content) as TextView?

/** 股票 */
public val View.stock_name: TextView?
    get() = findViewById(R.id.stock_name) as TextView?

/** 回答时间 */
public val View.answer_time: TextView?
    get() = findViewById(R.id.answer_time) as TextView?

/** 回答容器 */
public val View.answer_container: LinearLayout?
    get() = findViewById(R.id.answer_container) as LinearLayout?

/** 回答内容容器 */
public val View.answer_content_container: LinearLayout?
    get() = findViewById(R.id.answer_content_container) as LinearLayout?

/** 回答内容 */
public val View.answer_content: ExpandableSternTextView?
    get() = findViewById(R.id.answer_content) as ExpandableSternTextView?

/** k线 */
public val View.chart_view: StockMsgStockChartView?
    get() = findViewById(R.id.chart_view) as StockMsgStockChartView?

/** 头像容器 */
public val View.member_container: RelativeLayout?
    get() = findViewById(R.id.member_container) as RelativeLayout?

/** 头像 */
public val View.avatar: SimpleDraweeView?
    get() = findViewById(R.id.avatar) as SimpleDraweeView?

/** 用户信息容器 */
public val View.seller_container: RelativeLayout?
    get() = findViewById(R.id.seller_container) as RelativeLayout?

/** 用户名 */
public val View.seller_name: TextView?
    get() = findViewById(R.id.seller_name) as TextView?

/** 认证图标 */
public val View.seller_type_icon: SimpleDraweeView?
    get() = findViewById(R.id.seller_type_icon) as SimpleDraweeView?

/** 认证头衔 */
public val View.seller_type: TextView?
    get() = findViewById(R.id.seller_type) as TextView?

/** 用户签名 */
public val View.signature: TextView?
    get() = findViewById(R.id.signature) as TextView?

/** 关注按钮 */
public val View.follow_btn: TextView?
    get() = findViewById(R.id.follow_btn) as TextView?

////////// 底部 ////////////
/** 底部容器 */
public val View.answer_option_container: RelativeLayout?
    get() = findViewById(R.id.answer_option_container) as RelativeLayout?

/** 评论按钮 */
public val View.comment_container: LinearLayout?
    get() = findViewById(R.id.comment_container) as LinearLayout?

/** 满意按钮 */
public val View.answer_satisfaction: LinearLayout?
    get() = findViewById(R.id.answer_satisfaction) as LinearLayout?

public val View.answer_satisfaction_iv: ImageView?
    get() = findViewById(R.id.answer_satisfaction_iv) as ImageView?

public val View.answer_satisfaction_txt: TextView?
    get() = findViewById(R.id.answer_satisfaction_txt) as TextView?

/** 不满意按钮 */
public val View.answer_disappointment: LinearLayout?
    get() = findViewById(R.id.answer_disappointment) as LinearLayout?

public val View.answer_disappointment_iv: ImageView?
    get() = findViewById(R.id.answer_disappointment_iv) as ImageView?

public val View.answer_disappointment_txt: TextView?
    get() = findViewById(R.id.answer_disappointment_txt) as TextView?
