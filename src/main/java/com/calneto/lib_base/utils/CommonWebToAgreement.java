/*
 * Opens the agreement screen, either straight from one local URL or after fetching an order's
 * agreement list from the server. requestAgreement chooses the path. On the remote path it turns
 * each returned entry into a tab title and a URL carrying the order id and order number.
 * toAgreementActivity packs these arrays into the intent and starts the screen for a result with
 * request code 200. isFinish closes the calling activity only after a successful remote response
 * or a network failure.
 */
package com.calneto.lib_base.utils;

import android.content.Intent;
import android.widget.Toast;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.biz.Other;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.AgreementBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.dialog.BaseDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  class CommonWebToAgreement {

    /**
     * 通用条款：
     *
     * @param isFinish
     * @param activity
     * @param isLocal
     * @param urlLocal
     * @param courseNumber
     * @param actId
     */
    public static void requestAgreement(boolean isFinish, BaseFragmentActivity activity, boolean isLocal, String urlLocal, String actId, String courseNumber) {
        String url = urlLocal;
        // The local path makes no network call. Its single tab title is the URL's own title
        // parameter, or empty when absent, and the page opens in refund-agreement mode with an
        // empty order number.
        if (isLocal) {
            HashMap<String, Object> bundle = ActivityJumpUtils.transUrl(url);
            String title = bundle.containsKey("title") ? bundle.get("title").toString() : "";
            String[] tabArray = {title};
            String[] urls = {url};
            toAgreementActivity(activity, tabArray, urls, "", actId, false);
        } else {
            Other other = new OtherBiz();
            other.getAgreement(actId);
            Call<ApiModel<AgreementBean>> call = other.getAgreement(actId);
            // Retrofit runs these callbacks asynchronously, so requestAgreement returns before
            // either one runs.
            call.enqueue(new Callback<ApiModel<AgreementBean>>() {
                @Override
                public void onResponse(Call<ApiModel<AgreementBean>> call, Response<ApiModel<AgreementBean>> response) {
                    // When the data is missing, a dialog appears only if the body carries a
                    // message; otherwise nothing is shown. The caller is never finished on this
                    // path.
                    if (response == null || response.body() == null || response.body().getData() == null) {
                        if (activity != null) {
                            if (response != null && response.body() != null && response.body().getMessage() != null) {
                                String loseMessage = response.body().getMessage();
                                BaseDialog dialog = new BaseDialog(activity);
                                dialog.settitle("温馨提示");
                                dialog.setmessage(loseMessage);
                                dialog.setLeftViewOrGone(false);
                                dialog.setrightbtntext("知道了");
                                dialog.show();
                            }
                        }
                        return;
                    }
                    AgreementBean bean = response.body().getData();
                    int size = bean.getList().size();
                    String[] urls = new String[size];
                    String[] tabArray = new String[bean.getList().size()];
                    for (int i = 0; i < size; i++) {
                        // The suffix starts with "&", so it extends an existing query string:
                        // "terms?id=1" with order id "5" and order number "S9" becomes
                        // "terms?id=1&order_id=5&order_sn=S9".
                        urls[i] = bean.getList().get(i).getUrl() + "&order_id=" + actId + "&order_sn=" + courseNumber;
                        tabArray[i] = bean.getList().get(i).getAbbreviation();//条款配置表里面的名称
                    }
                    if (activity != null) {
                        toAgreementActivity(activity, tabArray, urls, courseNumber, actId, true);
                        if (isFinish)
                            activity.finish();
                    }
                }

                @Override
                public void onFailure(Call<ApiModel<AgreementBean>> call, Throwable t) {
                    if (activity != null) {
                        Toast.makeText(activity.getApplicationContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        if (isFinish)
                            activity.finish();
                    }
                }
            });
        }
    }

    /**
     * 通用聚合页面的跳转
     * @param bfa
     * @param tabArray
     * @param urls
     * @param courseNumber
     * @param actId
     * @param isShowSign
     */
    private static void toAgreementActivity(BaseFragmentActivity bfa, String[] tabArray, String[] urls, String courseNumber, String actId, boolean isShowSign) {
        Intent intent = new Intent(bfa, AgreementActivity.class);
        intent.putExtra("tabArray", tabArray);
        intent.putExtra("urls", urls);
        // Remote results open with the sign option and local ones in refund-agreement mode;
        // exactly one of the two flags is set.
        if (isShowSign)
            intent.putExtra("PARAM_IS_SHOW_SIGN", true);
        else
            intent.putExtra("PARAM_IS_SIGN_REFUND_AGREEMENT", true);
        intent.putExtra("confirm", false);
        intent.putExtra("PARAM_ORDER_NUMBER", courseNumber);
        intent.putExtra("PARAM_ORDER_ID", actId);
        intent.putExtra("countTime", 5);
        // Request code 200 delivers the screen's result to bfa's onActivityResult.
        bfa.startActivityForResult(intent,200);
    }
}
