/*
 * Fills the portrait index data panel from one StockBaseData.StockBean, using a layout it inflates
 * once at construction. setData stores the slide flag and then calls bindData, which picks field
 * groups from that flag and the K-line flag. The price group (zrspj, max, min, jrkpj, hs, zf) is
 * written when not sliding, or when sliding in K-line mode. The count fields and the "more" link,
 * which opens StockDataActivity, are written only when not sliding.
 */
package com.calneto.market_kotlin.view.widget.portrait

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.market.activity.stock.StockDataActivity
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ViewIndexBasicDataBinding

/**
 * Each secondary constructor ends in this primary one, with 0 for any missing style argument, so
 * the init block runs once for every construction path.
 */
class IndexBasicDataView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int ) : this(context, attrs, defStyleAttr,0){}
    var mContext: Context? = null
    lateinit var dataBind: ViewIndexBasicDataBinding
    /**
     * bindData reads this field rather than a parameter, so setData must assign it before binding.
     */
    var mIsSlide = false
    var mStockBase: StockBase?=null

    init {
        initView(context, attrs) }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        // dataBind is lateinit and is ready once init has run.
        dataBind = DataBindingUtil.inflate(inflater, R.layout.view_index_basic_data, this, true)
    }

    fun setData(isSlide: Boolean, isKline: Boolean, stock: StockBaseData.StockBean?) {
        mIsSlide = isSlide
        bindData(isKline, stock)
    }

    fun setStockBase(stockBase: StockBase) {
        this.mStockBase = stockBase
    }


    private fun bindData(isKline: Boolean, stock: StockBaseData.StockBean?) {
        // A null stock returns at once, so every view keeps the text from the previous bind.
        if (stock == null) return
        // This reduces to !mIsSlide || isKline. When sliding without K-line, the whole price group
        // is skipped and keeps its earlier values.
        if ((mIsSlide && isKline) || !mIsSlide) {
            //昨日收盘价
            var zrspj = CalneToCommon.number2StockDecimal2(stock!!.getHqzrsp())
            // A "--" result leaves the old text in place, and a "0.00" result is shown as "--".
            if ("--" != zrspj) {
                dataBind.valueZrspj.text = if ("0.00" == zrspj) "--" else zrspj
            }
            // Only the zero case gets a colour here: white on a dark stock background, otherwise
            // text_first_title.
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00" == zrspj) {
                    dataBind.valueZrspj.setTextColor(this.resources.getColor(com.calneto.market.R.color.white))
                }
            } else {
                if ("0.00" == zrspj) {
                    dataBind.valueZrspj.setTextColor(this.resources.getColor(com.calneto.market.R.color.text_first_title))
                }
            }


            //最高
            CalneToCommon.setStockValueColor(mContext, dataBind.valueMax, stock.getHqzgcj(), stock.getHqzrsp(), CalneToCommon.isStockBgDark())
            var max = CalneToCommon.number2StockDecimal2(stock.getHqzgcj())
            if ("--" != max) {
                dataBind.valueMax.text = if ("0.00" == max) "--" else max
            }
            // This runs after setStockValueColor above, so for a zero maximum the neutral colour
            // replaces the comparison colour.
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00" == max) {
                    dataBind.valueMax.setTextColor(this.resources.getColor(com.calneto.market.R.color.white))
                }
            } else {
                if ("0.00" == max) {
                    dataBind.valueMax.setTextColor(this.resources.getColor(com.calneto.market.R.color.text_first_title))
                }
            }

            //最低
            CalneToCommon.setStockValueColor(mContext, dataBind.valueMin, stock!!.getHqzdcj(), stock.getHqzrsp(), CalneToCommon.isStockBgDark())
            var min = CalneToCommon.number2StockDecimal2(stock!!.getHqzdcj())
            if ("--" != min) {
                dataBind.valueMin.text = if ("0.00" == min) "--" else min
            }
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00" == min) {
                    dataBind.valueMin.setTextColor(this.resources.getColor(com.calneto.market.R.color.white))
                }
            } else {
                if ("0.00" == min) {
                    dataBind.valueMin.setTextColor(this.resources.getColor(com.calneto.market.R.color.text_first_title))
                }
            }

            //今日开盘
            CalneToCommon.setStockValueColor(mContext, dataBind.valueJrkpj, stock.getHqjrkp(), stock.getHqzrsp(), CalneToCommon.isStockBgDark())
            var jrkpj = CalneToCommon.number2StockDecimal2(stock.getHqjrkp())
            if ("--" != jrkpj) {
                dataBind.valueJrkpj.text = if ("0.00" == jrkpj) "--" else jrkpj
            }

            //换手
            var hs = CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getHSL())
            // The "%" suffix is added only to a real value, so "--" stays bare.
            dataBind.valueHs.text = if("--" != hs) hs +"%" else hs

            //震幅
            var zf = if (mIsSlide && isKline) "--" else CalneToCommon.number2CnUnitWithDecimalForHQ(stock.getZF()) +"%"
            dataBind.valueZf.text = zf

        }

        // The counts and the "more" click exist only in the non-sliding panel.
        if (!mIsSlide) {
            dataBind.valueSzs.text = stock.getRNUM()
            dataBind.valuePps.text = stock.getFLNUM()
            dataBind.valueXds.text = stock.getFNUM()


            // Each bind replaces the listener, so a click always uses the codes of the most
            // recently bound stock.
            dataBind.more.setOnClickListener {
                var intent = Intent(mContext,StockDataActivity::class.java)
                intent.putExtra("code",stock.getFCOD())
                intent.putExtra("scode",stock.getSCOD())
                // mContext is set in initView, so it is non-null after construction, and the safe
                // call only guards the nullable type.
                mContext?.startActivity(intent)
            }
        }

    }

}
