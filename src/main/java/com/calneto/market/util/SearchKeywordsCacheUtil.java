package com.calneto.market.util;

import android.content.Context;

import com.calneto.lib_base.utils.cache.ACache;

import java.util.ArrayList;

/**
 * The news search history: up to 20 keywords, newest first, kept in the app's ACache. Call init
 * before use.
 */
public class SearchKeywordsCacheUtil {
    private static final String SEARCH_NEWS_KEY = "SEARCH_NEWS_KEY";
    private static final int MAX_KEYWORDS = 20;
    private static SearchKeywordsCacheUtil instance;
    private ACache mACache;

    public static synchronized SearchKeywordsCacheUtil getInstance() {
        if (instance == null) {
            instance = new SearchKeywordsCacheUtil();
        }
        return instance;
    }

    public SearchKeywordsCacheUtil init(Context context) {
        mACache = ACache.get(context);
        return this;
    }

    /**
     * The stored keywords, or null when none are stored.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<String> getSearchList() {
        Object list = mACache.getAsObject(SEARCH_NEWS_KEY);
        return list instanceof ArrayList ? (ArrayList<String>) list : null;
    }

    /**
     * Puts keywords first; a keyword already stored moves to the front instead of repeating.
     */
    public void putKeywords(String keywords) {
        ArrayList<String> list = getSearchList();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.remove(keywords);
        list.add(0, keywords);
        while (list.size() > MAX_KEYWORDS) {
            list.remove(list.size() - 1);
        }
        mACache.put(SEARCH_NEWS_KEY, list);
    }

    public void removeKeywords() {
        mACache.remove(SEARCH_NEWS_KEY);
    }
}
