/*
 * Finds the person who holds a given subscription key. parse turns the typed text into a federated
 * key of subscription type and rejects keys whose center lies outside the current scope, so the
 * scope filter happens there and getMatches passes only the key and optional person type to the
 * person facade. The explainer reports the typed text as matching the subscription attribute, with
 * a quality based on whether the text is a valid subscription key.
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
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.util.Collections;
import java.util.List;

public class SubscriptionKeySearchHandler extends AbstractExplainableSearchHandler<FederatedIntegerKey, PersonDTO> {

    private final IScopeProvider scopeProvider;

    private final PersonType personType;

    public SubscriptionKeySearchHandler(IScopeProvider scopeProvider) {
        this(scopeProvider, null);
    }

    public SubscriptionKeySearchHandler(IScopeProvider scopeProvider, PersonType personType) {
        this.scopeProvider = scopeProvider;
        this.personType = personType;
    }

    @Override
    public FederatedIntegerKey parse(String text) {
        FederatedIntegerKey key = FederatedIntegerKey.parse(text.trim(), LoginNameType.SUBSCRIPTION);

        // A null key from the parser is returned as it is, before any scope check.
        if (key == null)
            return null;

        // The key's center is found through the global ScopeProvider and must lie inside the
        // current scope, otherwise parse returns null.
        if (!scopeProvider.getScope().contains(ScopeProvider.getGlobal().getCenter(key)))
            return null;

        return key;
    }

    @Override
    public List<PersonDTO> getMatches(final FederatedIntegerKey reference) {
        PersonDTO personDTO = FacadeClient.blocking(PersonFacade.class)
                .quickSearchBySubscriptionKey(reference, personType);
        // The facade returns at most one person, so null becomes an empty list and a hit becomes a
        // one-element list.
        return personDTO != null ? Collections.singletonList(personDTO) : Collections.emptyList();
    }

    @Override
    public MatchExplainer<PersonDTO> getExplainer() {
        return SubscriptionKeyMatchExplainer.INSTANCE;
    }

    static final class SubscriptionKeyMatchExplainer implements MatchExplainer<PersonDTO> {
        static final SubscriptionKeyMatchExplainer INSTANCE = new SubscriptionKeyMatchExplainer();

        @Override
        public SearchMatch<PersonDTO> explainMatch(PersonDTO match, ISearchHandler<?, PersonDTO> handler, String text) {
            return new SearchMatchImpl<PersonDTO>(match, handler, text, new MatchingAttributeExplanation("subscription",
                    text, text), getMatchQuality(text));
        }

        private MatchQuality getMatchQuality(String text) {
            // The text is trimmed again and tried as a subscription key; AssertionMatchQuality
            // turns that outcome into the match quality.
            return AssertionMatchQuality.isTrue(SubscriptionKey.fromNullableString(text.trim()) != null);

        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName();
        }
    }
}
