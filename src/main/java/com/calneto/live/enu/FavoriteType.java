/*
 * Enumerates four favorite targets, and each name() matches its declared spelling exactly.
 */
package com.calneto.live.enu;

public enum FavoriteType {
    News, School,Master, Learn
}
