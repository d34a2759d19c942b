/*
 * Declares the Retrofit calls for portfolios, adviser pages and trade logs, each a form-encoded
 * POST that returns an RxJava Single of a response model. The query string in each path picks the
 * controller (c) and action (a), while arguments travel as form fields. Paging values curpage and
 * pagesize therefore go over as strings the caller must format. Every call sends the same urlname
 * header carrying a service address. The general, subscribed and adviser portfolio lists all parse
 * into StockPoolListModel.
 */
package com.calneto.stockpool_kotlin.model.remote

import com.calneto.stockpool_kotlin.model.data.NewMsgModel
import com.calneto.stockpool_kotlin.model.data.OpenInterestListModel
import com.calneto.stockpool_kotlin.model.data.PoolCycleModel
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel
import com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel
import com.calneto.stockpool_kotlin.model.data.TrackRecordListModel
import com.calneto.stockpool_kotlin.model.data.WarehouseListModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface StockPoolService {
      /**
       * Sends pond_id to the Chatpond newmsg action, with the v=user flag fixed in the path.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?c=Chatpond&a=newmsg&site=chatstock&serviceversion=v2&v=user")
      fun  getPoolNewMsgNumber(@Field("pond_id") id: String): Single<NewMsgModel>



      /**
       * Pages the holdonlist action for one portfolio id, parsing rows into OpenInterestListModel.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?c=Combine&a=holdonlist&site=combine&serviceversion=v2&v=user")
      fun getOpenInterestList(@Field("id") id: String,@Field("curpage")  curpage: String,@Field("pagesize") pagesize: String): Single<OpenInterestListModel>

      /**
       * Pages the tradelog action, and each returned row becomes a Warehousebean inside
       * WarehouseListModel.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?site=combine&c=Combine&a=tradelog&serviceversion=v2&v=user")
      fun getWarehouseList(@Field("id") id: String,@Field("curpage")  curpage: String,@Field("pagesize") pagesize: String): Single<WarehouseListModel>

      /**
       * Unlike the v=user paths, v is not fixed in the query string here but sent as a form field
       * chosen by the caller.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?c=Combine&a=detail&site=combine&serviceversion=v2")
      fun getStockPoolDetail(@Field("id") id: String,@Field("v") v: String):Single<StockPoolDetailModel>


      /**
       * Reads a value from the sysconfig Dictionary action, passing hash_name and is_show through
       * unchanged.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?site=sysconfig&c=Dictionary&a=value&serviceversion=v2")
      fun  getStockpoolCycle(@Field("is_show") is_show: String,@Field("hash_name")  hash_name : String): Single<PoolCycleModel>


      /**
       * 获取投资组合列表
       * @param cycle      投资周期
       * @param sort       排序
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?site=combine&c=Combine&a=list&serviceversion=v2")
      fun getStockPoolList(@Field("type") type: String,
                           @Field("cycle") cycle: String,
                           @Field("sort") sort: String,
                           @Field("curpage") curpage: String,
                           @Field("pagesize") pagesize: String): Single<StockPoolListModel>


      /**
       * @param curpage 第几页
       * @param pagesize 条数
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?site=combine&c=Combine&a=subcribelist&serviceversion=v2&v=user")
      fun getMyStockPoolList(@Field("type") type: String,
                             @Field("curpage") curpage: String,
                             @Field("pagesize") pagesize: String): Single<StockPoolListModel>

      /**
       * The adviser's id travels under the business_id field name, while paging matches the other
       * list calls.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?site=combine&c=Combine&a=adviserpolllist&serviceversion=v2")
      fun getMasterStockPoolList(@Field("business_id") id: String,
                                 @Field("curpage") curpage: String,
                                 @Field("pagesize") pagesize: String): Single<StockPoolListModel>



      /**
       * Takes only business_id with no paging fields, returning StockPoolInMasterHomeModel from
       * the profitlog action.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?site=combine&c=Combine&a=profitlog&serviceversion=v2")
      fun getStockPoolInMasterHome(@Field("business_id") business_id: String): Single<StockPoolInMasterHomeModel>



      /**
       * Fetches the achievement action for business_id as a TrackRecordListModel of
       * TrackRecordBean rows, without paging.
       */
      @FormUrlEncoded
      @Headers("urlname: https://service.agent.stockapp.example/")
      @POST("index.php?site=combine&c=Combine&a=achievement&serviceversion=v2")
      fun getTrackRecord(@Field("business_id") business_id: String): Single<TrackRecordListModel>

}
