/*
 * Ordered from local-only to enterprise-only sign-in. isMigrating covers the two migration states,
 * and isEnabled is true only for ENABLED, so DISABLED answers false to both.
 */
package com.dorviren.security.enterprise;

import dk.talnotia.eclub.base.Localizable;

/**
 * How staff sign in where enterprise security is configured: with local accounts only, while
 * accounts are moved to the enterprise provider (on request, or automatically at sign-in), or only
 * through the enterprise provider.
 */
public enum EnterpriseSecurityState implements Localizable {
	DISABLED,
	MANUAL_MIGRATION,
	AUTO_MIGRATION,
	ENABLED;

	/**
	 * @return whether staff sign in through the enterprise provider only
	 */
	public boolean isEnabled() {
		return this == ENABLED;
	}

	/**
	 * @return whether local accounts are being moved to the enterprise provider
	 */
	public boolean isMigrating() {
		return this == MANUAL_MIGRATION || this == AUTO_MIGRATION;
	}

	@Override
	public String getResourceKeyName() {
		// The key is the simple class name and the constant, e.g.
		// "EnterpriseSecurityState.AUTO_MIGRATION".
		return EnterpriseSecurityState.class.getSimpleName() + "." + name();
	}
}
