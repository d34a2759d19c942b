/*
 * Declares two business kinds whose ordinals follow declaration order, 0 then 1.
 */
package com.calneto.live.enu;

/**
 * 大V业务类型
 */
public enum BigBusiness {
    ZHU_SHENG_LANG,
    ZHUA_ZHANG_TING
}
