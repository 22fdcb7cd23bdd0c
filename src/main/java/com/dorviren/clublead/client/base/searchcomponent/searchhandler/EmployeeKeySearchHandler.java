/*
 * Looks up a person by an employee key and explains the hit. replace turns a '+' after the first
 * character into the employee login-name marker. parse builds a federated key from a bare number
 * or from an employee login name. getMatches fetches at most one person for that key, and the
 * explainer rebuilds the login name from the text to rate the match.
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

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

public class EmployeeKeySearchHandler
    extends AbstractExplainableSearchHandler<FederatedIntegerKey, PersonDTO>
    implements SearchCharacterReplacer {

    private final IScopeProvider scopeProvider;

    public EmployeeKeySearchHandler(IScopeProvider scopeProvider) {
        // Required because parse reads the scope on every call.
        Util.checkAgainstNull(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
    }

    public String replace(char character, int position) {
        // A '+' at position 0 stays as typed; at any later position it becomes the employee type's
        // name.
        if (character == '+' && position > 0) {
            return LoginNameType.EMPLOYEE.getName();
        }
        return null;
    }

    @Override
    public FederatedIntegerKey parse(String text) {
        Scope scope = scopeProvider.getScope();
        try {
            // The text is trimmed before parsing, so " 42 " counts as a number.
            int id = Integer.parseInt(text.trim());
            if (id > 0 && id < 1000000) {
                // A single-center scope supplies the center id, so center 7 and "42" give key (7,
                // 42). A wider scope uses the cached current center only if the scope contains it;
                // otherwise the text goes to the login-name parse.
                if (scope instanceof CenterInfo) {
                    return new FederatedIntegerKey(((CenterInfo) scope).getId(), id);
                } else if (scope.contains(DataCache.getCenter())) {
                    return new FederatedIntegerKey(DataCache.getCenter().getId(), id);
                }
            }

        } catch (NumberFormatException e) {
            // continue below
        }

        // Non-numbers, numbers outside 1 to 999999 and numbers with no usable center end up here.
        return FederatedIntegerKey.parse(text.trim(), LoginNameType.EMPLOYEE);
    }

    @Override
    public List<PersonDTO> getMatches(FederatedIntegerKey reference) {
        try {
            PersonDTO personDTO = FacadeClient.blocking(PersonFacade.class).quickSearchByEmployeeKey(reference);

            // No person found yields null rather than an empty list; the inherited explaining
            // method turns that into an empty list.
            if (personDTO == null) {
                return null;
            }

            return Collections.singletonList(personDTO);
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        }
    }

    @Override
    public MatchExplainer<PersonDTO> getExplainer() {
        return EmployeeKeyMatchExplainer.INSTANCE;
    }

    static final class EmployeeKeyMatchExplainer
        implements MatchExplainer<PersonDTO> {

        static final EmployeeKeyMatchExplainer INSTANCE = new EmployeeKeyMatchExplainer();

        public SearchMatch<PersonDTO> explainMatch(PersonDTO match,
                ISearchHandler<?,PersonDTO> handler, String text) {

            // The cast requires the handler to be an EmployeeKeySearchHandler, since the key is
            // rebuilt by parsing the search text again.
            String employeeKey = ((EmployeeKeySearchHandler) handler)
                    .parse(text).toLoginName(LoginNameType.EMPLOYEE);

            return new SearchMatchImpl<>(match, handler, text,
                new MatchingAttributeExplanation("employeeKey", employeeKey, text),
                AssertionMatchQuality.equals(employeeKey, text));
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName();
        }
    }
}
