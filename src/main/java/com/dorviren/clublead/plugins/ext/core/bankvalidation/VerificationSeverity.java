/*
 * Three severity levels, each paired with a lowercase text value that converts both ways.
 */
package com.dorviren.clublead.plugins.ext.core.bankvalidation;

public enum VerificationSeverity {

	INFORMATION("information"),

	WARNING("warning"),

	ERROR("error");

	private final String value;

	VerificationSeverity(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static VerificationSeverity fromValue(String v) {
		for (VerificationSeverity c : VerificationSeverity.values()) {
			// Matching is exact and case-sensitive, so "Warning" or null falls through to the
			// IllegalArgumentException.
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
