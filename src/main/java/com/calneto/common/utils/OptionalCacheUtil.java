package com.calneto.common.utils;

import android.content.Context;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.ACache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in member's watchlist kept in ACache under "my_stock_list_" + member id, so screens
 * can tell at once whether a stock is in it. Call init(context) once before getCache().
 */
public class OptionalCacheUtil {
    private static final OptionalCacheUtil sInstance = new OptionalCacheUtil();
    private Context mContext;

    public static OptionalCacheUtil getInstance() {
        return sInstance;
    }

    public OptionalCacheUtil init(Context context) {
        mContext = context.getApplicationContext();
        return this;
    }

    private String key() {
        return "my_stock_list_" + BaseApplication.getInstance().getMember_id();
    }

    /**
     * The cached watchlist, or null when none is cached (or init was never called).
     */
    @SuppressWarnings("unchecked")
    public ArrayList<MyStocks.MyStock> getCache() {
        if (mContext == null) return null;
        Object list = ACache.get(mContext).getAsObject(key());
        return list instanceof ArrayList ? (ArrayList<MyStocks.MyStock>) list : null;
    }

    public ArrayList<MyStocks.MyStock> getMyList() {
        return getCache();
    }

    /**
     * Replaces the cached watchlist with the given ArrayList of MyStock.
     */
    public void putCache(Serializable list) {
        ACache.get(mContext).put(key(), list);
    }

    public boolean isMyStock(String code) {
        List<MyStocks.MyStock> list = getCache();
        if (list == null || code == null) return false;
        for (MyStocks.MyStock stock : list) {
            if (code.equals(stock.getStock_code())) return true;
        }
        return false;
    }

    /**
     * Adds the stock to the cached watchlist unless it is there already.
     */
    public void addMyStock(String code) {
        if (code == null || isMyStock(code)) return;
        ArrayList<MyStocks.MyStock> list = getCache();
        if (list == null) list = new ArrayList<>();
        MyStocks.MyStock stock = new MyStocks.MyStock();
        stock.setStock_code(code);
        list.add(0, stock);
        putCache(list);
    }

    public void deleteMyStock(String code) {
        ArrayList<MyStocks.MyStock> list = getCache();
        if (list == null || code == null) return;
        ArrayList<MyStocks.MyStock> kept = new ArrayList<>();
        for (MyStocks.MyStock stock : list) {
            if (!code.equals(stock.getStock_code())) kept.add(stock);
        }
        putCache(kept);
    }
}
