/*
 * After a freeze is sold, offers the freeze receipt for signing and then tells the user the freeze
 * period. The customer tab opening is inherited from the default handler.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.subscription.FreezeProductSalesInfoDTO;

import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

public class FreezeSalesDoneHandler extends DefaultSalesDoneHandler<FreezeProductSalesInfoDTO> {
	
	protected FreezeSalesDoneHandler() {
		super();
	}
	
	@Override
	public void print(FreezeProductSalesInfoDTO salesInfoTOs) {
		SignableReceiptDTO receiptDTO = salesInfoTOs.getFreezeReceiptDTO();
		// runIfValid leaves it to the action whether signing happens. The information dialog below
		// opens afterwards in every case.
		new SignExistingReceiptAction(Main.getInstance().getMainWindow().getShell(), receiptDTO).runIfValid();
		
		// The message receives the freeze start date and end date as formatted strings, in that
		// order.
		DialogFactory.openInformationDialog(Main.getInstance().getMainWindow().getShell(), "NewFreezeCreated", new Object[] { DateTools.dateToString(salesInfoTOs.getFreezeInterval().getFromDate()), DateTools.dateToString(salesInfoTOs.getFreezeInterval().getToDate()) });
	}
}
