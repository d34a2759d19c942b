/*
 * Builds a request that removes a favorite at the endpoint in @HttpUri, with BaseData as the
 * response type. The constructor turns a FavoriteType into a numeric type code. createHttpBody
 * later sends that code and the object id as form pairs.
 */
package com.calneto.lib_base_gxs.net.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.market.net.BaseRichParam;
import com.calneto.market.netenum.FavoriteType;

@HttpUri("https://u.api.example/index.php?c=favorites&a=del")
public class DeleteFavoriteRichParam extends BaseRichParam<BaseData> {

    /**
     * type------1：投顾资讯; 2：理财学堂; 3：投顾观点; /4：投顾直播
     */
    private int type;
    //资讯/观点／学堂／路演 id  唯一
    private int object_id;


    public DeleteFavoriteRichParam(FavoriteType favoriteType,int object_id){
        this.object_id = object_id;
        // News maps to 1, School to 2, Master to 3 and Learn to 4. Any other value, including
        // null, leaves type at its default of 0, and 0 is what gets sent.
        if(favoriteType == FavoriteType.News){
            type = 1;
        }else if(favoriteType == FavoriteType.School){
            type = 2;
        }else if(favoriteType == FavoriteType.Master){
            type = 3;
        }else if(favoriteType == FavoriteType.Learn){
            type = 4;
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("object_id", "" + object_id));
        list.add(new NameValuePair("type", "" + type));
        return super.createHttpBody();
    }
}
