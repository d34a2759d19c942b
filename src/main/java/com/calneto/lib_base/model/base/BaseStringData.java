/*
 * Fixes ApiModel's type argument to String, giving a plain, non-generic class name.
 */
package com.calneto.lib_base.model.base;

public class BaseStringData extends ApiModel<String> {
}
