/*
 * Marks a creditor field as digits-only by overriding a single flag; lengths, type, label key and
 * both use flags pass unchanged to the parent constructor.
 */
package com.dorviren.clublead.gl.payment;

/**
 * A creditor field whose value may hold digits only.
 */
public class ClearingHouseCreditorDigitField extends ClearingHouseCreditorField {

	private static final long serialVersionUID = 1L;

	public ClearingHouseCreditorDigitField(final int minimumLength,
										   final int maximumLength,
										   final ClearingHouseCreditorFieldType fieldType,
										   final String resourceBundleKey,
										   final boolean usedForIncoming,
										   final boolean usedForOutgoing) {
		super(minimumLength, maximumLength, fieldType, resourceBundleKey, usedForIncoming, usedForOutgoing);
	}

	@Override
	public boolean isDigitsOnly() {
		// Fixed for every instance; since the parent's equals compares classes, a digit field
		// never equals a plain field with the same settings.
		return true;
	}
}
