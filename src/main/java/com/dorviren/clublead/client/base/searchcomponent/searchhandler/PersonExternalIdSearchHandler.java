/*
 * Treats any trimmed search text as an external ID and looks up at most one person with it through
 * the person facade, optionally restricted to a person type. No scope is involved. The single
 * result is wrapped in a list to fit the list-based handler contract, and it is explained as an
 * exact match on externalId.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.MatchQuality;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatchImpl;
import com.dorviren.clublead.client.base.components.search.matches.MatchExplainer;
import com.dorviren.clublead.client.base.components.search.matches.MatchingAttributeExplanation;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonExternalIdSearchHandler extends AbstractExplainableSearchHandler<String, PersonDTO> {

	private static final Logger log = LoggerFactory.getLogger(PersonExternalIdSearchHandler.class);

	/**
	 * Null when built with the no-argument constructor; passed to the facade unchanged.
	 */
	private PersonType personType;

	public PersonExternalIdSearchHandler() {
		this(null);
	}

	public PersonExternalIdSearchHandler(PersonType personType) {
		this.personType = personType;
	}

	/** {@inheritDoc} */
	@Override
	public String parse(String text) {
		// Every text is accepted as a reference. The text must be non-null because trim is called
		// on it directly.
		return text.trim();
	}

	/** {@inheritDoc} */
	@Override
	public List<PersonDTO> getMatches(String reference) {
		try {
			PersonDTO personDTO = FacadeClient.blocking(PersonFacade.class).quickSearchByExternalId(reference,
					personType);
			// A missing person gives an empty list rather than null; null is kept for the failure
			// path below.
			return personDTO != null ? Collections.singletonList(personDTO) : Collections.emptyList();
		} catch (EJBException rx) {
			// Server errors go to the application's exception handler first, then null signals the
			// failed lookup.
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer() {
		return PersonExternalIdMatchExplainer.INSTANCE;
	}

	static final class PersonExternalIdMatchExplainer implements MatchExplainer<PersonDTO> {

		static final PersonExternalIdMatchExplainer INSTANCE = new PersonExternalIdMatchExplainer();

		private PersonExternalIdMatchExplainer() {
			// singleton
		}

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
			// The displayed value is the external ID stored on the match, not the query text.
			return new SearchMatchImpl<PersonDTO>(match, handler, text, new MatchingAttributeExplanation("externalId",
					match.getExternalId(), text), MatchQuality.EXACT);
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}

	}

}
