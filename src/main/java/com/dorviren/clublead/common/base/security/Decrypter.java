/*
 * One method: Base64 text in, plain text out.
 */
package com.dorviren.clublead.common.base.security;

/**
 * Decrypts the Base64 texts an {@link Encrypter} of the same key and settings made.
 */
public interface Decrypter {

	String decrypt(String encryptedText);
}
