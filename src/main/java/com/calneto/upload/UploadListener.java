/*
 * Callback that receives a result string on success or an error message on failure.
 */
package com.calneto.upload;

public interface UploadListener {
    void onSuccess(String result);

    void onFailure(String errMsg);
}
