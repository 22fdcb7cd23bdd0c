/*
 * Sign-in kind of a staff member. It is localized by keys such as
 * "EnterpriseAccountState.INVITED", so renaming a constant changes its key.
 */
package com.dorviren.security.enterprise;

import dk.talnotia.eclub.base.Localizable;

/**
 * How a staff member signs in: with a local account, invited to the enterprise provider but not
 * yet linked, or with an enterprise account.
 */
public enum EnterpriseAccountState implements Localizable {
	LOCAL,
	INVITED,
	ENTERPRISE;

	@Override
	public String getResourceKeyName() {
		return EnterpriseAccountState.class.getSimpleName() + "." + name();
	}
}
