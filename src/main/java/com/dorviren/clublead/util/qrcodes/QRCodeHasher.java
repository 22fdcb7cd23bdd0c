/*
 * Computes the 63-bit number that QRCodeChecker compares, in decimal, with the text after a code's
 * last "-".
 */
package com.dorviren.clublead.util.qrcodes;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The signature of a QR code: a SHA-256 hash of the code's clear text and a secret salt, so that
 * codes cannot be made up without knowing the salt. The same text and salt always give the same
 * hash, on the client as on the server.
 */
public final class QRCodeHasher {

	private final String clearCode;
	private final String salt;

	/**
	 * @param salt the secret; null counts as empty
	 */
	public QRCodeHasher(final String clearCode, final String salt) {
		this.clearCode = clearCode;
		this.salt = salt == null ? "" : salt;
	}

	/**
	 * @return the first 63 bits of the hash, as a non-negative number
	 */
	public long hash() {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(salt.getBytes(StandardCharsets.UTF_8));
			// The zero byte between salt and text keeps salt "ab" with text "c" from hashing like
			// salt "a" with text "bc".
			digest.update((byte) 0);
			byte[] hash = digest.digest(clearCode.getBytes(StandardCharsets.UTF_8));
			// Reads the first 8 digest bytes big-endian. Clearing the sign bit turns a leading
			// byte of 0x80 or more into a non-negative value.
			return ByteBuffer.wrap(hash).getLong() & Long.MAX_VALUE;
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("SHA-256 is not available", e);
		}
	}
}
