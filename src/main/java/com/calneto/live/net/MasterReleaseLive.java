/*
 * Publishes one live post. The constructor captures six text fields, a play time and two int
 * flags, and createHttpBody sends them as nine pairs. Text values are first routed through
 * StringUtil.returnString, and ints are converted with String.valueOf. playtime is the only value
 * altered before sending.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=live_release&a=add_live&v=3.0")
public class MasterReleaseLive extends BaseRichParam<ApiModel> {

    private String content, object_id,object_type, object_title, img, voice_url;

    private int playtime,policy_point, mIsPush;

    public MasterReleaseLive(String content, String object_id,String object_type, String object_title, String img, String voice_url, int playtime,int policyPoint, int isPush) {
        this.content = content;
        this.object_id = object_id;
        this.object_type = object_type;
        this.object_title = object_title;
        this.img = img;
        this.voice_url = voice_url;
        this.policy_point = policyPoint;
        // The value is stored as given first, so a zero play time keeps its value without entering
        // the branch below.
        this.playtime = playtime;
        // playtime arrives in milliseconds and is sent in seconds
        if(playtime!=0){
            // Integer division truncates toward zero: 2500 ms becomes 2, 999 ms becomes 0 and
            // -1500 becomes -1.
            this.playtime = playtime/1000;
        }
        this.mIsPush = isPush;
    }

    @Override
    protected HttpBody createHttpBody(){
        list.add(new NameValuePair("content", StringUtil.returnString(content)));
        list.add(new NameValuePair("object_id", StringUtil.returnString(object_id)));
        list.add(new NameValuePair("object_type", StringUtil.returnString(object_type)));
        list.add(new NameValuePair("object_title", StringUtil.returnString(object_title)));
        list.add(new NameValuePair("img", StringUtil.returnString(img)));
        list.add(new NameValuePair("voice_url", StringUtil.returnString(voice_url)));
        list.add(new NameValuePair("playtime", String.valueOf(playtime)));
        list.add(new NameValuePair("policy_point", String.valueOf(policy_point)));
        // The field mIsPush goes out under the key is_push, and policy_point holds the constructor
        // argument policyPoint.
        list.add(new NameValuePair("is_push", String.valueOf(mIsPush)));
        return super.createHttpBody();
    }



}
