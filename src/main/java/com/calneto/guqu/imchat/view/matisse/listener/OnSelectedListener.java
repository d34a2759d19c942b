/*
 * Callback interface that delivers a selection as a list of content URIs together with a list of
 * path strings.
 */
package com.calneto.guqu.imchat.view.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);

}
