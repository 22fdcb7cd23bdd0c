/*
 * Three paid states with localizable resource keys, and helpers that turn states into their stored
 * names.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * Paid state of a payment request specification, stored by name.
 */
public enum PaidState implements Localizable {
	OPEN,
	CLOSED,
	LATE;

	@Override
	public String getResourceKeyName() {
		// Gives keys such as PaidState.LATE.
		return getClass().getSimpleName() + '.' + name();
	}

	/**
	 * The names of the given states, in the given order.
	 */
	public static String[] names(final PaidState... states) {
		// An empty argument gives an empty array; a null element throws when its name is read.
		final String[] names = new String[states.length];
		for (int i = 0; i < states.length; i++) {
			names[i] = states[i].name();
		}
		return names;
	}

	/**
	 * The names of all states.
	 */
	public static String[] names() {
		return names(values());
	}
}
