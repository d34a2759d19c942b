/*
 * Snaps a numeric score to a star count in half-star steps for a rating bar, walking a chain of
 * range checks from the lowest band upward and returning the first band that holds the value.
 */
package com.calneto.lib_base_gxs.utils;

public class RatingBarNumUtil {
    public static float setStartsNum(float num) {
         float s = 0;
        // Bands are half-open, so 1.99 gives 1.5 and 2.0 gives 2; anything below 1.5, including
        // zero and negatives, gives 1.
        if ((double) (num) < 1.5) {
             return 1;
        } else {
            if ((double) (num) >= 1.5 && (num) < 2) {
                 return 1.5f;
            } else {
                if ((num) >= 2 && (double) (num) < 2.5) {
                     return 2;
                } else {
                    if ((double) (num) >= 2.5 && (num) < 3) {
                         return 2.5f;
                    } else {
                        if ((num) >= 3 && (double) (num) < 3.5) {
                             return 3;
                        } else {
                            if ((double) (num) >= 3.5 && (num) < 4) {
                                 return 3.5f;
                            } else {
                                // The top bands break at 4.4 and 4.8 rather than at half steps, so
                                // 4.45 gives 4.5 and 4.8 gives 5.
                                if ((num) >= 4 && (double) (num) < 4.4) {
                                     return 4;
                                } else {
                                    if ((double) (num) >= 4.4 && (double) (num) < 4.8) {
                                         return 4.5f;
                                    } else {
                                        if ((double) (num) >= 4.8) {
                                             return 5;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
         // Reached only when every comparison is false, as for NaN, so NaN yields 0.
         return s;
    }
}
