/*
 * Serializable result pairing an invoice key with an invoice amount. Both fields are final and set
 * once in the constructor, which accepts null for either without checks.
 */
package dk.talnotia.eclub.gl.api;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class APIAddOnSaleResultDTO implements Serializable {

	private final BigDecimal invoiceAmount;
	private final FederatedIntegerKey invoiceKey;

	public APIAddOnSaleResultDTO(FederatedIntegerKey invoiceKey, BigDecimal invoiceAmount) {
		this.invoiceKey = invoiceKey;
		this.invoiceAmount = invoiceAmount;
	}

	public BigDecimal getInvoiceAmount() {
		return this.invoiceAmount;
	}

	public FederatedIntegerKey getInvoiceKey() {
		return this.invoiceKey;
	}
}
