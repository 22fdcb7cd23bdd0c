/*
 * Enumerates the states of a payment session and maps each state to and from its stored name.
 */
package dk.talnotia.eclub.gl.cr.payment;

/**
 * Where a payment session is in its life. COMMITTED, REVERSED and REMOVED are final; a session
 * left in any other state for too long counts as lost. The name is what is stored.
 */
public enum PaymentSessionState {

	NEW,
	COMMITTED,
	REVERSED,
	REMOVED;

	/**
	 * The stored form.
	 */
	public String getName() {
		// Both this and getByName use the enum constant name, so a state survives a store and read
		// round trip unchanged.
		return name();
	}

	public boolean isFinal() {
		// Every state other than NEW counts as final, so any constant added later is final unless
		// this test is changed.
		return this != NEW;
	}

	/**
	 * Reads the stored form.
	 *
	 * @throws IllegalArgumentException for a name of no state
	 * @throws NullPointerException for null
	 */
	public static PaymentSessionState getByName(final String name) {
		return valueOf(name);
	}
}
