/*
 * Holds one shared LiteHttp client behind a lazily created singleton. Callers run
 * getInstance().init(context) before getLiteHttp, which returns null until then. The client sits
 * in a static field, so later init calls find it set and skip the build.
 */
package com.calneto.market.net;

import android.content.Context;
import android.os.Build;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.lib_base.utils.file.CacheFileUtil;
import com.calneto.lib_core.util.DeviceUtil;

public class LiteHttpUtil {
    private static LiteHttpUtil instance;
    private static LiteHttp liteHttp;
    /**
     * This is only the user agent prefix. It is read when the client is built, so changing it
     * after the first init has no effect.
     */
    public static String USER_AGENT = "android_";
    public static LiteHttpUtil getInstance() {
        if(instance == null)
        {
            synchronized (LiteHttpUtil.class)
            {
                if(instance == null)
                {
                    instance = new LiteHttpUtil();
                }
            }
        }
        return instance;
    }

    public LiteHttpUtil init(Context application)
    {
        if(liteHttp == null)
        {
            // Concurrency is the core count plus one, so 8 cores give 9. Cache expiry is
            // 24*60*60*1000 = 86,400,000 ms, with no retries and network-only caching. Socket and
            // connect timeouts are 20,000 ms, and POST is used for requests that name no method.
            liteHttp = LiteHttp.build(application)
                    .setDefaultHttpMethod(HttpMethods.Post)
                    .setDebugged(false)
                    .setConcurrentSize(DeviceUtil.getDeviceCoreCount() + 1)
                    .setDetectNetwork(true)
                    .setDefaultCacheExpireMillis(24 * 60 * 60 * 1000) // cache 1 day.
                    .setSchedulePolicy(SchedulePolicy.FirstInFistRun)
                    .setDoStatistics(true)
                    .setUserAgent(USER_AGENT + "1.6.3.23032300_" + Build.MODEL +"_" +Build.VERSION.RELEASE)
                    .setDefaultMaxRetryTimes(0)
                    .setDefaultCacheMode(CacheMode.NetOnly)
                    .setDefaultCacheDir(CacheFileUtil.getCache().exists() ? CacheFileUtil.getCache().getAbsolutePath() :  CacheFileUtil.getCache().getAbsolutePath())
                    .setSocketTimeout(20 * 1000)
                    .setConnectTimeout(20 * 1000)
                    .create();
        }
        return this;
    }

    public LiteHttp getLiteHttp() {
        return liteHttp;
    }
}
