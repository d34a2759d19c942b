/*
 * Renders a landscape stock-detail header: name, code, total market value, a short price-change
 * flash, the change line, and the open, high and low values. It also hosts one child view, picked
 * by security type. Data comes in through setData, using the caller's bean or the last cached one,
 * or through onGetBaseData, which caches the first list entry. Every path renders through
 * bindData. Call setStockBase before data arrives so a child view exists to receive each update.
 * Taps on the orientation control go to the ChangePortraitListener when one is set.
 */
package com.calneto.market_kotlin.view.widget.land

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.CalneToCommon.isStockBgDark
import com.calneto.lib_base.utils.CalneToCommon.number2CnUnitWithDecimal
import com.calneto.lib_base.utils.CalneToCommon.number2CnUnitWithDecimalForHQ
import com.calneto.lib_base.utils.CalneToCommon.number2StockDecimal2
import com.calneto.lib_core.util.StringUtil
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ViewBasicDataTopLandBinding
import com.calneto.market_kotlin.util.DataBindUtil
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener

class StockDetailLandBasicDataTopView : LinearLayout, StockBaseDataListener {
    /**
     * Assigned in initView, which every constructor calls, so it is ready once construction
     * finishes.
     */
    lateinit var dataBind: ViewBasicDataTopLandBinding
    private lateinit var mContext: Context
    /**
     * After setStockBase at most one of these two is non-null, and that one is also a child of
     * basicDataContainer.
     */
    var mLandBasicDataTopStockView: LandBasicDataTopStockView? = null
    var mLandBasicDataTopIndexView: LandBasicDataTopIndexView? = null
    var mStockBase: StockBase? = null
    /**
     * Last bean cached by onGetBaseData; setData falls back to it when handed null.
     */
    var mStockBean: StockBaseData.StockBean? = null
    /**
     * When true, bindData skips name, code, market value and the price flash, and onGetBaseData
     * ignores updates.
     */
    var mIsSlide: Boolean = false
    var mIsKline: Boolean = false
    var mChangePortraitListener: ChangePortraitListener? = null
    /**
     * Last parsed latest price. While it is 0 nothing flashes, so the first update only records a
     * value.
     */
    var mPrice = 0f


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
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

    /**
     * Inflates with attachToRoot true so the layout becomes this LinearLayout's child;
     * bindListener must follow because it reads dataBind.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        dataBind = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.view_basic_data_top_land,
            this,
            true
        )
        bindListener()
    }

    /**
     * Removes any previous child before creating a new one, so switching between an index and a
     * stock never leaves two children; a type of "IND" selects the index view.
     */
    fun setStockBase(stockBase: StockBase) {
        mStockBase = stockBase
        if (stockBase!=null){
            val mIsIndex:Boolean = "IND" == stockBase.getType()
            mLandBasicDataTopStockView?.let { dataBind.basicDataContainer.removeView(it) }
            mLandBasicDataTopIndexView?.let { dataBind.basicDataContainer.removeView(it) }
            mLandBasicDataTopStockView = null
            mLandBasicDataTopIndexView = null
            if (mIsIndex) {
                mLandBasicDataTopIndexView = LandBasicDataTopIndexView(mContext)
                mLandBasicDataTopIndexView?.setStockBase(stockBase)
            } else {
                mLandBasicDataTopStockView = LandBasicDataTopStockView(mContext)
                mLandBasicDataTopStockView?.setStockBase(stockBase)
            }
            // Only one reference is non-null here, so exactly one child is added.
            mLandBasicDataTopStockView?.let { dataBind.basicDataContainer.addView(it) }
            mLandBasicDataTopIndexView?.let { dataBind.basicDataContainer.addView(it) }
        }
    }

    fun setChangePortraitListener(changePortraitListener: ChangePortraitListener) {
        mChangePortraitListener = changePortraitListener
    }

    /**
     * The listener is read at click time, so one set after construction still gets the click, and
     * with none set the tap does nothing.
     */
    private fun bindListener() {
        dataBind.changeOrentation.setOnClickListener { v ->
            mChangePortraitListener?.let { it ->
                it.onClick()
            }
        }
    }

    /**
     * A null stock re-renders the cached mStockBean with the new slide and kline flags.
     */
    fun setData(isSlide: Boolean, isKline: Boolean, stock: StockBaseData.StockBean?) {
        mIsSlide = isSlide
        mIsKline = isKline
        bindData(stock ?: mStockBean)
    }

