/*
 * Sends a request to extend a combine's plan time, posting the extension text and the combine id;
 * the reply is read as BaseStringData.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=combine_new&a=setPlanTime")
public class CombineSetPlanTimeRichParam extends BaseRichParam<BaseStringData> {
    private String extend_plan_time;  //延长周期
    private int combine_id;  //组合id

    public CombineSetPlanTimeRichParam(String extend_plan_time, int combine_id) {
        super();
        this.extend_plan_time = extend_plan_time;
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // extend_plan_time is passed as given, with no format check, while combine_id is turned to
        // decimal text, so 42 becomes "42".
        list.add(new NameValuePair("extend_plan_time", extend_plan_time));
        list.add(new NameValuePair("combine_id", combine_id + ""));
        return super.createHttpBody();
    }
}
