/*
 * Fills the portrait stock data panel from one StockBaseData.StockBean, using a layout inflated
 * once at construction. setData stores the slide flag before bindData runs. bindData writes
 * valueJj when not sliding or when sliding without K-line, and writes the previous close and open
 * when not sliding or when sliding with K-line. Volume and turnover are written on every bind.
 * Valuation fields, the sector row and the "more" link are written only when not sliding. A final
 * suspended-stock check then overwrites eight fields with "--".
 */
package com.calneto.market_kotlin.view.widget.portrait

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.market.activity.stock.StockDataActivity
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ViewStockBasicDataBinding

class StockBasicDataView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs,0)
    /**
     * Every secondary constructor ends in the four-argument primary, with 0 for any missing style
     * argument.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int ) : this(context, attrs, defStyleAttr,0){}

    var mContext: Context? = null

    init {
        initView(context, attrs) }
    lateinit var dataBind: ViewStockBasicDataBinding
    /**
     * Set by setData and read only inside bindData, which decides the field groups from it.
     */
    var mIsSlide = false
    var mStockBase: StockBase? = null


    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views are added directly under this LinearLayout.
        dataBind = DataBindingUtil.inflate(inflater, R.layout.view_stock_basic_data, this, true)
    }


    fun setStockBase(stockBase: StockBase) {
        this.mStockBase = stockBase
    }

    fun setData(isSlide: Boolean, isKline: Boolean, stock: StockBaseData.StockBean?) {
        mIsSlide = isSlide
        bindData(isKline, stock)
    }

    private fun bindData(isKline: Boolean, stock: StockBaseData.StockBean?) {
        // A null stock returns early and leaves all previous values visible.
        if (stock == null) return

        // This reduces to !mIsSlide || !isKline, the complement of the next block's slide case.
        // Sliding with K-line skips valueJj, and sliding without K-line skips the close and open
        // group.
        if ((!isKline && mIsSlide) || !mIsSlide) {
            //均价
            CalneToCommon.setStockValueColor(mContext, dataBind.valueJj, stock.getAVPRI(), stock.getHqzrsp(), CalneToCommon.isStockBgDark())
            dataBind.valueJj.text = CalneToCommon.number2CnUnitWithDecimal(stock.getAVPRI())
        }

        if ((isKline && mIsSlide) || !mIsSlide) {
            //昨日收盘价
            var zrspj = CalneToCommon.number2StockDecimal2(stock!!.getHqzrsp())
            // A "--" result keeps the old text, and a "0.00" result is displayed as "--".
            if ("--" != zrspj) {
                dataBind.valueZrspj.text = if ("0.00" == zrspj) "--" else zrspj
            }
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00" == zrspj) {
                    dataBind.valueZrspj.setTextColor(this.resources.getColor(com.calneto.market.R.color.white))
                }
            } else {
                if ("0.00" == zrspj) {
                    dataBind.valueZrspj.setTextColor(this.resources.getColor(com.calneto.market.R.color.text_first_title))
                }
            }


            //今日开盘
            CalneToCommon.setStockValueColor(mContext, dataBind.valueJrkpj, stock.getHqjrkp(), stock.getHqzrsp(), CalneToCommon.isStockBgDark())
            var jrkpj = CalneToCommon.number2StockDecimal2(stock.getHqjrkp())
            if ("--" != jrkpj) {
                dataBind.valueJrkpj.text = if ("0.00" == jrkpj) "--" else jrkpj
            }
        }
        //成交量
        try {
            // The raw volume is divided by 100 before unit formatting, so 250000 is formatted as
            // 2500. Any exception from the conversion or formatting shows "--" instead.
            dataBind.valueCjl.text = CalneToCommon.number2CnUnitWithDecimal(stock.getHqcjsl().toFloat()/100)
        } catch (e: Exception) {
            dataBind.valueCjl.text = "--"
        }


        //成交额
        dataBind.valueCje.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getHqcjje())

        if (!mIsSlide) {
            //量比
            CalneToCommon.setStockValueColor(mContext, dataBind.valueLb, stock.getHqjrkp(), stock.getHqzrsp(), CalneToCommon.isStockBgDark())
            var lb = CalneToCommon.number2StockDecimal2(stock.getLB())
            // Like the prices, a "--" result keeps the old text and a "0.00" result becomes "--".
            if ("--" != lb) {
                dataBind.valueLb.text = if ("0.00" == lb) "--" else lb
            }


            //每股收益
            dataBind.valueSy.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getEPSP())
            //净利润
            dataBind.valueNp.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getNP())
            //流通股
            dataBind.valueLtsz.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getLTSZ())
            //市盈率
            dataBind.valueSyl.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getDSYL())
            //外盘
            dataBind.valueWp.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getWP())
            //总市值
            dataBind.valueZsz.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getZSZ())
            //市净率
            dataBind.valueSjl.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getSJL())
            //震幅
            dataBind.valueZf.text = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getZF()) +"%"

            //所属板块
            dataBind.valueBk.text = stock.getHY()
            // Both the rate colour and its sign come from getHYCART alone, with no reference
            // price.
            CalneToCommon.setStockValueColor(mContext, dataBind.valueBkRate, stock.getHYCART(), CalneToCommon.isStockBgDark())
            CalneToCommon.setStockValueSymbol(dataBind.valueBkRate, stock.getHYCART(), true)
            dataBind.bkContainer.setOnClickListener {
                // TextUtils.isEmpty is true for null or empty, so a click without a sector code
                // does nothing.
                if (!TextUtils.isEmpty(stock.getHYCODE())) {
                    PageJumpUtils.getInstance().toStockDetail(mContext, stock.getHYCODE())
                }
            }
            // The listener is rebound on each call and captures this stock, so the extras "code"
            // and "scode" come from the latest bind.
            dataBind.more.setOnClickListener {
                var intent = Intent(mContext, StockDataActivity::class.java)
                intent.putExtra("code", stock.getFCOD())
                intent.putExtra("scode", stock.getSCOD())
                mContext?.startActivity(intent)
            }
        }


        // This runs last and in every mode, so when ISTP is "1" these eight fields show "--"
        // whatever was written above. Fields skipped earlier in sliding mode are also set to "--".
        if ("1" == stock.getISTP()) {
            dataBind.valueJrkpj.text = "--"
            dataBind.valueCjl.text = "--"
            dataBind.valueLb.text = "--"
            dataBind.valueJj.text = "--"
            dataBind.valueCje.text = "--"
            dataBind.valueNp.text = "--"
            dataBind.valueWp.text = "--"
            dataBind.valueZf.text = "--"
        }
    }

}
