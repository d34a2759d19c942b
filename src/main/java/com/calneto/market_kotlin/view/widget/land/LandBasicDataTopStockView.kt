/*
 * Landscape header panel for stock data that inflates a data-bound layout into itself and formats
 * several numeric fields of a StockBean into its text views. setStockBase must be called before
 * setData for the type-dependent volume scaling to take effect. setData sets the sliding flag that
 * bindData checks during the same update.
 */
package com.calneto.market_kotlin.view.widget.land

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_core.util.StringUtil
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ViewBasicDataTopLandStockBinding

class LandBasicDataTopStockView : LinearLayout {

    var mContext: Context? = null
    lateinit var dataBind: ViewBasicDataTopLandStockBinding
    private var mStockBase: StockBase? = null
    var mIsSlide: Boolean = false


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBind = DataBindingUtil.inflate(inflater, R.layout.view_basic_data_top_land_stock, this, true)

    }

    /**
     * 设置股票数据
     */
    fun setStockBase(stockBase: StockBase) {
        mStockBase = stockBase;
    }

    /**
     * 设置当前新数据
     */
    fun setData(isSlide: Boolean, stock: StockBaseData.StockBean) {
        mIsSlide = isSlide
        bindData(stock)
    }

    /**
     * 绑定数据
     */
    private fun bindData(stock: StockBaseData.StockBean) {
        dataBind.valueHsl.text = if (mIsSlide) "--" else CalneToCommon.number2CnUnitWithDecimalForHQ(stock.hsl) + "%"

        if (StringUtil.isEmpty(stock.tvol))
            dataBind.valueZs.text = "--"
        else {
            // When the stored StockBase type is "STK", tvol is divided by 100 before formatting,
            // so "25000" becomes 250.0. With no StockBase, or with any other type, tvol is used
            // unscaled.
            dataBind.valueZs.text =
                CalneToCommon.number2CnUnitWithDecimal(if (mStockBase?.type == "STK") stock.tvol.toFloat() / 100 else stock.tvol.toFloat())
        }
        //成交额
        dataBind.valueCje.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.hqcjje)
        // ltsz is not updated while sliding, so the last non-sliding value stays visible.
        if (!mIsSlide) {
            dataBind.valueLtsz.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.ltsz)
        }
        // This check runs last so that it overrides the values set above. When istp is "1" or
        // empty, hsl, the total and the amount all show "--", while ltsz keeps whatever value it
        // was given.
        if ("1" == stock.istp || StringUtil.isEmpty(stock.istp)) {
            dataBind.valueHsl.text = "--"
            dataBind.valueZs.text = "--"
            dataBind.valueCje.text = "--"
        }
    }
}
