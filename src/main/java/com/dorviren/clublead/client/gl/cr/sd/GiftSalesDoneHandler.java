/*
 * After a gift card sale, prints a gift card receipt unless the card was swiped, then shows the
 * card's gift card login name in a dialog.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.GiftCardSalesInfoDTO;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

public class GiftSalesDoneHandler extends DefaultSalesDoneHandler<GiftCardSalesInfoDTO> {
	
	protected GiftSalesDoneHandler() {
		super();
	}
	
	@Override
	public void print(GiftCardSalesInfoDTO giftCardSalesInfoDTO) {
		GiftCardDTO dto = giftCardSalesInfoDTO.getGiftCardDTO();
		// A receipt is printed only for a sale not marked as swiped, using the center taken from
		// the card's id.
		if (!giftCardSalesInfoDTO.isSwiped() && dto != null) {
			ReceiptUtil.print(dto.getGiftCardId().getCenter(), TemplateType.GIFTCARD, dto, dto.getCardId());
		}
		
		// A missing card DTO skips both the receipt and the dialog.
		if (dto != null) {
			DialogFactory.openInformationDialog("dialogGiftCardId", new Object[] { dto.getGiftCardId().toLoginName(LoginNameType.GIFTCARD) });
		}
	}
}
