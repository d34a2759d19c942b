/*
 * Binding adapters for a friends-circle feed. They load Fresco images, fill layouts with picture
 * cells, praise names and comment rows, style reply text, and size video containers. The
 * layout-filling adapters clear and re-inflate their children on each non-empty bind, and bind the
 * cells through DataBindingUtil and BR variables. View tags carry state: drawee views keep their
 * last URL, and each comment row keeps a CommentItemBean for the shared click listener to read.
 */
package com.calneto.guqu_kotlin.friendscircle.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.BR
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentItemBean
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel
import com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.SearchStyleSpan
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.lib_core.util.StringUtil
import org.apmem.tools.layouts.FlowLayout

@BindingAdapter("imageUrl")
fun SimpleDraweeView.bindImageView(imageUrl: String?) {


    // The tag holds the last URL set, so re-binding the same URL skips a reload. A null URL
    // differs from a non-null tag, so it is applied once and then stored.
    if (imageUrl != tag) {
        tag = imageUrl
        setImageURI(imageUrl)
    }


}

@BindingAdapter("bannerImageUrl")
fun SimpleDraweeView.bindBannerImageView(imageUrl: String?) {

    // Unlike imageUrl, a null URL is ignored here and the previous image stays shown.
    if (imageUrl != null && imageUrl != tag) {
        setImageURI(imageUrl)
        tag = imageUrl
    }

}

@BindingAdapter("images")
fun FlowLayout.bindImgs(imgs: List<ImageBean>?) {

    if (imgs != null && imgs.isNotEmpty()) {
        val horizontalWeight = resources.getDimension(R.dimen.x450).toInt()
        val verticalWeight = resources.getDimension(R.dimen.y338).toInt()
        // The division is on Ints before toFloat, so the fraction is lost. For example, 450px over
        // 338px gives 1, then 1.0f.
        val rate = (horizontalWeight / verticalWeight).toFloat()  // 控制图片宽高比例
        val cellWidth = resources.getDimension(R.dimen.x222).toInt()
        val cellHeight = resources.getDimension(R.dimen.y222).toInt()

        // Clearing first keeps repeated binds from stacking duplicate cells.
        this.removeAllViews()
        visibility = View.VISIBLE

        // Every cell opens the viewer on the whole post's pictures, at its own index.
        val images = ObservableArrayList<String>()
        imgs.forEach { images.add(it.img_big) }

        imgs.forEachIndexed { index, bean ->

            val binding = DataBindingUtil
                .bind<ViewDataBinding>(
                    LayoutInflater.from(this.context).inflate(R.layout.view_friends_circle_image_cell
                            , this, false
                    )
                ) as ViewDataBinding

            val img = binding.root.findViewById<SimpleDraweeView>(R.id.image_sd)

            // With several pictures every cell gets the fixed x222×y222 size. A lone picture uses
            // its own img_width and img_height multiplied by rate.
            img.layoutParams = LinearLayout.LayoutParams(
                    if (imgs.size > 1) cellWidth else (bean.img_width * rate).toInt() , if (imgs.size > 1) cellHeight else (bean.img_height * rate).toInt()
            )

            // Each listener captures its own index into the shared images list.
            binding.root.findViewById<SimpleDraweeView>(R.id.image_sd).setOnClickListener {

                PageJumpUtils.getInstance().toImageViewLoadPage(images, index)
            }

            binding.setVariable(com.calneto.guqu_kotlin.BR.image, bean)
            this.addView(binding.root)
        }
    } else {
        // A null or empty list only hides the layout; old cells stay attached.
        this.visibility = View.GONE
    }

    // The tag is set to "1" in both branches.
    this.tag = "1"


}

@BindingAdapter("praise")
fun FlowLayout.bindPraise(list: List<String>?) {


    // A null or empty list returns without clearing, so the previous names remain.
    list?.let {
        if (list.isNotEmpty()) {
            this.removeAllViews()

            // The praise header cell goes first, then one TextView per name.
            this.addView(LayoutInflater.from(this.context).inflate(R.layout.view_friends_circle_comment_praise_image_cell
                    , this, false))

            for (index in list.indices) {

                val text = TextView(this.context)
                text.setTextColor(ContextCompat.getColor(this.context, R.color.guqu_e50010))
                text.textSize = ScreenUtil.getDpByPx(resources.getDimension(R.dimen.x42).toInt(), this.context)
                // The last name gets no separator, and an empty last name becomes empty text.
                if (index + 1 == list.size) {
                    if (StringUtil.isEmpty(list[index])) {
                        text.text = ""
                    } else {
                        text.text = SpannableString(list[index])
                    }
                } else {

                    // Only the appended comma is recoloured. For "Ann" the span covers indices 3
                    // to 4.
                    val span = SpannableString(list[index] + "，")

                    span.setSpan(
                            ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.text_first_title)),
                            list[index].length,
                            list[index].length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    text.text = span

                }




                this.addView(text)
            }

        }

    }


}

