/*
 * Adds no body pairs of its own. createHttpBody returns the base class's body as is, so the User
 * typing and the annotated URI are all that set it apart.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.live.model.User;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://u.api.stockapp.example/index.php?c=member&a=get")
public class GetUserInfomationRichParam extends BaseRichParam<User> {
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
