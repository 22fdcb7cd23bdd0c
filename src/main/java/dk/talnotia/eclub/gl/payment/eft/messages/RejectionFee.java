/*
 * Says how a rejected payment's fee is priced: either at the configured rejection fee product's
 * price, holding no amount, or at an explicit amount. The constructor is private, so instances
 * come only from the two static factories, and useCustomAmount false always goes with a null
 * amount.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The fee to charge the debtor for a rejected payment: either the price of the rejection fee
 * product configured for the clearing house, or an amount the clearing house reported.
 */
public final class RejectionFee implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean useCustomAmount;

	private final BigDecimal amount;

	private RejectionFee(boolean useCustomAmount, BigDecimal amount) {
		this.useCustomAmount = useCustomAmount;
		this.amount = amount;
	}

	/**
	 * A fee at the price of the configured rejection fee product.
	 */
	public static RejectionFee withConfiguredProduct() {
		return new RejectionFee(false, null);
	}

	/**
	 * A fee of the given amount.
	 */
	public static RejectionFee withCustomAmount(BigDecimal amount) {
		return new RejectionFee(true, amount);
	}

	public boolean isUseCustomAmount() {
		return useCustomAmount;
	}

	/**
	 * The custom amount; null for a fee at the configured product's price.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public String toString() {
		// Prints RejectionFee[25.00] for a custom amount of 25.00, and RejectionFee[configured
		// product] otherwise.
		return useCustomAmount ? "RejectionFee[" + amount + "]" : "RejectionFee[configured product]";
	}
}
