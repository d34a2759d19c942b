/*
 * Builds the paged seller live-list request, whose reply is parsed as MasterLiveList. The
 * constructor chooses where the parameters come from: the public fields set by the six-argument
 * constructor, or a Bean passed in. createHttpBody reads that flag and sends the same six form
 * pairs either way. The two paths differ only in how a pagesize of zero is treated.
 */
package com.calneto.lib_base_gxs.net.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base_gxs.model.MasterLiveList;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.BaseRichParam;

/**
 * 描述：理财规划师直播列表
 */
@HttpUri("https://clb.api.example/index.php?c=policy_new&a=policySellers&v=3.0")
public class MasterLiveListPamram extends BaseRichParam<MasterLiveList> {

    // true: parameters come from bean; false: from the public fields
    private boolean modelParam;

    public int pagesize;
    public String point;
    public String seller_type;
    public String sort;
    public int curpage;
    public String keywords;

    private Bean bean;

    public MasterLiveListPamram(String keywords, String point, String seller_type, String sort, int curpage, int pagesize) {
        this.keywords = keywords;
        this.point = point;
        this.seller_type = seller_type;
        this.sort = sort;
        this.curpage = curpage;
        this.pagesize = pagesize;
        modelParam = false;
    }

    /**
     * In bean mode the outer curpage set here is never read later, because createHttpBody takes
     * every value from bean. So bean must be non-null by the time the body is built.
     */
    public MasterLiveListPamram(Bean bean) {
        curpage = 1;
        this.bean = bean;
        modelParam = true;
    }

    @Override
    protected HttpBody createHttpBody() {
        if (modelParam) {
            list.add(new NameValuePair("curpage", String.valueOf(bean.curpage)));
            // A bean pagesize of 0, the int default when the caller leaves it unset, is sent as
            // 30. For example, a new Bean() left unchanged sends curpage 1 and pagesize 30.
            list.add(new NameValuePair("pagesize", bean.pagesize == 0?"30":String.valueOf(bean.pagesize)));
            list.add(new NameValuePair("keywords", StringUtil.returnString(bean.keywords)));
            list.add(new NameValuePair("point", StringUtil.returnString(bean.point)));
            list.add(new NameValuePair("seller_type", StringUtil.returnString(bean.seller_type)));
            list.add(new NameValuePair("sort", StringUtil.returnString(bean.sort)));

        } else {
            list.add(new NameValuePair("curpage", String.valueOf(curpage)));
            // Unlike bean mode, pagesize is sent exactly as given, so 0 goes out as "0".
            list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
            list.add(new NameValuePair("keywords", StringUtil.returnString(keywords)));
            list.add(new NameValuePair("point", StringUtil.returnString(point)));
            list.add(new NameValuePair("seller_type", StringUtil.returnString(seller_type)));
            list.add(new NameValuePair("sort", StringUtil.returnString(sort)));
        }

        return super.createHttpBody();
    }

    public static class Bean {
        public int curpage = 1;
        public int pagesize;
        public String point;
        public String seller_type;
        public String sort;
        public String keywords;
    }
}
