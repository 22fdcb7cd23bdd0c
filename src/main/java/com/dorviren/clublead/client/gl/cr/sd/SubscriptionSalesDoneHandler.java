/*
 * Runs the post-sale steps for a subscription sale, in a fixed order. An automatic contract print
 * comes first, then signing of the contract journal entry. After that the configured contract
 * print runs, and finally the sale receipt. Each step is gated by its own subscription
 * configuration flag.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.client.journal.JournalEntryToSignableFunction;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;

public class SubscriptionSalesDoneHandler extends DefaultSalesDoneHandler<SubscriptionSalesInfoDTO> {
	
	protected SubscriptionSalesDoneHandler() {
		super();
	}
	
	@Override
	public void print(SubscriptionSalesInfoDTO salesInfoTOs) {
		FormattedDocument contract = salesInfoTOs.getContract();
		
		// Either flag enables signing below. Only the second also triggers the override print of
		// the contract.
		boolean generateAndSignAfterSale = DataCache.getSubscriptionConfiguration().isGenerateAndSignAfterSale();
		boolean generateSignAndPrintAfterSale = DataCache.getSubscriptionConfiguration().isGenerateSignAndPrintAfterSale();
		
		// This print ignores the user's automatic-print setting.
		if (contract != null && generateSignAndPrintAfterSale) {
			DocumentUtil.printOverridePrintAutomatically(contract.getDocument());
		}
		
		// Signing requires a present journal entry that is signable, with either generate-and-sign
		// flag set.
		if (salesInfoTOs.getSubscriptionContractJournalEntry().isPresent() && salesInfoTOs.getSubscriptionContractJournalEntry().get().isSignable() && (generateAndSignAfterSale || generateSignAndPrintAfterSale)) {
			// Signatures already on the entry are excluded before conversion to a signable
			// document.
			SignableDocumentDTO signableDocumentDTO = (SignableDocumentDTO) JournalEntryToSignableFunction.excludeExistingSignatures().apply(salesInfoTOs.getSubscriptionContractJournalEntry().get());
			// A center document with no signature configuration has nothing to sign, so the action
			// is skipped.
			if (!signableDocumentDTO.getCenterDocument().getSignaturesConfigurationData().isEmpty()) {
				new SignExistingDocumentAction(Main.getInstance().getMainWindow().getShell(), signableDocumentDTO, false).runIfValid();
			}
		}
		
		// This is checked independently of the flags above. Receipt-layout contracts go to the
		// receipt printer under the customer contract template; other layouts print as a whole
		// document.
		if (contract != null && DataCache.getSubscriptionConfiguration().isPrintContractAfterSale()) {
			if (contract.getDocumentLayout() == TemplateLayout.RECEIPT) {
				ReceiptUtil.print(contract.getDocument().getValueAsString(), TemplateType.CUSTOMER_CONTRACT);
			} else {
				DocumentUtil.print(contract.getDocument());
			}
		}
		// Without template data, no subscription sale receipt is printed. The receipt uses the
		// center from the data cache rather than a center taken from the sale.
		if (salesInfoTOs.getTemplateData() != null) {
			ReceiptUtil.print(DataCache.getCenter().getId(), TemplateType.SUBSCRIPTION_SALE, salesInfoTOs.getTemplateData());
		}
	}
}
