/*
 * Holds the detail of one stock pool as an ApiModel whose type argument is the nested Data class.
 * Data keeps its scalar values as strings that default to empty. The history list starts as an
 * empty ArrayList, while the other lists and the Ad block stay null until assigned, so only those
 * need null checks. The flag is_subscribe starts at "0", which its comment gives as not
 * subscribed.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseModel

import java.util.ArrayList

class StockPoolDetailModel : ApiModel<StockPoolDetailModel.Data>() {

    /**
     * Numbers, rates, times and flags are all typed as String here, so a caller that needs
     * arithmetic on a field such as pool_plan_time or pool_run_days must parse it and handle the
     * empty default.
     */
    class Data : BaseModel() {
        /** 股票池类型 */
        var type: String = ""

        /** 股票池名字 */
        var pool_title: String = ""

        /** 预计年化 */
        var plan_income_rate: String = ""

        /** 计划周期 */
        var plan_time: String = ""

        /** 累计盈亏（元） */
        var pool_total_gains_losses: String = ""

        /** 模组头像 */
        var pool_img: String = ""

        /** 累计交易次数 */
        var poll_trade_number: String = ""

        /** 最近预售时间 */
        var pre_sell_time: String = ""

        /**专家首页头像展示*/
        var adviser_img: String = ""

        /**专家昵称*/
        var adviser_name: String = ""

        /**专家签名*/
        var adviser_signature: String = ""

        /**标签*/
        var tag_name: String = ""
        /**标签图片*/
        var tag_img: String = ""

        /** 模组说明 */
        var pool_desc: String = ""

        /** 价格 */
        var pool_price: String = ""

        /** 累计操作胜率 */
        var adviser_total_rate: String = ""

        /** 累计盈亏比 */
        var adviser_total_win_rate: String = ""

        /** 收益 */
        var pool_total_rate: String = ""
        var pool_max_total_rate: String = ""

        /** 累计日收益 */
        var pool_day_rate: String = ""

        /** 持仓线 */
        var stop_line: String = ""

        /** 初始资金 */
        var holdon_init_balance: String = ""

        /** 冻结资金 */
        var holdon_blocked_balance: String = ""

        /** 可用资金 */
        var holdon_available_balance: String = ""

        /** 历史成功率 */
        var history_success_rate: String = ""

        /** 计划周期(天） */
        var pool_plan_time: String = ""

        /** 结束时间，单位秒 */
        var pool_finish_time: String = ""

        /** 运行时间（单位：秒） */
        var pool_run_days: String = ""

        /** 距结束天数 */
        var pool_pre_sell_time: String = ""

        /** 业务id（模拟盘id） */
        var bus_id: String = ""

        /** 入库表现 */
        var history: ArrayList<TrackRecordBean> = ArrayList()

        /** 免责声明 */
        var license: String = ""

        /** 模组id */
        var id: String = ""

        /** 是否订购过 0:否 1:是 */
        var is_subscribe: String = "0"

        /** 总持仓 */
        var total_positions: String = ""

        /** 剩余天数 */
        var residue_day: String = ""

        /** 是否触发止损线 */
        var is_stop_loss: String = ""

        /** 是否可以购买 */
        var isCanBuy: String = ""

        /** 产品资源id */
        var product_indexid: String = ""

        /** 老师的用户id */
        var admin_id: String = ""

        /** 是否已下架 */
        var datastatus: String = ""

        /**
         * Unlike history, these lists default to null rather than to an empty list, so an
         * unassigned value stays distinct from an empty one and every read needs a null check.
         */
        var tradelog: ArrayList<Warehousebean>? = null
        var total_rate_pool: ArrayList<LineBean>? = null
        var total_rate_hs300: ArrayList<LineBean>? = null
        var pool_tag: ArrayList<StockPoolTagBean>? = null
        var holdon_list: ArrayList<OpenInterestBean>? = null

        /**
         * Stays null unless assigned; an Ad that is present has both of its fields defaulting to
         * empty strings.
         */
        var ad: Ad? = null
    }

    /**
     * Declared in the outer class rather than inside Data, so it is referenced as
     * StockPoolDetailModel.Ad; both fields are inferred as String from their empty defaults.
     */
    class Ad:BaseModel(){
        var ad_img = ""
        var ad_jumpurl = ""
    }

}
