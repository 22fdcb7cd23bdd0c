/*
 * Looks up one company by a federated key. parse turns a plain number from 1 to 999999 into a key
 * in the current center when the scope is a single center. Any other text is parsed as a
 * person-type login name, and that key is kept only if its center lies in the scope. getMatches
 * asks the company facade for that key, optionally tied to an agreement center, and wraps the
 * result in a one-element list.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

public class CompanyKeySearchHandler
        implements ISearchHandler<FederatedIntegerKey, CompanyDTO> {
    private final IScopeProvider scopeProvider;
    private final ICenterProvider agreementCenterProvider;

    public CompanyKeySearchHandler(IScopeProvider scopeProvider, ICenterProvider agreementCenterProvider) {
        // The scope provider is required because parse asks it for the scope on every call.
        Util.checkAgainstNull(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
        this.agreementCenterProvider = agreementCenterProvider;
    }

    public FederatedIntegerKey parse(String text) {
        Scope scope = scopeProvider.getScope();
        try {
            int id = Integer.parseInt(text);
            // For example, with a center scope of id 5, the text "123" gives key (5, 123). "0",
            // "1000000", a non-number or a non-center scope fall through to the login-name parse.
            if (id > 0 && id < 1000000 &&
                    scope instanceof CenterInfo) {
                return new FederatedIntegerKey(
                        ((CenterInfo) scope).getId(), id);
            }
        } catch (NumberFormatException e) {
            // continue below
        }

        FederatedIntegerKey key = FederatedIntegerKey.parse(text,
                LoginNameType.PERSON);
        if (key == null) {
            return null;
        }
        // A key whose center lies outside the current scope is rejected with null.
        if (!scope.contains(ScopeProvider.getGlobal().getCenter(key))) {
            return null;
        }
        return key;
    }

    @Override
    public List<CompanyDTO> getMatches(final FederatedIntegerKey reference) {
        CompanyFacade facade = FacadeFactory.getFacade(
                CompanyFacade.class);
        try {
            // A null provider or a null center sends null as the agreement center id.
            CenterInfo agreementCenter = agreementCenterProvider != null ? agreementCenterProvider.getCenter() : null;
            CompanyDTO company = facade.searchByKey
                (reference, agreementCenter != null ? agreementCenter.getId() : null);
            return Collections.singletonList(company);
        } catch (EJBException rx) {
            // An IllegalStateException cause ends the search with null and no report. Any other
            // EJB error is reported first.
            if (rx.getCause() != null && rx.getCause() instanceof IllegalStateException) {
                return null;
            }
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
