package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class BuyStatusModel : BaseModel() {

    var product_id:String=""//产品id
    var product_template_id:String=""//产品模板id
    var precondition:String=""//是否是436的前提购买
    var is_open:String=""//产品是否开放
    var product_name:String=""//产品名称
    /**
     * Three-valued, unlike isbuy: "2" means expired, so treating any non-"0" value as bought would
     * include expired products.
     */
    var is_buy_status:String=""//是否购买 1=购买   0=没购买  2=过期
    var service_end_time:String=""//服务到期时间
    var upgrade_cycle:String=""//是否是升级周期 1=是 0=否
    var renewal_cycle:String=""//是否是续费周期 1=是 0=否
    var secondstatus:String=""
    var denybuy_day:String=""
    var service_limit:String=""
}
