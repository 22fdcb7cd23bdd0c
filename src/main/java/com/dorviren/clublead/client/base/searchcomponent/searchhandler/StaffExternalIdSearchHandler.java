/*
 * Looks up persons by their staff external id for a search component. parse trims the typed text,
 * and getMatches sends it, with the provider's scope and an optional person type, to the person
 * facade. The nested explainer turns each returned person into a search match that reports the
 * staff external id as an exact hit on the typed text.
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
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Personal search based on Staff External ID.
 */
public class StaffExternalIdSearchHandler extends AbstractExplainableSearchHandler<String, PersonDTO> {
    private static final Logger log = LoggerFactory.getLogger(StaffExternalIdSearchHandler.class);

    private final IScopeProvider scopeProvider;

    /**
     * Optional filter passed unchanged to the facade query; the one-argument constructor sets it
     * to null.
     */
    private final PersonType personType;

    public StaffExternalIdSearchHandler(IScopeProvider scopeProvider) {
        this(scopeProvider, null);
    }

    public StaffExternalIdSearchHandler(IScopeProvider scopeProvider, PersonType personType) {
        this.scopeProvider = scopeProvider;
        this.personType = personType;
    }

    @Override
    public String parse(String text) {
        // Only outer whitespace is removed, so "  A12 " is searched as "A12"; text must not be
        // null.
        return text.trim();
    }

    @Override
    public List<PersonDTO> getMatches(final String reference) {
        // An EJBException from the facade call goes to the shared SystemExceptionHandler, and the
        // method then returns null instead of an empty list, so callers can tell a failed lookup
        // from a search without hits.
        try {
            return FacadeClient
                    .blocking(PersonFacade.class)
                    .quickSearchByStaffExternalId(scopeProvider.getScope(), reference, personType);
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        }
    }

    /** @see PersonExternalIdMatchExplainer */
    @Override
    public MatchExplainer<PersonDTO> getExplainer() {
        return PersonExternalIdMatchExplainer.INSTANCE;
    }

    /**
     * Match explainer, always explaining the match by the
     * "staffExternalId" attribute as an exact match.
     */
    static final class PersonExternalIdMatchExplainer implements MatchExplainer<PersonDTO> {
        static final PersonExternalIdMatchExplainer INSTANCE = new PersonExternalIdMatchExplainer();

        @Override
        public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
            // The explanation pairs the person's external id, as text, with what the user typed
            // under the attribute "staffExternalId", and the quality is EXACT whatever the text
            // was; getExternalId() must not be null here.
            return new SearchMatchImpl<PersonDTO>(
                    match,
                    this,
                    text,
                    new MatchingAttributeExplanation("staffExternalId", match.getExternalId().toString(), text),
                    MatchQuality.EXACT);
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName();
        }
    }
}
