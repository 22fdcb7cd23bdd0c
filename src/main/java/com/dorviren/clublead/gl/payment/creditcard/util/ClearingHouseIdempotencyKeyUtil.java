/*
 * Stateless helper whose one static method maps a describing text to a fixed-length key, sent with
 * each request to a provider.
 */
package com.dorviren.clublead.gl.payment.creditcard.util;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

/**
 * Makes the idempotency keys sent to payment providers, so that a request sent again is taken as a
 * retry and not as a new charge.
 */
public final class ClearingHouseIdempotencyKeyUtil {

	private ClearingHouseIdempotencyKeyUtil() {
	}

	/**
	 * The key for a text that names the operation (person, operation and reference): a name-based
	 * UUID, so the same text always gives the same key, of 36 characters whatever its length.
	 */
	public static String createKey(final String rawKey) {
		Objects.requireNonNull(rawKey);
		// nameUUIDFromBytes hashes the UTF-8 bytes with MD5 into a version 3 UUID, so the key
		// depends only on the text, not on the platform charset or on when the key is made. A null
		// text is stopped by the check above with NullPointerException.
		return UUID.nameUUIDFromBytes(rawKey.getBytes(StandardCharsets.UTF_8)).toString();
	}
}
