/*
 * Binds stock rows into a plain list adapter, choosing the row's look from the constructor `type`
 * (one of the companion constants) and from `isBuy`. `getView` reuses a recycled row's data
 * binding when one exists, then fills the name, code, price line and right-hand button from the
 * `AIStockModel` at that position. `setList` and the `isBuy` setter both redraw the list, and the
 * top-level `setListItem` binding adapter feeds data-bound lists into an already-attached adapter.
 * `setOnClick` must be called before any row is tapped, because the stored click lambda is
 * `lateinit`.
 */
package com.calneto.market_kotlin.view.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base_gxs.utils.SpannableStringUtils
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ItemStockBinding
import com.calneto.market_kotlin.model.data.AIStockModel
import java.text.DecimalFormat
import java.text.NumberFormat

class AIHomeAdapter constructor(private val context: Context,val type:Int=0):BaseAdapter(){
    /**
     * Changing this redraws every row, because it decides whether rows of the buy and loss types
     * are revealed or locked.
     */
    var isBuy=false
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    private var list:List<AIStockModel> = ArrayList()

    fun setList(list:List<AIStockModel>){
        this.list=list
        notifyDataSetChanged()
    }
    /**
     * The row click handler. Invoking it before `setOnClick` has run throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var OnClick: (AIStockModel) -> Unit
    /**
     * Returns the adapter itself, so the call can be chained after the constructor.
     */
    fun setOnClick(OnClick: (AIStockModel) -> Unit):AIHomeAdapter{
        this.OnClick=OnClick
        return this
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding:ItemStockBinding
        val item=getItem(position)
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_stock,
                parent,
                false
            )
        } else {
            // A recycled row was inflated through `DataBindingUtil`, so its binding can be fetched
            // back instead of inflating a new one.
            binding = DataBindingUtil.getBinding<ItemStockBinding>(convertView)!!
        }
        // Buy and loss lists stay locked until purchased
        if (isBuy||(type==AIHomeAdapter.TYPE_RANKING)||(type==AIHomeAdapter.TYPE_INCOME)){
            CalneToCommon.searchAllStockByFCode(context, item.symbol){
                it?.run {
                    item.stockName=this.sname
                }
            }
            binding.tvStock.text =
                item.stockName
            // Only the part after the first two characters is shown as the code. For example,
            // "SH600000" becomes "600000".
            if (item.symbol.length > 2) {
                val plate = item.symbol.drop(2)
                binding.tvPlate.text = plate
            }

            binding.llStock.visibility=View.VISIBLE
            binding.llLock.visibility=View.GONE
        }else{
            binding.llStock.visibility=View.GONE
            binding.llLock.visibility=View.VISIBLE
        }
        binding.tvPrice.run{
            val tv = SpannableStringBuilder()
            // The price colour compares the current price with the previous close: red when
            // higher, green when lower, and the neutral colour when they are equal or either value
            // fails to parse. For example, "10.5" against "10.0" gives red.
            val color = if (item.nominal.toFloatOrNull() != null && item.prvClose.toFloatOrNull() != null) {
                if (item.nominal.toFloat() > item.prvClose.toFloat()) binding.root.resources.getColor(
                    R.color.red
                ) else if (item.nominal.toFloat() < item.prvClose.toFloat()) binding.root.resources.getColor(
                    R.color.green
                ) else binding.root.resources.getColor(R.color._222222)
            } else binding.root.resources.getColor(R.color._222222)
            tv.append(SpannableStringUtils.setTextColor(item.nominal, color))
            // Income rows append "/buyPrice" and loss rows append "/sellPrice". Buy and ranking
            // rows show only the current price.
            when (type) {
                TYPE_INCOME -> {
                    tv.append("/")
                    tv.append(
                        SpannableStringUtils.setTextColor(
                            item.buyPrice,
                            binding.root.resources.getColor(
                                R.color._222222
                            )
                        )
                    )
                }
                TYPE_LOSS -> {
                    tv.append("/")
                    tv.append(
                        SpannableStringUtils.setTextColor(
                            item.sellPrice,
                            binding.root.resources.getColor(
                                R.color._222222
                            )
                        )
                    )
                }
            }
            text =tv
        }
        // Buy rows show a fixed label. Every other type shows `earning` with exactly two decimals
        // plus "%", so 3.456 becomes "3.46%". If formatting throws, the button text is left empty.
        binding.tvBtn.text=if(type==TYPE_BUY)"推荐买入" else (NumberFormat.getInstance() as DecimalFormat).run {
            maximumFractionDigits=2
            minimumFractionDigits=2
            try {
                format(item.earning)+"%"
            }catch (e:Exception){
                e.printStackTrace()
                ""
            }
        }
        // Loss rows get the green button background and all other types get the red one.
        binding.tvBtn.background=if(type==TYPE_LOSS) binding.root.resources.getDrawable(
            R.drawable.shape_btn_green
        ) else binding.root.resources.getDrawable(
            R.drawable.shape_btn_red
        )
        binding.root.setOnClickListener {
            OnClick.invoke(item)
        }
        return binding.root
    }

    override fun getItem(position: Int): AIStockModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return  list.size
    }

    /**
     * These values are compared against the constructor's `type`.
     */
    companion object {
        const val TYPE_BUY = 0
        const val TYPE_INCOME = 1
        const val TYPE_LOSS = 2
        const val TYPE_RANKING = 3
    }
}

/**
 * Only acts when the list view already holds an `AIHomeAdapter`. A null list clears the rows.
 */
@BindingAdapter("AIList")
fun setListItem(listView: ListViewForScrollView, list: ArrayList<AIStockModel>?){
    if(listView.adapter is AIHomeAdapter){
        if(list==null){
            (listView.adapter as AIHomeAdapter).setList(ArrayList())
        }else{
            (listView.adapter as AIHomeAdapter).setList(list)
        }
    }
}
