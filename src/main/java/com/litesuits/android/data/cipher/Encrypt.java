/*
 * A single-method contract that turns plain data bytes into encrypted bytes.
 */
package com.litesuits.android.data.cipher;

public interface Encrypt {
    byte[] encrypt(byte[] data);
}
