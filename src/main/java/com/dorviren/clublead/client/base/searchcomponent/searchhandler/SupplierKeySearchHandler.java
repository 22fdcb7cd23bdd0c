/*
 * Finds a supplier by its federated integer key. parse accepts either a bare number, which is tied
 * to the current center scope, or a full key text. getMatches fetches the supplier for that key
 * from the inventory facade and returns it as a list of zero or one element.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Collections;
import java.util.List;

public class SupplierKeySearchHandler implements ISearchHandler<FederatedIntegerKey, SupplierDTO> {

    private final IScopeProvider scopeProvider;

    public SupplierKeySearchHandler(IScopeProvider scopeProvider) {
        Util.checkAgainstNull(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
    }

    @Override
    public FederatedIntegerKey parse(String text) {
        try {
            Scope scope = scopeProvider.getScope();
            // Integer.parseInt does not trim, so " 42" fails here and is left to the general key
            // parser below.
            int id = Integer.parseInt(text);
            // A bare number within a center scope is taken as an id in that center
            if (id > 0 && id < 1000000 && scope instanceof CenterInfo) {
                // With a center scope of id 7, the text "42" gives the key of center 7 and id 42;
                // "0", "1000000" or any number outside a center scope falls through.
                return new FederatedIntegerKey(((CenterInfo) scope).getId(), id);
            }
        } catch (NumberFormatException nfe) {}
        return FederatedIntegerKey.parse(text, LoginNameType.PERSON);
    }

    @Override
    public List<SupplierDTO> getMatches(final FederatedIntegerKey reference) {
        InventoryFacade facade = FacadeFactory.getFacade(InventoryFacade.class);
        try {
            SupplierDTO supplier = facade.searchSupplierByKey(reference);
            return supplier == null ? Collections.<SupplierDTO> emptyList() : Collections.singletonList(supplier);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
