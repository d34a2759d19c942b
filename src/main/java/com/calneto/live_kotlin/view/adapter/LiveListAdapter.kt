/*
 * Feeds a RecyclerView with a mixed list of live-room entries and advertisements, and picks a
 * layout for each element by its runtime type. getItemViewType maps each element to a type code.
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder recovers that
 * binding from the item view and passes it to bindLive or bindAD. Both bind methods read liveList
 * by position, so the list and the type codes must stay in step.
 */
package com.calneto.live_kotlin.view.adapter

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
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.ItemAdvertisingListItemBinding
import com.calneto.live_kotlin.databinding.ItemLiveBinding
import com.calneto.live_kotlin.model.data.LiveModel
import com.calneto.live_kotlin.viewmodel.BaseLiveViewModel

class LiveListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before any like click reaches addLike, because reading an unassigned
     * lateinit throws.
     */
    lateinit var viewModel: BaseLiveViewModel
    /**
     * Holds LiveModel, ADBean.AD or any other element, and every bind method indexes it by adapter
     * position.
     */
    var liveList = ArrayList<Any>()
    /**
     * Inflates through the generated binding classes so that DataBindingUtil.getBinding in
     * onBindViewHolder can find the binding again on the root view. The holders carry nothing
     * beyond that view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0->{
                val dataBinding =
                    ItemLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(dataBinding.root) {

                }

            }
            1->{
                val dataBinding =
                    ItemAdvertisingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(dataBinding.root) {

                }
            }
            else->{
                val dataBinding =
                    ItemLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return object : RecyclerView.ViewHolder(dataBinding.root) {

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return liveList.size
    }

    /**
     * Type codes are 0 for LiveModel, 1 for ADBean.AD and 2 for any other element.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = liveList[position]
        return if (obj is LiveModel)
            0
        else if (obj is ADBean.AD)
            1
        else
            2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            0 -> {
                // getBinding returns null when the view is not a binding root, and bindLive and
                // bindAD then do nothing.
                val dataBinding = DataBindingUtil.getBinding<ItemLiveBinding>(holder.itemView)
                bindLive(dataBinding, position)
            }
            1 -> {
                val dataBinding = DataBindingUtil.getBinding<ItemAdvertisingListItemBinding>(holder.itemView)
                bindAD(dataBinding, position)
            }

        }
    }

    private fun bindLive(dataBinding: ItemLiveBinding?, position: Int) {
        if (dataBinding != null) {
            val model = liveList[position] as LiveModel
            dataBinding.model = model
            val content = model.content
            // A room without content shows only the empty placeholder and hides both the live
            // header and the content block.
            if (content == null) {
                dataBinding.llLive.visibility = View.GONE
                dataBinding.llContent.root.visibility = View.GONE
                dataBinding.llEmpty.visibility = View.VISIBLE
            } else {
                dataBinding.llLive.visibility = View.VISIBLE
                dataBinding.llContent.root.visibility = View.VISIBLE
                dataBinding.llEmpty.visibility = View.GONE
                dataBinding.tvTitle.text = model.room_name
                var num = 0L
                // The viewer count is the sum of both counters, so "120" and "30" give 150. If
                // either value fails to parse, the text shows 0.
                try {
                    num = model.page_view.toLong() + model.page_view_sys.toLong()
                } catch (e: NumberFormatException) {
                }
                dataBinding.tvPerson.text = "今日观看${num}人"
                if (!TextUtils.isEmpty(content.content)) {
                    dataBinding.llContent.llText.visibility = View.VISIBLE
                    dataBinding.llContent.tvContent.text = content.content

                } else
                    dataBinding.llContent.llText.visibility = View.GONE

                // The media block stays visible when there is a title or at least one image. Its
                // blog, stock and picture rows are then toggled one by one below.
                if (content.title.isNullOrEmpty() && TextUtils.isEmpty(content.imgs))
                    dataBinding.llContent.llMedia.visibility = View.GONE
                else
                    dataBinding.llContent.llMedia.visibility = View.VISIBLE

                if (!(content.title.isNullOrEmpty()) && "2" == content.object_type) {
                    dataBinding.llContent.llBlog.visibility = View.VISIBLE
                    val ssb = SpannableStringBuilder(content.title)
                    // The prefix has five characters. The span from 0 to 4 replaces the four
                    // bracketed characters with the blog icon and keeps the trailing space as a
                    // gap before the title.
                    ssb.insert(0, "【博文】 ")
                    val drawable = dataBinding.root.context.resources.getDrawable(R.drawable.ic_blog)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    ssb.setSpan(
                        ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    dataBinding.llContent.tvBlogTitle.text = ssb
                } else
                    dataBinding.llContent.llBlog.visibility = View.GONE

                // An object_type of "1" shows the stock row with its title and pool image.
                if (!(content.title.isNullOrEmpty()) && "1" == content.object_type) {
                    dataBinding.llContent.llStock.visibility = View.VISIBLE
                    dataBinding.llContent.tvStockTitle.text = content.title
                    dataBinding.llContent.sdvStock.setImageURI(content.pool_img)
                } else
                    dataBinding.llContent.llStock.visibility = View.GONE
                if (!TextUtils.isEmpty(content.imgs)) {
                    dataBinding.llContent.llPic.visibility = View.VISIBLE
                    // Images arrive as one comma-separated string, which is split and shown in a
                    // three-column grid.
                    dataBinding.llContent.gridView.layoutManager =
                        GridLayoutManager(dataBinding.llContent.gridView.context, 3)
                    val picAdapter = ImageAdapter()
                    picAdapter.list = content.imgs.split(",")
                    picAdapter.isLimited = true
                    dataBinding.llContent.gridView.adapter = picAdapter
                } else
                    dataBinding.llContent.llPic.visibility = View.GONE

                dataBinding.llContent.tvTime.text = com.calneto.common.utils.formatDate(content.publish_time)
                dataBinding.llContent.tvComment.text = com.calneto.lib_base_kotlin.utils.formatNum(content.comment_num)
                dataBinding.llContent.tvLike.text = com.calneto.lib_base_kotlin.utils.formatNum(content.click_num)
                // An is_up of "1" marks the item as already liked and selects the red icon.
                if ("1" == content.is_up)
                    dataBinding.llContent.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        dataBinding.root.context.resources.getDrawable(
                            R.drawable.ic_like_red
                        ), null, null, null
                    )
                else
                    dataBinding.llContent.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        dataBinding.root.context.resources.getDrawable(
                            R.drawable.ic_like
                        ), null, null, null
                    )
                dataBinding.llContent.tvLike.setOnClickListener {
                    // The click stops when login(99) returns false. The cast expects the view's
                    // context to be a BaseFragmentActivity.
                    if (!(it.context as BaseFragmentActivity).login(99))
                        return@setOnClickListener
                    if ("1" == content.is_up) {
                        // 已点赞
                    } else {
                        // A successful addLike callback marks the local content as liked and
                        // raises its count, so "7" becomes "8", while a non-numeric count resets
                        // to "0". notifyItemChanged then rebinds the row to show the red icon and
                        // the new count.
                        viewModel.addLike(content.content_id, "13", content.business_id) {
                            if (it) {
                                content.is_up = "1"
                                try {
                                    content.click_num = (content.click_num!!.toInt() + 1).toString()
                                } catch (e: NumberFormatException) {
                                    content.click_num = "0"
                                }
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
            // The divider turns white only when this live row sits directly before an ad at index
            // 1 or 2. For example, a list starting [live, ad] whitens the line at position 0. The
            // size checks keep getItemViewType from indexing past the end of the list.
            if (position == 1 && liveList.size >= 3 && getItemViewType(2) == 1)
                dataBinding.line.setBackgroundColor(
                    dataBinding.root.context.resources.getColor(
                        R.color.white
                    )
                )
            else if (position == 0 && liveList.size >= 2 && getItemViewType(1) == 1)
                dataBinding.line.setBackgroundColor(
                    dataBinding.root.context.resources.getColor(
                        R.color.white
                    )
                )
            else
                dataBinding.line.setBackgroundColor(
                    dataBinding.root.context.resources.getColor(
                        R.color.transparent
                    )
                )
            // These two listeners sit outside the content branch, so rows without content also
            // open the teacher home page and the live page, both keyed by business_id.
            dataBinding.rlTeacher.setOnClickListener {
                PageJumpUtils.getInstance().getMasterHomeActivity(model.business_id, 1)
            }
            dataBinding.llLive.setOnClickListener {
                PageJumpUtils.getInstance().toActiveLiveofTeacherActivity(model.business_id)
            }
        }
    }

    private fun bindAD(dataBinding: ItemAdvertisingListItemBinding?, position: Int) {
        if (dataBinding != null) {
            val model = liveList[position] as ADBean.AD
            val padding = dataBinding.root.context.resources.getDimension(R.dimen.x36).toInt()
            // The height scales with the width to keep the x1053:x270 proportion. The width is the
            // screen width minus twice the padding. If that width equals x1053, the
            // height equals x270.
            val width: Float =
                (ScreenUtil.sScreenWidth - padding * 2) / dataBinding.root.context.resources.getDimension(R.dimen.x1053) * dataBinding.root.context.resources.getDimension(
                    R.dimen.x270
                )
            // The cast requires adContainer to be the item root directly under the RecyclerView.
            // The computed height is truncated to whole pixels.
            val lp = dataBinding.adContainer.layoutParams as RecyclerView.LayoutParams
            lp.height = width.toInt()
            dataBinding.adContainer.layoutParams = lp
            dataBinding.simpleDraweeView.setImageURI(model.img_url)
            // Tapping the ad passes its link to ActivityJumpUtils with the item's own context.
            dataBinding.adContainer.setOnClickListener {
                ActivityJumpUtils.goToTargetActivity(
                    model.link,
                    null,
                    null,
                    dataBinding.root.context,
                    0
                )
            }
        }
    }


}
