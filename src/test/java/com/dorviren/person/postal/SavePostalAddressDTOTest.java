/*
 * Checks SavePostalAddressDTO's completeness and emptiness for a Canadian address in the
 * ADYEN_BILLING format, and the Canadian postal code formatter and validator from
 * PostalConfigurations.
 */
package com.dorviren.person.postal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.dorviren.person.postal.configuration.PostalConfigurations;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.CountryCode;

/**
 * The checks PostalAddressView and PostalCodeText run on what is typed.
 */
class SavePostalAddressDTOTest {

	@Test
	void addressIsCompleteOnlyWithEveryRequiredPart() {
		Map<PostalField, String> values = new EnumMap<>(PostalField.class);
		values.put(PostalField.STREET_NAME, "Bay Street");
		values.put(PostalField.STREET_NUMBER, "1");
		values.put(PostalField.POSTAL_CODE, "M5J 2N8");
		values.put(PostalField.CITY, "Toronto");

		assertFalse(save(values).isComplete(), "the province is required in Canada");

		values.put(PostalField.PROVINCE, "Ontario");
		assertTrue(save(values).isComplete(), "c/o is optional");
		assertFalse(save(values).isEmpty());
	}

	@Test
	void blankPartsMakeAnEmptyAddress() {
		Map<PostalField, String> values = new EnumMap<>(PostalField.class);
		values.put(PostalField.CO_NAME, "  ");
		// A c/o name of only spaces counts as no value, so the address is empty.
		assertTrue(save(values).isEmpty());
	}

	@Test
	void canadianPostalCodesAreFormattedAndChecked() {
		PostalConfigurations canada = PostalConfigurations.get(CountryCode.CANADA);
		// Lower case without a space becomes upper case with a space after the third character.
		assertEquals("K1A 0B1", canada.getPostalCodeFormatter().apply("k1a0b1"));
		assertTrue(canada.isPostalCodeValid("K1A 0B1"));
		// Validity needs the space, so unformatted input fails; null fails without throwing.
		assertFalse(canada.isPostalCodeValid("K1A0B1"));
		assertFalse(canada.isPostalCodeValid(null));
	}

	private static SavePostalAddressDTO save(final Map<PostalField, String> values) {
		return new SavePostalAddressDTO(null, CountryCode.CANADA, values, PostalAddressFormat.ADYEN_BILLING, UserInterfaceType.CLIENT);
	}
}
