/*
 * An immutable pair of a license type and whether that license is assigned.
 */
package com.dorviren.clublead.client.license;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.LicenseType;

public final class LicenseAndAssigned {

	private final LicenseType licenseType;
	private final boolean isAssigned;

	public LicenseAndAssigned(LicenseType licenseType, boolean isAssigned) {
		this.licenseType = licenseType;
		this.isAssigned = isAssigned;
	}

	public LicenseType getLicenseType() {
		return licenseType;
	}

	public boolean isAssigned() {
		return isAssigned;
	}

	public static LicenseAndAssigned merge(LicenseAndAssigned first, LicenseAndAssigned second) {
		// Both entries must hold the same LicenseType instance, checked with ==, or an
		// IllegalArgumentException is thrown; the result is assigned if either input is, so false
		// with true gives true.
		Preconditions.checkArgument(first.licenseType == second.licenseType);

		return new LicenseAndAssigned(first.licenseType, first.isAssigned || second.isAssigned);
	}
}
