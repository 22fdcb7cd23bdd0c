/*
 * Passes trimmed search text to the company facade's name search within the provider's scope,
 * optionally narrowed to an agreement center's id. parse trims the text. getMatches forwards the
 * text, the scope and the center id in one call, then releases the facade.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyNameSearchHandler implements ISearchHandler<String, CompanyDTO> {
    private static final Logger log = LoggerFactory.getLogger(CompanyNameSearchHandler.class);

    private final IScopeProvider scopeProvider;
  private final ICenterProvider agreementCenterProvider;


  public CompanyNameSearchHandler(IScopeProvider scopeProvider, ICenterProvider agreementCenterProvider) {
        // Fails at construction if the scope provider is null, since getMatches reads the scope on
        // every call.
        Util.checkAgainstNull(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
        this.agreementCenterProvider = agreementCenterProvider;
    }

    public String parse(String text) {
        return text.trim();
    }

    @Override
    public List<CompanyDTO> getMatches(final String reference) {
        CompanyFacade facade = FacadeFactory.getFacade(
          CompanyFacade.class);
        try {
        	// The agreement center is optional: a null provider or a null center sends null as the
        	// center id.
        	CenterInfo agreementCenter = agreementCenterProvider != null ? agreementCenterProvider.getCenter() : null;
            return facade.searchByName(reference, scopeProvider.getScope(),
                agreementCenter != null ? agreementCenter.getId() : null);
        } catch (EJBException rx) {
            // An IllegalStateException cause ends the search with null and no report. Every other
            // EJB error is passed to the global handler first.
            if (rx.getCause() != null && rx.getCause() instanceof IllegalStateException) {
                return null;
            }
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            // The facade is released on both the normal and the failing path.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
