/*
 * Forwards stock pool requests to StockPoolService and returns its RxJava Single results
 * unchanged. It adds only small argument choices: a login flag mapped to a client type string, a
 * switch between the personal and public list endpoints, and fixed parameters for the cycle
 * lookup. It holds no state of its own, so its methods may be called in any order. Paging values
 * pass through as strings without checks.
 */
package com.calneto.stockpool_kotlin.model.repository

import com.calneto.stockpool_kotlin.model.data.NewMsgModel
import com.calneto.stockpool_kotlin.model.data.OpenInterestListModel
import com.calneto.stockpool_kotlin.model.data.PoolCycleModel
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel
import com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel
import com.calneto.stockpool_kotlin.model.data.TrackRecordListModel
import com.calneto.stockpool_kotlin.model.data.WarehouseListModel
import com.calneto.stockpool_kotlin.model.remote.StockPoolService
import io.reactivex.Single

class StockPoolRepo constructor(private val remote: StockPoolService){

    fun getStockPoolDetail(id:String,login:Boolean):Single<StockPoolDetailModel>
    {
        // The second argument is "user" when login is true and "app" otherwise, so a logged-out
        // caller still gets a detail request.
        return remote.getStockPoolDetail(id,if (login) "user" else "app")
    }
    fun getStockPoolList(isMy:Boolean,type:String, cycle:String,sort:String,curpage:String,pagesize:String):Single<StockPoolListModel>
    {
        // When isMy is true, the personal-list endpoint is used and the cycle and sort arguments
        // are dropped.
        if (isMy)
        {
            return remote.getMyStockPoolList(type,curpage,pagesize)
        }else{
            return remote.getStockPoolList(type,cycle,sort,curpage,pagesize)
        }
    }
    fun getMasterStockPoolList(id:String,curpage:String,pagesize:String):Single<StockPoolListModel>
    {
        return  remote.getMasterStockPoolList(id,curpage,pagesize)
    }
    fun getOpenInterestList(id:String,curpage:String,pagesize:String):Single<OpenInterestListModel>
    {
        return  remote.getOpenInterestList(id,curpage,pagesize)
    }

    fun getWarehouseList(id:String,curpage:String,pagesize:String):Single<WarehouseListModel>
    {
        return  remote.getWarehouseList(id,curpage,pagesize)
    }
    fun getTrackRecord(business_id:String): Single<TrackRecordListModel> {
        return remote.getTrackRecord(business_id)
    }
    fun getStockPoolInMasterHome(business_id:String): Single<StockPoolInMasterHomeModel> {
        return remote.getStockPoolInMasterHome(business_id)
    }
    fun getStockpoolCycle(): Single<PoolCycleModel> {
        // Both arguments are fixed here, so callers cannot choose which range is fetched.
        return remote.getStockpoolCycle("1","pool_run_cycle_range")
    }
    fun getPoolNewMsgNumber(id:String): Single<NewMsgModel> {
        return remote.getPoolNewMsgNumber(id)
    }
}
