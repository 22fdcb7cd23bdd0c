/*
 * Looks up local accounts for typed text. parse passes the text through unchanged as the
 * reference. getMatches sends that reference to GeneralLedgerFacade.searchLocalAccounts together
 * with the configured types, the include-system flag and the provider's current center.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

public class LocalAccountSearchHandler implements ISearchHandler<String, AccountDTO> {
    
    private final ICenterProvider centerProvider;
    private final Collection<AccountType> accountTypes;
    private final boolean includeSystem;
    
    public LocalAccountSearchHandler(ICenterProvider centerProvider, Collection<AccountType> accountTypes, boolean includeSystem) {
        this.centerProvider = centerProvider;
        this.accountTypes = accountTypes;
        this.includeSystem = includeSystem;
    }
    
    @Override
    public String parse(String text) {
        return text;
    }

    @Override
    public List<AccountDTO> getMatches(String reference) {
        // A facade is taken for each search and released in the finally block, whether the call
        // returns or throws.
        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
        try {
            List<AccountDTO> accounts = facade.searchLocalAccounts(accountTypes, centerProvider.getCenter(), includeSystem, reference);
            return accounts;
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
