/*
 * Names the secret key entries the server reads from its key store, one constant per kind of
 * encrypted data, and maps each constant to its alias.
 */
package com.dorviren.clublead.common.base.security;

import java.util.Locale;

/**
 * The secret keys of the server's key store, one per kind of data encrypted with it.
 */
public enum SecretKeyAlias {
	DORVIREN_BANK_ACCOUNT,
	DORVIREN_PROPERTY_CONFIGURATION,
	DORVIREN_SFTP_PRIVATE_KEY,
	DORVIREN_JOURNAL_NOTES,
	/** The identity numbers (SSN) of persons, when the SSN encryption setting asks for it. */
	DORVIREN_SSN,
	/** The keys carried in web links (sign-up, e-mail change), shared with the web application. */
	DORVIREN_WEB_LINK_KEY;

	/**
	 * @return the alias of the key entry in the key store (key store aliases are lower case)
	 */
	public String getAlias() {
		return name().toLowerCase(Locale.ROOT);
	}
}
