/*
 * Base for string encrypters that run AES in CBC mode with PKCS5 padding under one secret key,
 * either looked up by alias or passed in. The constructor fixes the key and an IV built from it;
 * encrypt and decrypt each build a fresh cipher from these two values, and both pass null straight
 * through unchanged.
 */
package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.security.EncryptingBuilder;
import com.dorviren.clublead.common.base.security.SecretKeyAlias;
import com.dorviren.clublead.common.base.security.SecretKeyStoreUtil;
import com.dorviren.clublead.server.base.ObjectEncrypter;
import com.google.common.base.Preconditions;

import javax.crypto.SecretKey;

public abstract class AbstractStringEncrypter implements ObjectEncrypter<String> {
	private final SecretKey secretKey;
	private final byte[] ivParam;

	public AbstractStringEncrypter(final SecretKeyAlias alias) {
		this(SecretKeyStoreUtil.getSecretKeyForAlias(alias));
	}

	public AbstractStringEncrypter(final SecretKey secretKey) {
		this.secretKey =
				Preconditions.checkNotNull(secretKey,
						"Secret key is not provided. Use SecretKeyStoreUtil.");
		// AES requires an IV of 128 bits, i.e. 16 bytes taken from the key
		this.ivParam = new byte[16];
		// arraycopy throws IndexOutOfBoundsException if the encoded key is shorter than 16 bytes;
		// since the IV depends only on the key, decrypt reproduces the IV that encrypt used.
		System.arraycopy(secretKey.getEncoded(), 0, ivParam, 0, 16);
	}

	@Override
	public String decrypt(String encryptedText) {
		// Allow encrypted string to be null.
		if (encryptedText == null) {
			return null;
		}
		String decryptedText = EncryptingBuilder
																																		.create(secretKey)
																																		.parameterSpecIV(ivParam)
																																		.transformationAesCbcPkcs5Padding()
																																		.getDecrypter()
																																		.decrypt(encryptedText);
		return decryptedText;
	}

	@Override
	public String encrypt(String text) {
		// Allow text to be null.
		if (text == null) {
			return null;
		}
		return EncryptingBuilder
																										.create(secretKey)
																										.parameterSpecIV(ivParam)
																										.transformationAesCbcPkcs5Padding()
																										.getEncrypter()
																										.encrypt(text);
	}
}
