/*
 * Wraps both IModifyPasswordBiz calls as Observables. The requests run on the io scheduler and
 * emit on the Android main thread, so subscribers can touch views directly.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.ModifyPasswordModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPasswordBiz extends BaseBiz {
    /**
     * Each method builds its own RetrofitClient and proxy, so the two calls share no instance in
     * this class, and the class imposes no order between them.
     */
    public Observable<BaseData> getCode(String pattern) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IModifyPasswordBiz.class)
                .getCode(pattern)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is parsed into ModifyPasswordModel, not the generic BaseData that getCode uses.
     */
    public Observable<ModifyPasswordModel> modifyPassword(String code) {
        return new RetrofitClient().provideRetrofit(BaseApplication.getInstance().getContext(), getHeader()).create(IModifyPasswordBiz.class)
                .modifyPassword(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
