/*
 * Stateless helper that cannot be instantiated and turns text into a SHA-1 hex digest for signing.
 * A missing SHA-1 provider surfaces as GlobalPayClientException.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.util;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hashes that sign the messages of the Global Payments XML API.
 */
public final class GlobalPaySecurityUtil {

	/**
	 * Private so the class is used only through its static method.
	 */
	private GlobalPaySecurityUtil() {
	}

	/**
	 * The SHA-1 hash of the UTF-8 text as 40 lower case hex digits.
	 */
	public static String generateSha1Hash(final String text) throws GlobalPayClientException {
		try {
			// A new MessageDigest is taken on every call, so no digest state is shared between
			// callers. A null text throws NullPointerException here.
			final byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
			final StringBuilder hex = new StringBuilder(digest.length * 2);
			for (final byte b : digest) {
				// Each byte gives two hex digits, high nibble first; masking with 0xF drops the
				// sign extension. For example, byte 0xA3 (-93) gives 'a' then '3'.
				hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return hex.toString();
		} catch (final NoSuchAlgorithmException e) {
			throw new GlobalPayClientException("SHA-1 is not available", e);
		}
	}
}
