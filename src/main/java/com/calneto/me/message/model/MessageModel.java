/*
 * API response whose data payload is a list of message items.
 */
package com.calneto.me.message.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class MessageModel extends ApiModel<MessageModel.Data> {
    public static class Data extends BaseListModel<MessageItemModel> {}
}
