/*
 * Decides whether a person record lacks an employee number that its company agreement requires.
 * The agreement is either given up front or, for corporate persons, fetched through CompanyFacade.
 * A fetched agreement is kept in the field, so later calls reuse it.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.PersonTypeDTO;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;

public class EmployeeNumberValidator {

	CompanyAgreementDTO companyAgreementDTO;
	PersonTypeDTO personType;

	public EmployeeNumberValidator(CompanyAgreementDTO companyAgreementDTO, PersonTypeDTO personType) {
		this.companyAgreementDTO = companyAgreementDTO;
		this.personType = personType;
	}

	public boolean isEmployeeNumberMissing() {
		// Only a person with a blank employee number can be missing one; null, empty and
		// whitespace-only all count as blank.
		if (personType != null && !StringUtils.isNotBlank(personType.getEmployeeNumber())) {
			// A fetch happens only when no agreement was supplied and the person is corporate with
			// both a company and an agreement key.
			if (companyAgreementDTO == null && personType.getType() == PersonType.CORPORATE && personType.getCompany() != null
					&& personType.getAgreementKey() != null) {
				companyAgreementDTO = fetchCompanyAgreementDTO(personType.getAgreementKey());
			}
			if (companyAgreementDTO != null) {
				return companyAgreementDTO.getEmployeeNumberRequired();
			}
		}
		// No person, a filled-in number, or an agreement that is still null after the lookup all
		// yield false.
		return false;
	}

	private CompanyAgreementDTO fetchCompanyAgreementDTO(final FederatedIntegerSubKey agreementKey) {
		
		CompanyAgreementDTO result = FacadeCaller.callFacade(CompanyFacade.class, "Loading agreement" + agreementKey, new IFacadeCallerProvider<CompanyFacade, CompanyAgreementDTO>() {
			@Override
			public CompanyAgreementDTO callFacade(final CompanyFacade facade) throws EJBException {
				return facade.getCompanyAgreement(personType.getAgreementKey());
				
			}
			
		});
				
		return result;
	}

}
