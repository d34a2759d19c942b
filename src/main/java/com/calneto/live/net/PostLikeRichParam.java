/*
 * Sends a like for one object. The constructor turns a LikeType into a number, and createHttpBody
 * posts object_id and that number as text.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.live.enu.LikeType;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://u.api.stockapp.example/index.php?c=up&a=post")
public class PostLikeRichParam extends BaseRichParam<BaseData> {
    private int object_id;
    private int type;

    public PostLikeRichParam(int object_id,LikeType type) {
        this.object_id = object_id;

        // News maps to 1, MasterLive to 2, Discuss to 3, LEARN to 4, COMMENT to 5 and BULLS to 6.
        // A null type, or a constant not listed here, leaves type at the int default 0, which is
        // then sent as "0".
        if (type == LikeType.News){
            this.type = 1;
        }else if (type == LikeType.MasterLive){
            this.type = 2;
        }else if (type == LikeType.Discuss){
            this.type = 3;
        }

        else if (type == LikeType.LEARN){
            this.type = 4;
        }
        else if (type == LikeType.COMMENT){
            this.type = 5;
        }
        else if (type == LikeType.BULLS){

            this.type = 6;
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("object_id",""+object_id));
        list.add(new NameValuePair("type",""+type));
        return super.createHttpBody();
    }


}
