/*
 * Agreement record whose fields match the JSON keys in the sample below. Every field defaults to 0
 * or an empty string.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class MyAgreementModel: BaseModel() {
    /**
     *{
    "contract_agreement_type": 0,
    "contract_name": "",
    "sign_time": "",
    "create_time": "",
    "goods_name": "",
    "contract_status": 0,
    "contract_status_text": "",
    "id": "",
    "order_id": "",
    "order_sn": ""
    }
     */

    var contract_agreement_type = 0
    var contract_name = ""
    var sign_time = ""
    var create_time = ""
    var goods_name = ""
    /**
     * Numeric status code; contract_status_text carries its display text.
     */
    var contract_status = 0
    var contract_status_text = ""
    var id = ""
    var order_id = ""
    var order_sn = ""
}
