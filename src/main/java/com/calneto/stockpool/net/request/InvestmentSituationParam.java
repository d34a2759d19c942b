/*
 * Posts a seller id and a days value to the investment-situation action on its own host, and the
 * answer is parsed into InvestmentSituation.
 */
package com.calneto.stockpool.net.request;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.InvestmentSituation;

@HttpUri("https://clb.api.stockapp.example/index.php?c=seller_new&a=investmentSituation")
public class InvestmentSituationParam extends BaseRichParam<InvestmentSituation> {
    private String seller_id;
    private String days;

    public InvestmentSituationParam(String seller_id,String days)
    {
        super();
        this.seller_id=seller_id;
        this.days=days;
    }
    /**
     * WEEK and MONTH are ready-made days values; the constructor accepts any string and does not
     * check it against them.
     */
    public final static String WEEK="week";
    public final static String MONTH="month";
    /**
     * Appends the two pairs to the inherited list, then lets BaseRichParam build the body. Nothing
     * here clears list, so each call adds the pairs again.
     */
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("seller_id",seller_id));
        list.add(new NameValuePair("days",days));
        return super.createHttpBody();
    }
}
