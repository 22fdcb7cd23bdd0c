/*
 * Interprets search text as a person key and fetches that one person from the person facade. A
 * plain number is read as a person within a center; anything else is parsed as a federated key.
 * The class also acts as a character replacer: a '+' after the first position becomes a login-name
 * type name, employee for STAFF handlers and person otherwise. The scope provider is required, and
 * it is read on each parse to decide which center a plain number belongs to.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.SearchCharacterReplacer;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatchImpl;
import com.dorviren.clublead.client.base.components.search.matches.MatchExplainer;
import com.dorviren.clublead.client.base.components.search.matches.MatchingAttributeExplanation;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

public class PersonKeySearchHandler extends AbstractExplainableSearchHandler<PersonKey, PersonDTO> implements
		SearchCharacterReplacer {

	private final IScopeProvider scopeProvider;
	private final PersonType personType;

	public PersonKeySearchHandler(IScopeProvider scopeProvider) {
		this(scopeProvider, null);
	}

	public PersonKeySearchHandler(IScopeProvider scopeProvider, PersonType personType) {
		// A null provider is rejected at construction because every parse needs a scope.
		Util.checkAgainstNull(scopeProvider, "scopeProvider");
		this.scopeProvider = scopeProvider;
		this.personType = personType;
	}

	@Override
	public String replace(final char character, final int position) {
		// A '+' at position 0, and any other character, gets null.
		if (character == '+' && position > 0) {
			if (personType == PersonType.STAFF) {
				return LoginNameType.EMPLOYEE.getName();
			} else {
				return LoginNameType.PERSON.getName();
			}
		}
		return null;
	}

	@Override
	public PersonKey parse(String text) {
		Scope scope = scopeProvider.getScope();

		// Try to parse to a positive integer.
		try {
			final int id = Integer.parseInt(text.trim());
			// Only 1 through 999999 are used as a number within a center. For example, "42" in a
			// center scope with id 7 gives PersonKey.of(7, 42), while "1000000" falls through to
			// the federated parse below.
			if (id > 0 && id < 1000000) {
				// A center scope supplies its own id. Otherwise the cached current center is used,
				// but only if the scope contains it. If neither applies, the number also falls
				// through to the federated parse.
				if (scope instanceof CenterInfo) {
					return PersonKey.of(((CenterInfo) scope).getId(), id);
				} else if (scope.contains(DataCache.getCenter())) {
					return PersonKey.of(DataCache.getCenter().getId(), id);
				}
			}
		} catch (NumberFormatException ignore) {
		}

		// Try to parse a federated key.
		return PersonKey.orNull(FederatedIntegerKey.parse(text.trim(), LoginNameType.PERSON));
	}

	@Override
	public List<PersonDTO> getMatches(final PersonKey reference) {
		try {
			final PersonDTO match = FacadeClient.blocking(PersonFacade.class).quickSearchByPersonKey(reference,
					personType);
			// No match gives null here, not an empty list.
			if (match == null) {
				return null;
			}
			return Collections.singletonList(match);
		} catch (EJBException rx) {
			// An IllegalStateException cause yields null without reporting. Every other
			// EJBException is passed to the exception handler before null is returned.
			if (rx.getCause() != null && rx.getCause() instanceof IllegalStateException) {
				return null;
			} else {
				SystemExceptionHandler.getSingleton().handle(rx);
				return null;
			}
		}
	}

	@Override
	public MatchExplainer<PersonDTO> getExplainer() {
		return PersonKeyMatchExplainer.INSTANCE;
	}

	static final class PersonKeyMatchExplainer implements MatchExplainer<PersonDTO> {

		static final PersonKeyMatchExplainer INSTANCE = new PersonKeyMatchExplainer();

		private PersonKeyMatchExplainer() {
			// singleton
		}

		@Override
		public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
			// The quality is not fixed as exact. It comes from AssertionMatchQuality.equals,
			// applied to the key's string form and the raw query text.
			return new SearchMatchImpl<PersonDTO>(match, handler, text, new MatchingAttributeExplanation("personKey",
					match.getPersonKey().toString(), text), AssertionMatchQuality.equals(match.getPersonKey().toString(),
					text));
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}
	}
}
