/*
 * Enumerates six like targets, with ordinals 0 to 5 in declared order.
 */
package com.calneto.live.enu;

public enum LikeType {
    News, MasterLive, Discuss,LEARN,COMMENT,BULLS
}
