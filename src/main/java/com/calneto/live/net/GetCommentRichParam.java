/*
 * Requests a page of CommentModel data for one object, identified by a numeric type and an
 * object_id. The constructor only stores its four ints. createHttpBody turns each into text with
 * "" + value and adds the pairs to the inherited list before calling the base implementation.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.live.model.CommentModel;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://content.api.stockapp.example/index.php?c=comment&a=get&v=1.1")
public class GetCommentRichParam extends BaseRichParam<CommentModel> {
    private int pagesize;
    private int curpage;
    private int type;
    private int object_id;
    /**
     * The order is pagesize, curpage, type, object_id; because all four are ints, a misordered
     * call compiles unnoticed.
     */
    public GetCommentRichParam(int pagesize,int curpage,int type, int object_id) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.type = type;
        this.object_id = object_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("type", ""+type));
        list.add(new NameValuePair("object_id", ""+object_id));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        return super.createHttpBody();
    }
}
