/*
 * Serializable pair of an invoice and a gift card DTO. Both are set once in the constructor and
 * are only read through their getters afterwards.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;

import java.io.Serializable;

public class GiftCardInvoiceDTO implements Serializable {

	private static final long serialVersionUID = 331794585653388639L;
	
	private InvoiceDTO invoice;
	private GiftCardDTO giftCardDto;

	public GiftCardInvoiceDTO(InvoiceDTO invoice, GiftCardDTO giftCardDto) {
		this.invoice = invoice;
		this.giftCardDto = giftCardDto;
	}

	public GiftCardDTO getGiftCardDto() {
		return giftCardDto;
	}
	
	public InvoiceDTO getInvoiceDto() {
		return invoice;
	}


}
