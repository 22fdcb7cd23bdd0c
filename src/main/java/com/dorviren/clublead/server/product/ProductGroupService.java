/*
 * Declares the local EJB service for product groups. It mirrors many operations of
 * ProductGroupFacade but takes a resolved Scope, mostly named parentScope, where the facade takes
 * a ScopeKey. Mutating calls return the full group list, and createProductGroup returns the new
 * key. Because the interface is @Local, it can be called only inside the same application.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

@Local
public interface ProductGroupService {

    List<FullProductGroupDTO> getFullProductGroups(Scope parentScope);

    /**
     * Takes only the scope. This interface has no counterpart to the facade's withParent or
     * includeDimensionProducts variants.
     */
    List<ProductGroupDTO> getAvailableProductGroups(Scope parentScope);

	int createProductGroup(ProductGroupCreateDTO productGroupCreateDTO);

    /**
     * These take a Scope where the matching facade methods take a ScopeKey. The returned list of
     * full groups is the same kind as the facade's.
     */
    List<FullProductGroupDTO> inactivateProductGroup(int productGroupKey, Scope parentScope);
    List<FullProductGroupDTO> reactivateProductGroup(int productGroupKey, Scope parentScope);
    List<FullProductGroupDTO> deleteProductGroup(int productGroupKey, Scope parentScope);

    List<FullProductGroupDTO> updateProductGroup(int productGroupKey, ProductGroupUpdateDTO productGroupUpdateDTO, Scope parentScope);

    List<FullProductGroupDTO> deleteProductGroupOverride(int productGroupKey, Scope parentScope);
    List<FullProductGroupDTO> moveProductGroupUp(int productGroupKey, Scope parentScope);

    List<ProductGroupDTO> getProductGroupsContainingProductTypes(Scope parentScope, Set<ProductType> productTypes, Collection<ClipcardTypeType> allowedClipcardTypes);
	List<ProductGroupDTO> getProductGroupsContainingProductTypes(Scope parentScope, Set<ProductType> productTypes, Boolean excludeProductGroupsInFeatureOptions, Boolean excludeProductGroupsInArrangement, Boolean excludeProductGroupsInApplicableProductDefinition);
    /**
     * This overload takes a centerPk in the place where the matching facade overload takes a
     * companyKey.
     */
    List<ProductGroupDTO> getProductGroupsContainingProductTypes(Integer centerPk, Scope parentScope, Set<ProductType> productTypes, Boolean excludeProductGroupsInFeatureOptions, Boolean excludeProductGroupsInArrangement, Boolean excludeProductGroupsInApplicableProductDefinition);


	List<SimpleProductGroupDTO> getProductGroupsByProduct(FederatedIntegerKey federatedProductKey);
	/**
	 * Unlike the other methods here, this one keeps a ScopeKey for the parent scope, matching the
	 * facade's signature.
	 */
	List<SimpleProductGroupDTO> getProductGroupsByProduct(ProductKey key, ScopeKey parentScopeKey);
	/**
	 * Takes the group key and the scope as separate arguments, where the facade's getProductGroup
	 * takes a single ScopedKey.
	 */
	ProductGroupDTO getProductGroupDTOByProductGroupKeyAndScope(int productGroupKey, Scope parentScope);
	List<ProductGroupDTO> getChildProductGroups(Integer productGroupKey, Scope parentScope, Boolean excludeProductGroupsInFeatureOptions, Boolean excludeProductGroupsInArrangement, Boolean excludeProductGroupsInApplicableProductDefinition);
}
