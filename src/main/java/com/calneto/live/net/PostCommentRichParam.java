/*
 * Posts a comment on an object. The constructor maps a CommentType to the numeric type the body
 * carries, and createHttpBody sends object_id, type and message, adding pid only for replies.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://u.api.stockapp.example/index.php?c=comment&a=post&v=3.0")
public class PostCommentRichParam extends BaseRichParam<BaseData> {

    private int object_id;
    private int type;
    private String message;
    private int pid;

    public PostCommentRichParam(CommentType type, int object_id, String message,int pid) {

        this.object_id = object_id;
        this.message = message;
        // A pid of 0 passes the pid >= 0 check in createHttpBody and is sent; only negative values
        // drop the key.
        this.pid = pid;

        // School maps to 1, Master to 2 and MasterLiveDetail to 3. A null type matches no branch
        // and leaves the int default 0, which is sent as "0".
        if (type == CommentType.School){
            this.type = 1;
        }else if (type == CommentType.Master){
            this.type = 2;
        }else if (type == CommentType.MasterLiveDetail) {
            this.type = 3;
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("object_id",""+object_id));
        list.add(new NameValuePair("type",""+ type));
        // message is added as given, without the StringUtil.returnString step that other requests
        // here use.
        list.add(new NameValuePair("message",message));
        // a negative pid means the comment is not a reply
        if (pid>=0)
            list.add(new NameValuePair("pid",""+pid));

        return super.createHttpBody();
    }

    public enum CommentType{ School,Master,MasterLiveDetail}
}
