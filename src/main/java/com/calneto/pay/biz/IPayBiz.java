/*
 * Declares the form-encoded POST endpoints of the payment service as a Retrofit interface, each
 * returning an RxJava Observable that parses the reply into a model type. Every method sends the
 * same urlname header carrying BASE_URL. The server action is picked by the site, c and a query
 * parameters on index.php. PayBiz builds an implementation of this interface for each call and
 * adds threading.
 */
package com.calneto.pay.biz;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.pay.model.Agreement;
import com.calneto.pay.model.DiscountInfo;
import com.calneto.pay.model.Goods;
import com.calneto.pay.model.GoodsForLine;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PaidNewsGoods;
import com.calneto.pay.model.PayMethod;
import com.calneto.pay.model.PaymentResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IPayBiz {
    public static  final String BASE_URL = "https://api.payservice.example/";
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?c=goods&a=info&site=goods&v=user")
  Observable<Goods> getGoods(@Field("product_template_id") String product_id, @Field("object_id") String object_id
      , @Field("device_type") String device_type, @Field("product_indexid") String product_indexid);

  /**
   * Takes only an index id and a business id, unlike the other goods lookups, and parses the reply
   * into PaidNewsGoods.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?c=goods&a=newsgoodsinfo&site=goods&v=user")
  Observable<PaidNewsGoods> getPaidNewsGoods(@Field("product_indexid") String product_indexid, @Field("business_id") String business_id);

  /**
   * Same four fields as getGoods, but sent to the goodsinfo action and parsed as GoodsForLine.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?c=goods&a=goodsinfo&site=goods&v=user")
  Observable<GoodsForLine> getGoodsForLine(@Field("product_template_id") String product_id, @Field("object_id") String object_id
      , @Field("device_type") String device_type, @Field("product_indexid") String product_indexid);


  /**
   * Sends a caller-chosen price as a string field to a create action and parses the reply as
   * Goods, the same model getGoods returns.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?site=goods&c=goods&a=create&v=user")
  Observable<Goods> customRedbag(@Field("product_template_id") String product_template_id, @Field("object_id") String object_id
      , @Field("price") String price);

  /**
   * Fetches the agreement for one order id.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?site=pay&c=Compliance&a=agreement&v=user")
  Observable<Agreement> getAgreement(@Field("order_id") String order_id);

  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?site=pay&c=Buy&a=info&v=user")
  Observable<OrderInfo> getOrderInfo(@Field("order_id") String order_id);

  /**
   * Creates an order from eleven form fields; every value is a string, so numeric ones such as
   * price are formatted by the caller before this call.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?c=buy&a=create&site=pay&v=user")
  Observable<OrderInfo> generateOrder(
      @Field("goods_id") String goods_id, @Field("sku_id") String sku_id, @Field("buyer_mobile") String buyer_mobile
      , @Field("channel") String channel, @Field("team_id") String team_id, @Field("red_object") String red_object
      , @Field("promotion_code") String promotion_code, @Field("op_version") String op_version, @Field("payment_code") String payment_code
        , @Field("price") String price, @Field("index_id") String index_id
  );


  /**
   * Posts the same pay_sn and payment_code pair as pay below, but the reply is a generic ApiModel
   * wrapping a string rather than a PaymentResult.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?c=payment&a=apppayoffline&v=user&site=pay")
  Observable<ApiModel<String>> offlinePay(
      @Field("pay_sn") String pay_sn, @Field("payment_code") String payment_code
  );

  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?c=payment&a=pay&v=user&site=pay")
  Observable<PaymentResult> pay(
      @Field("pay_sn") String pay_sn, @Field("payment_code") String payment_code
  );

  /**
   * The Java parameter device_type is sent under the form name type and orderSn under pay_sn, so
   * the parameter names differ from the server fields.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?site=pay&c=payment&a=paymentlist&v=user")
  Observable<PayMethod> getPayMethod(@Field("channel") String channel, @Field("type") String device_type,
                                     @Field("goods_price") String goods_price, @Field("pay_sn") String orderSn);

  /**
   * Reuses the Agreement model but calls a sysconfig action keyed by agree_mark instead of an
   * order id.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?site=sysconfig&c=TextSupport&a=infonocontent&v=user")
  Observable<Agreement> getRedbagAgreement(@Field("agree_mark") String
                                               agree_mark);

  /**
   * Checks a promotion code against one goods id and sku id and parses the result into
   * DiscountInfo.
   */
  @FormUrlEncoded
  @Headers("urlname: " + BASE_URL)
  @POST("index.php?c=goods&a=promotioncode&site=goods&v=user")
  Observable<DiscountInfo>  checkPromotionCode(@Field("promotion_code") String promotion_code, @Field("goods_id") String goods_id
      , @Field("sku_id") String sku_id);

}
