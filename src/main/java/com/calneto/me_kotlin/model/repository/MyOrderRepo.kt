/*
 * Thin delegate over MyOrderService for order screens: a list of orders filtered by state, two
 * risk queries, a team status lookup and contract creation. No method changes its input or its
 * result.
 */
package com.calneto.me_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.IfagainriskModel
import com.calneto.me_kotlin.model.data.MyOrderModel
import com.calneto.me_kotlin.model.remote.MyOrderService

import io.reactivex.Single

class MyOrderRepo constructor(private val remote: MyOrderService) {

   /**
    * state is forwarded as given, alongside curpage and the fixed value "20".
    */
   fun getMyOrderList(curpage:String,state:String): Single<ApiModel<BaseListModel<MyOrderModel>>> {
        return remote.getMyOrderList(curpage,state,"20");
    }

    fun ifagainrisk(): Single<ApiModel<IfagainriskModel>> {
        return remote.ifagainrisk()
    }
    /**
     * Returns the same IfagainriskModel wrapper as ifagainrisk, but for the single order_id given.
     */
    fun riskLevel(order_id:String): Single<ApiModel<IfagainriskModel>> {
        return remote.riskLevel(order_id)
    }
    fun teamStatus(object_id:String,team_id:String): Single<ApiModel<String>> {
        return remote.teamStatus(object_id,team_id)
    }
    fun createContract(order_id: String): Single<ApiModel<String>> {
        return remote.createContract(order_id)
    }
}
