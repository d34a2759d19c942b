/*
 * Builds a request to the leavingmessage stock endpoint returning Discusses. Its values are added
 * as name-value pairs to the list inherited from BaseRichParam, then the parent's createHttpBody
 * is called.
 */
package com.calneto.market.net;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.Discusses;

@HttpUri(value = "https://service.agent.portal.example/?site=leavingmessage&c=stock&a=index&v=app")
public class GetDiscussesRichParam extends BaseRichParam<Discusses> {
    private int pagesize, curpage;
    private String stock_code, page_time;

    public GetDiscussesRichParam(String stock_code, int pagesize, int curpage, String page_time) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.stock_code = stock_code;
        this.page_time = page_time;
    }

    /**
     * Ints become text by string concatenation, so pagesize 20 gives "20". page_time is left out
     * entirely when it is null or "", so only three pairs are added then.
     */
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));
        if (!TextUtils.isEmpty(page_time))
            list.add(new NameValuePair("page_time", page_time));
        return super.createHttpBody();
    }
}
