/*
 * Builds the filtered, paged portfolio-list request, parsed as StockPool. Callers fill a Bean with
 * the filter and paging values and pass it to the constructor. createHttpBody reads the bean when
 * the body is built, appends nine named parameters, and then lets the base class produce the body.
 * The bean is held by reference, so changes made after construction still reach the request.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockPool;

/**
 * 功能：请求策略列表的参数
 */
@HttpUri("https://clb.api.stockpool.example/index.php?c=combine_new&a=combineList")
public class StockPoolListParam extends BaseRichParam<StockPool> {


    private Bean bean;

    public StockPoolListParam(Bean bean) {
        this.bean = bean;
    }

    /**
     * bean must not be null here, or the first field read throws NullPointerException. Only a
     * status of -1 gives an empty value; the default 0 goes out as "0".
     */
    @Override
    protected HttpBody createHttpBody() {

        // 策略周期 1周、2月、3季度、4年！
        list.add(new NameValuePair("operation_cycle", StringUtil.returnString(bean.operation_cycle)));

        // 价格 0免费 1付费
        list.add(new NameValuePair("price", StringUtil.returnString(bean.price)));

        // 排序
        list.add(new NameValuePair("orderby", StringUtil.returnString(bean.orderby)));


        // 策略状态，-1时传空
        list.add(new NameValuePair("status", bean.status == -1 ? "" : String.valueOf(bean.status)));

        // 老师id
        list.add(new NameValuePair("seller_id", StringUtil.returnString(bean.seller_id)));

        // 分页请求
        list.add(new NameValuePair("pagesize", bean.pagesize + ""));

        // 页数
        list.add(new NameValuePair("curpage", bean.curpage + ""));

        list.add(new NameValuePair("fromwhere", StringUtil.returnString(bean.fromwhere)));

        // permission_type is always sent, so left unset it goes out as "0".
        list.add(new NameValuePair("permission_type", String.valueOf(bean.permission_type)));

        return super.createHttpBody();
    }

    /**
     * A plain mutable holder for the list filters. ishot has no effect on the request because
     * createHttpBody never reads it.
     */
    public static class Bean {

        //策略周期 1周、2月、3季度、4年！
        public String operation_cycle;

        //价格 0免费 1付费
        public String price;

        //排序
        public String orderby;

        //策略状态，-1表示不需要条件
        public int status = 0;

        //老师id
        public String seller_id;

        // 热门，不参与请求
        public boolean ishot = false;

        //分页条件
        public int pagesize = 10;

        //当前页
        public int curpage = 1;

        public int permission_type;

        public String fromwhere;

    }
}
