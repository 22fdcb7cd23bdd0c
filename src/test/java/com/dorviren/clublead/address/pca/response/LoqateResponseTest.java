/*
 * Reads Loqate JSON arrays straight into the response classes with a default ObjectMapper: once
 * for a retrieve reply that has extra fields, and once for an error reply.
 */
package com.dorviren.clublead.address.pca.response;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class LoqateResponseTest {

	private final ObjectMapper objectMapper = new ObjectMapper();

	@Test
	void retrieveItemsReadTheAddressAndSkipFieldsNotMapped() throws Exception {
		String items = "[{\"Id\":\"GB|1\",\"Line1\":\"1 Example Street\",\"City\":\"Sampletown\","
				+ "\"ProvinceName\":\"Kent\",\"PostalCode\":\"AB1 2CD\",\"CountryIso2\":\"GB\",\"Unused\":7}]";

		// A default ObjectMapper fails on unknown properties, so this passes only while
		// LoqateRetrieveResponse tolerates fields it does not map, such as Unused.
		LoqateRetrieveResponse[] responses = objectMapper.readValue(items, LoqateRetrieveResponse[].class);

		assertEquals(1, responses.length);
		assertEquals("1 Example Street", responses[0].getLine1());
		assertEquals("Sampletown", responses[0].getCity());
		assertEquals("Kent", responses[0].getProvinceName());
		assertEquals("AB1 2CD", responses[0].getPostalCode());
	}

	@Test
	void errorItemsGiveTheirDescription() throws Exception {
		String items = "[{\"Error\":\"2\",\"Description\":\"Unknown key\",\"Cause\":\"The key is wrong\",\"Resolution\":\"Check it\"}]";

		LoqateErrorResponse[] errors = objectMapper.readValue(items, LoqateErrorResponse[].class);

		// Error arrives as a string; only the description is checked.
		assertEquals("Unknown key", errors[0].getDescription());
	}
}
