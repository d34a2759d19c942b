/*
 * Builds the form parameters for a position-log request over a time range. Three constructors fill
 * the same fields. Whichever one is used, createHttpBody appends combine_id, from_time, end_time,
 * pagesize and curpage in that order, adds is_query only when it equals 1, and then hands the list
 * to the base class to produce the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.PositionLog;

@HttpUri("https://seller.api.stockpool.example/index.php?c=entrust_new&a=positionLog")
public class GetPositionLogRichParam extends BaseRichParam<PositionLog> {

    private int combine_id;

    // 开始时间
    private String from_time;

    // 结束时间
    private String end_time;


    // 只有等于1时才会提交
    private int is_query = -1;


    // 分页请求
    private int pagesize = 100;

    // 当前页面
    private int curpage = 1;

    /**
     * Leaves paging at the field defaults, curpage 1 and pagesize 100.
     */
    public GetPositionLogRichParam(int combine_id, String from_time, String end_time, int is_query) {

        this.combine_id = combine_id;

        this.from_time = from_time;

        this.end_time = end_time;

        this.is_query = is_query;
    }

    /**
     * Leaves is_query at -1, so this request never carries it.
     */
    public GetPositionLogRichParam(int combine_id, String from_time, String end_time, int curpage, int pagesize) {

        this.combine_id = combine_id;

        this.from_time = from_time;

        this.end_time = end_time;


        // 当前页面
        this.curpage = curpage;

        // 分页请求
        this.pagesize = pagesize;
    }


    public GetPositionLogRichParam(int combine_id, String from_time, String end_time, int is_query, int curpage, int pagesize) {

        this.combine_id = combine_id;

        this.from_time = from_time;

        this.end_time = end_time;

        this.is_query = is_query;

        // 当前页面
        this.curpage = curpage;

        // 分页请求
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {

        // 组合id
        list.add(new NameValuePair("combine_id", combine_id + ""));


        // from_time and end_time go out exactly as the caller passed them, with no formatting or
        // check here.
        list.add(new NameValuePair("from_time", from_time));

        // 结束时间
        list.add(new NameValuePair("end_time", end_time));


        // 分页请求
        this.list.add(new NameValuePair("pagesize", pagesize + ""));

        // 当前页面
        this.list.add(new NameValuePair("curpage", curpage + ""));



        // Any other value, such as 0 or the default -1, leaves the pair out entirely rather than
        // sending it.
        if (is_query == 1) {
            list.add(new NameValuePair("is_query", is_query + ""));
        }
        return super.createHttpBody();
    }
}
