/*
 * Searches suppliers by external id within the current scope: parse trims the typed text, and
 * getMatches asks the inventory facade for suppliers with that id in the provider's scope.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplierExternalIDSearchHandler implements ISearchHandler<String, SupplierDTO> {

    private static final Logger log = LoggerFactory.getLogger(SupplierExternalIDSearchHandler.class);

    private final IScopeProvider scopeProvider;

    public SupplierExternalIDSearchHandler(IScopeProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public String parse(String text) {
        return text.trim();
    }

    @Override
    public List<SupplierDTO> getMatches(final String reference) {
        // The facade is taken from FacadeFactory for this one call and released in the finally
        // block, so it is given back even when the search throws.
        InventoryFacade facade = FacadeFactory.getFacade(InventoryFacade.class);
        try {
            return facade.searchSupplierByExternalID(scopeProvider.getScope(), reference);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
