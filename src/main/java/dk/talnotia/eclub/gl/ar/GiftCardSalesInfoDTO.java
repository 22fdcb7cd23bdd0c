/*
 * Extends the invoice-line sales info with a gift card and a flag that records whether the card
 * was swiped. Both are set only in the constructor.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.ic.GiftCardDTO;

public class GiftCardSalesInfoDTO extends SalesInfoTO {

	private GiftCardDTO giftCardDTO;
	private final boolean isSwiped;

	public GiftCardSalesInfoDTO(InvoiceLine invoiceLine, GiftCardDTO giftCardDTO, boolean isSwiped) {
		super(invoiceLine);
		this.giftCardDTO = giftCardDTO;
		this.isSwiped = isSwiped;
	}

	public GiftCardDTO getGiftCardDTO() {
		return giftCardDTO;
	}

	public boolean isSwiped() {
		return isSwiped;
	}

}
