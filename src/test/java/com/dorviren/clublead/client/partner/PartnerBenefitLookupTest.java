/*
 * Checks that PartnerBenefitLookup drops its lookup result when it is given a company with a
 * different key, so a result found for one company does not carry over to the next.
 */
package com.dorviren.clublead.client.partner;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyDTO;

class PartnerBenefitLookupTest {

	@Test
	void switchingCompanyDropsTheLookupResultOfThePreviousCompany() {
		PartnerBenefitLookup lookup = new PartnerBenefitLookup(null)
				.withCompany(new CompanyDTO(new FederatedIntegerKey(1, 1), null))
				.withLookupResult(new PartnerBenefitLookupResultDTO(null, null, null, null, null, ImmutableList.of()));

		assertNull(lookup.withCompany(new CompanyDTO(new FederatedIntegerKey(1, 2), null)).getLookupResult());
	}
}
