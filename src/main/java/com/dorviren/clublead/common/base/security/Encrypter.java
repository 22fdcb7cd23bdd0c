/*
 * One method: plain text in, Base64 ciphertext out, undone by a matching Decrypter.
 */
package com.dorviren.clublead.common.base.security;

/**
 * Encrypts texts; the result is Base64 text.
 */
public interface Encrypter {

	String encrypt(String text);
}
