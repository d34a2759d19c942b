/*
 * Fixes ApiModel's type argument to Boolean, giving a plain, non-generic class name.
 */
package com.calneto.lib_base.model.base;

public class BaseBooleanData extends ApiModel<Boolean> {
}
