/*
 * Fixes ApiModel's type argument to Integer, giving a plain, non-generic class name.
 */
package com.calneto.lib_base.model.base;

public class BaseData extends ApiModel<Integer> {

}
