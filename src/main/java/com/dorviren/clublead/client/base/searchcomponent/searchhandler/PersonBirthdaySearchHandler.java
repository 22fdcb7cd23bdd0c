/*
 * Recognises search text as a birth date and asks the person facade for persons born on that date
 * within the provider's scope, optionally limited to one person type. Parsing rejects blank text,
 * over-long text and years outside a fixed window before any server call. Because of this, most
 * non-date text never triggers a birthdate search. The one-argument constructor leaves the person
 * type null, and that null is passed to the facade as is.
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
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonBirthdaySearchHandler extends AbstractExplainableSearchHandler<SimpleDate, PersonDTO> {

	private static final Logger log = LoggerFactory.getLogger(PersonBirthdaySearchHandler.class);

	private final IScopeProvider scopeProvider;
	/**
	 * Null when the one-argument constructor was used.
	 */
	private final PersonType personType;

	public PersonBirthdaySearchHandler(IScopeProvider scopeProvider) {
		this(scopeProvider, null);
	}

	public PersonBirthdaySearchHandler(IScopeProvider scopeProvider, PersonType personType) {
		this.scopeProvider = scopeProvider;
		this.personType = personType;
	}

	@Override
	public SimpleDate parse(String text) {
		// A text of 11 or more characters after trimming never reaches the date parser.
		if (StringUtils.isBlank(text) || text.trim().length() > 10) {
			return null;
		}

		SimpleDate date = parseDate(text.trim());
		if (date == null) {
			return null;
		}

		// Both bounds are exclusive: years 1901 through 2049 are accepted, while 1900 and 2050
		// give null.
		if (date.getYear() <= 1900 || date.getYear() >= 2050) {
			return null;
		}

		return date;
	}

	/**
	 * Any exception from DateTools is logged at debug level and becomes null, so parse does not
	 * throw for unparseable text.
	 */
	private SimpleDate parseDate(String text) {
		SimpleDate date = null;
		try {
			date = DateTools.parseDate(text);
		} catch (Exception ex) {
			log.debug("Query text '{}' did not parse as valid date", text);
		}
		return date;
	}

	@Override
	public List<PersonDTO> getMatches(final SimpleDate reference) {
		try {
			// The scope is fetched from the provider at search time, not at construction.
			return FacadeClient.blocking(PersonFacade.class).quickSearchByBirthdate(scopeProvider.getScope(),
					reference, personType);
		} catch (EJBException ex) {
			// An EJBException is swallowed and reported to the caller only as null, with nothing
			// logged.
			return null;
		}
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer() {
		return PersonBirthdateMatchExplainer.INSTANCE;
	}

	static final class PersonBirthdateMatchExplainer implements MatchExplainer<PersonDTO> {

		static final PersonBirthdateMatchExplainer INSTANCE = new PersonBirthdateMatchExplainer();

		private PersonBirthdateMatchExplainer() {
			// singleton
		}

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
			// Shows the person's stored birth date as text next to the query text. Each match must
			// have a birth date, since its toString supplies the displayed value.
			return new SearchMatchImpl<PersonDTO>(match, handler, text, new MatchingAttributeExplanation("birthdate", match
					.getBirthDate().toString(), text), MatchQuality.EXACT);
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}
	}

}
