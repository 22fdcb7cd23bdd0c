/*
 * Turns a key text plus optional extra information into Base64 ciphertext and back again. encrypt
 * appends the information's name after the separator and then encrypts. decrypt reverses this: it
 * splits at the last separator, maps the suffix back with valueOf, and checks that the rest is a
 * login name of the expected type before parsing it. Each call makes a fresh EncryptingBuilder,
 * and every failure leaves as KeyEncryptionException.
 */
package com.dorviren.clublead.common.base.security;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import javax.crypto.SecretKey;

/**
 * Encrypts the keys that travel in web links (a customer's login name, a payment agreement key)
 * and reads them back. The secret is the key store's {@link SecretKeyAlias#DORVIREN_WEB_LINK_KEY}
 * (see {@link SecretKeyStoreUtil}); AES/CBC/PKCS5 with the first 16 bytes of the key as IV, as the
 * server's other string encrypters. Extra information is appended to the text after
 * {@value #INFO_SEPARATOR}.
 */
public final class KeyEncrypter {

	static final char INFO_SEPARATOR = '|';

	private final SecretKey secretKey;
	private final byte[] ivParam = new byte[16];

	private KeyEncrypter(SecretKey secretKey) {
		this.secretKey = Preconditions.checkNotNull(secretKey, "No secret key " + SecretKeyAlias.DORVIREN_WEB_LINK_KEY.getAlias()
				+ " in the key store (" + SecretKeyStoreUtil.KEYSTORE_PROPERTY + ")");
		// A key whose encoding is shorter than 16 bytes makes arraycopy throw here, so
		// construction fails.
		System.arraycopy(secretKey.getEncoded(), 0, ivParam, 0, ivParam.length);
	}

	public static Builder getNewBuilder() {
		return new Builder();
	}

	public String encrypt(String text) {
		return encrypt(text, Optional.<DecryptedAdditionalInfo>absent());
	}

	public String encrypt(String text, Optional<DecryptedAdditionalInfo> additionalInfo) {
		// With information present, text N becomes N|FROM_CLIENT before encryption; without it,
		// the text is encrypted unchanged.
		String plain = additionalInfo.isPresent() ? text + INFO_SEPARATOR + additionalInfo.get().name() : text;
		try {
			return builder().getEncrypter().encrypt(plain);
		} catch (RuntimeException e) {
			throw new KeyEncryptionException(e);
		}
	}

	/**
	 * @param encryptedKey a key made by {@link #encrypt(String, Optional)} from a login name of the type
	 * @throws KeyEncryptionException when the text cannot be decrypted or holds no login name of the type
	 */
	public DecryptedKeyAndInfo decrypt(String encryptedKey, LoginNameType type) {
		String plain;
		try {
			plain = builder().getDecrypter().decrypt(encryptedKey);
		} catch (RuntimeException e) {
			throw new KeyEncryptionException(e);
		}
		Optional<DecryptedAdditionalInfo> info = Optional.absent();
		String loginName = plain;
		// Splitting at the last separator means N|FROM_CLIENT yields login name N and FROM_CLIENT.
		// An unknown suffix fails valueOf and is rethrown as KeyEncryptionException.
		int separator = plain.lastIndexOf(INFO_SEPARATOR);
		if (separator >= 0) {
			loginName = plain.substring(0, separator);
			try {
				info = Optional.of(DecryptedAdditionalInfo.valueOf(plain.substring(separator + 1)));
			} catch (IllegalArgumentException e) {
				throw new KeyEncryptionException(e);
			}
		}
		// Checked before parsing, so a decrypted text that is no login name of the type is
		// reported as KeyEncryptionException.
		if (!FederatedIntegerKey.isValid(loginName, type)) {
			throw new KeyEncryptionException(new IllegalArgumentException("The decrypted key is no " + type + " login name"));
		}
		return new DecryptedKeyAndInfo(FederatedIntegerKey.parse(loginName, type), info);
	}

	private EncryptingBuilder builder() {
		return EncryptingBuilder.create(secretKey).parameterSpecIV(ivParam).transformationAesCbcPkcs5Padding();
	}

	/**
	 * Builds a {@link KeyEncrypter} with the web-link secret of the key store.
	 */
	public static final class Builder {

		private Builder() {
		}

		public KeyEncrypter build() {
			// Looks the key up on every build. If the lookup gives null, the constructor's check
			// throws NullPointerException naming the alias and the key-store property.
			return new KeyEncrypter(SecretKeyStoreUtil.getSecretKeyForAlias(SecretKeyAlias.DORVIREN_WEB_LINK_KEY));
		}
	}
}
