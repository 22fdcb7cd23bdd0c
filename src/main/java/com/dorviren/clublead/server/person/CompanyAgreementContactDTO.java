/*
 * Immutable, serializable value that links a person to one company agreement: agreement key,
 * company name, agreement name and agreement state.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementState;

import java.io.Serializable;

/**
 * Contact between a person and a company agreement.
 *
 */
public class CompanyAgreementContactDTO implements Serializable {

	private final FederatedIntegerSubKey companyAgreementKey;
	private final String companyName;
	private final String companyAgreementName;
	private final CompanyAgreementState companyAgreementState;

	/**
	 * The key and both names are passed to Util.checkAgainstNull with their field names. The state
	 * is not checked, so getCompanyAgreementState may return null.
	 */
	public CompanyAgreementContactDTO(final FederatedIntegerSubKey theCompanyAgreementKey, final String theCompanyName,
			final String theCompanyAgreementName, final CompanyAgreementState theCompanyAgreementState) {
		super();
		Util.checkAgainstNull(theCompanyAgreementKey, "companyAgreementKey");
		Util.checkAgainstNull(theCompanyName, "companyName");
		Util.checkAgainstNull(theCompanyAgreementName, "companyAgreementName");

		companyAgreementKey = theCompanyAgreementKey;
		companyName = theCompanyName;
		companyAgreementName = theCompanyAgreementName;
		companyAgreementState = theCompanyAgreementState;
	}

	public FederatedIntegerSubKey getCompanyAgreementKey() {
		return companyAgreementKey;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyAgreementName() {
		return companyAgreementName;
	}

	public CompanyAgreementState getCompanyAgreementState() {
		return companyAgreementState;
	}
}
