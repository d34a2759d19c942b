/*
 * Describes a request to the stop/resume filter endpoint, with the reply parsed into
 * FilterRequestModel; its body override only delegates and adds no pairs.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.FilterRequestModel;

@HttpUri("https://quotes.example/index.php?c=data_center&a=stop_resume_filter&v=1.0")
public class GetStopResumeFilterListRichParam extends BaseRichParam<FilterRequestModel> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
