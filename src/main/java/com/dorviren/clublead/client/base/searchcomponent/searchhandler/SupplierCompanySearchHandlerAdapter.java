/*
 * Lets a supplier search handler serve company searches: parsing is delegated unchanged, and the
 * suppliers found for the parsed reference are mapped to the company each one carries.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.CompanyDTO;

import java.util.List;

/**
 * Automatic lookup via decoration of SupplierSearchHandler
 *
 * @param <T>
 */
public class SupplierCompanySearchHandlerAdapter<T> implements ISearchHandler<T, CompanyDTO> {

    public static <T> SupplierCompanySearchHandlerAdapter<T> adapt(ISearchHandler<T, SupplierDTO> supplierSearchHandler) {
        return new SupplierCompanySearchHandlerAdapter<T>(supplierSearchHandler);
    }

    private final ISearchHandler<T, SupplierDTO> supplierSearchHandler;

    public SupplierCompanySearchHandlerAdapter(ISearchHandler<T, SupplierDTO> supplierSearchHandler) {
        this.supplierSearchHandler = supplierSearchHandler;
    }

    @Override
    public T parse(String text) {
        return supplierSearchHandler.parse(text);
    }

    @Override
    public List<CompanyDTO> getMatches(T reference) {
        List<SupplierDTO> suppliers = supplierSearchHandler.getMatches(reference);
        // A null supplier result is passed on as null rather than turned into an empty list.
        if (suppliers == null)
            return null;
        List<CompanyDTO> companies = Lists.newArrayListWithExpectedSize(suppliers.size());
        // Suppliers without a company are skipped, so three suppliers of which one lacks a company
        // give two companies, in supplier order.
        for (SupplierDTO supplier : suppliers)
            if (supplier.getCompanyDTO() != null)
                companies.add(supplier.getCompanyDTO());
        return companies;
    }
}
