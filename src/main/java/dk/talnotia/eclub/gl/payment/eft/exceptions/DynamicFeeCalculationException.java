/*
 * Its only constructor needs both a message and a cause, so it always wraps the failure that
 * stopped the fee calculation.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when a transaction fee that depends on the clearing house cannot be calculated.
 */
public class DynamicFeeCalculationException extends Exception {

	private static final long serialVersionUID = 1L;

	public DynamicFeeCalculationException(String message, Throwable cause) {
		super(message, cause);
	}
}
