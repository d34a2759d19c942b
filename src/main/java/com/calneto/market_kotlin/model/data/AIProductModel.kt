/*
 * Holds one AI product's purchase record: the bought flag, its identifiers and the end time, all
 * as strings.
 */
package com.calneto.market_kotlin.model.data

class AIProductModel() {
    /**
     * isbuy : 是否已经购买 1=是，0=否
     */

    var isbuy = ""
    var product_template_id = ""
    var product_id = ""
    var product_indexid = ""
    var company_id = ""
    var institution_id = ""
    var end_time = ""
}
