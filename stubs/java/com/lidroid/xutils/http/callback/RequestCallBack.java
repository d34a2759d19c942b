// Stand-in for xUtils 2 (not served by any registry): callbacks of a request, on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {
    public void onStart() {
    }

    /** Bytes sent (isUploading) or received so far, of total. */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** msg is the text of the failure's cause. */
    public abstract void onFailure(HttpException error, String msg);
}
