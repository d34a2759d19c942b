/*
 * Wraps an optional inner Cipher with Base64. Encrypt runs the inner cipher first and then
 * encodes, while decrypt decodes first and then runs the inner cipher, so the two steps mirror
 * each other; with no inner cipher only Base64 is applied.
 */
package com.litesuits.android.data.cipher;

import com.litesuits.common.assist.Base64;

public class Base64Cipher extends Cipher {
    private Cipher cipher;

    public Base64Cipher() {
    }

    public Base64Cipher(Cipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public byte[] encrypt(byte[] data) {
        return Base64.encode(cipher != null ? cipher.encrypt(data) : data, 0);
    }

    @Override
    public byte[] decrypt(byte[] encrypted) {
        byte[] decoded = Base64.decode(encrypted, 0);
        return cipher != null ? cipher.decrypt(decoded) : decoded;
    }


}
