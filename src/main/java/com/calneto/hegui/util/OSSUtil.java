/*
 * Uploads a local file to an OSS bucket and returns a URL for it that the server supplies. The OSS
 * client is built lazily and shared, and its credential provider fetches STS credentials through
 * HeGuiBiz.getSTS whenever the SDK asks for a token. After a successful put, the presigned public
 * URL of the object is sent to HeGuiBiz.getURL, and the data of that reply is what the listener
 * receives as the URL.
 */
package com.calneto.hegui.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calneto.hegui.biz.HeGuiBiz;
import com.calneto.hegui.model.STSContent;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.netlib.utils.SharedPreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;

public class OSSUtil {
  /**
   * Public and mutable; upPhoto fills it from the UPLOAD_COMPLIANCE_BUCKET preference only while
   * it is empty, so a value assigned here first is kept.
   */
  public static String BUCKET = "";
  public static final String Oss_Endpoint = "https://oss-cn-shenzhen.aliyuncs.com";
  /**
   * Shared client, created once by init and returned by getOSS afterwards.
   */
  private static OSS oss;

  private static void init() {
    // One-element array so the anonymous observer can hand its result to getFederationToken; the
    // array is shared by every token request made by this provider.
    final STSContent[] stsContent = {null};
    OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
      @Override
      public OSSFederationToken getFederationToken() {
        try {
          new HeGuiBiz().getSTS(BaseApplication.getInstance(), "android").subscribe(new Observer<ApiModel<STSContent>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiModel<STSContent> value) {
              stsContent[0] = value.getData();
            }

            @Override
            public void onError(Throwable e) {
              // Clears any value left from an earlier request, so a failed fetch gives null rather
              // than old credentials.
              stsContent[0] = null;
              Log.e("ossSTS", "getSTS failed", e);
            }

            @Override
            public void onComplete() {
            }
          });
          // Read right after subscribe returns, so a token is built only if onNext has already
          // stored credentials by then.
          STSContent response = stsContent[0];
          if (null != response) {
            String ak = stsContent[0].getAccessKeyId();
            String sk = stsContent[0].getAccessKeySecret();
            String token = stsContent[0].getSecurityToken();
            String expiration = stsContent[0].getExpiration();
            OSSFederationToken ossFederationToken = new OSSFederationToken(ak, sk, token, expiration);
            return ossFederationToken;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Null when no credentials were available or an exception was thrown.
        return null;
      }
    };
    // getOSS calls init only when oss is null, and this check also keeps an existing client from
    // being replaced.
    if (oss == null) {
      oss = new OSSClient(BaseApplication.getInstance(), Oss_Endpoint, credentialProvider);
    }
  }

  public static OSS getOSS() {
    if (oss == null) {
      init();
    }
    return oss;
  }

  public interface UploadListener {

    void onStart();

    void onFailure();

    void onSuccess(String url);
  }

  public static void upPhoto(String filePat, UploadListener listener) {
    if (TextUtils.isEmpty(BUCKET)) {
      BUCKET= SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("UPLOAD_COMPLIANCE_BUCKET", "");
    }
    String[] split = filePat.split("/");
    // Keeps the last path segment and prefixes the current milliseconds and a random number from 0
    // to 99999, joined with no separator; with millis 1000, random 42 and path /a/b.jpg the name
    // is 100042b.jpg.
    String object_name = "" + System.currentTimeMillis() + new Random().nextInt(100000) + split[split.length - 1];
    // 构造上传请求
    PutObjectRequest put = new PutObjectRequest(BUCKET, object_name, filePat);
    if (listener != null) {
      // onStart fires before the asynchronous put is issued.
      listener.onStart();
    }
    getOSS().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
      @Override
      public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The listener hears nothing from the put itself; it gets onSuccess only when getURL
        // delivers a value, and onFailure if that request errors.
        new HeGuiBiz().getURL(BaseApplication.getInstance(), "android", getOSS().presignPublicObjectURL(BUCKET, object_name)).subscribe(new Observer<ApiModel<String>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ApiModel<String> value) {
            if (listener != null) {
              listener.onSuccess(value.getData());
            }
          }

          @Override
          public void onError(Throwable e) {
            if (listener != null) {
              listener.onFailure();
            }
          }

          @Override
          public void onComplete() {

          }
        });
        Log.d("ossPutObject", "UploadSuccess");
      }

      @Override
      public void onFailure(PutObjectRequest request, ClientException clientException,
                            ServiceException serviceException) {
        // Reported for both local and service failures; either exception may be null, so each is
        // checked before logging.
        if (listener != null) {
          listener.onFailure();
        }
        // 请求异常
        if (clientException != null) {
          // 本地异常如网络异常等
          clientException.printStackTrace();
        }
        if (serviceException != null) {
          // 服务异常
          Log.e("ossErrorCode", serviceException.getErrorCode());
          Log.e("ossRequestId", serviceException.getRequestId());
          Log.e("ossHostId", serviceException.getHostId());
          Log.e("ossRawMessage", serviceException.getRawMessage());
        }
      }
    });
  }
}
