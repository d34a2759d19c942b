/*
 * Declares an empty subclass of the base model that adds no fields or behaviour.
 */
package com.calneto.guqu.jiepan.model;

import com.calneto.lib_base.model.base.BaseModel;

public class CommentItemModel extends BaseModel {
}
