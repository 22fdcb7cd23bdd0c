/*
 * Passes the trimmed search text to the facade's reference search, optionally limited to a person
 * type. Each result is explained with the fallback search type that the returned person carries.
 * So which attribute matched comes from the server's answer, not from anything decided on the
 * client. Every match is reported as exact.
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

import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

public class PersonFallBackSearchHandler extends AbstractExplainableSearchHandler<String, PersonDTO> {

	private static final Logger LOG = Logger.getLogger(PersonFallBackSearchHandler.class);

	/**
	 * Null when built with the no-argument constructor; passed to the facade as is.
	 */
	private final PersonType personType;

	public PersonFallBackSearchHandler() {
		this(null);
	}

	public PersonFallBackSearchHandler(PersonType personType) {
		this.personType = personType;
	}

	@Override
	public String parse(String text) {
		// The text must be non-null; any other text is accepted after trimming.
		return text.trim();
	}

	@Override
	public List<PersonDTO> getMatches(String reference) {
		try {
			return FacadeClient.blocking(PersonFacade.class).quickSearchByReference(reference, personType);
		} catch (EJBException rx) {
			// A cause of IllegalArgumentException is treated as a reference the server refused and
			// only yields null. Any other cause is reported to the exception handler first.
			if (!(rx.getCause() instanceof IllegalArgumentException)) {
				SystemExceptionHandler.getSingleton().handle(rx);
			}
			return null;
		}
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer() {
		return FallbackMatchExplainer.INSTANCE;
	}

	static final class FallbackMatchExplainer implements MatchExplainer<PersonDTO> {

		static final FallbackMatchExplainer INSTANCE = new FallbackMatchExplainer();

		private FallbackMatchExplainer() {
			// singleton
		}

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
			// The attribute label is the enum constant name from getPersonFallbackSearchType, so
			// each match must carry a fallback search type. The query text is shown as both the
			// value and the query.
			return new SearchMatchImpl<PersonDTO>(match, handler, text, new MatchingAttributeExplanation(match
					.getPersonFallbackSearchType().name(), text, text), MatchQuality.EXACT);
		}
	}
}
