/*
 * Finds companies by an ID string within the scope from the scope provider, optionally narrowed by
 * the id of an agreement center. parse trims the text. getMatches passes the text, the scope and
 * the center id to the company facade's ID search, and releases the facade afterward.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyIDSearchHandler implements ISearchHandler<String, CompanyDTO> {
    private static final Logger log = LoggerFactory.getLogger(CompanyIDSearchHandler.class);

    private final IScopeProvider scopeProvider;
    /**
     * May be null, in which case no agreement center id is sent.
     */
    private final ICenterProvider agreementCenterProvider;



    public CompanyIDSearchHandler(IScopeProvider scopeProvider, ICenterProvider agreementCenterProvider) {
        this.scopeProvider = scopeProvider;
        this.agreementCenterProvider = agreementCenterProvider;
    }

    public String parse(String text) {
        // Calls trim directly, so a null text is not accepted here.
        return text.trim();
    }

    @Override
    public List<CompanyDTO> getMatches(final String reference) {
        CompanyFacade facade = FacadeFactory.getFacade(
                CompanyFacade.class);
        try {
            // A missing provider and a provider returning no center both lead to a null center id
            // in the search.
            CenterInfo agreementCenter = agreementCenterProvider != null ? agreementCenterProvider.getCenter() : null;
            return facade.searchById(reference, scopeProvider.getScope(),
                    agreementCenter != null ? agreementCenter.getId() : null);
        } catch (EJBException rx) {
            // An EJB failure caused by an IllegalStateException returns null without being
            // reported. Other EJB failures are passed to the global handler before null is
            // returned.
            if (rx.getCause() != null && rx.getCause() instanceof IllegalStateException) {
                return null;
            }
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            // The facade is released whether the search returns or fails.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
