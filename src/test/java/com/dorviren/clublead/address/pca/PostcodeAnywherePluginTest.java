/*
 * Tests PostcodeAnywherePlugin against FixedLoqate, a LoqateAddressValidationService subclass that
 * parses canned JSON items instead of calling the service. find supplies the id and text pairs of
 * a zip lookup, and retrieve supplies the item that a final address is filled from. A null find
 * payload stands for an error answer from Loqate.
 */
package com.dorviren.clublead.address.pca;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.address.pca.response.LoqateFindResponse;
import com.dorviren.clublead.address.pca.response.LoqateRetrieveResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talnotia.eclub.util.AddressRecordDTO;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class PostcodeAnywherePluginTest {

	/**
	 * Static so that the static nested FixedLoqate can use it.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	/** Answers with fixed Loqate items instead of calling the API. */
	private static final class FixedLoqate extends LoqateAddressValidationService {
		private final String findItems;
		private final String retrieveItems;

		FixedLoqate(String findItems, String retrieveItems) {
			this.findItems = findItems;
			this.retrieveItems = retrieveItems;
		}

		@Override
		public List<LoqateFindResponse> find(String licenseKey, String country, String zipcode) {
			// No find items means an error reply: LoqateApiException carries the description, and
			// the plugin has to deal with it.
			if (findItems == null) {
				throw new LoqateApiException("Unknown key");
			}
			try {
				return Arrays.asList(JSON.readValue(findItems, LoqateFindResponse[].class));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public Optional<LoqateRetrieveResponse> retrieve(String licenseKey, String id) {
			try {
				// Only the first retrieved item is returned; "[]" gives an empty Optional.
				return Arrays.stream(JSON.readValue(retrieveItems, LoqateRetrieveResponse[].class)).findFirst();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@Test
	void finalAddressIsFilledFromTheLoqateRetrieveItem() {
		PostcodeAnywherePlugin plugin = new PostcodeAnywherePlugin("user", "key", false, new FixedLoqate("[]",
				"[{\"Line1\":\"1 Example Street\",\"Line2\":\"Flat 2\",\"CountryName\":\"United Kingdom\","
						+ "\"ProvinceName\":\"Kent\",\"PostalCode\":\"AB1 2CD\",\"City\":\"Sampletown\"}]"));

		// The id passed here is never matched against anything, because FixedLoqate.retrieve
		// ignores its arguments.
		AddressRecordDTO address = plugin.getFinalAddress("GB|1");

		assertEquals("1 Example Street", address.getAddress1());
		assertEquals("Flat 2", address.getAddress2());
		// ProvinceName maps to the county and City maps to the zip name; CountryName is given but
		// not checked.
		assertEquals("Kent", address.getCounty());
		assertEquals("AB1 2CD", address.getZip());
		assertEquals("Sampletown", address.getZipName());
	}

	@Test
	void addressesOfAZipAreIdAndTextPairs() {
		PostcodeAnywherePlugin plugin = new PostcodeAnywherePlugin("user", "key", false, new FixedLoqate(
				"[{\"Id\":\"GB|1\",\"Type\":\"Address\",\"Text\":\"1 Example Street\",\"Highlight\":\"\"}]", "[]"));

		List<String[]> addresses = plugin.getAddressesFromZip("GB", "AB1 2CD");

		assertEquals(1, addresses.size());
		// Each find item becomes a two-element array of its Id and then its Text; Type and
		// Highlight are not part of the pair.
		assertArrayEquals(new String[] { "GB|1", "1 Example Street" }, addresses.get(0));
	}

	@Test
	void loqateErrorGivesNoAddresses() {
		PostcodeAnywherePlugin plugin = new PostcodeAnywherePlugin("user", "key", false, new FixedLoqate(null, "[]"));

		// Both lookups must turn the find error into an empty result instead of letting
		// LoqateApiException escape.
		assertTrue(plugin.getAddressesFromZip("GB", "AB1 2CD").isEmpty());
		assertTrue(plugin.getZipcodeDetails("GB", "AB1 2CD").isEmpty());
	}
}
