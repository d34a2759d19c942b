/*
 * Binds ApiModel to BaseStringData and adds no members of its own.
 */
package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseStringData;

public class VideoModel extends ApiModel<BaseStringData> {
}
