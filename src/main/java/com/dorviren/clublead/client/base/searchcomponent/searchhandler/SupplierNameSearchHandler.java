package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import dk.talnotia.eclub.base.Util;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplierNameSearchHandler implements ISearchHandler<String, SupplierDTO> {

    private static final Logger log = LoggerFactory.getLogger(SupplierNameSearchHandler.class);

    private final IScopeProvider scopeProvider;

    public SupplierNameSearchHandler(IScopeProvider scopeProvider) {
        Util.checkAgainstNull(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
    }

    @Override
    public String parse(String text) {
        // Only outer whitespace is removed; text must not be null.
        return text.trim();
    }

    @Override
    public List<SupplierDTO> getMatches(final String reference) {
        // Each search takes its own facade from FacadeFactory and releases it in finally, whether
        // the search returns or throws.
        InventoryFacade facade = FacadeFactory.getFacade(InventoryFacade.class);
        try {
            return facade.searchSupplierByName(scopeProvider.getScope(), reference);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
