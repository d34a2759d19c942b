/*
 * Builds a news search request to the Search endpoint returning a SearchNewsModel. createHttpBody
 * adds the keywords as one name-value pair to the inherited list, then defers to BaseRichParam.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.search.SearchNewsModel;

@HttpUri(value = "https://service.agent.portal.example/index.php?c=Search&a=search&site=news&v=app")
public class GetSearchNewsRichParam extends BaseRichParam<SearchNewsModel> {

    private String keywords;

    public GetSearchNewsRichParam(String keywords) {
        this.keywords = keywords;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("keywords", keywords));
        return super.createHttpBody();
    }
}
