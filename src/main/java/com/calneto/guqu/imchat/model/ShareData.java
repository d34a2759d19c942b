/*
 * Wraps an API response whose Data payload is a BaseListModel of ShareBean entries.
 */
package com.calneto.guqu.imchat.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class ShareData extends ApiModel<ShareData.Data> {

    public static class Data extends BaseListModel<ShareBean> {

    }
}
