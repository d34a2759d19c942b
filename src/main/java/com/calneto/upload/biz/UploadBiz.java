/*
 * Implements IUpload by passing each call on to a Retrofit proxy of the same interface, which the
 * constructor builds from RetrofitClient.provideRetrofit with a null second argument. The methods
 * return Call objects that have not yet run, so callers must enqueue or execute them. UploadUtils
 * makes a fresh instance for every request.
 */
package com.calneto.upload.biz;

import android.content.Context;

import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.upload.model.UploadBean;
import com.calneto.upload.model.UploadTokenBean;
import com.calneto.lib_base.model.base.ApiModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class UploadBiz implements IUpload {

    private IUpload upload;

    public UploadBiz(Context context) {
        Retrofit retrofit = RetrofitClient.provideRetrofit(context, null);
        upload = retrofit.create(IUpload.class);
    }


    @Override
    public Call<ApiModel<List<UploadBean>>> uploadFile(Map<String, RequestBody> params, List<MultipartBody.Part> file) {
        return upload.uploadFile(params, file);
    }

    @Override
    public Call<ApiModel<List<UploadBean>>> uploadFile(Map<String, RequestBody> params, MultipartBody.Part file) {
        return upload.uploadFile(params, file);
    }

    @Override
    public Call<ApiModel<UploadTokenBean>> getUploadToken(String type, String alias) {
        return upload.getUploadToken(type, alias);
    }


}
