/*
 * Keeps splash ad images cached on disk and records them in a local database through SplashDao.
 * saveData inserts each unseen ad with state 0 and starts its download. A record is marked state 1
 * with a file path only when a download succeeds. Known ads are downloaded again when their state,
 * path or file shows no usable image. getSplashList only passes a query to the DAO.
 */
package com.calneto.lib_base.utils;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.calneto.lib_base.database.SplashDao;
import com.calneto.lib_base.database.table.SplashBean;
import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.StringUtil;

import java.io.File;
import java.util.List;

public class SplashUtil {


    /**
     * Process-wide instance created by the first getInstance call. It keeps that first caller's
     * Context for good.
     */
    static SplashUtil splashUtil;

    private final Context mContext;

    public SplashUtil(Context context) {
        mContext = context;
    }

    /**
     * Not synchronized. Later calls ignore their context argument once the instance exists.
     */
    public static SplashUtil getInstance(Context context)
    {
        if (splashUtil == null) {
            splashUtil = new SplashUtil(context);
        }
        return splashUtil;
    }

    public void saveData(List<ADBean.AD> ADs) {
        // Iterates the given list directly, so a null list throws.
        for (ADBean.AD ad : ADs) {
            SplashBean splashBean = SplashDao.getInstance(mContext).queryById(ad.getId());
            if (splashBean == null) {
                splashBean = new SplashBean();
                splashBean.setId(ad.getId());
                splashBean.setImgUrl(ad.getImg_url());
                splashBean.setState(0);
                splashBean.setLink(ad.getLink());
                splashBean.setCreateTime(System.currentTimeMillis());
                SplashDao.getInstance(mContext).insert(splashBean);
                // The insert happens before the download, so onSuccess can find the record by id.
                download(ad.getId(), ad.getImg_url());
            } else {
                // Retries when a record was never completed (state 0), has no path, or its file
                // was deleted.
                if (splashBean.getState() == 0 ||
                        StringUtil.isEmpty(splashBean.getPath()) ||
                        !FileUtils.isExists(splashBean.getPath())) {
                    download(splashBean.getId(), splashBean.getImgUrl());
                }
            }
        }
    }

    public List<SplashBean> getSplashList(String str) {
        return SplashDao.getInstance(mContext).queryByIds(str);
    }

    /**
     * Asynchronous HTTP download to a target path derived from the URL. Failures are ignored, so
     * the record stays in state 0 and the next saveData retries.
     */
    private void download(int id, String url) {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.download(url, FileUtils.getSplashDownTarget(url), new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> fileResponseInfo) {
                SplashBean splashBean = SplashDao.getInstance(mContext).queryById(id);
                // Updates only if the record still exists and the download produced a file.
                if (splashBean != null && fileResponseInfo != null && fileResponseInfo.result != null) {
                    splashBean.setPath(fileResponseInfo.result.getAbsolutePath());
                    splashBean.setState(1);
                    SplashDao.getInstance(mContext).update(splashBean);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

}
