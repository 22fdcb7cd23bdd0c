/*
 * Result holder returned by KeyEncrypter.decrypt, pairing the parsed login-name key with the
 * optional extra information. Absent means the encrypted text carried none.
 */
package com.dorviren.clublead.common.base.security;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * A key read back from an encrypted web-link key by {@link KeyEncrypter}, with the extra
 * information that was encrypted with it.
 */
public final class DecryptedKeyAndInfo {

	private final FederatedIntegerKey key;
	private final Optional<DecryptedAdditionalInfo> additionalInfo;

	/**
	 * Package-private, so only code in this package, such as KeyEncrypter, creates instances.
	 */
	DecryptedKeyAndInfo(FederatedIntegerKey key, Optional<DecryptedAdditionalInfo> additionalInfo) {
		this.key = key;
		this.additionalInfo = additionalInfo;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public Optional<DecryptedAdditionalInfo> getAdditionalInfo() {
		return additionalInfo;
	}
}
