package com.dorviren.clublead.hardware.device.printer;

import dk.talnotia.eclub.base.Localizable;

/**
 * The different states a receipt can be in. Normally a receipt will go from
 * <code>CREATED</code> -> <code>TRANSFERED</code> -> <code>COMPLETED</code>.
 * The <code>CANCELED</code> and <code>FAILED</code> states will only happen
 * in error situations.
 * @see Localizable
 */
public enum ReceiptState implements Localizable {
	/**
	 * finalState is the first argument and errorState the second. COMPLETED is the only state that
	 * is final without being an error.
	 */
	CREATED(false, false),
    NOT_ACCEPTED(true, true), // ie. there was no printer available
    TRANSFERED(false, false),
	COMPLETED(true, false),
	CANCELED(true, true),
	FAILED(true, true);

	private final boolean finalState;
	private final boolean errorState;

	ReceiptState(boolean finalState, boolean errorState) {
		this.finalState = finalState;
		this.errorState = errorState;
	}

	public boolean isFinalState() {
		return finalState;
	}

    public boolean isErrorState() {
        return errorState;
    }

	/**
	 * Builds a key from the constant name; for example, NOT_ACCEPTED gives
	 * "ReceiptState.not_accepted".
	 */
	public String getResourceKeyName() {
		return "ReceiptState." + name().toLowerCase();
	}
}
