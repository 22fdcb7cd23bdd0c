/*
 * Answers zip code searches by loading every stored zip code of a country and filtering them in
 * memory with two glob patterns, one for the code and one for the city. Creation is handed to the
 * entity service, optionally in a transaction of its own.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.ZipCode;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipCodeEntityService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Zip codes of a country over {@link ZipCodeEntityService}. Patterns match case-insensitively, '*' standing for any
 * characters and '?' for one; an empty pattern matches all. The outside look-up finds none, as no outside zip code
 * database is connected.
 */
@Stateless
public class ZipCodeServiceBean implements ZipCodeService {

	@EJB
	private ZipCodeEntityService zipCodeEntityService;

	/**
	 * None: no outside zip code database is connected to this server, so a code the stored zip codes do not hold is
	 * not found (the caller shows no city).
	 */
	@Override
	public Collection<? extends ZipCode> findExternalZipcode(CenterInfo centerInfo, String code, String city) {
		return Collections.emptyList();
	}

	@Override
	public Collection<ZipCodeDTO> getZipCodes(String country, String code, String city) {
		Pattern codePattern = pattern(code);
		Pattern cityPattern = pattern(city);
		List<ZipCodeDTO> result = new ArrayList<>();
		for (ZipCode zipCode : zipCodeEntityService.findByCountry(country)) {
			// String.valueOf turns a null code or city into the text null, so such an entry
			// matches an empty pattern, '*', or a pattern that matches that word.
			if (codePattern.matcher(String.valueOf(zipCode.getZipCode())).matches()
					&& cityPattern.matcher(String.valueOf(zipCode.getCity())).matches()) {
				result.add(zipCode.toDTO());
			}
		}
		return result;
	}

	@Override
	public void createZipCode(ZipCodeDTO zipCodeDTO) {
		// A missing region is passed on as null.
		zipCodeEntityService.create(zipCodeDTO.getCountryId(), zipCodeDTO.getZipCode(), zipCodeDTO.getCityName(), zipCodeDTO.getCounty(),
				zipCodeDTO.getRegion().orElse(null));
	}

	/**
	 * REQUIRES_NEW suspends the caller's transaction and runs the creation in its own, so its
	 * commit or rollback is independent of the caller's.
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public void createZipCodeNewTransaction(ZipCodeDTO zipCodeDTO) {
		createZipCode(zipCodeDTO);
	}

	private static Pattern pattern(String glob) {
		if (glob == null || glob.isEmpty()) {
			// DOTALL lets the match-all pattern take line breaks too.
			return Pattern.compile(".*", Pattern.DOTALL);
		}
		StringBuilder regex = new StringBuilder();
		for (char c : glob.toCharArray()) {
			// Every other character is quoted, so regex signs match literally; e.g. ab* becomes
			// \Qa\E\Qb\E.* and, matching case-insensitively over the whole text, accepts AB12.
			regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
	}
}
