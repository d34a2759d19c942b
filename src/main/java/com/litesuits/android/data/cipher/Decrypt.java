/*
 * A single-method contract that turns encrypted bytes back into plain data.
 */
package com.litesuits.android.data.cipher;

public interface Decrypt {
    byte[] decrypt(byte[] encrypted);
}
