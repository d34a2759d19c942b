/*
 * Response model whose Data is a paged BaseListModel of CommonTypeBean records, carried inside
 * ApiModel.
 */
package com.calneto.lib_base.model.commontype;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class CommonTypes extends ApiModel<CommonTypes.Data> {

    public static class Data extends BaseListModel<CommonType.CommonTypeBean> {

    }
}
