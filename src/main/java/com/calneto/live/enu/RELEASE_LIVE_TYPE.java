/*
 * Lists three release kinds, TEXT, VOICE and PRODUCT, with ordinals 0 to 2.
 */
package com.calneto.live.enu;

public enum RELEASE_LIVE_TYPE {
    TEXT, VOICE,PRODUCT
}
