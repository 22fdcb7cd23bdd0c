/*
 * Local EJB contract for frequent-product lists, keyed by integer ids and filtered by Scope. The
 * read methods return item, list or product DTOs for a given list id, addItems inserts create DTOs
 * into a list of a given FrequentProductsListType, and delete removes by id.
 */
package com.dorviren.clublead.server.gl.ic;

import com.dorviren.clublead.gl.ic.FrequentProductDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsItemCreateDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.List;

import javax.ejb.Local;

@Local
public interface FrequentProductsService {
    List<FrequentProductsItemDTO> getPreferentFrequentProductsItems(Scope scope, Integer frequentProductsListId);

    void addItems(Scope scope, FrequentProductsListType listType, List<FrequentProductsItemCreateDTO> items, Integer frequentProductsListId);

    List<FrequentProductsListDTO> getExpandedFrequentProductsList(Scope scope, Integer frequentProductsListId);

    /**
     * Takes any number of list types, including none, and returns the result as a single
     * ScopeList.
     */
    ScopeList getUsedScopes(FrequentProductsListType... frequentProductsListTypes);

    List<FrequentProductDTO> getFrequentProducts(int frequentProductsId);

    void delete(int frequentProductsId);
}
