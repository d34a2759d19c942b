/*
 * Builds the request that changes a portfolio's publish status. Both ints from the constructor are
 * appended as decimal strings, combine_id then is_pub, before the base class builds the body, and
 * the reply is read as BaseBooleanData.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseBooleanData;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockpool.example/index.php?c=combine_new&a=changePubStatus")
public class OpenMyCreatePoolRichParam extends BaseRichParam<BaseBooleanData> {

    private int is_pub;

    private int combine_id;

    /**
     * The arguments are the id first and the status second.
     */
    public OpenMyCreatePoolRichParam(int combine_id, int is_pub) {
        this.combine_id = combine_id;
        this.is_pub = is_pub;
    }

    @Override
    protected HttpBody createHttpBody() {

        // 组合id
        list.add(new NameValuePair("combine_id", combine_id + ""));

        // 开关 0关闭 1打开
        list.add(new NameValuePair("is_pub", is_pub + ""));


        return super.createHttpBody();
    }
}
