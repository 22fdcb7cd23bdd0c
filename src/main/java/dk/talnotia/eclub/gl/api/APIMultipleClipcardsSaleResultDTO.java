/*
 * Serializable result of selling several clipcards on one invoice, holding the invoice key and a
 * collection of APIClipcardInvoiceLineDTO, each line carrying its own clipcard, owner and optional
 * plan. Both values are required and fixed at construction.
 */
package dk.talnotia.eclub.gl.api;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collection;

public final class APIMultipleClipcardsSaleResultDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final InvoiceKey invoiceKey;
	private final Collection<APIClipcardInvoiceLineDTO> clipcards;

	public APIMultipleClipcardsSaleResultDTO(InvoiceKey invoiceKey, Collection<APIClipcardInvoiceLineDTO> clipcards) {
		this.invoiceKey = Preconditions.checkNotNull(invoiceKey);
		// The collection is kept by reference, so later changes by the caller show through
		// getClipcards; an empty collection is accepted.
		this.clipcards = Preconditions.checkNotNull(clipcards);
	}

	/**
	 * @return the invoiceKey
	 */
	public InvoiceKey getInvoiceKey() {
		return this.invoiceKey;
	}

	/**
	 * @return the clipcards
	 */
	public Collection<APIClipcardInvoiceLineDTO> getClipcards() {
		return this.clipcards;
	}
	
}
