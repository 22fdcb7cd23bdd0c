/*
 * Handles the end of a clip card sale by asking for signatures on the contract journal entries
 * that came with it, and opens the clip card tab for the customer. Signing is skipped entirely
 * when the configuration requires clip card contracts to be signed before the sale.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.client.person.quick.SignMissingDocumentsAction;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.ar.ClipcardSalesInfoTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.List;

public class ClipCardSalesDoneHandler extends DefaultSalesDoneHandler<ClipcardSalesInfoTO> {

	@Override
	public void print(ClipcardSalesInfoTO salesInfoTOs) {
		// When contracts are signed before the sale, this returns at once. No receipt is printed
		// by this handler in either case.
		boolean signBeforeSale = DataCache.getSubscriptionConfiguration().isSignClipcardContractBeforeSale();
		if (signBeforeSale) {
			return;
		}
		// The entries are copied into a fresh list, which is handed to the signing action.
		List<JournalEntryDTO> contractJournalEntries = Lists.newArrayList();
		for (JournalEntryDTO journalEntryContract : salesInfoTOs.getContractJournalEntries()) {
			contractJournalEntries.add(journalEntryContract);
		}
		// With no contract entries, no signing dialog is opened.
		if (!contractJournalEntries.isEmpty()) {
			new SignMissingDocumentsAction(Main.getInstance().getMainWindow().getShell(), contractJournalEntries).run();
		}
	}
	
	/**
	 * This overrides the default so both companies and persons land on their clip card tab. The
	 * cast relies on isCompany agreeing with the concrete DTO class.
	 */
	@Override
	public void openTab(PersonKey customerKey) {
		PersonBasedDTO personBased = PersonDataCache.getInstance().getPersonBasedDTO(customerKey);
		if (personBased.isCompany()) {
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany((CompanyDTO) personBased, CompanyTab.CLIPCARDS);
		} else {
			Main.getInstance().getMainWindow().getPersonApp().showForPerson((PersonDTO) personBased, PersonTab.CLIP_CARDS);
		}
	}
}
