/*
 * Fixes ApiModel's type argument to Long, giving a plain, non-generic class name.
 */
package com.calneto.lib_base.model.base;

public class BaseLongData extends ApiModel<Long> {
}
