/*
 * Declares the Retrofit endpoints of the upload service: a form-encoded token request and two
 * multipart upload methods. Each request carries a urlname header holding SERVICE_AGENT_HOST, and
 * each path is a relative index.php query. The two uploadFile methods post to the same path and
 * differ only in sending one part or a list of parts.
 */
package com.calneto.upload.biz;

import com.calneto.upload.BuildConfig;
import com.calneto.upload.model.UploadBean;
import com.calneto.upload.model.UploadTokenBean;
import com.calneto.lib_base.model.base.ApiModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface IUpload {
    String BASE_URL = BuildConfig.SERVICE_AGENT_HOST;

    /**
     * UploadUtils passes "upload" or "download" as type.
     */
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=load&a=token&site=uploadfile&v=user&serviceversion=v2")
    @FormUrlEncoded
    Call<ApiModel<UploadTokenBean>> getUploadToken(@Field("type") String type, @Field("alias") String alias);

    @Headers("urlname: " + BASE_URL)
    @Multipart
    @POST("index.php?c=load&a=up&site=uploadfile&serviceversion=v2&v=user")
    Call<ApiModel<List<UploadBean>>> uploadFile(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    @Headers("urlname: " + BASE_URL)
    @Multipart
    @POST("index.php?c=load&a=up&site=uploadfile&serviceversion=v2&v=user")
    Call<ApiModel<List<UploadBean>>> uploadFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
