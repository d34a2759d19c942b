package com.calneto.guqu.traders.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * A comment or a reply of a trader live review (ReviewListModel's comment and reply); no screen
 * reads its fields yet.
 */
public class ReviewModel extends BaseModel {
}
