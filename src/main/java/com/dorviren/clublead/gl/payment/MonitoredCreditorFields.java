/*
 * Holds two shared constants and cannot be instantiated. Both require at least one character and
 * apply to incoming and outgoing files. Creditor values are looked up by type, so any other
 * FIELD_2 or FIELD_4 field reads the same values.
 */
package com.dorviren.clublead.gl.payment;

/**
 * Creditor fields whose last communicated value is kept, so that a change can be announced to the
 * clearing house (a SEPA mandate amendment names the creditor's previous id and name).
 */
public final class MonitoredCreditorFields {

	/** The SEPA creditor scheme id (at most 35 characters). */
	public static final ClearingHouseCreditorField SEPA_CREDITOR_ID = new ClearingHouseCreditorField(1, 35, ClearingHouseCreditorFieldType.FIELD_2, "CreditorID",
			true, true);

	/** The creditor's legal name as sent in SEPA files (at most 70 characters). */
	public static final ClearingHouseCreditorField SEPA_LEGAL_NAME = new ClearingHouseCreditorField(1, 70, ClearingHouseCreditorFieldType.FIELD_4, "LegalName",
			true, true);

	private MonitoredCreditorFields() {
	}
}
