/*
 * Shows a mixed list of news articles and banner ads in a RecyclerView. getItemViewType maps each
 * entry of datas to a numeric type, onCreateViewHolder inflates a generated binding for that type,
 * and onBindViewHolder recovers the binding from the item view and passes it to bindNews or
 * bindAD. A preference store named "news" holds a per-article read mark: bindNews greys the titles
 * of marked articles, and its click handler writes the mark before opening the article page.
 * decorator fills the same article layout through findViewById on a BindingViewHolder instead of a
 * generated binding.
 */
package com.calneto.recommend.view

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calneto.bannerview.BannerViewPager
import com.calneto.bannerview.utils.BannerUtils
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil
import com.calneto.lib_base_kotlin.utils.formatNum
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.recommend.R
import com.calneto.recommend.databinding.ItemNewsBinding
import com.calneto.recommend.databinding.ViewBannerRectBinding
import com.calneto.recommend.model.data.ArticleBean
import com.calneto.recommend.model.data.BannerModel

import io.dradevo.bindingadapterx.BindingViewHolder

class NewsAdapter constructor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by article_id; a stored value other than 0 means the article was tapped, and a missing
     * key reads as the default 0, so the article counts as unread.
     */
    private var sp = SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "news")

    /**
     * Holds ArticleBean and BannerModel entries side by side; the adapter does not watch this
     * list, so callers must notify it after changing the contents.
     */
    var datas = ArrayList<Any>()

    /**
     * ArticleBean gives 1 and BannerModel gives 2; any other entry gives 0, which is inflated with
     * the news layout but left unbound by onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (datas[position]) {
            is ArticleBean -> 1
            is BannerModel -> 2
            else -> 0
        }
    }

    /**
     * Each holder is a bare anonymous ViewHolder; the binding is not stored in it, because
     * onBindViewHolder fetches it again from the root view with DataBindingUtil.getBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false)
                object : RecyclerView.ViewHolder(binding.root) {}
            }
            2 -> {
                val binding = ViewBannerRectBinding.inflate(LayoutInflater.from(context), parent, false)
                object : RecyclerView.ViewHolder(binding.root) {}
            }
            else -> {
                val binding = ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false)
                object : RecyclerView.ViewHolder(binding.root) {}
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * The type is recomputed from datas, and the entry is checked with `is` before binding, so a
     * type 0 row keeps whatever its inflated layout shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val binding = DataBindingUtil.getBinding<ItemNewsBinding>(holder.itemView)
                val item = datas[position]
                if (item is ArticleBean) {
                    bindNews(binding, item)
                }
            }
            2 -> {
                val binding = DataBindingUtil.getBinding<ViewBannerRectBinding>(holder.itemView)
                val item = datas[position]
                if (item is BannerModel) {
                    bindAD(binding, item)
                }
            }
        }
    }

    /**
     * Rebuilds the whole banner on each bind from banner.list, whose entries must be ADBean.AD for
     * the page click cast to succeed.
     */
    private fun bindAD(dataBinding: ViewBannerRectBinding?, banner: BannerModel) {
        val bannerViewRect = dataBinding?.bannerViewRect as BannerViewPager<ADBean.AD, BannerRectViewHolder>
        // Height is half the screen width, e.g. 540 px on a 1080 px wide screen; the cast below
        // requires the banner's parent to be a LinearLayout.
        val imageHeight = ScreenUtil.sScreenWidth / 2
        bannerViewRect.layoutParams.apply {
            (this as LinearLayout.LayoutParams).height = imageHeight
        }
        // A tap on page `it` opens that ad's link through ActivityJumpUtils; the indicator uses a
        // 4 dp gap and widths of 4 and 10 dp.
        bannerViewRect.setHolderCreator { BannerRectViewHolder() }
                .setPageMargin(0)
                .setIndicatorGap(BannerUtils.dp2px(4f))
                .setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(10f))
                .setIndicatorStyle(4)
                .setOnPageClickListener { ActivityJumpUtils.goToTargetActivity((banner.list[it] as ADBean.AD).link, null, null, context, 0) }
                .create(banner.list)
    }



    /**
     * Fills one article row: image, source, time, read count, summary, title with badge icons,
     * click handling, and finally the layout rules that depend on which views are shown.
     */
    private fun bindNews(dataBinding: ItemNewsBinding?, item: ArticleBean) {
        if (dataBinding == null) return
        // TextUtils.isEmpty treats both null and "" as empty, so getImageRequest only ever
        // receives a non-empty URL here.
        if (TextUtils.isEmpty(item.img)) {
            dataBinding.sdv.visibility = View.GONE
        } else {
            dataBinding.sdv.visibility = View.VISIBLE
            dataBinding.sdv.setImageRequest(getImageRequest(item.img))
        }
        dataBinding.tvTag.text = item.article_source
        dataBinding.tvTime.text = item.getPublish_time()
        dataBinding.tvNum.text = "阅读量：${formatNum(item.visit)}"
        if (TextUtils.isEmpty(item.summary)) {
            dataBinding.tvContent.visibility = View.GONE
        } else {
            dataBinding.tvContent.visibility = View.VISIBLE
        }

        // With an image the summary always takes two lines; without one, setLines(1) pins min and
        // max to 1, then maxLines raises the cap, so the summary takes one or two lines.
        if (!TextUtils.isEmpty(item.img)) {
            dataBinding.tvContent.setLines(2)
        } else {
            dataBinding.tvContent.setLines(1)
            dataBinding.tvContent.maxLines = 2
        }

        dataBinding.tvContent.text = item.summary
        if (sp.getValue(item.article_id, 0) != 0) {
            dataBinding.tvTitle.setTextColor(context.resources.getColor(R.color.text_third_title))
        } else {
            dataBinding.tvTitle.setTextColor(context.resources.getColor(R.color._222222))
        }
        // Each badge inserts a five-character text, the four bracketed characters plus a space,
        // and an ImageSpan replaces only those four, leaving the space as a gap. index marks where
        // the last icon ends; before a later badge it is bumped past that space. Trace with top
        // and paid set: top covers 0–4 and index becomes 4, then paid moves index to 5, inserts
        // there, covers 5–9 and index becomes 9; a stock badge would then cover 10–14.
        var span = SpannableStringBuilder(item.article_title)
        var index = 0
        // Flags are compared with the string "1"; null or any other value leaves that badge out.
        if ("1" == item.is_top) {
            span.insert(0, "【置顶】 ")
            val drawable = context.resources.getDrawable(R.drawable.info_icon_top)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index += 4
        }
        if ("1" == item.is_buy) {
            if (index > 0) {
                index++
            }
            span.insert(index, "【付费】 ")
            val drawable = context.resources.getDrawable(R.drawable.info_icon_buy)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index += 4
        }
        if ("1" == item.is_stock) {
            if (index > 0) {
                index++
            }
            span.insert(index, "【股票】 ")
            val drawable = context.resources.getDrawable(R.drawable.info_icon_stock)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        dataBinding.tvTitle.text = span
        // Greys the title at once so the row shows as read without a rebind, stores the read mark,
        // then routes to the web page screen with detail_url passed as "other_url".
        dataBinding.root.setOnClickListener {
            dataBinding.tvTitle.setTextColor(context.resources.getColor(R.color.text_third_title))
            sp.putValue(item.article_id, 1)
            ARouter.getInstance().build("/common/activity/webpage").withString("other_url", item.detail_url).navigation(context)
        }


        // Rules are added or removed on every bind because rows are recycled and a rule left by
        // the previous item would otherwise stay; this must run after the visibilities above are
        // set, since it branches on them.
        val lp = dataBinding.llBottom.layoutParams as RelativeLayout.LayoutParams
        val tvTitle = dataBinding.tvTitle.layoutParams as RelativeLayout.LayoutParams
        val sdv = dataBinding.sdv.layoutParams as RelativeLayout.LayoutParams

        // With an image and a summary, the title takes the full width and the image sits below it;
        // with an image but no summary, the title sits left of the image. Without an image, the
        // bottom row aligns right under the summary, or under the title when the summary is
        // hidden.
        if (dataBinding.sdv.visibility == View.VISIBLE) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lp.removeRule(RelativeLayout.BELOW)
            if (dataBinding.tvContent.visibility == View.VISIBLE) {
                tvTitle.removeRule(RelativeLayout.LEFT_OF)
                sdv.addRule(RelativeLayout.BELOW, dataBinding.tvTitle.id)
            } else {
                tvTitle.addRule(RelativeLayout.LEFT_OF, dataBinding.sdv.id)
                sdv.removeRule(RelativeLayout.BELOW)
            }
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            if (dataBinding.tvContent.visibility == View.VISIBLE) {
                lp.addRule(RelativeLayout.BELOW, dataBinding.tvContent.id)
            } else {
                lp.addRule(RelativeLayout.BELOW, dataBinding.tvTitle.id)
            }
        }
    }


    /**
     * Only acts for viewType 2 and requires the entry at position to be an ArticleBean, since the
     * cast throws otherwise. Unlike bindNews, it adds only the top badge and neither reads nor
     * writes read marks.
     */
    fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        when (viewType) {
            2 -> {
                val itemView = holder.binding.root
                val item = datas[position] as ArticleBean
                if (TextUtils.isEmpty(item.img)) {
                    itemView.findViewById<SimpleDraweeView>(R.id.sdv).visibility = View.GONE
                } else {
                    itemView.findViewById<SimpleDraweeView>(R.id.sdv).visibility = View.VISIBLE
                    itemView.findViewById<SimpleDraweeView>(R.id.sdv).setImageRequest(getImageRequest(item.img))
                }
                itemView.findViewById<TextView>(R.id.tv_tag).text = item.article_source
                itemView.findViewById<TextView>(R.id.tv_time).text = item.getPublish_time()
                itemView.findViewById<TextView>(R.id.tv_num).text = "阅读量：${formatNum(item.visit)}"
                // The summary is hidden only when both the image and the summary are empty, a
                // looser test than the one in bindNews.
                if (TextUtils.isEmpty(item.img) && TextUtils.isEmpty(item.summary)) {
                    itemView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                }

                if (!TextUtils.isEmpty(item.img)) {
                    itemView.findViewById<TextView>(R.id.tv_content).setLines(2)
                } else {
                    itemView.findViewById<TextView>(R.id.tv_content).setLines(1)
                    itemView.findViewById<TextView>(R.id.tv_content).maxLines = 2
                }

                itemView.findViewById<TextView>(R.id.tv_content).text = item.summary
                var span = SpannableStringBuilder(item.article_title)
                if ("1" == item.is_top) {
                    span.insert(0, "【置顶】 ")
                    val drawable = context.resources.getDrawable(R.drawable.info_icon_top)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                itemView.findViewById<TextView>(R.id.tv_title).text = span
                itemView.setOnClickListener { ARouter.getInstance().build("/common/activity/webpage").withString("other_url", item.detail_url).navigation(context) }

                val lp = itemView.findViewById<LinearLayout>(R.id.ll_bottom).layoutParams as RelativeLayout.LayoutParams
                val tvTitle = itemView.findViewById<TextView>(R.id.tv_title).layoutParams as RelativeLayout.LayoutParams
                val sdv = itemView.findViewById<SimpleDraweeView>(R.id.sdv).layoutParams as RelativeLayout.LayoutParams

                // Same placement rules as in bindNews, applied to the views found by id.
                if (itemView.findViewById<SimpleDraweeView>(R.id.sdv).visibility == View.VISIBLE) {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    lp.removeRule(RelativeLayout.BELOW)
                    if (itemView.findViewById<TextView>(R.id.tv_content).visibility == View.VISIBLE) {
                        tvTitle.removeRule(RelativeLayout.LEFT_OF)
                        sdv.addRule(RelativeLayout.BELOW, itemView.findViewById<TextView>(R.id.tv_title).id)
                    } else {
                        sdv.addRule(RelativeLayout.LEFT_OF, itemView.findViewById<SimpleDraweeView>(R.id.sdv).id)
                        sdv.removeRule(RelativeLayout.BELOW)
                    }
                } else {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    if (itemView.findViewById<TextView>(R.id.tv_content).visibility == View.VISIBLE) {
                        lp.addRule(RelativeLayout.BELOW, itemView.findViewById<TextView>(R.id.tv_content).id)
                    } else {
                        lp.addRule(RelativeLayout.BELOW, itemView.findViewById<TextView>(R.id.tv_title).id)
                    }
                }
            }
        }
    }

    /**
     * Builds a Fresco request for the article image; the resize hint is set only when both
     * dimension resources resolve to positive sizes, and 360f goes in as the maximum bitmap size.
     */
    private fun getImageRequest(uri: String?): ImageRequest {
        val width = context.resources.getDimensionPixelSize(R.dimen.x285)
        val height = context.resources.getDimensionPixelSize(R.dimen.x213)
        val builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
        if (width > 0 && height > 0) {
            builder.setResizeOptions(ResizeOptions(width, height, 360f))
        }
        return builder.build()
    }

    /**
     * Same as getImageRequest, but sized from the x90 and x45 dimensions with a maximum bitmap
     * size of 180f.
     */
    private fun getTagRequest(uri: String): ImageRequest {
        val width = context.resources.getDimensionPixelSize(R.dimen.x90)
        val height = context.resources.getDimensionPixelSize(R.dimen.x45)
        val builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
        if (width > 0 && height > 0) {
            builder.setResizeOptions(ResizeOptions(width, height, 180f))
        }
        return builder.build()
    }

}
