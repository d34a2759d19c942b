// Stand-in for the JShare SDK's JShareInterface (not served by any registry): offers the WeChat
// platforms, but no WeChat client is reached here, so every share reports an error.
package cn.jiguang.share.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {
    public static void init(Context context) {
    }

    public static List<String> getPlatformList() {
        List<String> list = new ArrayList<>();
        list.add(Wechat.Name);
        list.add(WechatMoments.Name);
        list.add(WechatFavorite.Name);
        return list;
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            listener.onError(new Platform(platformName), params.getShareType(), -1,
                    new UnsupportedOperationException("no client of " + platformName + " to share to"));
        }
    }
}
