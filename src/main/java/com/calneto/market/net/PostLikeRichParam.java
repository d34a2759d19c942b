/*
 * Sends a like for one object, with BaseData as the reply type. The constructor turns the LikeType
 * into the numeric object_type code, and createHttpBody sends both numbers as decimal text.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.market.net.netenum.LikeType;

/**
 * | `object_id`  | `int`    |       |
 * | `object_type` | `int`    |1新闻 2大师直播  3讨论   4股市学堂  5评论 6给TA留言 |
 */
@HttpUri("https://gateway.example/index.php?site=love&c=Up&a=addup&v=user")
public class PostLikeRichParam extends BaseRichParam<BaseData> {
    private int object_id;
    private int type;
    public PostLikeRichParam(int msg_id, LikeType type)
    {
        this.object_id = msg_id;
        // Six values map to 1 through 6, so LikeType.COMMENT gives 5. A null, or any value not
        // listed here, matches no branch, so type keeps its int default of 0 and "0" is sent.
        if(type == LikeType.News)
        {
            this.type = 1;
        }
        else if(type == LikeType.MasterLive)
        {
            this.type = 2;
        }

        else if(type == LikeType.Discuss)
        {
            this.type = 3;
        }
        else if(type == LikeType.LEARN)
        {
            this.type = 4;
        }
        else if(type == LikeType.COMMENT)
        {
            this.type = 5;
        }
        else if(type == LikeType.BULLS)
        {
            this.type = 6;
        }
    }
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("object_id", object_id + ""));
        list.add(new NameValuePair("object_type", this.type + ""));
        return super.createHttpBody();
    }
}
