/*
 * Response wrapper whose payload is a single MasterLive.LiveEntity from the base library.
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base_gxs.model.MasterLive;

public class MasterLiveDetail extends ApiModel<MasterLive.LiveEntity> {
}
