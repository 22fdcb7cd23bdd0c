/*
 * Looks up master accounts for a search field by passing the typed text straight to the
 * general-ledger facade. The search is limited to the given account types and the provider's
 * current scope. The facade is released after every lookup, and an EJBException is handed to the
 * system exception handler.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

public class MasterAccountSearchHandler implements ISearchHandler<String, MasterAccountDTO> {
	
	private final IScopeProvider scopeProvider;
	private final Collection<AccountType> accountTypes;

	public MasterAccountSearchHandler(IScopeProvider scopeProvider, Collection<AccountType> accountTypes) {
		this.scopeProvider = scopeProvider;
		this.accountTypes = accountTypes;
	}
	
	@Override
	public String parse(String input) {
		// The text is used as the search key unchanged, with no trimming or validation.
		return input;
	}

	@Override
	public List<MasterAccountDTO> getMatches(String key) {
		// The facade is fetched for each lookup, and the finally block releases it whether the
		// search returns or throws.
		GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
		try {
			// The scope is asked for on each call, so a change in scope between searches takes
			// effect at once.
			List<MasterAccountDTO> accounts = facade.searchMasterAccounts(accountTypes, scopeProvider.getScope(), key);
			return accounts;
		} catch(EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		// Reached only after an EJBException has been handled, so callers get null, not an empty
		// list.
		return null;
	}

}
