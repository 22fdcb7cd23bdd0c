/*
 * Checks that a GB postcode written without a space is split into its outward and inward parts,
 * while a value of another shape is returned as written.
 */
package com.dorviren.clublead.server.base;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GBZipCodeConfigurationTest {

	@Test
	void postcodesAreFormattedWithTheirOutwardAndInwardParts() {
		GBZipCodeConfiguration configuration = new GBZipCodeConfiguration();
		assertEquals("SW1A 1AA", configuration.postFormatValue("SW1A1AA"));
		assertEquals("AI-2640", configuration.postFormatValue("AI-2640"));
	}
}
