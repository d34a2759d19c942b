/*
 * Records, for each member, which class notice ids have been seen. The ids are kept as a
 * serialized ArrayList in ACache under a key made from CACHE_KEY plus the current member id.
 * getInstance lazily builds one shared instance, and init must run before the other methods
 * because it sets the cache and the key. Without init, removeCache and putCache do nothing, while
 * isCacheNotice and addClassNotice fail inside their try blocks and return false or store nothing.
 * addClassNotice appends an id and isCacheNotice checks for one.
 */
package com.calneto.guqu.util;

import android.content.Context;
import android.text.TextUtils;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.ACache;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassNoticeCacheUtil {

    private static final String CACHE_KEY = "class_notice_id_";
    //单例
    private static ClassNoticeCacheUtil instance;
    private ACache mACache;
    /**
     * Fixed when init runs, e.g. member id 42 gives "class_notice_id_42". If the member changes,
     * init has to be called again so the new member's list is used.
     */
    private String mClassNoticeCacheKey;

    public static ClassNoticeCacheUtil getInstance() {
        if (instance == null) {
            synchronized (ClassNoticeCacheUtil.class) {
                if (instance == null) {
                    instance = new ClassNoticeCacheUtil();
                }
            }
        }
        return instance;
    }

    public ClassNoticeCacheUtil init(Context context) {
        mACache = ACache.get(context);
        mClassNoticeCacheKey = CACHE_KEY + BaseApplication.getInstance().getMember_id();
        return this;
    }

    //清除缓存
    public void removeCache () {
        if (mACache != null) {
            mACache.remove(mClassNoticeCacheKey);
        }
    }

    public void putCache(Serializable serializable) {
        if (mACache != null) {
            // Removing first means the new object fully replaces whatever was stored under the
            // key.
            removeCache();
            mACache.put(mClassNoticeCacheKey, serializable);
        }
    }

    public boolean isCacheNotice(String noticeId) {
        try {
            // The cast is unchecked, so a stored value that is not an ArrayList throws
            // ClassCastException, which is caught and answered with false.
            ArrayList<Object> cacheList = (ArrayList<Object>) mACache.getAsObject(mClassNoticeCacheKey);
            if (cacheList != null) {
                for (int i = 0; i < cacheList.size(); i++) {
                    // A null noticeId throws here and ends as false. Only elements equal to the id
                    // under String.equals match.
                    if (noticeId.equals(cacheList.get(i))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void addClassNotice(String notice) {
        try {
            // Nothing is recorded while the application key is empty.
            if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                ArrayList<Object> cacheList = (ArrayList<Object>) mACache.getAsObject(mClassNoticeCacheKey);
                if (cacheList != null) {
                    // The whole list is written back after the append. Ids are not deduplicated,
                    // so adding the same id twice stores it twice.
                    mACache.remove(mClassNoticeCacheKey);
                } else {
                    cacheList = new ArrayList<>();
                }
                cacheList.add(notice);
                mACache.put(mClassNoticeCacheKey, cacheList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
