/*
 * Opens the detail tab for a person or company picked from a search result, sending PersonDTO
 * matches to the person app and CompanyDTO matches to the company app. It supplies no enablement
 * or visibility conditions.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.comp.search.ISearchOpenHandler;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;
import java.util.Collections;

public final class PersonOrCompanyOpenHandler implements ISearchOpenHandler<PersonBasedDTO> {

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Collections.emptyList();
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		return Collections.emptyList();
	}

	@Override
	public void open(final PersonBasedDTO match) {
		// Any other PersonBasedDTO subtype, or null, matches neither branch, so nothing is opened.
		if (match instanceof PersonDTO) {
			Main.getInstance().getMainWindow().getPersonApp().showForPerson((PersonDTO) match, PersonTab.DETAILS);
		} else if (match instanceof CompanyDTO) {
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany((CompanyDTO) match, CompanyTab.DETAILS);
		}
	}

}