/**
 * With requireAll = false, unset attributes arrive as null, 0 or false, so position defaults to 0
 * and detail to false.
 */
@BindingAdapter("bindComment", "commentItemClick", "position", "isDetail", requireAll = false)
fun LinearLayout.bindCommentList(list: List<CommentModel>?,
                                 click: View.OnClickListener?, position: Int, detail: Boolean) {


    // As with praise, a null or empty list leaves the earlier rows in place.
    list?.let {
        if (list.isNotEmpty()) {

            this.removeAllViews()

            list.forEachIndexed { index, commentModel ->

                val binding = DataBindingUtil
                        .bind<ViewDataBinding>(
                                LayoutInflater.from(this.context).inflate(R.layout.view_friends_circle_comment_item_cell
                                        , this, false
                                )
                        ) as ViewDataBinding

                // This writes back into the model; any earlier "?" suffix is dropped before "?" plus
                // avatarTime is appended.
                commentModel.avatar = (commentModel.avatar + "").substringBefore("?") + "?" + (BaseApplication.getInstance().avatarTime)

                binding.setVariable(com.calneto.guqu_kotlin.BR.commentModel, commentModel)
                binding.setVariable(BR.isDetail, detail)

                val dividerView = binding.root.findViewById<View>(R.id.divider_view)

                // Only the last row hides its divider.
                dividerView.visibility = if (index + 1 == list.size) View.GONE else View.VISIBLE

                // The tag pairs the outer item position with this comment, so one listener shared
                // by all rows can tell which comment of which item was tapped.
                val model = CommentItemBean()
                model.position = position
                model.item = commentModel
                binding.root.tag = model

                click?.let {
                    binding.root.setOnClickListener(click)
                }
                this.addView(binding.root)
            }


        }
    }


}

@BindingAdapter("bindCommentStr")
fun TextView.bindCommentStr(comment: CommentModel?) {


    comment?.let {

        // With no reply_name the comment text is shown unstyled.
        if (StringUtil.isEmpty(comment?.reply_name)) {
            this.text = comment?.comment
        } else {

            // The text becomes the prefix "回复", the reply name, a colon, then the comment.
            var spannableString = SpannableString("回复" + it.reply_name + ":" + it.comment)

            if (comment.reply_name.isNotEmpty()) {

                // Indices 0 to 2 cover just the two-character prefix, made bold and dark.
                spannableString.setSpan(SearchStyleSpan(Typeface.BOLD), 0, 2
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#222222")), 0, 2
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The end index adds 1 so the colon is styled with the name. For reply_name "Bob"
                // and comment "hi", the text is "回复Bob:hi", and indices 2 to 6 cover "Bob:", made
                // bold and red.
                spannableString.setSpan(SearchStyleSpan(Typeface.BOLD), 2, comment.reply_name.length + 2 + 1
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#e50010")), 2, comment.reply_name.length + 2 + 1
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this.text = spannableString
        }
    }


}

@BindingAdapter("setImageRes")
fun ImageView.setImageRes(@DrawableRes res: Int) {
    setImageResource(res)
}

@BindingAdapter("setMessageVisibility")
fun LinearLayout.messageVisibility(count: String) {
    // Only the exact string "0" hides the layout. Any other value, including an empty string,
    // shows it.
    visibility = if (count == "0") View.GONE else View.VISIBLE
}


@BindingAdapter(value = ["videoWidth", "videoHeight"], requireAll = true)
fun ConstraintLayout.setLayoutParams(width: Int, height: Int) {


    val horizontalWeight = resources.getDimension(R.dimen.x450).toInt()
    val verticalWeight = resources.getDimension(R.dimen.y338).toInt()
    val defaultMax = resources.getDimension(R.dimen.x993).toInt()
    // Integer division gives an Int rate. For example, 450/338 is 1, so scaled sizes may come out
    // unchanged.
    val rate = horizontalWeight / verticalWeight


    // The cast assumes the container sits in a LinearLayout; any other params type throws
    // ClassCastException.
    val params = this.layoutParams as LinearLayout.LayoutParams

    // A missing dimension falls back to the default x680×y388 box.
    if (width == 0 || height == 0) {
        params.width = resources.getDimension(R.dimen.x680).toInt()
        params.height = resources.getDimension(R.dimen.y388).toInt()
    } else {

        // Widths at or above x993 also fall back to the default box.
        if (width >= defaultMax) {
            params.width = resources.getDimension(R.dimen.x680).toInt()
            params.height = resources.getDimension(R.dimen.y388).toInt()
        } else {
            // A video within x450×y338 on both axes keeps its own size. Otherwise both sides are
            // multiplied by rate, so a width of 600 with a rate of 1 stays 600.
            params.width = if (width <= horizontalWeight && height <= verticalWeight) width else width * rate
            params.height = if (width <= horizontalWeight && height <= verticalWeight) height else height * rate
        }

    }
    this.layoutParams = params


}
