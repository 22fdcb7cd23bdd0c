/*
 * Searches master products by free text across the provider's scope. The search can be narrowed by
 * a product group key, by product types and by clipcard type types. parse accepts any non-empty
 * text, and getMatches forwards all criteria in one multi-search call to the master product
 * facade.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

public class GlobalProductSearchHandler implements ISearchHandler<String, MasterProductInterface> {
    private final IScopeProvider scopeProvider;
    /**
     * Optional; when it is null, no group key is sent.
     */
    private final IProductGroupProvider productGroupProvider;
    private final Set<ProductType> types;
    private final Collection<ClipcardTypeType> clipcardTypeTypes;


    public GlobalProductSearchHandler(IScopeProvider scopeProvider,
                                      IProductGroupProvider groupProvider,
                                      Set<ProductType> types,
                                      Collection<ClipcardTypeType> clipcardTypeTypes) {
        this.scopeProvider = scopeProvider;
        this.productGroupProvider = groupProvider;
        this.types = types;
        this.clipcardTypeTypes = clipcardTypeTypes;
    }

    @Override
    public String parse(String text) {
        // Null or empty text gives null; other text passes unchanged and untrimmed.
        return text != null && !text.isEmpty() ? text : null;
    }

    @Override
    public List<MasterProductInterface> getMatches(String searchString) {
        // The group key is read on each search, before the facade is obtained, so a changed group
        // selection applies to the next search.
        final Integer productGroupKey = productGroupProvider != null ? productGroupProvider.getProductGroupKey() : null;
        MasterProductFacade facade = FacadeFactory.getFacade(MasterProductFacade.class);
        try {
            return facade.getProductsByMultiSearch(scopeProvider.getScope(),
                    searchString, productGroupKey, types, clipcardTypeTypes, false);
        } catch (EJBException e) {
            // Failures are passed to the global handler and give null.
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            // The facade is released whether the search returns or fails.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
