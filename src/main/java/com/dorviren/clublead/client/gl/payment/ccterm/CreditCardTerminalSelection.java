package com.dorviren.clublead.client.gl.payment.ccterm;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.google.common.base.Preconditions;

/**
 * Value type used for presenting credit card terminals in the GUI.
 */
public final class CreditCardTerminalSelection {

	private final CreditCardTerminalDevice terminal;

	/**
	 * Create a terminal-selection that points to the specified terminal.
	 * 
	 * @param terminal
	 *            the terminal that is selectable
	 */
	public CreditCardTerminalSelection(final CreditCardTerminalDevice terminal) {
		// A null terminal is rejected here, so getTerminal never returns null.
		Preconditions.checkNotNull(terminal);
		this.terminal = terminal;
	}

	/**
	 * Gets the credit card terminal that this selection points to.
	 */
	public CreditCardTerminalDevice getTerminal() {
		return this.terminal;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CreditCardTerminalSelection)) {
			return false;
		}

		CreditCardTerminalSelection other = ( CreditCardTerminalSelection ) obj;

		// Equality is device identity: two selections are equal only when they wrap the same
		// terminal instance, matching the identity hash below.
		return (this.terminal == other.terminal);
	}

	@Override
	public int hashCode() {
		// since it is not meaningful/possible to implement hashCode
		// based on the contents of the CreditCardTerminalDevice we'll have
		// similar instance-identity as equals-method.
		return System.identityHashCode(this.terminal);
	}

}
