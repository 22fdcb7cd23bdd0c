/*
 * Lazily created single string encrypter for SFTP target passwords, using the secret key stored
 * under the property configuration alias.
 */
package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.security.SecretKeyAlias;

public class SFTPTargetPasswordEncrypter extends AbstractStringEncrypter {
	private static SFTPTargetPasswordEncrypter instance;

	private SFTPTargetPasswordEncrypter() {
		super(SecretKeyAlias.DORVIREN_PROPERTY_CONFIGURATION);
	}

	public static SFTPTargetPasswordEncrypter getInstance() {
		if (instance == null) {
			instance = new SFTPTargetPasswordEncrypter();
		}
		return instance;
	}
}
