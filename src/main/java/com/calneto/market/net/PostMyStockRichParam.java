/*
 * Sends a stock code to the add-group-stock endpoint, with BaseData as the reply type. stock_code
 * is sent on every call, and stockgroup_id only when a nonzero group was given.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :自选接口
 *
 */
@HttpUri("https://gateway.example//index.php?site=mystock&c=groupstock&v=user&a=addgroupstock")
public class PostMyStockRichParam extends BaseRichParam<BaseData> {
    private String stock_code;
    private int groupId;
    public PostMyStockRichParam(String code)
    {
        this.stock_code = code;
    }
    public PostMyStockRichParam(String code, int groupId)
    {
        this.stock_code = code;
        this.groupId = groupId;
    }
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        // Zero, the default from the one-argument constructor, means no group. A nonzero id is
        // wrapped in a one-element list and sent as list text, so 7 becomes "[7]".
        if(groupId != 0)
        {
            List<Integer> arr = new ArrayList<Integer>();
            arr.add(groupId);
            list.add(new NameValuePair("stockgroup_id", arr.toString()));
        }
        return super.createHttpBody();
    }
}
