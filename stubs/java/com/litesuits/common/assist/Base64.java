// Stand-in for lite-common (not served by any registry): Base64 through android.util.Base64 (same flags).
package com.litesuits.common.assist;

public class Base64 {
    public static byte[] encode(byte[] input, int flags) {
        return android.util.Base64.encode(input, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return android.util.Base64.decode(input, flags);
    }
}
