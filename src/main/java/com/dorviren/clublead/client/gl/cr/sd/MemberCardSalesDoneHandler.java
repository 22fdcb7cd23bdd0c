/*
 * Handles a member card sale. It does no printing and opens the customer on the details tab.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.gl.ar.MemberCardSalesInfoDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

public class MemberCardSalesDoneHandler extends DefaultSalesDoneHandler<MemberCardSalesInfoDTO> {
	protected MemberCardSalesDoneHandler() {
		super();
	}
	
	/**
	 * Intentionally empty: a member card sale produces no document or signing step.
	 */
	@Override
	public void print(MemberCardSalesInfoDTO salesInfoTOs) {
	}
	
	/**
	 * This overrides the default agreements or subscriptions tab with the details tab, for both
	 * companies and persons.
	 */
	@Override
	public void openTab(PersonKey customerKey) {
		PersonBasedDTO personBased = PersonDataCache.getInstance().getPersonBasedDTO(customerKey);
		if (personBased.isCompany()) {
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany((CompanyDTO) personBased, CompanyTab.DETAILS);
		} else {
			Main.getInstance().getMainWindow().getPersonApp().showForPerson((PersonDTO) personBased, PersonTab.DETAILS);
		}
	}
}
