/*
 * Enumerates six plain constants, News through BULLS, with no fields or methods.
 */
package com.calneto.market.net.netenum;

public enum LikeType {
    News,
    MasterLive,
    Discuss,
    LEARN,
    COMMENT,
    BULLS;
}
