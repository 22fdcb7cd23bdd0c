/*
 * Normalises search text with a name parser and asks the person facade for persons whose names
 * match, within a scope fixed at construction and optionally limited to a person type. Match
 * quality is graded per person: NameSearchMatchAccuracy compares the person's full name with the
 * search text, so results can be non-exact. The accuracy is computed once, when each explanation
 * is built, and is then kept in a PersonNameMatchQuality.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.MatchQuality;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatchImpl;
import com.dorviren.clublead.client.base.components.search.matches.EmptyMatchExplanation;
import com.dorviren.clublead.client.base.components.search.matches.MatchExplainer;
import com.dorviren.clublead.person.search.NameSearchMatchAccuracy;
import com.dorviren.clublead.search.MatchAccuracy;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Search handler for name search
 * 
 */
public class PersonNameSearchHandler extends AbstractExplainableSearchHandler<String, PersonDTO> {

	private static final Logger log = LoggerFactory.getLogger(PersonNameSearchHandler.class);

	private final Scope scope;
	private final PersonType personType;
	/**
	 * One parser per handler instance, used by every parse call.
	 */
	private final PersonSearchNameParser nameParser = new PersonSearchNameParser();

	public PersonNameSearchHandler(Scope scope) {
		this(scope, null);
	}

	public PersonNameSearchHandler(Scope scope, PersonType personType) {
		// The scope must be non-null; unlike the provider-based handlers, it never changes after
		// construction.
		Util.checkAgainstNull(scope, "scope");
		this.scope = scope;
		this.personType = personType;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String parse(String text) {
		// Whatever the name parser returns becomes the reference passed to getMatches.
		return nameParser.parse(text);
	}

	@Override
	public List<PersonDTO> getMatches(String reference) {
		try {
			return FacadeClient.blocking(PersonFacade.class).quickSearchByName(scope, reference, personType);
		} catch (EJBException rx) {
			// Failures are reported to the application's exception handler, and null signals that
			// the search failed.
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer() {
		return PersonNameMatchExplainer.INSTANCE;
	}

	static final class PersonNameMatchExplainer implements MatchExplainer<PersonDTO> {

		static final PersonNameMatchExplainer INSTANCE = new PersonNameMatchExplainer();

		private PersonNameMatchExplainer() {
			// private constructor
		}

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
			// No attribute explanation is given. The match quality, built from the person's name
			// and the raw query text, carries the detail instead.
			return new SearchMatchImpl<PersonDTO>(match, handler, text, EmptyMatchExplanation.INSTANCE,
					new PersonNameMatchQuality(match.getPersonName(), text));
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}
	}

	/**
	 * Wraps a name accuracy that is computed once in the constructor and only read afterwards.
	 */
	static final class PersonNameMatchQuality implements MatchQuality {

		private NameSearchMatchAccuracy accuracy;

		public PersonNameMatchQuality(PersonName name, String searchText) {
			// Uses the full name, so each match must carry a person name.
			this.accuracy = NameSearchMatchAccuracy.get(name.getFull(), searchText);
		}

		@Override
		public boolean isExact() {
			// Exact only when the accuracy level is EXACT; every other level counts as non-exact.
			return accuracy.getLevel().equals(NameSearchMatchAccuracy.Level.EXACT);
		}

		@Override
		public MatchAccuracy getAccuracy() {
			return accuracy;
		}

	}

}
