/*
 * Runs the post-sale output for an add-on sale. The customer contract is printed only when the
 * sale carries one and the subscription configuration asks for printing after a sale. The add-on
 * sale receipt is then printed for the sale's own center.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;

import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;

public class AddOnSalesDoneHandler extends DefaultSalesDoneHandler<AddonSalesInfoDTO> {
	
	protected AddOnSalesDoneHandler() {
		super();
	}
	
	@Override
	public void print(AddonSalesInfoDTO salesInfoTOs) {
		FormattedDocument contract = salesInfoTOs.getAddonCustomerContractFormattedDocument();
		if (contract != null && DataCache.getSubscriptionConfiguration().isPrintContractAfterSale()) {
			// A contract with receipt layout goes to the receipt printer as a string under the
			// add-on contract template. Any other layout is printed as a whole document.
			if (contract.getDocumentLayout() == TemplateLayout.RECEIPT) {
				ReceiptUtil.print(contract.getDocument().getValueAsString(), TemplateType.ADDON_CUSTOMER_CONTRACT);
			} else {
				DocumentUtil.print(contract.getDocument());
			}
		}
		// This runs whether or not a contract was printed, so a sale without a contract still gets
		// its receipt.
		ReceiptUtil.print(salesInfoTOs.getCenter().getId(), TemplateType.ADDON_SALE, salesInfoTOs);
	}
}
