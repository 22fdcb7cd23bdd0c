/*
 * Looks up persons by phone number. The typed text is parsed into candidate numbers, one for each
 * country in scope that accepts it, and each number goes to the person facade's phone search. The
 * explainer later reports which phone of a found person equals a parsed number. The parser and the
 * search share one scope provider, so both see the same scope. The optional person type narrows
 * the facade search and is null when the one-argument constructor is used.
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
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

public class PersonPhoneNumberSearchHandler extends
		AbstractExplainableSearchHandler<List<PhoneNumber>, PersonDTO>
{
	private final IScopeProvider	scopeProvider;
	/**
	 * Null when built with the one-argument constructor; passed to the facade search unchanged.
	 */
	private final PersonType	personType;
	private final PersonSearchPhoneParser phoneParser;

	public PersonPhoneNumberSearchHandler(IScopeProvider scopeProvider)
	{
		this(scopeProvider, null);
	}

	public PersonPhoneNumberSearchHandler(IScopeProvider scopeProvider, PersonType personType)
	{
		this.scopeProvider = scopeProvider;
		this.personType = personType;
		// The parser gets the same scope provider, so parse and getMatches work against the same
		// scope.
		this.phoneParser = new PersonSearchPhoneParser(scopeProvider);
	}

	@Override
	public List<PhoneNumber> parse(String text)
	{
		// Gives null rather than an empty list when no country in scope accepts the text.
		return this.phoneParser.parse(text);
	}

	@Override
	public List<PersonDTO> getMatches(List<PhoneNumber> reference)
	{
		List<PersonDTO> persons = new ArrayList<>();

		// One facade call per parsed number, with results appended in order and not de-duplicated,
		// so a person returned for two numbers is listed twice.
		for (PhoneNumber phoneNumber : reference)
		{
			try
			{
				PersonFacade personFacade = FacadeClient.blocking(PersonFacade.class);
				persons.addAll(personFacade.quickSearchByPhoneNumber(this.scopeProvider.getScope(),
						phoneNumber, this.personType));
			}
			catch (EJBException rx)
			{
				// A failed lookup goes to the system exception handler and the loop continues, so
				// the results for the other numbers are still returned.
				SystemExceptionHandler.getSingleton().handle(rx);
			}
		}
		return persons;
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer()
	{
		return PersonPhoneMatchExplainer.INSTANCE;
	}

	static final class PersonPhoneMatchExplainer implements MatchExplainer<PersonDTO>
	{
		static final PersonPhoneMatchExplainer	INSTANCE	= new PersonPhoneMatchExplainer();

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match,
				ISearchHandler<?, PersonDTO> handler, String text)
		{
			// The text is parsed again here, so the cast requires the handler to be this class;
			// any other handler type throws ClassCastException.
			List<PhoneNumber> numbers = ((PersonPhoneNumberSearchHandler)handler).parse(text);
			// Home phone is checked before work phone, each by exact equality with a parsed
			// number's formatted form, so a number stored as both home and work phone is reported
			// as homePhone.
			if (numbers.stream()
					.anyMatch(number -> Objects.equals(number.getFormatted(), match.getHomePhone())))
			{
				return match(match, handler, match.getHomePhone(), "homePhone", text);
			}
			else if (numbers.stream()
					.anyMatch(number -> Objects.equals(number.getFormatted(), match.getWorkPhone())))
			{
				return match(match, handler, match.getWorkPhone(), "workPhone", text);
			}
			else
			{
				// Mobile is the fallback and is not compared, so every person passed in gets an
				// explanation.
				return match(match, handler, match.getMobilePhone(), "mobilePhone", text);
			}
		}

		private SearchMatch<PersonDTO> match(PersonDTO match, Object source, String phone,
				String key, String text)
		{
			// The quality is always EXACT, whichever phone field was chosen.
			return new SearchMatchImpl<>(match, source, text,
					new MatchingAttributeExplanation(key, phone, text), MatchQuality.EXACT);
		}
	}
}
