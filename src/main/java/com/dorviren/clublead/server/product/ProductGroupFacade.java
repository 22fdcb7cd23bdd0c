/*
 * Declares the remote EJB contract for reading and changing product groups, addressed by integer
 * group keys and by a ScopeKey that names the scope a call works in. Lookups return full, plain or
 * simple group DTOs. Every state-changing call except createProductGroup returns a list of
 * FullProductGroupDTO, so the caller gets the group list back from the same call.
 * createProductGroup returns only the new group's key.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.ScopedKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface ProductGroupFacade {
	List<FullProductGroupDTO> getFullProductGroups(ScopeKey scopeKey);
	FullProductGroupDTO getFullProductGroup(int productGroupKey);
	List<ProductGroupDTO> getAvailableProductGroups(int productGroupKey, boolean withParent);
	List<ProductGroupDTO> getAvailableProductGroups(ScopeKey scopeKey, boolean includeDimensionProducts);

	/**
	 * @return The key of the new product group.
	 */
    int createProductGroup(ProductGroupCreateDTO productGroupCreateDTO);

    /**
     * Inactivate, reactivate and delete each take the group key plus the scope the action applies
     * in, and return a list of full groups rather than the single changed group.
     */
    List<FullProductGroupDTO> inactivateProductGroup(int productGroupKey, ScopeKey scopeKey);
    List<FullProductGroupDTO> reactivateProductGroup(int productGroupKey, ScopeKey scopeKey);
    List<FullProductGroupDTO> deleteProductGroup(int productGroupKey, ScopeKey scopeKey);

    List<FullProductGroupDTO> updateProductGroup(int productGroupKey, ProductGroupUpdateDTO productGroupUpdateDTO, ScopeKey parentScopeKey);

    /**
     * Like the calls above, removing an override or moving a group up returns the whole list of
     * full groups for the scope.
     */
    List<FullProductGroupDTO> deleteProductGroupOverride(int pkey, ScopeKey scopeKey);
    List<FullProductGroupDTO> moveProductGroupUp(int productGroupKey, ScopeKey scopeKey);

    /**
     * Three overloads filter groups by the product types they contain. The first narrows clipcards
     * by the allowed clipcard types. The other two take three nullable Boolean exclusion flags and
     * are scoped either by ScopeKey or by a company key plus a Scope.
     */
    List<ProductGroupDTO> getProductGroupsContainingProductTypes(ScopeKey scopeKey, Set<ProductType> productTypes, Collection<ClipcardTypeType> allowedClipcardTypes);
	List<ProductGroupDTO> getProductGroupsContainingProductTypes(ScopeKey scopeKey, Set<ProductType> productTypes, Boolean excludeProductGroupsInFeatureOptions, Boolean excludeProductGroupsInArrangement, Boolean excludeProductGroupsInApplicableProductDefinition);
    List<ProductGroupDTO> getProductGroupsContainingProductTypes(Integer companyKey, Scope scope, Set<ProductType> productTypes, Boolean excludeProductGroupsInFeatureOptions, Boolean excludeProductGroupsInArrangement, Boolean excludeProductGroupsInApplicableProductDefinition);

	ProductGroupDTO getProductGroupByName(String name);
	/**
	 * A product's groups can be found by a federated key alone, or by a ProductKey within a parent
	 * scope key.
	 */
	List<SimpleProductGroupDTO> getProductGroupsByProduct(FederatedIntegerKey federatedProductKey);
	List<SimpleProductGroupDTO> getProductGroupsByProduct(ProductKey key, ScopeKey parentScopeKey);
	/**
	 * Takes one ScopedKey that pairs the integer group key with its scope, where other methods
	 * take the key and scope as separate arguments.
	 */
	ProductGroupDTO getProductGroup(ScopedKey<Integer> key);
	List<ProductGroupDTO> getChildProductGroups(Integer productGroupKey, Scope parentScope, Boolean excludeProductGroupsInFeatureOptions, Boolean excludeProductGroupsInArrangement, Boolean excludeProductGroupsInApplicableProductDefinition);
	Collection<ProductGroupDTO> getActiveProductGroups();
}
