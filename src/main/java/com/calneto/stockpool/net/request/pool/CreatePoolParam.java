/*
 * Publishes a new combine. The constructor stores eight caller-supplied strings, and
 * createHttpBody posts each under its own key in the order shown, then defers to BaseRichParam;
 * the reply is read as BaseData.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=combine_new&a=release")
public class CreatePoolParam extends BaseRichParam<BaseData> {
    private String title;  //委托组合名字
    private String plan_income_rate; //预期收益率
    private String operation_cycle; //预计时间周期
    private String stop_line; //止损线
    private String price; //委托组合金额
    private String custom_price; //委托起始金额
    private String expected_cycle;  //预计盈利周期
    private String intro;  //介绍

    /**
     * The arguments are positional and all strings, so swapping two of them, for example price and
     * custom_price, still compiles and is sent without complaint. No value is parsed or
     * range-checked here.
     */
    public CreatePoolParam(String title, String plan_income_rate, String operation_cycle, String stop_line, String price, String custom_price, String expected_cycle, String intro) {
        super();
        this.title = title;
        this.plan_income_rate = plan_income_rate;
        this.operation_cycle = operation_cycle;
        this.stop_line = stop_line;
        this.price = price;
        this.custom_price = custom_price;
        this.expected_cycle = expected_cycle;
        this.intro = intro;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("title", title));
        list.add(new NameValuePair("plan_income_rate", plan_income_rate));
        list.add(new NameValuePair("operation_cycle", operation_cycle));
        list.add(new NameValuePair("stop_line", stop_line));
        list.add(new NameValuePair("price", price));
        list.add(new NameValuePair("custom_price", custom_price));
        list.add(new NameValuePair("expected_cycle", expected_cycle));
        // Only intro is joined with "", so a null intro goes out as the text "null", whereas the
        // other fields pass their value, null included, straight to NameValuePair.
        list.add(new NameValuePair("intro", intro + ""));
        return super.createHttpBody();
    }

}
