/*
 * Uploads one local file to the upload service and builds token-bearing image URLs, reporting each
 * outcome through an UploadListener. The public uploadFile either goes straight to the upload or
 * first fetches an "upload" token in getToken, whose callback re-enters the private uploadFile
 * with that token. The private uploadFile collects text fields from getParams, and uploadFileCall
 * wraps the file as a multipart part typed by getMimeType. getAuthImageURL fetches a "download"
 * token and appends it to an image URL. Every request runs asynchronously through Retrofit
 * enqueue, so results arrive in callbacks.
 */
package com.calneto.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.upload.biz.UploadBiz;
import com.calneto.upload.model.UploadBean;
import com.calneto.upload.model.UploadTokenBean;
import com.calneto.lib_base.model.base.ApiModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadUtils {
    /**
     * Uploads a file; when isFull is set, an upload token is fetched first.
     */
    public static void uploadFile(final Context context, final String path, String alias, boolean isFull, final UploadListener listener) {
        // Without isFull an empty token is passed, so getParams leaves the token field out; with
        // it, the upload starts only after the token request succeeds.
        if (!isFull) {
            uploadFile(context, false, path, "", alias, listener);
        } else
            getToken(true, context, path, alias, listener);
    }

    /**
     * The list always holds exactly one File, so uploadFileCall takes its single-part branch; only
     * the first returned item's URL is passed to onSuccess.
     */
    private static void uploadFile(final Context context, boolean isFull, String path, String token, String alias, final UploadListener listener) {
        List<File> files = new ArrayList<>();
        files.add(new File(path));
        Call<ApiModel<List<UploadBean>>> call = uploadFileCall(context, getParams(token, alias), "file", files);
        call.enqueue(new Callback<ApiModel<List<UploadBean>>>() {
            @Override
            public void onResponse(Call<ApiModel<List<UploadBean>>> call, Response<ApiModel<List<UploadBean>>> response) {
                // A body whose code is anything other than 1 counts as a rejection, and its
                // message is forwarded before the data is looked at.
                if (response.body() != null && response.body().getCode() != 1) {
                    listener.onFailure(response.body().getMessage());
                    return;
                }

                if (response != null && response.body() != null && response.body().getData() != null) {
                    List<UploadBean> list = response.body().getData();
                    if (list != null && list.size() > 0) {
                        listener.onSuccess(list.get(0).getUrl());
                        return;
                    }
                    // Code 1 with an empty data list still counts as a failure and reports the
                    // server message.
                    listener.onFailure(response.body().getMessage());
                } else
                    listener.onFailure("上传失败，请稍后重试");
            }

            @Override
            public void onFailure(Call<ApiModel<List<UploadBean>>> call, Throwable t) {
                // Transport or conversion errors end here, and the caller gets a fixed retry
                // message instead of the Throwable.
                if (listener != null)
                    listener.onFailure("上传失败，请稍后重试");
            }
        });
    }

    /**
     * Each value is a text part with no media type. The token is added only when non-empty; the
     * identity fields come from RetrofitClient statics and the version fields from BuildConfig,
     * and all are read at call time.
     */
    private static Map<String, RequestBody> getParams(String token, String alias) {
        Map<String, RequestBody> map = new HashMap<>();
        if (!TextUtils.isEmpty(token))
            map.put("token", RequestBody.create(null, token));
        map.put("alias", RequestBody.create(null, alias));
        map.put("appId", RequestBody.create(null, "android"));
        map.put("appcode", RequestBody.create(null, RetrofitClient.APP_CODE));
        map.put("client_id", RequestBody.create(null, RetrofitClient.UUID));
        map.put("key", RequestBody.create(null, RetrofitClient.MEMBER_KEY));
        map.put("member_id", RequestBody.create(null, RetrofitClient.MEMBER_ID));
        map.put("reqtime", RequestBody.create(null, getTimeStr(new Date().getTime())));
        map.put("vcode", RequestBody.create(null, BuildConfig.VERSION_CODE));
        map.put("ver", RequestBody.create(null, BuildConfig.VERSION_NAME));

        return map;
    }

    /**
     * Formats epoch milliseconds as a 14-digit yyyyMMddHHmmss string in the default time zone and
     * returns an empty string on any exception. A new formatter is made per call, so no
     * SimpleDateFormat instance is shared across threads.
     */
    @SuppressLint("SimpleDateFormat")
    private static String getTimeStr(long time) {
        SimpleDateFormat sdf;

        try {
            sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            return sdf.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Asks for an "upload" token for the alias and, when the body carries data, chains into the
     * private uploadFile. A missing body, missing data or a transport error reports a token
     * failure instead.
     */
    private static void getToken(final boolean isFull, final Context context, final String path, String alias, final UploadListener listener) {
        new UploadBiz(context).getUploadToken("upload", alias).enqueue(new Callback<ApiModel<UploadTokenBean>>() {
            @Override
            public void onResponse(Call<ApiModel<UploadTokenBean>> call, Response<ApiModel<UploadTokenBean>> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    UploadTokenBean bean = response.body().getData();
                    if (bean != null) {
                        uploadFile(context, isFull, path, bean.getToken(), alias, listener);
                    }
                } else if (listener != null) {
                    listener.onFailure("获取token失败");
                }
            }

            @Override
            public void onFailure(Call<ApiModel<UploadTokenBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFailure("获取token失败");
                }
            }
        });
    }


    /**
     * Each part uses the same partName, the file's own name and a type from getMimeType. One file
     * goes to the single-Part overload and several go to the List overload, and both post to the
     * same endpoint. A null params map is replaced by an empty one.
     */
    private static Call<ApiModel<List<UploadBean>>> uploadFileCall(Context context, Map<String, RequestBody> headers, String partName, List<File> files) {
        Call<ApiModel<List<UploadBean>>> call = null;
        if (headers == null) {
            headers = new HashMap<>();
        }

        if (files == null) {
            return null;
        }

        UploadBiz uploadBiz = new UploadBiz(context);

        if (files.size() == 1) {
            File file = files.get(0);
            RequestBody body = RequestBody.create(MediaType.parse(getMimeType(context, file.getAbsolutePath())), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), body);
            call = uploadBiz.uploadFile(headers, part);

        } else {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody body = RequestBody.create(MediaType.parse(getMimeType(context, file.getAbsolutePath())), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), body);
                parts.add(part);
            }
            call = uploadBiz.uploadFile(headers, parts);
        }

        return call;
    }

    /**
     * Stops at the first non-empty answer from three sources: MediaMetadataRetriever metadata, the
     * extension looked up in MimeTypeMap, then ContentResolver.getType on a file Uri. For example,
     * a .png path whose metadata yields nothing gives extension png for the lookup. If every
     * source fails, multipart/form-data is used.
     */
    private static String getMimeType(Context context, String filePath) {
        String type = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release runs in finally, so the retriever is freed even when setDataSource throws on
            // a non-media file; errors from release are only logged.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(type)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (TextUtils.isEmpty(type)) {
            type = context.getContentResolver().getType(Uri.fromFile(new File(filePath)));
        }
        return TextUtils.isEmpty(type) ? "multipart/form-data" : type;
    }


    /**
     * Fetches a "download" token and reports imgUrl with token, member_id and key appended. The
     * separator is & when a ? is already present, so a.jpg becomes a.jpg?token=T&member_id=M&key=K
     * and a.jpg?w=1 becomes a.jpg?w=1&token=T&member_id=M&key=K.
     */
    public static void getAuthImageURL(Context context, final String imgUrl, String alias, final UploadListener listener) {
        new UploadBiz(context).getUploadToken("download", alias).enqueue(new Callback<ApiModel<UploadTokenBean>>() {
            @Override
            public void onResponse(Call<ApiModel<UploadTokenBean>> call, Response<ApiModel<UploadTokenBean>> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    UploadTokenBean bean = response.body().getData();
                    if (listener != null && bean != null) {
                        String url = imgUrl + (imgUrl.contains("?") ? "&" : "?") + "token=" + bean.getToken() + "&member_id=" + RetrofitClient.MEMBER_ID + "&key=" + RetrofitClient.MEMBER_KEY;
                        listener.onSuccess(url);
                    }
                } else if (listener != null) {
                    listener.onFailure("获取图片失败");
                }
            }

            @Override
            public void onFailure(Call<ApiModel<UploadTokenBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFailure("获取图片失败");
                }
            }
        });
    }
}
