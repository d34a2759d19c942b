/*
 * Runs a backtest over a ticket series driven by the sign of each ticket's ms1: a change from
 * positive to negative buys and a change from negative to positive sells, each on the ticket after
 * the change. profit is the entry point. It picks a start index, rebuilds riseArr as a per-ticket
 * compounded series from a 100000 base, reads the current signal from the last three tickets, and
 * compounds the returns of the trades from getTraders into the rise fields. Results live in public
 * fields of the shared singleton, and each non-empty call overwrites them.
 */
package com.calneto.market_kotlin.util

import com.calneto.market_kotlin.model.data.RiseObj
import com.calneto.market_kotlin.model.data.TicketItemElement
import com.calneto.market_kotlin.model.data.TradeObj

//收益分析类
class ProfitAnalyze private constructor() {

    companion object {
        /**
         * Built once on first access under a lock, so every caller reads the same result fields.
         */
        val instance: ProfitAnalyze by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ProfitAnalyze()
        }
    }

    //  1(蓝灯)=持仓  // -1（绿灯）=卖出  // 2(红灯)=买入  // -2(灰灯)=空仓（观望）
    public var neuron = 0//当前信号
    /**
     * Return of the last trade only; an open trade is valued at the final close.
     */
    public var nearRise = 0.toFloat()//上期收益率
    public var lowRise = 0.toFloat()//最低收益率
    public var highRise = 0.toFloat()//最高收益率
    public var periodRise = 0.toFloat()//周期收益率
    public var naturalGrowth = 0.toFloat()//自然增长率
    /**
     * amount on each entry is the compounded capital minus 1.
     */
    val riseArr = ArrayList<RiseObj>()
    private val cost: Float = 100000.toFloat()//模拟100000元本金

    //初始化，周期数（左边留白），信号值
    fun profit(tickets: ArrayList<TicketItemElement>?, period: Int) {
        // A null or empty list returns here and leaves every field from the previous call
        // unchanged.
        if (tickets == null || tickets!!.size <= 0) return

        var index = findStartIndex(period,tickets)
        getTraderRise(index,tickets)
        neuron = analyseSignal(tickets)
        // Buy-and-hold return from the start ticket's open to the last close: open 10 and close 12
        // give 0.2.
        naturalGrowth = (tickets[tickets!!.size- 1].close - tickets[index].open)/tickets[index].open
        var trades = getTraders(index,tickets)
        if(trades.size>0) {
            var last = trades[trades.size - 1]
            var positions = cost!!
            // A finished trade exits at the sell ticket's open; an open trade is valued at the
            // last ticket's close.
            var periodAmount = if (last.finished)
                (last.traderSell.open - last.traderBuy.open) / last.traderBuy.open else
                (last.traderSell.close - last.traderBuy.open) / last.traderBuy.open
            nearRise = periodAmount
            // Seeded from the last trade so the min/max loop has a real starting value.
            lowRise = periodAmount
            highRise = periodAmount
            for (trade in trades) {
                periodAmount = if (trade.finished)
                    (trade.traderSell.open - trade.traderBuy.open) / trade.traderBuy.open else
                    (trade.traderSell.close - trade.traderBuy.open) / trade.traderBuy.open

                highRise = Math.max(highRise!!,periodAmount)
                lowRise = Math.min(lowRise!!,periodAmount)
                // Compounds each trade on the running capital: +10% then -5% takes 100000 to
                // 110000.
                positions += periodAmount * positions
            }

            // With no trades this is skipped and the four rise values are set to 0. 104500 gives
            // 0.045.
            periodRise = (positions - cost!!) / cost!!
        } else {
            nearRise = 0.toFloat()
            lowRise = 0.toFloat()
            highRise = 0.toFloat()
            periodRise = 0.toFloat()
        }
    }

    /**
     * 获取持仓区间
     */
    private fun getTraders(start:Int,tickets: ArrayList<TicketItemElement>):ArrayList<TradeObj>{
        var buyPointIndex = start
        var mark = false//是否存在差异信号
        // A negative ms1 at the start means a position is already held, so a trade opens on the
        // start ticket.
        if(tickets[buyPointIndex]!!.ms1<0) mark = true
        var arr = ArrayList<TradeObj>()
        var trade:TradeObj? = null
        if(mark){//存在持仓
            trade = TradeObj()
            trade.traderBuy = tickets[buyPointIndex]!!
        }
        // Stops two short of the end so index+2 stays in range; with fewer than three tickets the
        // loop does not run.
        for (index in buyPointIndex until tickets.size - 2){
            var pre = tickets[index]
            var next = tickets[index+1]
            var last = tickets[index+2]
            // A new buy replaces any trade that has not been closed yet.
            if(pre!!.ms1 > 0 && next!!.ms1 < 0) {//买点
                trade = TradeObj()
                trade.traderBuy = last!!
            }

            // Sell crossings are ignored until some trade has been opened.
            if(trade==null) continue
            if(pre!!.ms1 < 0 && next!!.ms1 >  0){//卖点
                trade.traderSell = last!!
                trade.finished = true//已完成交易
                arr.add(trade)
            }


        }
        // A trade still open after the scan is closed at the last ticket and marked unfinished,
        // and profit values it at that close.
        if((trade!=null) && (!trade.finished)){//存在持仓
            trade.traderSell = tickets[tickets!!.size - 1]!!
            trade.finished = false//未完成交易
            arr.add(trade)
        }
        return arr
    }

    /**
     * Refills riseArr with one entry per ticket date from start onward. Capital compounds by daily
     * returns only while a position is held, and market is each close measured against the start
     * ticket's open.
     */
    private fun getTraderRise(start:Int,tickets: ArrayList<TicketItemElement>){

        var mark = false//是否存在差异信号
        var positions:Float = cost//持仓额度
        var inc:Float = 0.0.toFloat()//每交易日收盘收益率
        riseArr.clear()
        var buyPointIndex = start//买点所处坐标
        val pointPosition = tickets[buyPointIndex]!!.open//买点价格
        // Holding from the start counts that ticket's open-to-close move.
        if(tickets[buyPointIndex]!!.ms1<0){
            mark = true
            inc = (tickets[buyPointIndex]!!.close - tickets[buyPointIndex]!!.open)/tickets[buyPointIndex]!!.open
            positions += positions * inc
        }
        var obj = RiseObj()
        obj.date = tickets[buyPointIndex]!!.date
        obj.normal = tickets[buyPointIndex]!!.close
        obj.rise = inc
        obj.amount = positions - 1
        riseArr.add(obj)
        // Holds the date of the latest entry; a ticket with that date is skipped so no day is
        // added twice.
        var lastDate:String = obj.date

        for (index in buyPointIndex!!.plus(1)..(tickets.size - 2)){
            var pre = tickets[index-1]
            var next = tickets[index]
            var later = tickets[index+1]

            val marketInc = (next!!.close - pointPosition!!)/pointPosition!!
            obj = RiseObj()
            obj.date = next!!.date
            obj.market = marketInc
            obj.normal = next!!.close
            if(mark){//有持仓，逐个获取持仓区间
                // On exit the crossing ticket still earns its close-to-close move, and the next
                // ticket is booked at its open, which is the exit price.
                if(pre!!.ms1<0 && next!!.ms1>0){//顶点
                    mark = false
                    if(next!!.date != lastDate){//防止最后一个
                        // Previous close 10 and this close 11 give 0.1, taking 100000 to 110000.
                        inc = (next!!.close!! - pre!!.close!!)/pre!!.close!!
                        positions += positions!!*inc!!
                        obj.amount = positions - 1
                        obj.rise = inc
                        riseArr.add(obj)
                    }
                    obj = RiseObj()
                    obj.date = later!!.date
                    obj.normal = later!!.close
                    obj.market = (later!!.close - pointPosition!!)/pointPosition!!
                    inc = (later!!.open - next!!.close!!)/next!!.close!!
                    obj.rise = inc
                    positions += positions!!*inc!!
                }else{
                    if(next!!.date != lastDate){//防止最后一个
                        inc = (next!!.close - pre!!.close!!)/pre!!.close!!
                        obj.rise = inc
                        positions += positions!!*inc!!
                    }else{
                        continue
                    }
                }
            }else{//无持仓获取动态收益,逐个获取出场点
                // On entry the crossing ticket is recorded flat, and the next ticket earns its
                // close against its own open, which is the entry price.
                if(pre!!.ms1>0 && next!!.ms1<0){//买点
                    mark = true
                    if(next!!.date != lastDate){//防止最后一个
                        obj.amount = positions - 1
                        riseArr.add(obj)
                    }
                    obj = RiseObj()
                    obj.date = later!!.date
                    obj.normal = later!!.close
                    obj.market = (later!!.close - pointPosition!!)/pointPosition!!
                    inc = (later!!.close - later!!.open)/later!!.open
                    obj.rise = inc
                    positions += positions!!*inc!!
                }else{
                    // While no position is held, capital stays the same; only the date, close and
                    // market move are recorded.
                    if(next!!.date == lastDate){//防止最后一个
                        continue
                    }
                }
            }
            // Shared tail: the pending entry is stored and its date becomes lastDate.
            obj.amount = positions - 1
            riseArr.add(obj)
            lastDate = obj.date
        }

        // Adds the last ticket, which the loop never reaches as next, unless it was already added
        // as later. A one-ticket list throws on size-2 and is caught here.
        try {
            val pre = tickets[tickets!!.size - 2]
            val later = tickets[tickets!!.size - 1]
            if(later!!.date == lastDate) return
            obj = RiseObj()
            obj.date = later!!.date
            obj.normal = later!!.close
            obj.market = (later!!.close - pointPosition!!)/pointPosition!!
            inc = 0.toFloat()
            // Only a position held on the previous ticket earns the final close-to-close move;
            // otherwise rise is 0.
            if(pre!!.ms1<0){
                inc = (later!!.close!! - pre!!.close!!)/pre!!.close!!
                positions += positions!!*inc!!
            }
            obj.amount = positions - 1
            obj.rise = inc
            riseArr.add(obj)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * 自动查处抄底点
     */
    private fun findStartIndex(period:Int,tickets: ArrayList<TicketItemElement>):Int{
        // When period reaches the list size, the whole list is used from index 0.
        if(period<tickets.size){
            var begin = tickets.size - period
            if(tickets[begin]!!.ms1 > 0) return begin
            // Otherwise it walks back to the last positive ms1 just before a negative run. With
            // 100 tickets and period 30, begin is 70, and a positive 69 with a negative 70 returns
            // 69. If none is found the result is 0.
            for (index in begin downTo 1){
                var pre = tickets[index]
                var next = tickets[index-1]
                if(pre!!.ms1 < 0 && next!!.ms1 > 0) return index-1
            }
        }
        return 0
    }

    /**
     * 根据序列化信号值判别神经元信号
     */
    private fun analyseSignal(tickets: ArrayList<TicketItemElement>):Int{
        var flag = 0
        // Needs at least four tickets; otherwise 0.
        if(tickets.size>3){
            var cur = tickets[tickets.size-1]
            var next = tickets[tickets.size-2]
            var last = tickets[tickets.size-3]
            // A zero latest value defers to the two tickets before it.
            if(cur!!.ms1==0.toFloat()){
                //当前信号为0时，以前两个信号判定
                if(last!!.ms1<0 && next!!.ms1>0){//金叉
                    return -1
                }
                if(last!!.ms1>0 && next!!.ms1<0){//死叉
                    return 1
                }
                return if(next!!.ms1>0) -2 else 2
            }

            // Negative to positive gives -1 (sell) and positive to negative gives 1 (hold);
            // otherwise a positive value gives -2 (flat) and a negative one gives 2 (buy).
            if(next!!.ms1<0 && cur!!.ms1>0){//金叉
                return -1
            }
            if(next!!.ms1>0 && cur!!.ms1<0){//死叉
                return 1
            }
            return if(cur!!.ms1>0) -2 else 2
        }
        return flag
    }
}
