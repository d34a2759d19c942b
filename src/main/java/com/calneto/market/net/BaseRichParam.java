/*
 * Supplies the common body for the app's form requests. A subclass adds its own name/value pairs
 * to the shared list, then calls createHttpBody here, which appends app id, key, version, member,
 * time, client and page fields. It then encodes the whole list as a URL-encoded form. A subclass
 * chooses the service version by setting serviceversion; the default is v2.
 */
package com.calneto.market.net;

import android.text.TextUtils;

import com.litesuits.common.utils.PackageUtil;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.TimeUtil;

import java.util.Date;
import java.util.LinkedList;

public class BaseRichParam<T> extends HttpRichParamModel<T> {
    /**
     * Both subclass and base createHttpBody fill this list. The order of entries here is the order
     * of pairs in the form body.
     */
    protected LinkedList<NameValuePair> list = new LinkedList<>();
    protected String fromPage;
    protected String key;
    protected int member_id;
    protected String serviceversion;

    public BaseRichParam<T> setFromPage(String fromPage) {
        this.fromPage = fromPage;
        return this;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("appId", "android"));

        // A null or empty application key is sent as an empty string, so the key pair is present
        // in every body.
        list.add(new NameValuePair("key", TextUtils.isEmpty(BaseApplication.getInstance().getKey()) ? "" : BaseApplication.getInstance().getKey()));
        list.add(new NameValuePair("ver", "1.6.3.23032300"));
        if (TextUtils.isEmpty(serviceversion))
            list.add(new NameValuePair("serviceversion", "v2"));
        else
            list.add(new NameValuePair("serviceversion", serviceversion));
        list.add(new NameValuePair("vcode", "774"));
        list.add(new NameValuePair("member_id", BaseApplication.getInstance().getMember_id() + ""));
        list.add(new NameValuePair("appcode", BaseApplication.getInstance().getAppCode()));

        try {
            // The request time is formatted as a 14-digit year-to-second stamp. If formatting
            // throws, reqtime is left out and the body is still built.
            String str = TimeUtil.getTimeStr(new Date().getTime(), "yyyyMMddHHmmss");
            list.add(new NameValuePair("reqtime", str));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(BaseApplication.getInstance().getUuid())) {
            list.add(new NameValuePair("client_id", BaseApplication.getInstance().getUuid()));
        }
        try {
            // This replaces any value passed to setFromPage with the current activity name; a
            // lookup that throws leaves null. fromPage is only sent when non-empty.
            fromPage = PackageUtil.getCurrentActivityName(BaseApplication.getInstance().getContext());
        } catch (Exception e) {
            e.printStackTrace();
            fromPage = null;
        }
        if (!TextUtils.isEmpty(fromPage))
            list.add(new NameValuePair("fromPage", fromPage));
        return new UrlEncodedFormBody(list);
    }
}
