/*
 * Response wrapper whose ApiModel payload is one XSJJModel.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;

public class XSJJRequestModel extends ApiModel<XSJJModel>{
}
