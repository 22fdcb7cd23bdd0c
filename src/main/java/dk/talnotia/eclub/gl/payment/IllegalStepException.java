/*
 * Checked exception carrying the CashCollectionStepDTO it was thrown for, so a catcher can read
 * the step back; it sets no message.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;

public class IllegalStepException extends Exception {

	private static final long serialVersionUID = 2659945181872393071L;
	private CashCollectionStepDTO step;

	public IllegalStepException(CashCollectionStepDTO step) {
		this.step = step;
	}

	public CashCollectionStepDTO getCashCollectionStep() {
		return step;
	}
}
