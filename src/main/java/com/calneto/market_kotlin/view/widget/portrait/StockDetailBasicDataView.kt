/*
 * Hosts the basic-data panel of a stock detail screen and hands its content to one child view: a
 * StockBasicDataView when the type is "STK", an IndexBasicDataView otherwise. setStockBase builds
 * and swaps that child. setData and the onGetBaseData callback then forward a StockBean to it, and
 * onGetBaseData caches the first list entry so that a later setData with null can reuse it.
 */
package com.calneto.market_kotlin.view.widget.portrait

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calneto.lib_base.model.StockBase
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener

class StockDetailBasicDataView : LinearLayout, StockBaseDataListener{

    private var mBasicDataContainer: LinearLayout? = null
    private lateinit var mContext: Context

    private var mStockBase: StockBase? = null
    private var mIsSlide: Boolean = false
    private var mIsKline: Boolean = false

    /**
     * Filled by onGetBaseData and null until the first callback.
     */
    private var mStockBean: StockBaseData.StockBean? = null

    /**
     * After setStockBase, exactly one of these two children is non-null; before any setStockBase
     * call, both are null.
     */
    private var mStockBasicDataView: StockBasicDataView? = null
    private var mIndexBasicDataView: IndexBasicDataView? = null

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
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_basic_data, this)
        mBasicDataContainer = findViewById(R.id.basic_data_container)

        mContext = context
    }

    fun setData(isSlide: Boolean, isKline: Boolean, bean: StockBaseData.StockBean?){
        mIsSlide = isSlide
        mIsKline = isKline

        if(bean != null) {
            bindData(bean)
        }else
            bindData(mStockBean)
    }

    fun setStockBase(stockBase: StockBase){
        mStockBase = stockBase
        if(mStockBase != null)
        {
            var isShowStockLayout = mStockBase!!.type == "STK"
            // Old children are removed before new ones are built, so repeated calls replace the
            // panel instead of stacking views. The new child receives no data until the next
            // setData or callback.
            mStockBasicDataView?.let { mBasicDataContainer?.removeView(it) }
            mIndexBasicDataView?.let { mBasicDataContainer?.removeView(it) }
            mStockBasicDataView = null
            mIndexBasicDataView = null
            if (isShowStockLayout){
                mStockBasicDataView = StockBasicDataView(mContext)
                mStockBasicDataView?.setStockBase(stockBase)
            }else {
                mIndexBasicDataView = IndexBasicDataView(mContext)
                mIndexBasicDataView?.setStockBase(stockBase)
            }
            if(mStockBasicDataView != null)
                mBasicDataContainer?.addView(mStockBasicDataView)
            if(mIndexBasicDataView != null)
                mBasicDataContainer?.addView(mIndexBasicDataView)
        }
    }

    private fun bindData(bean: StockBaseData.StockBean?){
        // The safe calls mean a bean sent before setStockBase reaches no child. Only onGetBaseData
        // keeps it, in mStockBean, for a later setData with a null bean.
        mStockBasicDataView?.setData(mIsSlide, mIsKline, bean)

        mIndexBasicDataView?.setData(mIsSlide, mIsKline, bean)
    }

    override fun onGetBaseData(data: StockBaseData) {
        // While sliding, pushed data is neither cached nor forwarded to the child.
        if(!mIsSlide) {
            mStockBean = data.data.list[0] as StockBaseData.StockBean
            bindData(mStockBean)
        }
    }
}
