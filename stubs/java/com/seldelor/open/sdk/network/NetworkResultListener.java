// Stand-in for the cloud SDK behind ApiManager (not served by any registry): the outcome of a RequestTask, on the SDK's thread.
package com.seldelor.open.sdk.network;

import com.seldelor.open.sdk.parser.Response;
import com.seldelor.open.sdk.request.RequestTask;

public interface NetworkResultListener {
    void onNetwork(Response response, RequestTask task);

    /** code: the HTTP status, or -1 when no answer came. */
    void onError(int code, RequestTask task);

    /** Asked before sending; false fails the task with code -1. */
    boolean checkNetworkState();
}
