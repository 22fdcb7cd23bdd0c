/*
 * Checks the equality rules of a partner benefit person. Two records with the same personal data
 * are equal and hash alike even when their partner ids differ. A different postcode or mobile
 * number makes them unequal. The helper varies only the partner id, postcode and mobile number and
 * keeps every other field fixed.
 */
package com.dorviren.clublead.plugins.partner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.PersonSex;

import org.junit.jupiter.api.Test;

class PartnerBenefitPersonTest {

	private static PartnerBenefitPerson person(String partnerId, String zip, String mobile) {
		return new PartnerBenefitPerson(partnerId, "Jane", "Doe", PersonSex.FEMALE, new SimpleDate(1980, 1, 2),
				new PartnerBenefitPersonAddress("1 Example Street", null, null, zip, CountryCode.UNITED_KINGDOM),
				null, null, new PartnerBenefitPersonPhoneNumber(mobile),
				new PartnerBenefitPersonEmailAddress("jane@example.com"), null);
	}

	@Test
	void samePersonFromTwoLookupsIsEqualWhateverThePartnerId() {
		PartnerBenefitPerson first = person("P-1", "AB1 2CD", "(01234) 567890");
		PartnerBenefitPerson second = person("P-2", "AB1 2CD", "(01234) 567890");

		// The hash code is asserted too, so that equals and hashCode stay in agreement.
		assertEquals(first, second);
		assertEquals(first.hashCode(), second.hashCode());
	}

	@Test
	void anotherAddressOrPhoneMakesAnotherPerson() {
		PartnerBenefitPerson person = person("P-1", "AB1 2CD", "(01234) 567890");

		// Each comparison changes exactly one field from the base person, so a failure points at
		// that field.
		assertNotEquals(person, person("P-1", "ZZ9 9ZZ", "(01234) 567890"));
		assertNotEquals(person, person("P-1", "AB1 2CD", "(09876) 543210"));
	}
}
