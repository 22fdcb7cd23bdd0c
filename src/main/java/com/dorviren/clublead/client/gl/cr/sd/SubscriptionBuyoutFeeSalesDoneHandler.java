/*
 * After a subscription buyout fee sale, offers the sale's receipt for signing.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.subscription.SubscriptionBuyoutFeeSalesInfoDTO;

import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;

public class SubscriptionBuyoutFeeSalesDoneHandler extends DefaultSalesDoneHandler<SubscriptionBuyoutFeeSalesInfoDTO> {
	
	protected SubscriptionBuyoutFeeSalesDoneHandler() {
		super();
	}
	
	@Override
	public void print(SubscriptionBuyoutFeeSalesInfoDTO salesInfoTOs) {
		SignableReceiptDTO receiptDTO = salesInfoTOs.getReceiptDTO();
		// Whether the signing dialog actually runs is decided by runIfValid. Nothing is printed
		// here.
		new SignExistingReceiptAction(Main.getInstance().getMainWindow().getShell(), receiptDTO).runIfValid();
	}
	
}
