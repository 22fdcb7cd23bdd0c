/*
 * KeyEncrypter writes a constant's name into the encrypted text and reads it back with valueOf.
 * Renaming a constant therefore makes existing links fail to decrypt.
 */
package com.dorviren.clublead.common.base.security;

import com.google.common.base.Optional;

/**
 * Extra information carried inside an encrypted key, such as the key in a payment link: where
 * the link was made. A payment started from a link made in the client is a staff-assisted
 * (mail or telephone order) payment.
 */
public enum DecryptedAdditionalInfo {
	/** The link was made by staff in the client. */
	FROM_CLIENT;

	/**
	 * @return this information, present, for passing where the information is optional
	 */
	public Optional<DecryptedAdditionalInfo> getOptional() {
		// Wraps the constant for KeyEncrypter.encrypt, which takes the information as an Optional.
		return Optional.of(this);
	}
}
