/*
 * Lists a combine's orders between two times. The four constructors fill different subsets of
 * page, size and status, which default to 1, 100 and 1. createHttpBody posts the values before
 * BaseRichParam builds the body, and the reply is read as EntrustList.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.EntrustList;

@HttpUri("https://seller.api.stockapp.example/index.php?c=entrust_new&a=entrustList")
public class GetEntrustListRichParam extends BaseRichParam<EntrustList> {

    private int combine_id;  //组合id
    private String from_time;  //起始时间
    private String end_time;  //结束时间

    /**
     * Defaults used when a constructor does not set them: the first page, 100 rows per page and
     * status 1.
     */
    private int curpage = 1;//当前页 1
    private int pagesize = 100; //每个分页条数 默认
    private int status = 1; //状态 默认 1

    public GetEntrustListRichParam(int combine_id, String from_time, String end_time) {
        super();
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
    }

    public GetEntrustListRichParam(int combine_id, String from_time, String end_time, int curpage, int pagesize) {
        super();
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    /**
     * This four-argument form sets only status. Passing 0 here is the way to get a status sent
     * while keeping page 1 with 100 rows.
     */
    public GetEntrustListRichParam(int combine_id, String from_time, String end_time, int status) {
        super();
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.status = status;
    }

    public GetEntrustListRichParam(int combine_id, String from_time, String end_time, int curpage, int pagesize, int status) {
        super();
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.curpage = curpage;
        this.pagesize = pagesize;
        this.status = status;
    }

    /**
     * Status is written only when it is 0, and then ahead of the other pairs; with the default 1
     * or any other value the key is left out entirely. For example, new GetEntrustListRichParam(7,
     * a, b, 0) sends status=0, combine_id=7, from_time, end_time, pagesize=100 and curpage=1,
     * while the three-argument form sends the same pairs without status.
     */
    @Override
    protected HttpBody createHttpBody() {
        // status 只在为 0 时发送
        if (status == 0) {
            list.add(new NameValuePair("status", status + ""));
        }
        list.add(new NameValuePair("combine_id",    combine_id+""));
        // from_time and end_time pass through unchanged; their format is up to the caller.
        list.add(new NameValuePair("from_time",    from_time));
        list.add(new NameValuePair("end_time",    end_time));
        list.add(new NameValuePair("pagesize",    pagesize+""));
        list.add(new NameValuePair("curpage",    curpage+""));
        return super.createHttpBody();
    }
}
