/*
 * Provides SSN encryption and decryption for the bean through one SSNEncrypter shared across the
 * JVM. It is created the first time either call needs it. Both calls go through getEncrypter(),
 * and every bean instance shares that single encrypter.
 */
package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.security.SecretKeyAlias;

import javax.ejb.Stateless;

/**
 * Encrypts and decrypts the identity numbers (SSN) of persons with the key store's
 * {@link SecretKeyAlias#DORVIREN_SSN} key (AES, as the other string encrypters). The key is read on
 * first use; without it the calls fail.
 */
@Stateless
public class EncryptionServiceBean implements EncryptionService {

	/**
	 * The field is static, so it is shared by every pooled bean instance. It is volatile so that a
	 * thread sees a fully built encrypter once another thread stores it.
	 */
	private static volatile SSNEncrypter encrypter;

	@Override
	public String encryptSSN(String ssn) {
		return getEncrypter().encrypt(ssn);
	}

	@Override
	public String decryptSSN(String encryptedSsn) {
		return getEncrypter().decrypt(encryptedSsn);
	}

	private static SSNEncrypter getEncrypter() {
		// The field is read once into a local variable, so the null test and the return use the
		// same reference.
		SSNEncrypter result = encrypter;
		if (result == null) {
			result = new SSNEncrypter();
			encrypter = result;
		}
		return result;
	}

	private static final class SSNEncrypter extends AbstractStringEncrypter {
		SSNEncrypter() {
			// The key alias is fixed here, and building the encrypter depends on that alias in the
			// key store.
			super(SecretKeyAlias.DORVIREN_SSN);
		}
	}
}
