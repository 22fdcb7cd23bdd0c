/*
 * Three clearance states of an invoice or credit note; only REQUIRED blocks printing, and
 * isPrintable is the one place that rule is checked.
 */
package dk.talnotia.eclub.gl.ar;

/**
 * Whether an invoice or credit note has to be cleared (approved) before it may be printed, stored
 * by name. A document is made REQUIRED when the center asks for clearance of invoices and credit
 * notes, and becomes CLEARED when it is cleared.
 */
public enum ClearanceStatus {
	NOT_NEEDED,
	REQUIRED,
	CLEARED;

	/**
	 * Whether the document may be printed: it needs no clearance or has been cleared.
	 */
	public boolean isPrintable() {
		return this != REQUIRED;
	}
}
