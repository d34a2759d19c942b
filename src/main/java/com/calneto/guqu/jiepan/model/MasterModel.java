/*
 * Wraps an API response whose payload is a list of MasterInfoModel entries, which getTeacherList
 * unwraps for the view.
 */
package com.calneto.guqu.jiepan.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class MasterModel extends ApiModel<MasterModel.Data> {

    public static class Data extends BaseListModel<MasterInfoModel> {

    }
}
