package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * Condition that verifies that the given {@link LicenseType} is available on the {@link Scope} of the scope field.
 */
public final class ScopeFieldLicenseCondition extends FieldLicenseCondition<Scope> {

	public ScopeFieldLicenseCondition(final ScopeField scopeField, final LicenseType licenseType) {
		// The field already holds a Scope, so the identity mapping hands it unchanged to the
		// license check.
		super(scopeField, value -> value, licenseType);
	}

}
