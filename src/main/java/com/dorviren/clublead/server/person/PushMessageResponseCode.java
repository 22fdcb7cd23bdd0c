/*
 * Delivery outcome of a push message. Each constant carries a lowercase suffix, so SUCCESS
 * resolves to the key PushMessageResponseCode.success, not the constant name.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.Localizable;

public enum PushMessageResponseCode implements Localizable {
	NONE("none"), SUCCESS("success"), FAILURE("failure");

	private final String resourceKey;

	PushMessageResponseCode(final String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * Get resource key name
	 * 
	 * @return the resource key
	 */
	public String getResourceKeyName() {
		// getDeclaringClass yields the enum type even for a constant with its own body, which
		// keeps the key prefix stable.
		return String.format("%s.%s", getDeclaringClass().getSimpleName(), resourceKey);
	}

}
