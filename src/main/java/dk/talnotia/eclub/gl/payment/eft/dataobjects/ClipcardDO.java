/*
 * An immutable record of a clip card sold on an invoice line, storing Guava Optionals for the
 * product and line details that may be unknown.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A clip card sold on an invoice line: its key, the number of clips, the product and the invoice
 * line it was sold on.
 */
public final class ClipcardDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ClipcardKey clipcardKey;

	private final int quantity;

	/**
	 * Guava Optional is Serializable, unlike java.util.Optional, so the object can be serialized
	 * as its interface promises.
	 */
	private final Optional<String> productExternalId;

	private final Optional<BigDecimal> productNormalPrice;

	/**
	 * Unlike the external id, the line key is not optional.
	 */
	private final FederatedIntegerSubKey invoiceLineKey;

	private final Optional<String> invoiceLineExternalId;

	/**
	 * No argument is checked; a null passed for an Optional field is stored as null rather than
	 * absent.
	 */
	public ClipcardDO(ClipcardKey clipcardKey, int quantity, Optional<String> productExternalId, Optional<BigDecimal> productNormalPrice,
			FederatedIntegerSubKey invoiceLineKey, Optional<String> invoiceLineExternalId) {
		this.clipcardKey = clipcardKey;
		this.quantity = quantity;
		this.productExternalId = productExternalId;
		this.productNormalPrice = productNormalPrice;
		this.invoiceLineKey = invoiceLineKey;
		this.invoiceLineExternalId = invoiceLineExternalId;
	}

	public ClipcardKey getClipcardKey() {
		return clipcardKey;
	}

	/** The number of clips; negative for clips taken back. */
	public int getQuantity() {
		return quantity;
	}

	public Optional<String> getProductExternalId() {
		return productExternalId;
	}

	public Optional<BigDecimal> getProductNormalPrice() {
		return productNormalPrice;
	}

	public FederatedIntegerSubKey getInvoiceLineKey() {
		return invoiceLineKey;
	}

	public Optional<String> getInvoiceLineExternalId() {
		return invoiceLineExternalId;
	}
}
