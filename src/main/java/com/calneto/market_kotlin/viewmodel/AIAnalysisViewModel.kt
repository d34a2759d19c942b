/*
 * Loads a stock's K-line history and AI signal data, and exposes the derived statistics and labels
 * to the UI through LiveData fields. getIsService checks purchase status and sets isLock.
 * getSignalList fetches candles, may append one candle built from a live quote, stores the list in
 * signalList and runs ProfitAnalyze over a window of year times period. getRiseByYear recomputes
 * from the stored list without a request. getAiSignalSymbol parses a raw JSON reply and maps the
 * signal into the text posted to flag.
 */
package com.calneto.market_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.request.ApiRequest
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.util.DateUtil
import com.calneto.lib_core.util.StringUtil
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.model.data.AIProductModel
import com.calneto.market_kotlin.model.data.AiSignalSymbol
import com.calneto.market_kotlin.model.data.RiseObj
import com.calneto.market_kotlin.model.data.TicketElement
import com.calneto.market_kotlin.model.data.TicketItemElement
import com.calneto.market_kotlin.model.repository.AISignalDataRepo
import com.calneto.market_kotlin.util.ProfitAnalyze

import io.reactivex.Single

import org.json.JSONObject

class AIAnalysisViewModel(private val repo: AISignalDataRepo) : BaseViewModel() {
    /**
     * Multiplied by the chosen year to give the window passed to ProfitAnalyze; for example, year
     * 3 gives 720.
     */
    private val period = 240


    /**
     * Holds the signal label chosen in setAiSignalSymbol, or "--" when the JSON reply cannot be
     * parsed.
     */
    var flag = MutableLiveData("")
    /**
     * Starts locked; after the service check it is true only when isbuy is "0" or "2".
     */
    var isLock = MutableLiveData(true)
    /**
     * Replaced, never mutated, here: a new fetch assigns the fetched list, and each failure path
     * assigns an empty list.
     */
    var signalList = ArrayList<TicketItemElement>()
    var aiRiseArr = arrayListOf<RiseObj>()
    var nearRise = MutableLiveData(0f)
    var highRise = MutableLiveData(0f)
    var lowRise = MutableLiveData(0f)
    var periodRise = MutableLiveData(0f)
    var naturalGrowth = MutableLiveData(0f)
    var isDefault = MutableLiveData(true)
    var date1 = MutableLiveData("")
    var date2 = MutableLiveData("")
    var date3 = MutableLiveData("")
    var date4 = MutableLiveData("")

