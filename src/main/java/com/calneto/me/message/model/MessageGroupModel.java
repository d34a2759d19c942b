/*
 * API response whose data payload is a list of message group items.
 */
package com.calneto.me.message.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class MessageGroupModel extends ApiModel<MessageGroupModel.Data> {
    public static class Data extends BaseListModel<MessageGroupItemModel> {}
}
