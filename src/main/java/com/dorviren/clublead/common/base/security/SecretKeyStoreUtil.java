/*
 * Looks up one secret key per call. Each call reads the two system properties, loads the key store
 * file afresh through KeyStoreManager and asks the store for the alias's entry using the store
 * password. Nothing is cached, so every call rereads the file and picks up changed properties.
 * Missing configuration, a missing entry or a non-secret entry gives null; an unreadable file or a
 * wrong password becomes an IllegalStateException.
 */
package com.dorviren.clublead.common.base.security;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads secret keys from the server's key store, the file named by the system property "clublead.keystore" and
 * opened with the password of "clublead.keystore.pwd" (the key store the server signs client certificates
 * with).
 */
public final class SecretKeyStoreUtil {

	private static final Logger log = LoggerFactory.getLogger(SecretKeyStoreUtil.class);

	public static final String KEYSTORE_PROPERTY = "clublead.keystore";
	public static final String KEYSTORE_PASSWORD_PROPERTY = "clublead.keystore.pwd";

	private SecretKeyStoreUtil() {
	}

	/**
	 * @return the secret key of the alias, null when the key store is not configured or holds no such key
	 */
	public static SecretKey getSecretKeyForAlias(final SecretKeyAlias alias) {
		String file = System.getProperty(KEYSTORE_PROPERTY);
		if (file == null) {
			log.warn("No key store configured ({}), so no secret key for {}", KEYSTORE_PROPERTY, alias);
			return null;
		}
		try {
			String password = System.getProperty(KEYSTORE_PASSWORD_PROPERTY);
			KeyStoreManager manager = new KeyStoreManager(new File(file), password);
			manager.load();
			KeyStore keyStore = manager.getKeyStore();
			// The entry is read with the store password, because KeyStoreManager protects every
			// entry with it; a null password becomes an empty array, as in the constructor.
			Key key = keyStore.getKey(alias.getAlias(), password == null ? new char[0] : password.toCharArray());
			// instanceof is false for null, so a missing alias, a private-key entry and a missing
			// file (which loads as an empty store) all end in the warning and null below.
			if (key instanceof SecretKey) {
				return (SecretKey) key;
			}
			log.warn("The key store {} holds no secret key {}", file, alias.getAlias());
			return null;
		} catch (GeneralSecurityException | java.io.IOException e) {
			throw new IllegalStateException("Cannot read secret key " + alias.getAlias() + " from " + file, e);
		}
	}
}
