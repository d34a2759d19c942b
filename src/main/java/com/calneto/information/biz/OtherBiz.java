/*
 * Forwards the version query unchanged to a Retrofit proxy of Other, which is created at field
 * initialisation with the application instance and BaseBiz's header, so each new instance builds
 * its own proxy.
 */
package com.calneto.information.biz;

import com.calneto.information.model.VersionBean;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.netlib.protocol.RetrofitClient;

import retrofit2.Call;

public class OtherBiz extends BaseBiz implements Other {

    private Other other = RetrofitClient.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(Other.class);

    @Override
    public Call<ApiModel<VersionBean>> newVersion(String version_type, String is_formal) {
        return other.newVersion(version_type, is_formal);
    }


}
