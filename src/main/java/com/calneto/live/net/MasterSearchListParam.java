/*
 * Searches the seller list using a Bean of filters and paging values. The request holds a
 * reference to the caller's Bean rather than a copy, so whatever the fields hold when
 * createHttpBody runs is what gets sent.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.model.MasterSearchList;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://clb.api.stockapp.example/index.php?c=seller&a=get&v=2.0")
public class MasterSearchListParam extends BaseRichParam<MasterSearchList> {
    private Bean bean;

    public MasterSearchListParam(Bean bean) {
        this.bean = bean;
    }

    @Override
    protected HttpBody createHttpBody() {
        // bean is dereferenced here, so constructing with null fails only when the body is built.
        // The four string fields pass through StringUtil.returnString, and the two ints use "" +
        // value.
        list.add(new NameValuePair("seller_class", StringUtil.returnString(bean.seller_class)));
        list.add(new NameValuePair("seller_type", StringUtil.returnString(bean.seller_type)));
        list.add(new NameValuePair("orderby", StringUtil.returnString(bean.orderby)));
        list.add(new NameValuePair("keyword", StringUtil.returnString(bean.keyword)));
        list.add(new NameValuePair("curpage", "" + bean.curpage));
        list.add(new NameValuePair("pagesize", "" + bean.pagesize));
        return super.createHttpBody();
    }




    /**
     * A plain holder with public fields. A fresh Bean asks for page 1 with 30 rows and leaves the
     * four strings null.
     */
    public static class Bean{

        public String seller_class;
        public String seller_type;
        public String orderby;
        public String keyword;
        public int curpage = 1;
        public int pagesize = 30;

    }

}
