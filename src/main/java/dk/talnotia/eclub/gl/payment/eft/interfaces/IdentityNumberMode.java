package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * Whether a payment agreement needs the debtor's identity number.
 */
public enum IdentityNumberMode {
	/** The number is not asked for. */
	UNUSED,
	/** The number may be given. */
	OPTIONAL,
	/** The number must be given. */
	REQUIRED
}
