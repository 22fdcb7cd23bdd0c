/*
 * Turns search text into phone numbers by trying the checker once for each country in the current
 * scope, each attempt restricted to that one country. Every number that parses is collected. The
 * result is null, not an empty list, when no country accepts the text.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonSearchPhoneParser
{
	private static final Logger log = LoggerFactory.getLogger(PersonSearchPhoneParser.class);

	private final IScopeProvider scopeProvider;

	public PersonSearchPhoneParser(IScopeProvider scopeProvider)
	{
		this.scopeProvider = scopeProvider;
	}

	public List<PhoneNumber> parse(String text)
	{
		List<PhoneNumber> phoneNumbers = new ArrayList<>();
		// Countries come as a set, so the order of the returned numbers follows the set's
		// iteration order.
		Set<CountryInfo> countries = new ScopeList(this.scopeProvider.getScope()).getCountries();
		for (CountryInfo countryInfo : countries)
		{
			try
			{
				// The checker is fetched for each country, using the configuration for the current
				// scope.
				CustomerPhoneNumberChecker checker = CustomerPhoneNumberChecker.getInstance(
						PhoneNumberCheckerConfigurationLoader
								.get(this.scopeProvider.getScope()));
				// The text is trimmed before each attempt, and the one-element array limits
				// parsing to the current country.
				final PhoneNumber phoneNumber = checker.parse(text.trim(),
						new String[] { countryInfo.getId() });
				// A null result is skipped, the same as a format exception.
				if (phoneNumber != null)
					phoneNumbers.add(phoneNumber);
			}
			catch (IllegalPhoneNumberFormatException e)
			{
				/*
				 * Ignored. Parsing is tried for every country in scope, so failures are expected.
				 */
			}
		}
		if (phoneNumbers.isEmpty())
		{
			log.debug("No number");
			// Null, not an empty list, tells callers that nothing parsed.
			return null;
		}
		else
		{
			log.debug("Some numbers, count: {}", Integer.valueOf(phoneNumbers.size()));
			return phoneNumbers;
		}
	}
}
