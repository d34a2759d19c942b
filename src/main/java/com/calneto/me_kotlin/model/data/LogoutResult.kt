/*
 * API response type whose payload is a list of ReasonInfo entries.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel

class LogoutResult: ApiModel<BaseListModel<ReasonInfo>>()
