/*
 * Lazily created single string encrypter for SFTP target private keys, using the secret key stored
 * under the SFTP private key alias.
 */
package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.security.SecretKeyAlias;

public class SFTPTargetPrivateKeyEncrypter extends AbstractStringEncrypter {
	private static SFTPTargetPrivateKeyEncrypter instance;

	private SFTPTargetPrivateKeyEncrypter() {
		super(SecretKeyAlias.DORVIREN_SFTP_PRIVATE_KEY);
	}

	public static SFTPTargetPrivateKeyEncrypter getInstance() {
		if (instance == null) {
			instance = new SFTPTargetPrivateKeyEncrypter();
		}
		return instance;
	}
}