    private fun bindData(stock: StockBaseData.StockBean?) {
        if (stock != null) {

            if (!mIsSlide) {
                dataBind.stockName.text = stock.getHqzqjc()
                dataBind.stockCode.text = stock.getSCOD()
                //总市值
                dataBind.valueZsz.text =
                    number2CnUnitWithDecimalForHQ(stock.getZSZ())
                // toFloatOrNull yields null for an unparsable price, which skips the flash instead
                // of throwing.
                val newPrice = stock.getNPRI()?.toFloatOrNull()
                // Example: mPrice 10.5 and a new price of 10.2 gives the down color, 10.8 gives
                // the up color, and 10.5 gives the neutral title color.
                if (mPrice > 0 && newPrice != null) {
                    val color: Int
                    if (mPrice > newPrice) {
                        color = resources.getColor(R.color.bg_stock_down)
                    } else if (mPrice < newPrice) {
                        color = resources.getColor(R.color.bg_stock_up)
                    } else {
                        color = resources.getColor(R.color.hq_title_page)
                    }
                    dataBind.detailChartLayout0.setBackgroundColor(color)
                    // The no-argument Handler posts to this thread's looper and restores the
                    // neutral background after 200 ms.
                    Handler().postDelayed(
                        { dataBind.detailChartLayout0.setBackgroundColor(resources.getColor(R.color.hq_title_page)) },
                        200
                    )
                }
                // Updated after the comparison so the next update compares against this price; a
                // failed parse keeps the previous value.
                if (!StringUtil.isEmpty(stock.getNPRI())) {
                    try {
                        mPrice = stock.getNPRI().toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // The color is applied before the text, independently of which text branch runs below.
            CalneToCommon.setStockValueColor(
                mContext,
                dataBind.detailChartChangePrice,
                stock.getCVAL(),
                isStockBgDark()
            )
            // Positive and negative changes share one format; an empty or zero change value falls
            // to the fixed "0.00 0.00%" text.
            if (!StringUtil.isEmpty(stock.getCVAL()) && stock.getCVAL().toFloat() > 0) {
                dataBind.detailChartChangePrice.text = number2StockDecimal2(stock.getCVAL()) + " " + number2CnUnitWithDecimal(stock.getCRAT()) + "%"
            } else if (!StringUtil.isEmpty(stock.getCVAL()) && stock.getCVAL().toFloat() < 0) {
                dataBind.detailChartChangePrice.text = number2StockDecimal2(stock.getCVAL()) + " " + number2CnUnitWithDecimal(stock.getCRAT()) + "%"
            } else {
                dataBind.detailChartChangePrice.text = "0.00 0.00%"
            }
            DataBindUtil.bindHQData(dataBind.detailChartCurrentPrice, stock.getCVAL(), stock.getNPRI(), true, false)

            // This equals !mIsSlide || mIsKline. Open, high and low refresh in normal mode, and in
            // slide mode only for a K-line.
            if ((mIsKline && mIsSlide) || !mIsSlide) {
                //点击k时，或者常态时，
                CalneToCommon.setStockValueColor(mContext, dataBind.valueJrkpj, stock.getHqjrkp(), stock.getHqzrsp(), isStockBgDark())
                var s = number2StockDecimal2(stock.getHqjrkp())
                // A "--" result leaves the earlier text untouched, while "0.00" is displayed as
                // "--".
                if ("--" != s) {
                    dataBind.valueJrkpj.setText(if (("0.00" == s))"--" else s)
                }
                CalneToCommon.setStockValueColor(mContext, dataBind.valueMax, stock.getHqzgcj(), stock.getHqzrsp(), isStockBgDark())
                val zgc = number2StockDecimal2(stock.getHqzgcj())
                if ("--" != zgc) dataBind.valueMax.setText(if (("0.00" == zgc)) "--" else zgc)

                // A zero high overrides the color set above with the theme's neutral text color,
                // white on a dark background.
                if (isStockBgDark()) {
                    if ("0.00" == zgc) dataBind.valueMax.setTextColor(resources.getColor(com.calneto.market.R.color.white))
                } else if ("0.00" == zgc) dataBind.valueMax.setTextColor(
                    resources.getColor(
                        com.calneto.market.R.color.text_first_title
                    )
                )
                CalneToCommon.setStockValueColor(
                    mContext,
                    dataBind.valueMin,
                    stock.getHqzdcj(),
                    stock.getHqzrsp(),
                    isStockBgDark()
                )
                // s is reused for the low price, with the same "--" and "0.00" rules as the open
                // price.
                s = number2StockDecimal2(stock.getHqzdcj())
                if ("--" != s) {
                    dataBind.valueMin.setText(if (("0.00" == s))"--" else s)
                }
                if (isStockBgDark()) {
                    if ("0.00" == s) dataBind.valueMin.setTextColor(resources.getColor(com.calneto.market.R.color.white))
                } else if ("0.00" == s) {
                    dataBind.valueMin.setTextColor(resources.getColor(com.calneto.market.R.color.text_first_title))
                }
            }
            // The child view receives every update, including those in slide mode.
            mLandBasicDataTopStockView?.let { it.setData(mIsSlide, stock) }
            mLandBasicDataTopIndexView?.let { it.setData(mIsSlide, stock) }


            //停牌
            if ("1" == stock.getISTP() || StringUtil.isEmpty(stock.getISTP())) {
                dataBind.detailChartChangePrice.setText("停牌")
                dataBind.valueJrkpj.setText("--")
                dataBind.valueMax.setText("--")
                dataBind.valueMin.setText("--")
            }
        }
    }

    /**
     * Takes the first entry of the returned list. In slide mode the data is neither cached nor
     * rendered.
     */
    override fun onGetBaseData(data: StockBaseData) {
        if (!mIsSlide) {
            mStockBean =  data.getData().let { it.getList()[0] }
            bindData(mStockBean)

        }
    }
}
