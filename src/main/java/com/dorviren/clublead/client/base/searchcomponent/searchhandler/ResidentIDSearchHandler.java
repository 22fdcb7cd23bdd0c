/*
 * Looks up persons by resident id. parse tries the localized checker of each country in scope and
 * keeps the first id one of them accepts. getMatches passes that id to the person facade, and the
 * explainer reports the typed text as the matched value. Countries whose checker is the default
 * one are skipped, so a scope containing only such countries never yields an id.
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
import dk.talnotia.eclub.localization.InvalidResidentIdException;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.ResidentIdChecker;
import dk.talnotia.eclub.localization.ResidentIdCheckerDefault;
import dk.talnotia.eclub.localization.ResidentIdCheckerFactory;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;

import java.util.List;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResidentIDSearchHandler
		extends AbstractExplainableSearchHandler<ResidentId, PersonDTO>
{
	private final static Logger	log	= LoggerFactory.getLogger(ResidentIDSearchHandler.class);

	/**
	 * Set only by the constructor.
	 */
	private IScopeProvider		scopeProvider;

	public ResidentIDSearchHandler(IScopeProvider scopeProvider)
	{
		this.scopeProvider = scopeProvider;
	}

	@Override
	public @Nullable ResidentId parse(String text)
	{
		/*
		 * Try every country in scope
		 */
		Set<CountryInfo> countries = new ScopeList(this.scopeProvider.getScope()).getCountries();
		// Iteration stops at the first country that accepts the text, so the set's order decides
		// which country wins when several would.
		for (CountryInfo countryInfo : countries)
		{
			log.debug("Parsing text {} using country-scope {}", text, countryInfo);
			// The checker is looked up by country code.
			ResidentIdChecker checker = ResidentIdCheckerFactory.get()
					.getLocalizedChecker(countryInfo.getCountryCode());
			// Only localized checkers are used; the default checker is skipped
			if (checker instanceof ResidentIdCheckerDefault)
			{
				continue;
			}
			try
			{
				// Whether the checker returns null or throws InvalidResidentIdException, the loop
				// moves on to the next country.
				final ResidentId id = checker.parse(text);
				if (id == null)
				{
					/* Not parseable for this locale, try continuing */
					continue;
				}

				/* Parsed for this locale properly */
				return id;
			}
			catch (InvalidResidentIdException e)
			{
				/* Error happened during parsing for this locale */
				// Ignored
			}
		}
		// Reached when no localized checker accepts the text.
		return null;
	}

	@Override
	public List<PersonDTO> getMatches(ResidentId residentId)
	{
		log.debug("Getting matches for {}", residentId);
		// Unlike the phone and SSN handlers, facade errors are not caught here and reach the
		// caller.
		return FacadeClient.blocking(PersonFacade.class).searchPersonsByResidentID(residentId);
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer()
	{
		return ResidentIDMatchExplainer.INSTANCE;
	}

	/**
	 * Reports the typed text as the matched resident id, not the value stored on the person. The
	 * search handler is given as the match source.
	 */
	static final class ResidentIDMatchExplainer implements MatchExplainer<PersonDTO>
	{
		/**
		 * Holds no state, so one shared instance serves every handler.
		 */
		static final ResidentIDMatchExplainer	INSTANCE	= new ResidentIDMatchExplainer();

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match,
				ISearchHandler<?, PersonDTO> handler, String text)
		{
			return new SearchMatchImpl<>(match, handler, text,
					new MatchingAttributeExplanation("residentID", text, text),
					MatchQuality.EXACT);
		}

		@Override
		public String toString()
		{
			// Prints only the simple class name instead of Object's default name-and-hash form.
			return getClass().getSimpleName();
		}
	}
}
