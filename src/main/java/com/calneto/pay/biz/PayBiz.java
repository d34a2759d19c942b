/*
 * Wraps each IPayBiz endpoint in a method that builds a Retrofit instance with the headers from
 * getHeader(), creates the interface proxy and returns its Observable with threading applied.
 * Requests are subscribed on the RxJava io scheduler and results are delivered on the Android main
 * thread, so subscribers can update views directly. Nothing is kept between calls; each method
 * builds its own client, and arguments pass through unchanged in the interface's order.
 */
package com.calneto.pay.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.pay.model.Agreement;
import com.calneto.pay.model.DiscountInfo;
import com.calneto.pay.model.Goods;
import com.calneto.pay.model.GoodsForLine;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PaidNewsGoods;
import com.calneto.pay.model.PayMethod;
import com.calneto.pay.model.PaymentResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayBiz extends BaseBiz {


  /**
   * With Retrofit's RxJava adapter the returned Observable is cold: no request is sent until
   * something subscribes, and each subscription sends a new request.
   */
  public Observable<Goods> getGoods(String product_id, String object_id, String device_type, String product_indexid) {
    // A fresh RetrofitClient and proxy are built on every call, and getHeader() is evaluated here
    // when the method runs, not later when the Observable is subscribed.
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .getGoods(product_id, object_id, device_type, product_indexid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Forwards only the index and business ids; the threading matches the other methods of this
   * class.
   */
  public Observable<PaidNewsGoods> getPaidNewsGoods(String product_indexid, String business_id) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .getPaidNewsGoods(product_indexid, business_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same arguments as getGoods, routed to the goodsinfo action and parsed as GoodsForLine.
   */
  public Observable<GoodsForLine> getGoodsForLine(String product_id, String object_id, String device_type, String product_indexid) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .getGoodsForLine(product_id, object_id, device_type, product_indexid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }


  /**
   * The price is forwarded exactly as given, with no parsing or range check here.
   */
  public Observable<Goods> customRedbag(String product_template_id, String object_id, String price) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .customRedbag(product_template_id, object_id, price)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }


  /**
   * All eleven arguments are strings, so swapping two still compiles but sends the values under
   * the wrong form names; keep this order.
   */
  public Observable<OrderInfo> generateOrder(String goods_id, String sku_id, String buyer_mobile
      , String channel, String team_id, String red_object
      , String promotion_code, String op_version, String payment_code, String price, String index_id) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .generateOrder(goods_id, sku_id, buyer_mobile, channel, team_id, red_object
            , promotion_code, op_version, payment_code, price, index_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * pay and offlinePay take the same pay_sn and payment_code pair; they differ only in the server
   * action and in the model the reply is parsed into.
   */
  public Observable<PaymentResult> pay(String pay_sn, String payment_code) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .pay(pay_sn, payment_code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<ApiModel<String>> offlinePay(String pay_sn, String payment_code) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .offlinePay(pay_sn, payment_code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * device_type and pay_sn reach the server as the form fields type and pay_sn, as declared on
   * IPayBiz.
   */
  public Observable<PayMethod> getPayMethod(String channel, String device_type, String goods_price, String pay_sn) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .getPayMethod(channel, device_type, goods_price, pay_sn)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Fetches an order's agreement; getOrderInfo below takes the same order id but returns
   * OrderInfo.
   */
  public Observable<Agreement> getAgreement(String order_id) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .getAgreement(order_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }


  public Observable<OrderInfo> getOrderInfo(String order_id) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .getOrderInfo(order_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Looks up an agreement by mark instead of by order id, still parsed as Agreement.
   */
  public Observable<Agreement> getRedbagAgreement(String agree_mark) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
        .create(IPayBiz.class)
        .getRedbagAgreement(agree_mark)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }


  /**
   * Network and parsing errors also reach onError on the main thread, because observeOn moves
   * error delivery as well as results.
   */
  public Observable<DiscountInfo> checkPromotionCode(String promotion_code, String goods_id, String sku_id) {
    return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader())
            .create(IPayBiz.class)
            .checkPromotionCode(promotion_code,goods_id,sku_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }


}
