package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * The answer to a submitted identity; the screen only needs to know it was accepted, then polls
 * the check's status.
 */
public class IDCardInfoPostModel extends BaseModel {
}
