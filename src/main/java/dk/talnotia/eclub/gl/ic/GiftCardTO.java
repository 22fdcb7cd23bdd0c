/*
 * Holds the inputs for creating a gift card: months until expiry, product key, amount and invoice.
 * All four are final fields set once at construction and are only read afterwards.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class GiftCardTO implements Serializable {

	/**
	 * The constructor does not range-check this count of months, so zero or negative values are
	 * stored unchanged.
	 */
	private final int monthsBeforeExpiration;
	private final FederatedIntegerKey productKey;
	private final BigDecimal amount;
	private final Invoice invoice;

	/**
	 * Package-private, so only classes in dk.talnotia.eclub.gl.ic can create it. It carries the
	 * Invoice entity rather than a DTO.
	 */
	GiftCardTO(int monthsBeforeExpiration, FederatedIntegerKey productKey, BigDecimal amount, Invoice invoice) {
		this.monthsBeforeExpiration = monthsBeforeExpiration;
		this.productKey = productKey;
		this.amount = amount;
		this.invoice = invoice;
	}

	public BigDecimal getAmount() {
		return amount;
	}
	
	public int getMonthsBeforeExpiration() {
		return monthsBeforeExpiration;
	}

	public FederatedIntegerKey getProductKey() {
		return productKey;
	}

	public Invoice getInvoice() {
		return invoice;
	}
	
}
