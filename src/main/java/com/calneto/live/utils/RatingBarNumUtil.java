/*
 * Rounds a score down to the half-star step that a rating bar shows, except at the top: 4.4 up to
 * under 4.8 becomes 4.5, and 4.8 or more becomes 5. Anything under 1.5, negatives included,
 * becomes 1; for example, 3.7 gives 3.5.
 */
package com.calneto.live.utils;

public class RatingBarNumUtil {
    public static float setStartsNum(float needNum){
        if (needNum < 1.5) {
            return 1f;
        } else if (needNum >= 1.5 && needNum < 2) {
            return 1.5f;
        } else if (needNum >= 2 && needNum < 2.5) {
            return 2f;
        } else if (needNum >= 2.5 && needNum < 3) {
            return 2.5f;
        } else if (needNum >= 3 && needNum < 3.5) {
             return 3f;
        } else if (needNum >= 3.5 && needNum < 4) {
             return 3.5f;
        } else if (needNum >= 4 && needNum < 4.4) {
             return 4f;
        } else if (needNum >= 4.4 && needNum < 4.8) {
            return 4.5f;
        } else if (needNum >= 4.8) {
             return 5f;
        }
        // Reached only for NaN, since every comparison above is false for it.
        return 0f;
    }
}
