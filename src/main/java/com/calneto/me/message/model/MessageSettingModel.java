/*
 * API response whose data payload is a list of message push-setting items.
 */
package com.calneto.me.message.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class MessageSettingModel extends ApiModel<MessageSettingModel.Data> {
    public static class Data extends BaseListModel<MessageSettingItemModel> {}
}
