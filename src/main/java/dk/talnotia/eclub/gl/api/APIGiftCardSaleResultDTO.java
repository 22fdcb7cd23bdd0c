/*
 * Serializable result of a gift card sale, pairing the invoice key with the gift card key in final
 * fields.
 */
package dk.talnotia.eclub.gl.api;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public final class APIGiftCardSaleResultDTO implements Serializable {

    private final FederatedIntegerKey invoiceKey;

    private final FederatedIntegerKey giftCardKey;

	/**
	 * Both arguments have the same type, so swapping invoice and gift card keys still compiles.
	 */
	public APIGiftCardSaleResultDTO(FederatedIntegerKey invoiceKey, FederatedIntegerKey giftCardKey) {
		this.invoiceKey = invoiceKey;
        this.giftCardKey = giftCardKey;
	}

	public FederatedIntegerKey getInvoiceKey() {
		return invoiceKey;
	}

	public FederatedIntegerKey getGiftCardKey() {
		return giftCardKey;
	}

}
