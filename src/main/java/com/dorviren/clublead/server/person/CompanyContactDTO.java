/*
 * Immutable, serializable value describing how a contact person relates to a company: company key,
 * company name and relation type.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.RelationTarget;

import java.io.Serializable;

/**
 * Immutable DTO for relation between a company and the contact colleague
 *
 */
public class CompanyContactDTO implements Serializable {

	private final FederatedIntegerKey companyKey;
	private final String companyName;
	private final RelationTarget relationType;

	/**
	 * All three arguments go through Util.checkAgainstNull before any field is set, so no getter
	 * here returns an unchecked value.
	 */
	public CompanyContactDTO(FederatedIntegerKey theCompanyKey, String theName, RelationTarget theRelationType) {
		Util.checkAgainstNull(theCompanyKey, "companyKey");
		Util.checkAgainstNull(theName, "companyName");
		Util.checkAgainstNull(theRelationType, "relationType");

		companyKey = theCompanyKey;
		companyName = theName;
		relationType = theRelationType;
	}

	public FederatedIntegerKey getCompanyKey() {
		return companyKey;
	}

	public String getCompanyName() {
		return companyName;
	}

	public RelationTarget getRelationType() {
		return relationType;
	}
}
