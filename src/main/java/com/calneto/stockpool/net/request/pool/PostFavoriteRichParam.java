/*
 * Builds the add-favorite request. The constructor turns a FavoriteType into the numeric type code
 * the endpoint takes, and createHttpBody sends that code with the object id.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.market.net.BaseRichParam;
import com.calneto.market.netenum.FavoriteType;

/**
 * 收藏操作接口
 */
@HttpUri("https://u.api.stockpool.example/index.php?c=favorites&a=post")
public class PostFavoriteRichParam extends BaseRichParam<BaseData> {


    //收藏对象 新闻1、学堂2、大咖3、4学习
    private int type;

    //收藏对象id
    private int object_id;


    /**
     * Maps News to 1, School to 2, Master to 3 and Learn to 4. Any other value, null included,
     * leaves type at its default 0, so "0" is sent.
     */
    public PostFavoriteRichParam(FavoriteType type, int object_id) {
        this.object_id = object_id;

        if (type == FavoriteType.News) {
            this.type = 1;
        } else if (type == FavoriteType.School) {
            this.type = 2;
        } else if (type == FavoriteType.Master) {
            this.type = 3;
        } else if (type == FavoriteType.Learn) {
            this.type = 4;
        }
    }

    @Override
    protected HttpBody createHttpBody() {

        // 收藏对象id
        list.add(new NameValuePair("object_id", object_id + ""));

        // 收藏对象
        list.add(new NameValuePair("type", type + ""));

        return super.createHttpBody();
    }
}
