/*
 * Local EJB contract for encrypting a social security number and reversing it.
 */
package com.dorviren.clublead.server.security;

import javax.ejb.Local;

@Local
public interface EncryptionService {

	/**
	 * Encrypt SSN
	 */
	String encryptSSN(String ssn);

	/**
	 * Decrypt SSN
	 */
	String decryptSSN(String encryptedSsn);
}
