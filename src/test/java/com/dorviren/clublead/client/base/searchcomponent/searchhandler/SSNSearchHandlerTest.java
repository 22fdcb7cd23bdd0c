/*
 * Checks that SSNSearchHandler falls through the countries of the scope's centers: with a Danish
 * and then a Swedish center, the number parses under the later, Swedish one. ScopeProvider holds
 * the scope globally, so the test replaces it and flush clears it after each test.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SSNSearchHandlerTest {

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@Test
	void aNumberTheFirstCountryRejectsIsParsedByALaterCountry() {
		Global global = new Global("All");
		global.addCenter(center(1, new CountryInfo("DK", "Denmark", new Locale("da", "DK"), TimeZone.getTimeZone("UTC"))));
		global.addCenter(center(2, new CountryInfo("SE", "Sweden", new Locale("sv", "SE"), TimeZone.getTimeZone("UTC"))));
		ScopeProvider.replace(global);

		assertEquals("SE", new SSNSearchHandler(() -> global).parse("811228-9874").getCountry());
	}

	private static CenterInfo center(int id, CountryInfo country) {
		// Only the id, the derived name, the time zone and the country matter here; every other
		// CenterInfo argument is null or false.
		return new CenterInfo(id, "C" + id, false, null, null, null, null, null, null, null, null, null, null, null, null,
				null, TimeZone.getTimeZone("UTC"), null, country);
	}
}
