/*
 * Implements Other by forwarding each call to a Retrofit proxy that is built once per instance, so
 * the request headers are fixed when the object is created. Every call is returned unchanged
 * except checkMaintain, whose Observable is moved onto the IO scheduler and delivers its results
 * on the Android main thread.
 */
package com.calneto.lib_base.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_base.model.AdModel;
import com.calneto.lib_base.model.AgreementBean;
import com.calneto.lib_base.model.IsSignBean;
import com.calneto.lib_base.model.MessageCountModel;
import com.calneto.lib_base.model.SignBean;
import com.calneto.lib_base.model.VersionBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;

public class OtherBiz extends BaseBiz implements Other {
    /**
     * This field is initialised during construction, after the BaseBiz constructor has run. Unlike
     * the time classes, it uses the static provideRetrofit with the application itself as the
     * context.
     */
    private Other other = RetrofitClient.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(Other.class);

    @Override
    public Call<ApiModel<VersionBean>> newVersion(String version_type, String is_formal) {
        return other.newVersion(version_type, is_formal);
    }

    @Override
    public Observable<BaseStringData> checkMaintain(String version_type, String vcode) {
        // Nothing is sent until subscription. The request then runs on an IO thread, and onNext
        // and onError arrive on the main thread.
        return other.checkMaintain(version_type, vcode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Call<List<String>> getBadWord() {
        // Each returned Call can run only once, and executing it a second time throws. Callers
        // need a new Call from this method, or a clone().
        return other.getBadWord();
    }

    @Override
    public Call<ApiModel<MessageCountModel>> getMessageCount() {
        return other.getMessageCount();
    }

    @Override
    public Call<ApiModel<BaseListModel<ADBean>>> getADs(String id) {
        return other.getADs(id);
    }

    @Override
    public Call<ApiModel<AdModel>> getAD(String page_cation) {
        return other.getAD(page_cation);
    }

    @Override
    public Call<ApiModel<String>> getSplashAD(String channel) {
        return other.getSplashAD(channel);
    }

    @Override
    public Call<ApiModel<IsSignBean>> isSign(String order_sn) {
        return other.isSign(order_sn);
    }

    @Override
    public Call<ApiModel<SignBean>> postSign(String sign_content, String order_sn,String order_id, int countersign) {
        return other.postSign(sign_content, order_sn, order_id, countersign);
    }

    @Override
    public Call<ApiModel<AgreementBean>> getAgreement(String order_sn) {
        // The argument named order_sn here is passed on as Other's order_id, so it is sent under
        // the form key order_id.
        return other.getAgreement(order_sn);
    }

    @Override
    public Call<ApiModel<String>> signRefundAgreement(String order_sn, String goods_name, String id, String sign_content) {
        return other.signRefundAgreement(order_sn, goods_name, id, sign_content);
    }

    @Override
    public Call<ApiModel<String>> isSignreLieve(String order_id) {
        return other.isSignreLieve(order_id);
    }
}
