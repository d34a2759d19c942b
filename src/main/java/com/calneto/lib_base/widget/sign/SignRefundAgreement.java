/*
 * Parses a query-style parameter string, sends a refund-agreement signing request and reports the
 * outcome on the given activity. transUrl turns the string into a map, and three fields are read
 * from it with empty-string defaults. The request is queued asynchronously. A reply with code 1
 * and data other than "0" counts as success: it shows a toast, sets RESULT_OK and finishes the
 * activity. Other replies show a failure toast or the server's message.
 */
package com.calneto.lib_base.widget.sign;

import android.app.Activity;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.lib_core.util.URLParametersParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignRefundAgreement {
    public static void signRefundAgreement(AgreementActivity activity, String params, String token){
        HashMap<String, Object> map = transUrl(params);
        // A missing key becomes an empty string, so the request always gets three non-null values;
        // for example, a string holding order_sn and id but no goods_name sends goods_name as "".
        String order_sn = map.containsKey("order_sn") ? map.get("order_sn").toString() : "";
        String goods_name = map.containsKey("goods_name") ? map.get("goods_name").toString() : "";
        String id = map.containsKey("id") ? map.get("id").toString() : "";
        new OtherBiz().signRefundAgreement(order_sn,goods_name,id,token)
                .enqueue(new Callback<ApiModel<String>>() {
                    @Override
                    public void onResponse(Call<ApiModel<String>> call, Response<ApiModel<String>> response) {
                        // A null response or empty body produces no message at all.
                        if(response!=null && response.body()!=null){
                            if(response.body().getCode() == 1 && response.body().getData()!=null){
                                // Data equal to "0" is treated as failure even when the code is 1.
                                if("0".equals(response.body().getData())){
                                    ToastUtil.show(activity, "签订协议失败，请重试");
                                }else{
                                    if(activity!=null){
                                        ToastUtil.show(activity, "签订协议成功");
                                        activity.setResult(Activity.RESULT_OK);
                                        activity.finish();
                                    }
                                }
                            }else{
                                // Covers a code other than 1 or null data, and shows whatever
                                // message the server sent.
                                ToastUtil.show(activity, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiModel<String>> call, Throwable t) {
                        ToastUtil.show(activity,  "签订协议失败，请重试");
                    }
                });
    }

    private static HashMap<String, Object> transUrl(String str) {
        HashMap<String, Object> urlParams = new HashMap<>();
        try {
            // If the encoding is rejected, the trace is printed and whatever the map holds is
            // returned, so the fields fall back to "".
            URLParametersParser.parseParameters(urlParams, str, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return urlParams;
    }
}
