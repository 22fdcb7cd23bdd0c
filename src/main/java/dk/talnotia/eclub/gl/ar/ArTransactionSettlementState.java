/*
 * Four settlement states with two fixed groupings: NEW and OPEN count as open, CLOSED as closed,
 * and LEGACY falls in neither. The group arrays are handed out as copies, and getResourceBundleKey
 * builds keys such as ArTransactionSettlementState.OPEN.
 */
package dk.talnotia.eclub.gl.ar;

/**
 * Settlement state of an account receivable transaction, stored by name. LEGACY stands for rows
 * that have no stored state; it is neither open nor closed.
 */
public enum ArTransactionSettlementState {
	NEW,
	OPEN,
	CLOSED,
	LEGACY;

	/**
	 * These arrays must stay in step with isOpenState and isClosedState, which test the same
	 * constants.
	 */
	private static final ArTransactionSettlementState[] OPEN_STATES = { NEW, OPEN };
	private static final ArTransactionSettlementState[] CLOSED_STATES = { CLOSED };

	public static ArTransactionSettlementState[] getOpenStates() {
		return OPEN_STATES.clone();
	}

	public static ArTransactionSettlementState[] getClosedStates() {
		return CLOSED_STATES.clone();
	}

	public boolean isOpenState() {
		return this == NEW || this == OPEN;
	}

	public boolean isClosedState() {
		return this == CLOSED;
	}

	public String getResourceBundleKey() {
		return getClass().getSimpleName() + '.' + name();
	}
}
