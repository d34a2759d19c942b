/*
 * Combines the Encrypt and Decrypt contracts into one abstract base type.
 */
package com.litesuits.android.data.cipher;

public abstract class Cipher implements Encrypt, Decrypt {
}
