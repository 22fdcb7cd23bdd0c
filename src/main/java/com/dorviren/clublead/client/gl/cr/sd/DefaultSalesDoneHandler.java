/*
 * Abstract base for the sale handlers. It supplies a shared openTab that shows the customer after
 * a sale and leaves print to each subclass.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

public abstract class DefaultSalesDoneHandler<R extends SalesInfoTO> implements ISalesDoneHandler<R> {
	
	/**
	 * Looks up the customer in the person cache and opens it in the company app on the agreements
	 * tab, or in the person app on the subscriptions tab. The casts assume isCompany matches the
	 * DTO's actual class.
	 */
	@Override
	public void openTab(PersonKey customerKey) {
		PersonBasedDTO personBased = PersonDataCache.getInstance().getPersonBasedDTO(customerKey);
		if (personBased.isCompany()) {
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany((CompanyDTO) personBased, CompanyTab.AGREEMENTS);
		} else {
			Main.getInstance().getMainWindow().getPersonApp().showForPerson((PersonDTO) personBased, PersonTab.SUBSCRIPTIONS);
		}
	}
	
}
