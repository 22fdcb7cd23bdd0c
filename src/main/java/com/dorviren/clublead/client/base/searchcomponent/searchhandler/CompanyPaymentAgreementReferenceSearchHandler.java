/*
 * Finds companies by a payment agreement reference within the provider's scope. parse trims the
 * text, and getMatches passes it with the scope to the company facade.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

public final class CompanyPaymentAgreementReferenceSearchHandler implements ISearchHandler<String, CompanyDTO> {
  private final IScopeProvider scopeProvider;

  public CompanyPaymentAgreementReferenceSearchHandler(IScopeProvider scopeProvider) {
    // Rejects a null scope provider at construction with a NullPointerException.
    Preconditions.checkNotNull(scopeProvider);
    this.scopeProvider = scopeProvider;
  }

  @Override
  public String parse(String text) {
    return text.trim();
  }

  @Override
  public List<CompanyDTO> getMatches(String paymentAgreementReference) {
    final CompanyFacade facade = FacadeFactory.getFacade(CompanyFacade.class);
    try {
      return facade.searchByPaymentAgreementReference(paymentAgreementReference, scopeProvider.getScope());
    } catch (EJBException rx) {
      // Unlike the other company handlers, this one reports every EJB failure before returning
      // null, whatever the cause.
      SystemExceptionHandler.getSingleton().handle(rx);
      return null;
    } finally {
      // The facade is released whether the search returns or fails.
      FacadeFactory.releaseFacade(facade);
    }
  }
}
