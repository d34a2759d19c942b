/*
 * Landscape header panel for index data that inflates a data-bound layout into itself and writes
 * fields of a StockBean into its text views. Each update goes through setData, which records the
 * sliding flag before bindData runs, so the flag applies to that same update. setStockBase only
 * stores the StockBase it is given.
 */
package com.calneto.market_kotlin.view.widget.land

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ViewBasicDataTopLandIndexBinding

class LandBasicDataTopIndexView : LinearLayout {
    var mContext: Context? = null
    lateinit var dataBind: ViewBasicDataTopLandIndexBinding
    private var mStockBase: StockBase? = null
    /**
     * When true, bindData refreshes only the total and leaves the other three values unchanged.
     */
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
        dataBind = DataBindingUtil.inflate(inflater, R.layout.view_basic_data_top_land_index, this, true)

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
        // The flag must be assigned before binding, because bindData reads it.
        mIsSlide = isSlide
        bindData(stock)
    }

    /**
     * 绑定数据
     */
    private fun bindData(stock: StockBaseData.StockBean) {
        //总数
        dataBind.valueZs.text = stock.tvol.toFloatOrNull()?.let { CalneToCommon.number2CnUnitWithDecimal(it) } ?: "--"
        // The total above shows "--" when tvol does not parse as a float, for example "" or "abc".
        // The other three counts are copied as raw strings only when not sliding, so during
        // sliding the last non-sliding values stay on screen.
        if (!mIsSlide) {
            dataBind.valueSzs.text = stock.rnum
            dataBind.valuePps.text = stock.flnum
            dataBind.valueXds.text = stock.fnum
        }
    }
}
