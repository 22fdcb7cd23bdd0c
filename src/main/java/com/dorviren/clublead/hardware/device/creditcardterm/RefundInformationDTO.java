/*
 * Serializable record of one refunded item, passed in the collection given to doRefund: its
 * external id, quantity and total amount.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;

public class RefundInformationDTO implements Serializable {

	private final String externalId;
	private final Integer quantity;
	private final BigDecimal amount;

	/**
	 * The totalAmount argument is the value that getAmount returns.
	 */
	public RefundInformationDTO( final String externalId, final Integer quantity, final BigDecimal totalAmount) {
		this.externalId = externalId;
		// Guava throws NullPointerException for a null quantity or amount; only externalId may be
		// null.
		this.quantity = Preconditions.checkNotNull(quantity);
		this.amount = Preconditions.checkNotNull(totalAmount);
	}

	public String getExternalId() {
		return externalId;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public String toString() {
		return "RefundInformationDTO [externalId=" + externalId + ", quantity=" + quantity + ", amount=" + amount + "]";
	}

}
