/*
 * Turns search text into a national ID by trying the localized checker of each country in the
 * provider's scope. It then asks the person facade for the persons holding that ID. The scope is
 * only used to choose countries while parsing; the facade search itself takes the ID alone. Each
 * person found is explained as an exact match on the nationalID attribute.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.MatchQuality;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatchImpl;
import com.dorviren.clublead.client.base.components.search.matches.MatchExplainer;
import com.dorviren.clublead.client.base.components.search.matches.MatchingAttributeExplanation;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.localization.InvalidNationalIdException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.NationalIdChecker;
import dk.talnotia.eclub.localization.NationalIdCheckerDefault;
import dk.talnotia.eclub.localization.NationalIdCheckerFactory;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;

import java.util.List;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NationalIDSearchHandler extends AbstractExplainableSearchHandler<NationalId, PersonDTO> {

	/**
	 * Logs at debug level each country tried and each facade lookup.
	 */
	private static final Logger log = LoggerFactory.getLogger(NationalIDSearchHandler.class);

	private IScopeProvider scopeProvider;

	public NationalIDSearchHandler(IScopeProvider scopeProvider) {
		this.scopeProvider = scopeProvider;
	}

	@Override
	public @Nullable NationalId parse(String text) {
		// The scope is read again on every parse. The first country whose checker accepts the text
		// wins, so the result can depend on the iteration order of the returned set.
		Set<CountryInfo> countries = new ScopeList(scopeProvider.getScope()).getCountries();
		for (CountryInfo countryInfo : countries) {
			log.debug("Parsing text {} using country-scope {}", text, countryInfo);

			NationalIdChecker checker = NationalIdCheckerFactory.get().getLocalizedChecker(countryInfo.getCountryCode());
			// Countries that only have the default checker are skipped, so text is parsed only by
			// country-specific rules. If every country in scope has the default checker, parse
			// returns null.
			if (checker instanceof NationalIdCheckerDefault) {
				continue; // skip
			}

			// A checker can reject text either by returning null or by throwing
			// InvalidNationalIdException. Both cases move on to the next country.
			try {
				NationalId id = checker.parse(text);
				if (id == null) {
					continue;
				}

				return id;
			} catch (InvalidNationalIdException ex) {
				// invalid national id
			}

		}

		// Reached when no country accepted the text, and also when the scope has no countries.
		return null;
	}

	@Override
	public List<PersonDTO> getMatches(NationalId nationalId) {
		log.debug("Getting matches for {}", nationalId);
		// Blocking facade call; the result is not filtered by scope here.
		return FacadeClient.blocking(PersonFacade.class).searchPersonsByNationalID(nationalId);
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer() {
		return NationalIDMatchExplainer.INSTANCE;
	}

	static final class NationalIDMatchExplainer implements MatchExplainer<PersonDTO> {

		/**
		 * Shared stateless instance, returned by getExplainer on every call.
		 */
		static final NationalIDMatchExplainer INSTANCE = new NationalIDMatchExplainer();

		private NationalIDMatchExplainer() {
			// private constructor
		}

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
			// The person's stored ID is not read. The search text serves as both the matched value
			// and the query, and the quality is always exact.
			return new SearchMatchImpl<PersonDTO>(match, handler, text, new MatchingAttributeExplanation("nationalID",
					text, text), MatchQuality.EXACT);
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}
	}

}
