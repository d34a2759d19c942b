/*
 * Builds the form body for the warning changewarning endpoint. The constructor stores twelve
 * caller strings, and createHttpBody writes them as name/value pairs ahead of the shared client
 * fields that BaseRichParam appends. The reply is read as BaseData.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;

@HttpUri("https://warning.backend.example/index.php?c=warning&a=changewarning&v=user&site=warning")
public class AlarmStockRichParam extends BaseRichParam<BaseData> {
    private String stock_code;
    private String scode;
    private String stock_name;
    private String sort;
    private String up;
    private String down;

    private String up_rate;
    private String down_rate;
    private String five_up_rate;
    private String five_down_rate;

    private String buyfrist_up;
    private String buyfrist_down;


    /**
     * The argument order differs from the field order, and sort comes last. Every argument is a
     * String, so a swapped position still compiles; callers must match this signature exactly.
     */
    public AlarmStockRichParam(String stock_code, String scode, String stock_name, String up, String down, String up_rate, String down_rate, String five_up_rate, String five_down_rate, String buyfrist_up, String buyfrist_down, String sort) {
        this.stock_code = stock_code;
        this.up = up;
        this.down = down;

        this.up_rate = up_rate;
        this.down_rate = down_rate;

        this.sort = sort;
        this.five_down_rate = five_down_rate;
        this.five_up_rate = five_up_rate;

        this.buyfrist_up = buyfrist_up;
        this.buyfrist_down = buyfrist_down;

        this.scode = scode;
        this.stock_name = stock_name;
    }

    /**
     * Several fields are sent under names that differ from the field: up becomes stock_up and
     * five_up_rate becomes stock_five_up_rate, while five_down_rate keeps its own name. Values are
     * added as they are, null included. All pairs must be added before super.createHttpBody, which
     * appends the common fields and wraps the whole list.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("stock_up", up));
        list.add(new NameValuePair("stock_down", down));

        list.add(new NameValuePair("stock_up_rate", up_rate));
        list.add(new NameValuePair("stock_down_rate", down_rate));
        list.add(new NameValuePair("sort", sort));
        list.add(new NameValuePair("five_down_rate", five_down_rate));
        list.add(new NameValuePair("stock_five_up_rate", five_up_rate));

        list.add(new NameValuePair("stock_buyfrist_up", buyfrist_up));
        list.add(new NameValuePair("stock_buyfrist_down", buyfrist_down));
        list.add(new NameValuePair("scode", scode));
        list.add(new NameValuePair("stock_name", stock_name));
        return super.createHttpBody();
    }
}
