/*
 * Serializable pair of a credit note and a gift card DTO, both set once in the constructor. The
 * credit note is read through getInvoiceDto.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;

import java.io.Serializable;

public class GiftCardInvoiceCallbackDTO implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1239049872128604682L;

	private CreditNoteDTO invoice;
	private GiftCardDTO giftCardDto;
	
	public GiftCardInvoiceCallbackDTO(CreditNoteDTO invoice, GiftCardDTO giftCardDto) {
		this.invoice = invoice;
		this.giftCardDto = giftCardDto;
	}

	public GiftCardDTO getGiftCardDto() {
		return giftCardDto;
	}
	
	public CreditNoteDTO getInvoiceDto() {
		return invoice;
	}
	
}
