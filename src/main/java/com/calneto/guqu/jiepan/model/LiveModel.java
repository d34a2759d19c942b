/*
 * Wraps an API response whose payload is only a list of IM messages, with no extra fields.
 */
package com.calneto.guqu.jiepan.model;

import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class LiveModel extends  ApiModel<LiveModel.Data> {


    public  static class Data extends BaseListModel<IMMessage>{
    }
}
