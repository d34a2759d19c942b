/*
 * Order record covering goods, amounts, payment details, contract and identity flags, state text,
 * and refund and expiry times.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class MyOrderModel : BaseModel ()  {
    var goods_name : String = ""
    var goods_img : String  = ""
    var product_template_id : String = ""
    var object_id : String = ""
    var order_amount : String = ""  // 订单金额
    var create_time : String = ""
    var order_id : String = ""
    var is_contract : Int = 0
    var channel : String = ""
    var amount_paid : String = ""
    var equipment : String = ""
    var pay_sn : String = ""
    var order_sn : String = ""
    var is_identity : Int = 0
    var team_id : String = ""
    var payment_code : String = ""
    var institution_id : String = ""
    var company_id : String = ""
    var is_visit : Int = 0
    /**
     * Free services attached to the order; it starts as an empty list.
     */
    var free_service_list : ArrayList<String> = arrayListOf()
    var isold : String = ""
    /**
     * Numeric order state; state_desc holds the text shown for it.
     */
    var order_state : Int = 0
    var state_desc : String = ""  //状态文案
    /**
     * Kept as a string, like the other times and amounts here.
     */
    var remain_pay_time : String = ""  //支付剩余时间
    var payment_time : String = ""  //支付时间
    var refund_do_time : String = ""
    var refund_to_time : String = ""
    var is_service : Int = 0
    var lose_type : Int = 0  //失效类型
    var lose_time : String = ""  //失效时间
    var refund_time : String = ""  //退款时间
}
