/*
 * Looks up persons by SSN. parse tries the SSN checker of each country in scope and returns the
 * first SSN one of them yields. getMatches sends it, with the optional person type, to the person
 * facade's quick search, and the explainer reports the typed text as the matched SSN. parse gives
 * null when no country accepts the text, and getMatches gives null when the facade call fails.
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

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNChecker;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSNSearchHandler extends AbstractExplainableSearchHandler<SSN, PersonDTO>
{
	private final static Logger		log						= LoggerFactory.getLogger(SSNSearchHandler.class);

	private final IScopeProvider	scopeProvider;
	/**
	 * Null when built with the one-argument constructor; passed to the quick search unchanged.
	 */
	private final PersonType		personType;

	public SSNSearchHandler(IScopeProvider scopeProvider)
	{
		this(scopeProvider, null);
	}

	public SSNSearchHandler(IScopeProvider scopeProvider, PersonType personType)
	{
		this.scopeProvider = scopeProvider;
		this.personType = personType;
	}

	@Override
	public SSN parse(String text)
	{
		Set<CountryInfo> countries = new ScopeList(this.scopeProvider.getScope()).getCountries();
		for (CountryInfo countryInfo : countries)
		{
			// The checker is looked up by country id. This lookup sits outside the try, so an
			// exception thrown by it leaves the method.
			SSNChecker checker = SSNCheckerFactory.getInstance().getSSNChecker(countryInfo.getId());
			try
			{
				SSN ssn = checker.parse(text);
				if (ssn == null)
					continue;
				return ssn;
			}
			catch (Exception rx)
			{
				continue;
			}
		}
		return null;
	}

	@Override
	public List<PersonDTO> getMatches(SSN reference)
	{
		PersonFacade personFacade;
		try
		{
			personFacade = FacadeClient.blocking(PersonFacade.class);
			return personFacade.quickSearchBySSN(reference, this.personType);
		}
		catch (EJBException rx)
		{
			// After the handler runs, the method returns null rather than an empty list.
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		return null;
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer()
	{
		return SSNMatchExplainer.INSTANCE;
	}

	/**
	 * Reports the typed text as the matched SSN, with the search handler as the match source.
	 */
	static final class SSNMatchExplainer implements MatchExplainer<PersonDTO>
	{
		/**
		 * Holds no state, so one shared instance serves every handler.
		 */
		static final SSNMatchExplainer	INSTANCE	= new SSNMatchExplainer();

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match,
				ISearchHandler<?, PersonDTO> handler, String text)
		{
			return new SearchMatchImpl<>(match, handler, text,
					new MatchingAttributeExplanation("ssn", text, text),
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
