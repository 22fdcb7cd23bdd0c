package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A credential pair, with its secret kept out of sight.
 * <p>
 * A salted fingerprint of {@code apiSecret} tells which secret is in use without revealing it.
 * </p>
 */
public final class EfstaCredentials {
	/**
	 * Salt is shared between the credentials, so that identical secrets stay comparable within the process.
	 */
	private static final byte[] SALT = newSalt();

	private final @NonNull String apiKey;

	/**
	 * Handed out in full by getApiSecret, while toString shows only the end of the key.
	 */
	private final @NonNull String apiSecret;

	private final @NonNull String secretIdentity;

	public EfstaCredentials(final @NonNull String apiKey, final @NonNull String apiSecret) {
		this.apiKey = apiKey;
		this.apiSecret = apiSecret;
		this.secretIdentity = identityOf(apiSecret);
	}

	/** @return the public key */
	public @NonNull String getApiKey() {
		return apiKey;
	}

	/** @return the secret */
	public @NonNull String getApiSecret() {
		return apiSecret;
	}

	/** @return a non reversible stamp of the secret in use */
	public @NonNull String getSecretIdentity() {
		return secretIdentity;
	}

	/**
	 * A fresh random 16 byte salt per process, so secret identities match within one run but not
	 * across restarts or machines.
	 */
	private static byte[] newSalt() {
		final byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		return salt;
	}

	private static String identityOf(final String apiSecret) {
		try {
			final MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(SALT);
			// Gives 64 hex characters: the 32 bytes of SHA-256 over the salt followed by the UTF-8
			// secret.
			return hexOf(digest.digest(apiSecret.getBytes(StandardCharsets.UTF_8)));
		} catch (final NoSuchAlgorithmException e) {
			throw new IllegalStateException("This runtime offers no SHA-256, which every Java runtime has", e);
		}
	}

	private static String hexOf(final byte[] bytes) {
		final StringBuilder hex = new StringBuilder(bytes.length * 2);
		for (final byte part : bytes) {
			// Two lowercase hex digits per byte, high nibble first. Masking drops the sign bits,
			// so the byte -1 gives "ff".
			hex.append(Character.forDigit((part >> 4) & 0x0F, 16)).append(Character.forDigit(part & 0x0F, 16));
		}
		return hex.toString();
	}

	/**
	 * Says which credentials these are without showing the whole key.
	 *
	 * @param apiKey the public key
	 * @return just enough of the key to recognise it
	 */
	static @NonNull String recognisable(final @NonNull String apiKey) {
		// Keys of 8 characters or fewer show nothing; a 12 character key ending in WXYZ shows
		// "...WXYZ".
		return apiKey.length() > 8 ? "..." + (apiKey.substring(apiKey.length() - 4)) : "...";
	}

	@Override
	public String toString() {
		return "EfstaCredentials[apiKey=" + recognisable(apiKey) + "]";
	}
}
