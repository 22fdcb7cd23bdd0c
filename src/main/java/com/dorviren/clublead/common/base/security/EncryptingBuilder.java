/*
 * Collects a secret key, an optional IV and a transformation, then hands out lambdas that build a
 * fresh Cipher per call. The transformation must be chosen before getEncrypter or getDecrypter is
 * called. Those methods capture the settings of that moment, so later builder changes do not reach
 * encrypters already made.
 */
package com.dorviren.clublead.common.base.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Builds an {@link Encrypter} and a {@link Decrypter} of a secret key: the cipher transformation and the
 * initialisation vector are set on the builder. Texts are encrypted as UTF-8 and given as Base64.
 */
public final class EncryptingBuilder {

	private final SecretKey secretKey;
	private byte[] iv;
	private String transformation;

	private EncryptingBuilder(final SecretKey secretKey) {
		this.secretKey = Objects.requireNonNull(secretKey, "secretKey must not be null");
	}

	public static EncryptingBuilder create(final SecretKey secretKey) {
		return new EncryptingBuilder(secretKey);
	}

	public EncryptingBuilder parameterSpecIV(final byte[] iv) {
		// Copies the array, so changing the caller's array afterwards does not change the IV used.
		this.iv = iv.clone();
		return this;
	}

	public EncryptingBuilder transformationAesCbcPkcs5Padding() {
		this.transformation = "AES/CBC/PKCS5Padding";
		return this;
	}

	public Encrypter getEncrypter() {
		final String cipherTransformation = requireTransformation();
		// A later parameterSpecIV stores a new copy rather than changing this array, so the lambda
		// keeps the IV it saw here.
		final byte[] vector = iv;
		return text -> {
			byte[] encrypted = run(Cipher.ENCRYPT_MODE, cipherTransformation, vector, text.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(encrypted);
		};
	}

	public Decrypter getDecrypter() {
		final String cipherTransformation = requireTransformation();
		final byte[] vector = iv;
		return encryptedText -> {
			byte[] decrypted = run(Cipher.DECRYPT_MODE, cipherTransformation, vector, Base64.getDecoder().decode(encryptedText));
			return new String(decrypted, StandardCharsets.UTF_8);
		};
	}

	private String requireTransformation() {
		if (transformation == null) {
			throw new IllegalStateException("No transformation chosen");
		}
		return transformation;
	}

	private byte[] run(final int mode, final String cipherTransformation, final byte[] vector, final byte[] input) {
		try {
			// A new Cipher per call means the returned encrypters and decrypters share no cipher
			// state between calls.
			Cipher cipher = Cipher.getInstance(cipherTransformation);
			if (vector == null) {
				cipher.init(mode, secretKey);
			} else {
				cipher.init(mode, secretKey, new IvParameterSpec(vector));
			}
			return cipher.doFinal(input);
		} catch (GeneralSecurityException e) {
			// Key, padding and IV errors all surface as IllegalStateException. Bad Base64 in the
			// decrypter fails earlier, with the decoder's IllegalArgumentException.
			throw new IllegalStateException((mode == Cipher.ENCRYPT_MODE ? "Encryption" : "Decryption") + " failed", e);
		}
	}
}
