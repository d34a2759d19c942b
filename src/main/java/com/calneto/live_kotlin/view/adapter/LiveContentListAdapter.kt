/*
 * Binds live-feed entries from liveList into RecyclerView rows, each an inflated data-binding
 * layout whose bare holder only carries the root view. onBindViewHolder gets the binding back from
 * the item view and, for each entry, shows or hides the text, media, blog, stock, picture and
 * pinned sections from its fields. It also wires taps to a web page, a stock pool detail or a live
 * detail. A like tap goes through viewModel.addLike, and its callback changes the entry in place
 * and asks for that row to be bound again.
 */
package com.calneto.live_kotlin.view.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calneto.common.utils.formatDate
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.utils.formatNum
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.ItemLiveContentBinding
import com.calneto.live_kotlin.model.data.LiveDetailModel
import com.calneto.live_kotlin.viewmodel.BaseLiveViewModel

class LiveContentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount reads this list's size directly, so any change to it needs a matching notify
     * call before it shows.
     */
    var liveList: ArrayList<LiveDetailModel> = arrayListOf()
    /**
     * Must be assigned before a like is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BaseLiveViewModel
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; inflate also tags
        // the root so DataBindingUtil.getBinding can find this binding later.
        val itemViewDataBinding = ItemLiveContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return object : RecyclerView.ViewHolder(itemViewDataBinding.root) {

        }
    }

    override fun getItemCount(): Int = liveList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getBinding returns null for a view with no binding, and then the row is left untouched.
        val binding = DataBindingUtil.getBinding<ItemLiveContentBinding>(holder.itemView)
        binding?.let {
            val liveDetailModel = liveList[position]
            if (liveList[position] == null) {
                binding.llContent.root.visibility = View.GONE

            } else {
                binding.llContent.root.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(liveDetailModel.content)) {
                    binding.llContent.llText.visibility = View.VISIBLE
                    // Set on every bind so a recycled view never keeps an earlier line limit.
                    binding.llContent.tvContent.maxLines = Integer.MAX_VALUE
                    binding.llContent.tvContent.text = liveDetailModel.content
                } else {
                    binding.llContent.llText.visibility = View.GONE
                }

                // Media area is hidden only when there is neither a title nor images
                if (TextUtils.isEmpty(liveDetailModel.title) && TextUtils.isEmpty(liveDetailModel.imgs)) {
                    binding.llContent.llMedia.visibility = View.GONE
                } else {
                    binding.llContent.llMedia.visibility = View.VISIBLE
                }


                // Every section sets both VISIBLE and GONE because rows are reused; object_type
                // "2" with a non-empty title selects the blog section.
                if (!TextUtils.isEmpty(liveDetailModel.title) && "2".equals(liveDetailModel.object_type)) {
                    binding.llContent.llBlog.visibility = View.VISIBLE
                    val builder = SpannableStringBuilder(liveDetailModel.title)
                    builder.insert(0, "【博文】 ")
                    //解决TextView中图片的对齐问题
                    val drawable: Drawable =
                        binding.root.context.resources.getDrawable(R.drawable.ic_blog)
                    // ImageSpan draws the drawable within its bounds, so without setBounds the
                    // icon would have no size.
                    drawable.setBounds(
                        0,
                        0,
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight()
                    )
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                    // The prefix is five characters, and the range 0..4 covers just the four
                    // bracketed ones, so the icon replaces them and the trailing space stays as a
                    // gap before the title.
                    builder.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.llContent.tvBlogTitle.text = builder
                    binding.llContent.llBlog.setOnClickListener {
                        ARouter.getInstance().build("/common/activity/webpage")
                            .withString("other_url", liveDetailModel.url).navigation(
                                it.context
                            )
                    }
                } else {
                    binding.llContent.llBlog.visibility = View.GONE
                }

                // Object_type "1" with a non-empty title selects the stock section; since
                // object_type cannot equal both "1" and "2", a row never shows blog and stock
                // together.
                if (!TextUtils.isEmpty(liveDetailModel.title) && "1".equals(liveDetailModel.object_type)) {
                    binding.llContent.llStock.visibility = View.VISIBLE
                    binding.llContent.tvStockTitle.text = liveDetailModel.title
                    binding.llContent.sdvStock.setImageURI(liveDetailModel.pool_img)
                } else {
                    binding.llContent.llStock.visibility = View.GONE
                }
                // imgs is a comma-separated string, so "a.jpg,b.jpg" gives two images laid out
                // three to a row; a new layout manager and ImageAdapter are made on each bind.
                if (!TextUtils.isEmpty(liveDetailModel.imgs)) {
                    binding.llContent.llPic.visibility = View.VISIBLE
                    binding.llContent.gridView.layoutManager =
                        GridLayoutManager(binding.llContent.gridView.context, 3)

                    binding.llContent.gridView.adapter =
                        ImageAdapter().also {
                            it.list = liveDetailModel.imgs.split(",")
                            it.isLimited = true
                        }
                } else {
                    binding.llContent.llPic.visibility = View.GONE
                }
                binding.llContent.tvTime.text = formatDate(liveDetailModel!!.publish_time)
                binding.llContent.tvComment.text = formatNum(liveDetailModel!!.comment_num)
                binding.llContent.tvLike.text = formatNum(liveDetailModel!!.click_num)
                // is_up "1" picks the red icon, and the tap handler below checks the same flag to
                // block a second like.
                if ("1".equals(liveDetailModel!!.is_up)) {
                    binding.llContent.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        binding.root.context.resources.getDrawable(R.drawable.ic_like_red),
                        null,
                        null,
                        null
                    );
                } else {
                    binding.llContent.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        binding.root.context.resources.getDrawable(R.drawable.ic_like),
                        null,
                        null,
                        null
                    );
                }
                binding.llContent.tvLike.setOnClickListener {
                    // The tap context is cast to BaseKotlinActivity; if its login() returns false,
                    // the tap stops here.
                    if (!(it.context as BaseKotlinActivity).login()) return@setOnClickListener
                    if ("1".equals(liveDetailModel!!.is_up)) return@setOnClickListener
                    viewModel.addLike(
                        liveDetailModel.content_id,
                        "13",
                        liveDetailModel.business_id,
                        fun(isSuccess: Boolean) {
                            if (isSuccess) {
                                // On success the entry in liveList is changed in place, so "41"
                                // likes becomes "42"; a count that is not a plain integer is
                                // replaced with "0".
                                liveDetailModel.is_up = "1";
                                try {
                                    liveDetailModel.click_num =
                                        (Integer.parseInt(liveDetailModel.click_num) + 1).toString();
                                } catch (e: NumberFormatException) {
                                    liveDetailModel.click_num = "0";
                                }
                                // Binds this row again from the changed entry, which swaps in the
                                // red icon and new count; position is the one captured when the
                                // listener was set.
                                notifyItemChanged(position)
                            }
                        })
                }
                // is_top "1" shows the pinned label.
                if ("1".equals(liveDetailModel.is_top)) {
                    binding.llContent.tvTop.visibility = View.VISIBLE
                } else {
                    binding.llContent.tvTop.visibility = View.GONE
                }
                // Set on every row, but it can only be tapped when the stock section is visible.
                binding.llContent.llStock.setOnClickListener {
                    PageJumpUtils.getInstance()
                        .toStockpoolDetailActivity(liveDetailModel.object_id)
                }
                // Taps on the row's other areas open the live detail by content_id; the blog,
                // stock and like views handle their own taps.
                binding.root.setOnClickListener {
                    PageJumpUtils.getInstance()
                        .toActiveLiveofDetailActivity(liveDetailModel.content_id)
                }
            }

        }
    }
}
