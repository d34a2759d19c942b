/*
 * Shows the header of a stock detail screen: change amount, change rate and current price, plus
 * open, high, low and HSL values, all read from a StockBaseData.StockBean. A bean arrives either
 * through setData or through the StockBaseDataListener callback onGetBaseData. The callback caches
 * the first list entry in mStockBean, and setData falls back to that cache when it is given null.
 * setStockBase only toggles the stock-only rows. The slide and FS flags stored by setData decide
 * whether the open/high/low block is refreshed.
 */
package com.calneto.market_kotlin.view.widget.portrait

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ViewBasicDataTopBinding
import com.calneto.market_kotlin.util.DataBindUtil
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener

class StockDetailBasicDataTopView : LinearLayout, StockBaseDataListener{

    var mContext : Context? = null
    var mStockBase : StockBase? = null

    /**
     * Assigned in initView, which every constructor calls, so it is set before any public method
     * can touch it.
     */
    lateinit var dataBind : ViewBasicDataTopBinding
    /**
     * Flags from the last setData call. bindData skips the open/high/low block when both flags are
     * true, and onGetBaseData ignores updates while mIsSlide is true.
     */
    var mIsFS = false
    var mIsSlide = false

    /**
     * Last bean received by onGetBaseData; setData reuses it when called with a null bean, and it
     * stays null until the first callback.
     */
    var mStockBean : StockBaseData.StockBean? = null

    constructor(context: Context): super(context){
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ){
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context

        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout
        // instead of being returned detached.
        dataBind = DataBindingUtil.inflate<ViewBasicDataTopBinding>(inflater, R.layout.view_basic_data_top, this, true)
    }

    fun setStockBase(stockBase: StockBase){
        mStockBase = stockBase
        if(mStockBase != null)
        {
            // The stock layout and its divider are shown only when the type is exactly "STK". Any
            // other type, null included, gets GONE so the rows take no space.
            dataBind.stockLayout.visibility = if(mStockBase!!.type == "STK") View.VISIBLE else View.GONE
            dataBind.stockLine.visibility = if(mStockBase!!.type == "STK") View.VISIBLE else View.GONE
        }
    }

    fun setData(isSlide: Boolean, bean: StockBaseData.StockBean?, isFS: Boolean){
        mIsFS = isFS
        mIsSlide = isSlide

        if(bean != null)
        {
            bindData(bean)
        }
        else
            bindData(mStockBean)
    }

    fun getTopHeight() : Int{
        // measuredHeight is 0 until the view has been through a measure pass, so callers get a
        // real height only after layout.
        return dataBind.priceContainer.measuredHeight
    }

    private fun bindData(bean: StockBaseData.StockBean?){
        // A null bean leaves every field showing what it had before.
        if(bean != null){
            //涨跌
            DataBindUtil.bindZdData(dataBind.detailChartChangePrice, bean.cval, bean.cval, "1" == bean.istp, true)
            DataBindUtil.bindZdData(dataBind.detailChartChangeRate, bean.cval, bean.crat, "1" == bean.istp, false)
            //现价
            DataBindUtil.bindHQData(dataBind.detailChartCurrentPrice, bean.cval, bean.npri, true, false)

            //分时图数据
            if ("1" != bean.istp) {
                // The block is refreshed when not sliding, or when sliding outside FS mode.
                // Example: isSlide=true with isFS=true skips it, and isSlide=true with isFS=false
                // refreshes it.
                if (!mIsSlide) {
                    bindFsData(bean)
                } else {
                    if (!mIsFS) {
                        bindFsData(bean)
                    }
                }
            }
        }
    }

    private fun bindFsData(bean: StockBaseData.StockBean?){
        if(bean != null) {
            CalneToCommon.setStockValueColor(mContext, dataBind.valueOpri2, bean.hqjrkp, bean.hqzrsp, CalneToCommon.isStockBgDark())
            CalneToCommon.setStockValueColor(mContext, dataBind.valueMin, bean.hqzdcj, bean.hqzrsp, CalneToCommon.isStockBgDark())
            CalneToCommon.setStockValueColor(mContext, dataBind.valueMax, bean.hqzgcj, bean.hqzrsp, CalneToCommon.isStockBgDark())
            // Open, high and low all follow one pattern. A formatted "--" leaves the current text
            // untouched, and "0.00" is displayed as "--". In the "0.00" case the colour set by
            // setStockValueColor above is replaced with a neutral one: white on a dark background,
            // text_first_title otherwise.
            var todayOpen = CalneToCommon.number2StockDecimal2(bean.hqjrkp)
            if (todayOpen != "--") {
                dataBind.valueOpri2.setText(if ("0.00" == todayOpen) "--" else todayOpen)
            }
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00" == todayOpen) {
                    dataBind.valueOpri2.setTextColor(resources.getColor(R.color.white))
                }
            } else {
                if ("0.00" == todayOpen) {
                    dataBind.valueOpri2.setTextColor(resources.getColor(R.color.text_first_title))
                }
            }
            var todayMax = CalneToCommon.number2StockDecimal2(bean.hqzgcj)
            if (todayMax != "--") {
                dataBind.valueMax.setText(if ("0.00" == todayMax) "--" else todayMax)
            }
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00" == todayMax) {
                    dataBind.valueMax.setTextColor(resources.getColor(R.color.white))
                }
            } else {
                if ("0.00" == todayMax) {
                    dataBind.valueMax.setTextColor(resources.getColor(R.color.text_first_title))
                }
            }
            var todayMin = CalneToCommon.number2StockDecimal2(bean.hqzdcj)
            if (todayMin != "--") {
                dataBind.valueMin.setText(if ("0.00" == todayMin) "--" else todayMin)
            }
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00" == todayMin) {
                    dataBind.valueMin.setTextColor(resources.getColor(R.color.white))
                }
            } else {
                if ("0.00" == todayMin) {
                    dataBind.valueMin.setTextColor(resources.getColor(R.color.text_first_title))
                }
            }

            try {
                var hsl =  bean.getHSL()
                // A value that does not parse as a float throws into the catch, which leaves the
                // HSL text as it was instead of failing the whole bind.
                val f: Float = java.lang.Float.valueOf(hsl)!!.toFloat()
                dataBind.valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(f) + "%")
            } catch (e: java.lang.Exception) {
                if ("--" == dataBind.valueHsl.text.toString()) dataBind.valueHsl.setText("--")
            }
        }
    }

    override fun onGetBaseData(data: StockBaseData) {
        // While sliding, pushed updates are dropped, so both the cache and the display keep the
        // bean from before the slide.
        if(!mIsSlide) {
            mStockBean = data.data.list[0] as StockBaseData.StockBean
            bindData(mStockBean)
        }
    }
}