    /**
     * The repository call and its side effects run only when the caller subscribes to the returned
     * Single. The callback fires only when checkResponse reports success and data is non-null.
     */
    fun getIsService(function: (AIProductModel) -> Unit): Single<ApiModel<AIProductModel>> {
        return repo
                .getIsService("40", "2")
                .async(0L)
                .doOnSuccess { model ->
                    model?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            model.data?.run {
                                isLock.postValue(this.isbuy == "0" || this.isbuy == "2")
                                function(this)
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            signalList = arrayListOf()
                        }
                    })

                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")
                    signalList = arrayListOf()
                }
    }

    /**
     *      symbol 股票名称
     *      offset 查询条数
     *      date 小于等于当前时间戳
     * */
    fun getSignalList(year: Int, lastItemData: StockBaseData.StockBean?, symbol: String, offset: Int, date: String, function: (ArrayList<TicketItemElement>) -> Unit) {
        // Each callback below calls dismissLoading, so the loading state is cleared on both
        // success and error.
        showLoading()
        ApiRequest.getInstance().requestGetRealtimeKline(symbol, offset, date, TicketElement::class.java, object : ApiRequest.IRequestListener<TicketElement> {
            override fun onSuccess(data: TicketElement?) {
                data?.run {
                    val data = this.result!!.data!!
                    //数据倒序
                    data.reverse()
                    // A date of "0" means an empty reply makes addLastItemData treat the quote as
                    // a new day and append it.
                    var element = TicketItemElement()
                    element.date = "0"
                    if (data.size > 0) {
                        // After the reversal, the element at the last index is the one compared
                        // against the quote's day.
                        element = data[data.size - 1]
                    }
                    // The quote-built candle is appended only when it falls on a different day
                    // from that element.
                    addLastItemData(element, lastItemData)?.let { data.add(it) }
                    postValue(year, data)
                    function(data)
                }
                dismissLoading()
            }

            override fun onError() {
                showError(-999, "网络异常,请稍后再试")
                signalList = arrayListOf()
                dismissLoading()
            }
        })
    }

    /**
     * Swapping the list before getRiseObj matters because getRiseObj reads signalList.
     */
    private fun postValue(year: Int, list: ArrayList<TicketItemElement>) {
        signalList = list
        getRiseObj(year * period)
    }

    /**
     * 添加收盘后当天的行情数据
     * **/
    private fun addLastItemData(lastItem: TicketItemElement, data: StockBaseData.StockBean?): TicketItemElement? {
        // A null bean yields null, so nothing is appended.
        data?.run {
            //不是当天时间
            if (lastItem.date.toLong() == 0L || !TimeUtil.isSameDate(lastItem.date.toLong(), TimeUtil.getTimeStamp(dateline, "yyyyMMddHHmmss"))) {
                val element = TicketItemElement()
                element.run {
                    date = TimeUtil.getTimeStamp(dateline, "yyyyMMddHHmmss").toString()
                    // Any empty quote string leaves that field at the TicketItemElement default.
                    if (!StringUtil.isEmpty(hqjrkp)) {
                        open = hqjrkp.toFloat()
                    }
                    if (!StringUtil.isEmpty(hqzrsp)) {
                        prvClose = hqzrsp.toFloat()
                    }
                    if (!StringUtil.isEmpty(hqzjcj)) {
                        close = hqzjcj.toFloat()
                    }
                    if (!StringUtil.isEmpty(hqzgcj)) {
                        high = hqzgcj.toFloat()
                    }
                    if (!StringUtil.isEmpty(hqzdcj)) {
                        low = hqzdcj.toFloat()
                    }
                }
                return element
            } else {
                return null
            }
        }
        return null
    }

    private fun getRiseObj(period: Int) {
        // ProfitAnalyze is a shared singleton, so profit must run before its fields are read
        // below.
        ProfitAnalyze.instance.profit(signalList, period)
        isDefault.postValue(false)
        periodRise.postValue(ProfitAnalyze.instance.periodRise)
        nearRise.postValue(ProfitAnalyze.instance.nearRise)
        highRise.postValue(ProfitAnalyze.instance.highRise)
        lowRise.postValue(ProfitAnalyze.instance.lowRise)
        naturalGrowth.postValue(ProfitAnalyze.instance.naturalGrowth)
        aiRiseArr = ProfitAnalyze.instance.riseArr
        if (aiRiseArr.size > 0) {
            // The four date labels split the rise array into thirds. For example, with 10 entries
            // size is 3, and the indices are 0, 3, 6 and 9. With 1 or 2 entries size is 0, so
            // date1, date2 and date3 all show index 0.
            val size = aiRiseArr.size / 3
            date1.postValue(DateUtil.formatDate(aiRiseArr[0].date!!.toLong(), "yyyy/MM/dd"))
            date2.postValue(DateUtil.formatDate(aiRiseArr[size * 1].date!!.toLong(), "yyyy/MM/dd"))
            date3.postValue(DateUtil.formatDate(aiRiseArr[size * 2].date!!.toLong(), "yyyy/MM/dd"))
            date4.postValue(DateUtil.formatDate(aiRiseArr[aiRiseArr.size - 1].date!!.toLong(), "yyyy/MM/dd"))
        }
    }

    /**
     * Only the entry for the first symbol is read from the reply. On a transport error nothing is
     * posted, so flag keeps its previous value.
     */
    fun getAiSignalSymbol(symbols: ArrayList<String>) {
        ApiRequest.getInstance().requestGetSymbolsAI(symbols, object : ApiRequest.IRequestListener<String> {
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSONObject(data)
                    val jsonObject1 = jsonObject.getJSONObject("result").getJSONObject("data").getJSONObject(symbols.get(0))
                    val aiSignalSymbol = AiSignalSymbol()
                    aiSignalSymbol.firstDate = jsonObject1.getLong("firstDate")
                    aiSignalSymbol.flag = jsonObject1.getDouble("flag")
                    aiSignalSymbol.symbol = jsonObject1.getString("symbol")
                    setAiSignalSymbol(aiSignalSymbol)
                } catch (e: Exception) {
                    e.printStackTrace()
                    flag.postValue("--")
                }
            }

            override fun onError() {

            }

        })
    }

    /**
     * Uses the last fetched signalList as it is. Before any fetch this is the initial empty list.
     */
    fun getRiseByYear(year: Int, function: (ArrayList<TicketItemElement>) -> Unit) {
        getRiseObj(year * period)
        function(signalList)
    }

    /**
     * Maps the sign of flag and whether firstDate is today to a label. A negative flag gives 买入 if
     * firstDate is today and 持股 otherwise. Zero gives 卖出. A positive flag gives 卖出 if firstDate is
     * today and 持币 otherwise. A null signal posts nothing.
     */
    fun setAiSignalSymbol(signalSymbol: AiSignalSymbol?) {
        signalSymbol?.run {
            val flag = this@AIAnalysisViewModel.flag
            if (this.flag < 0 && TimeUtil.isToday(this.firstDate)) {
                flag.postValue("买入")
            } else if (this.flag < 0 && !TimeUtil.isToday(this.firstDate)) {
                flag.postValue("持股")
            } else if (this.flag == 0.0) {
                flag.postValue("卖出")
            } else if (this.flag > 0 && !TimeUtil.isToday(this.firstDate)) {
                flag.postValue("持币")
            } else if (this.flag > 0 && TimeUtil.isToday(this.firstDate)) {
                flag.postValue("卖出")
            }
        }
    }

    /**
     * Builds a new list of the three period labels on every call.
     */
    fun getConditionData(): ArrayList<String> {
        val data = ArrayList<String>()
        data.add("统计一年")
        data.add("统计二年")
        data.add("统计三年")
        return data
    }


}
