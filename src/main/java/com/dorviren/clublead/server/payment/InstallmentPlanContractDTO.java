/*
 * Carries a center and a customer for template rendering. toTemplateData exposes them as the
 * "center" and "person" nodes, and the static helpers build a default instance and a one-entry
 * test data array from it.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;

public class InstallmentPlanContractDTO implements Serializable, Formattable {
	
	private final CenterInfo center;
	private final PersonDTO customer;	
	
	public InstallmentPlanContractDTO(
			CenterInfo center,
			PersonDTO customer) {
		this.center = center;
		this.customer = customer;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		
		// The center goes through CenterAttributesProvider.expand before it is added, while the
		// customer is added as given.
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("person", customer);
		
		return data;
	}

	public static InstallmentPlanContractDTO getDefaultTestInstance() {
		CenterInfo center = TestDataConstants.CENTER;
		PersonDTO customer = PersonDTO.getDefaultTestInstance();
		return new InstallmentPlanContractDTO(center, customer);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(
					getDefaultTestInstance(),
					"Default installment plan config test data")
		};
	}
	
}
