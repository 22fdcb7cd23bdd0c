/*
 * Searches persons by e-mail and explains each hit. parse delegates to a person e-mail parser.
 * getMatches runs a blocking quick search over the provider's scope, optionally limited to one
 * person type. The inherited getExplainedMatches wraps each person through a shared explainer that
 * names the e-mail attribute and rates the match as exact.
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

public class EmailSearchHandler
    extends AbstractExplainableSearchHandler<String, PersonDTO> {

    private final IScopeProvider scopeProvider;
    private final PersonType personType;
    private final PersonSearchEmailParser emailParser = new PersonSearchEmailParser();

    public EmailSearchHandler(IScopeProvider scopeProvider) {
        // Uses null as the person type.
        this(scopeProvider, null);
    }

    public EmailSearchHandler(IScopeProvider scopeProvider,
                              PersonType personType) {
        this.scopeProvider = scopeProvider;
        this.personType = personType;
    }

    public String parse(String text) {
        return emailParser.parse(text);
    }

    @Override
    public List<PersonDTO> getMatches(String reference) {
        try {
            return FacadeClient.blocking(PersonFacade.class).quickSearchByEmail(
                scopeProvider.getScope(), reference, personType);
        } catch (EJBException rx) {
            // EJB failures are reported and give null, which the inherited explaining method turns
            // into an empty list.
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        }
    }

    @Override
    public MatchExplainer<PersonDTO> getExplainer() {
        // One shared explainer instance serves every handler; it keeps no state.
        return EmailMatchExplainer.INSTANCE;
    }

    static final class EmailMatchExplainer
        implements MatchExplainer<PersonDTO> {

        static final EmailMatchExplainer INSTANCE = new EmailMatchExplainer();

        public SearchMatch<PersonDTO> explainMatch(PersonDTO match,
                ISearchHandler<?,PersonDTO> handler, String text) {
            // Every e-mail hit is rated exact, however the text compares with the stored address.
            // The explanation pairs the person's e-mail string with the search text.
            return new SearchMatchImpl<>(match, handler, text,
                new MatchingAttributeExplanation("email",
                    match.getEmail().toString(), text),
                MatchQuality.EXACT);
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName();
        }
    }
}
