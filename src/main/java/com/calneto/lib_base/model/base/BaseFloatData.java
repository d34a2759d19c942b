/*
 * Fixes ApiModel's type argument to Float, giving a plain, non-generic class name.
 */
package com.calneto.lib_base.model.base;

public class BaseFloatData extends ApiModel<Float> {
}
