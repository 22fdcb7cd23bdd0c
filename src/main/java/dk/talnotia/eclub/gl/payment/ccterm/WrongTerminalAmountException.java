package dk.talnotia.eclub.gl.payment.ccterm;

import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

/**
 * Exception is thrown if the amount between the amount received from the credit card terminal and the purchase amount
 * is significant.
 *
 */
public class WrongTerminalAmountException extends ClientException {

	private final BigDecimal terminalAmount;
	private final BigDecimal purchaseAmount;

	/**
	 * Creates an instance with the specified parameters.
	 * 
	 * @param terminalAmount the terminal amount
	 * @param purchaseAmount the purchase amount
	 */
	public WrongTerminalAmountException(final BigDecimal terminalAmount, final BigDecimal purchaseAmount) {
		// The message names the purchase amount before the terminal amount, the reverse of the
		// parameter order.
		super("Too much difference between purchase amount and amount on the terminal. Purchase: " + purchaseAmount
				+ " and on terminal: " + terminalAmount);
		this.terminalAmount = terminalAmount;
		this.purchaseAmount = purchaseAmount;
	}

	/**
	 * @return the terminalAmount
	 */
	public BigDecimal getTerminalAmount() {
		return terminalAmount;
	}

	/**
	 * @return the purchaseAmount
	 */
	public BigDecimal getClientAmount() {
		return purchaseAmount;
	}

}
