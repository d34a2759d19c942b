package com.calneto.lib_base.request;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * The message part of a BaseApiModel envelope; no caller reads into it.
 */
public class MessageModel extends BaseModel {
}
