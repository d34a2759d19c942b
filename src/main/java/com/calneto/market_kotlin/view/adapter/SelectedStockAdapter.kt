/*
 * Binds a user's held stocks into a `RecyclerView`. Row 0 also carries the column header and an
 * optional notice. Each row's total and today figures are coloured and signed by whether the gain
 * is below, above or at zero, while `isBuy` decides whether the name, code, current price and cost
 * are shown or masked and whether a tap opens the stock detail page. Every bound row registers its
 * two horizontal `CHScrollView`s in `viewSet`, and the adapter, acting as their scroll listener,
 * mirrors any scroll onto all the others so the header and value columns move together. Setting
 * `isBuy`, `isShowNotice` or a new list redraws everything.
 */
package com.calneto.market_kotlin.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.lib_core.util.ToastUtil
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ItemSelectedStockBinding
import com.calneto.market_kotlin.model.data.SelectedStockModel
import com.calneto.market_kotlin.view.widget.CHScrollView
import java.text.DecimalFormat
import java.text.NumberFormat

class SelectedStockAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>(),CHScrollView.OnScrollLinsenter{
    var isBuy=false
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    var isShowNotice=false
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    private var list:ArrayList<SelectedStockModel> = ArrayList()

    /**
     * Returns the adapter's own list rather than a copy.
     */
    fun getList():ArrayList<SelectedStockModel>{
        return list
    }
    fun setList(value:ArrayList<SelectedStockModel>?) {
        // A null list is stored as an empty one, so `getItemCount` never sees null.
        list=value?: ArrayList()
        notifyDataSetChanged()
    }

    private var onclickListener:OnclickListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding= ItemSelectedStockBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // No binding is kept on the holder. `onBindViewHolder` fetches it back from the root view,
        // which the generated binding's `inflate` attached to it.
        return object :RecyclerView.ViewHolder(binding.root){}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model=list[position] ?: SelectedStockModel()
        val binding=DataBindingUtil.getBinding<ItemSelectedStockBinding>(holder.itemView)
        binding?.run {
            // Only the first row shows the header and divider. The notice needs both
            // `isShowNotice` and `isBuy`, and the header's look button forwards to
            // `onclickListener`.
            if(position==0){
                llTitle.visibility=View.VISIBLE
                line.visibility=View.VISIBLE
                noticeTv.visibility=if(isShowNotice&&isBuy)View.VISIBLE else View.GONE
                lookTv.setOnClickListener {
                    onclickListener?.onclick()
                }
            }else{
                llTitle.visibility=View.GONE
                line.visibility=View.GONE
                noticeTv.visibility=View.GONE
            }
            // Uses one or two fraction digits, so 12 becomes "12.0" and 3.456 becomes "3.46".
            val format=NumberFormat.getInstance() as DecimalFormat
            format.maximumFractionDigits=2
            format.minimumFractionDigits=1
            // A negative gain is green and already carries its "-" from formatting. A positive
            // gain is red and gets an explicit "+". Zero stays white with no sign.
            var totalColor=root.resources.getColor(R.color.white)
            var totalSign:String=""
            if(model.totalGains<0){
                totalColor= root.resources.getColor(R.color.green)
            }else if(model.totalGains>0){
                totalColor= root.resources.getColor(R.color.red)
                totalSign="+"
            }
            tvValue.setTextColor(totalColor)
            tvNum.setTextColor(totalColor)
            tvNow.setTextColor(totalColor)
            tvPrice.setTextColor(totalColor)
            tvGain.setTextColor(totalColor)
            tvRate.setTextColor(totalColor)
            var todayColor=root.resources.getColor(R.color.white)
            var todaySign:String=""
            if(model.todayGains<0){
                todayColor= root.resources.getColor(R.color.green)
            }else if(model.todayGains>0){
                todayColor= root.resources.getColor(R.color.red)
                todaySign="+"
            }
            tvGainToday.setTextColor(todayColor)
            tvRateToday.setTextColor(todayColor)

            if(isBuy){
                // The name is looked up synchronously by symbol, and a null lookup result leaves
                // the name empty.
                tvName.text=CalneToCommon.searchAllStockByFCode(holder.itemView.context,model.symbol)?.sname
                if (model.symbol.length>2){
                    tvStock.text=model.symbol.drop(2)
                }
                tvNow.text=format.format(model.nominal)
                tvPrice.text=format.format(model.price)
            }else{
                tvName.text="******"
                tvStock.text="**"
                tvNow.text="--"
                tvPrice.text="--"
            }
            tvValue.text=format.format(model.marketValue)
            tvNum.text=format.format(model.shares)
            tvGain.text=totalSign+format.format(model.totalGains)
            // The rate is the gain relative to cost, which is market value minus gain. For
            // example, a market value of 1100 with a total gain of 100 gives 100*100/1000 = 10,
            // shown as "+10.0%".
            tvRate.text=totalSign+format.format(model.totalGains*100/(model.marketValue-model.totalGains))+"%"
            tvGainToday.text=todaySign+format.format(model.todayGains)
            tvRateToday.text=todaySign+format.format(model.todayGains*100/(model.marketValue-model.todayGains))+"%"
            tvDate.text="${TimeUtil.getTimeStr(model.created,"MM/dd")}"
            tvTime.text="${TimeUtil.getTimeStr(model.created,"HH:mm")}"
            svTitle.setScrollListner(this@SelectedStockAdapter)
            svValue.setScrollListner(this@SelectedStockAdapter)
            // A `HashSet` keeps a rebound holder's views from being added twice.
            viewSet.add(svTitle)
            viewSet.add(svValue)
            // Only subscribed users reach the stock detail page. Everyone else gets a toast
            // prompting them to subscribe or renew.
            root.setOnClickListener {
                if (isBuy){
                    PageJumpUtils.getInstance().toStockDetail(root.context,model.symbol,3)
                }else{
                    ToastUtil.show(it.context,"请订阅/续费后查看")
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Collects every horizontal scroll view bound so far, and is the target set for `onScorll`.
     */
    private val viewSet= HashSet<CHScrollView>()

    /**
     * Every registered view except the one being touched is scrolled to the same offsets. Skipping
     * the source avoids scrolling it again while the user drags it.
     */
    override fun onScorll(mTouchView: CHScrollView?, l: Int, t: Int) {
        viewSet.forEach {
            if(mTouchView!=it){
                it.smoothScrollTo(l,t)
            }
        }
    }

    /**
     * Passing null turns off the header's look button.
     */
    fun setOnclickListner(onclickListener: OnclickListener?) {
        this.onclickListener=onclickListener
    }

    /**
     * Callback for the look button in row 0's header.
     */
    interface OnclickListener{
        fun onclick()
    }
}
