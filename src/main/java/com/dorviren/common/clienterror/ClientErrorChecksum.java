/*
 * of hashes the report's toString text and spells the 32 digest bytes as 64 hex characters.
 * Equality and hash code follow that text, so two checksums can be compared directly.
 */
package com.dorviren.common.clienterror;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A checksum of a client error report, sent with it so that the receiver can tell a complete
 * report from a damaged one: the SHA-256 hash of the report's UTF-8 text, in lower-case hex.
 */
public final class ClientErrorChecksum {

	private final String hex;

	private ClientErrorChecksum(final String hex) {
		this.hex = hex;
	}

	public static ClientErrorChecksum of(final ClientError clientError) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(clientError.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// The high nibble comes first, and the mask drops sign extension. For example,
				// byte 0xA7 is -89; -89 >> 4 is -6, and -6 & 0xf is 10, so the output is "a" then
				// "7".
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return new ClientErrorChecksum(hex.toString());
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("SHA-256 is not available", e);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof ClientErrorChecksum && hex.equals(((ClientErrorChecksum) obj).hex);
	}

	@Override
	public int hashCode() {
		return hex.hashCode();
	}

	/**
	 * @return the checksum as hex text
	 */
	@Override
	public String toString() {
		return hex;
	}
}
