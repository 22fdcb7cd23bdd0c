/*
 * Declares the local EJB business contract for products. It covers writing master product
 * definitions and their per-center overrides, reading sale-level Product objects by key, center,
 * global id, type or account configuration, a parallel set of lookups named for update, DTO
 * queries, validations and purchase-frequency checks. Callers pick where a lookup applies with a
 * Scope, ScopeKey or CenterKey. Results marked @NonNull may be used without a null check. Several
 * lookups declare ObjectNotFoundException or ClientException instead.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.product.ProductPriceForSingleProductDTO;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestrictionUsage;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.product.SimpleProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.AnonymousSaleNotAllowedException;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductPurchaseAllowedQuantityExceededException;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.MarketFilter;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ProductService {

	/**
	 * Builds a definition in the given scope from shared definition data plus that scope's
	 * override data; the returned register entry is what the update, activate, inactivate and
	 * delete methods below take.
	 */
	public MasterProductRegister createProductDefinition(Scope scope, ProductDefinitionData definitionData,
			BaseProductOverrideData localData);

	/**
	 * Takes both definition and override data, so one call changes the shared values and the local
	 * values of the given entry together.
	 */
	public void updateProductDefinition(MasterProductRegister productDefinition, 
			ProductDefinitionData data,
			BaseProductOverrideData overrideData);

	/**
	 * Activation and inactivation return nothing, so the new state is seen only through later
	 * queries.
	 */
	public void activateProductDefinition(MasterProductRegister productDefinition);
	
	public void inactivateProductDefinition(MasterProductRegister productDefinition);

	/**
	 * The entry overload declares no checked exception, while the GlobalProductKey overload
	 * declares ObjectNotFoundException, since a key, unlike a loaded entry, may match nothing.
	 */
	public void deleteProductDefinition(MasterProductRegister productDefinition);
	
	public void deleteProductDefinition(GlobalProductKey globalKey) throws ObjectNotFoundException;

	public void increaseProductDefinitionScope(MasterProductRegister productDefinition);

	/**
	 * Lacks the public modifier of its neighbours, but interface members are public anyway, so
	 * callers see it the same way.
	 */
	void setProductDefinitionAvailability(MasterProductRegister productDefinition, ScopeList scopes);

	/**
	 * Attaches a center-level override to an existing definition; the entry returned is the one
	 * updateProductOverride and deleteProductOverride take.
	 */
	public MasterProductRegister createProductOverride(MasterProductRegister productDefinition, Scope centerScope,
			BaseProductOverrideData overrideData);

	public void updateProductOverride(MasterProductRegister centerOverride, BaseProductOverrideData overrideData);

	public void deleteProductOverride(MasterProductRegister productOverride);
	
	public @NonNull Product getLocalAddOnProduct(@NonNull AddOnProductDefinition addOnDefinition, @NonNull CenterKey centerKey);
	
	/**
	 * The two booleans decide whether blocked products and overrides are included; the
	 * MasterProductFilterDTO overload further down takes the same kind of query as one object.
	 */
	@NonNull
	List<FullSimpleProductDTO> getFullSimpleProducts(Scope scope, Collection<ProductType> types, Collection<Integer> typeGroupKeys, Optional<SimpleDate> date, Collection<DefinitionState> states, boolean includeBlocked, boolean includeOverrides);

	ProductPrice getProductPrice(FederatedIntegerKey productKey, MasterProductInterface masterProduct);

	void harmonize(MasterProductInterface master, Collection<MasterProductInterface> common, Collection<ProductHarmonizeSettings> settings);

	void update(MasterProductInterface mpi);

	//****************************************************************************************
	//Queries for Product (not MasterProduct)
	//****************************************************************************************
	@Deprecated // Use getProduct(@NonNull ProductKey) instead. Also check if ProductKey.getType() gives needed information.
	@NonNull Product getProduct(@NonNull FederatedIntegerKey productKey) throws ObjectNotFoundException;
	/**
	 * Preferred lookup; unlike the deprecated form above it declares no checked exception, so a
	 * failed lookup cannot reach the caller as ObjectNotFoundException.
	 */
	@NonNull Product getProduct(@NonNull ProductKey productKey);

	@NonNull List<Product> getProducts(@NonNull CenterKey centerKey);
	@NonNull List<Product> getProductsLocalUnblocked(@NonNull CenterKey centerKey);
	/**
	 * Same arguments as get below, but only this one declares ObjectNotFoundException; the caller
	 * picks whether a miss must be handled as a checked exception.
	 */
	@NonNull Product getProductByGlobalId(@NonNull String globalId, @NonNull CenterKey centerKey) throws ObjectNotFoundException;
	@NonNull Product get(@NonNull String globalId, @NonNull CenterKey centerKey);
	/**
	 * Takes a GlobalProductKey rather than a string and declares ClientException instead of
	 * ObjectNotFoundException.
	 */
	@NonNull Product getProductByGlobalIdManageExceptions(@NonNull GlobalProductKey globalKey, @NonNull CenterKey centerKey) throws ClientException;
	@NonNull List<Product> getProductsByGlobalId(@NonNull String globalId);
	@NonNull List<Product> getProductsByType(@NonNull CenterKey centerKey, @NonNull ProductType productType);
	@NonNull List<Product> getProductsNotBlockedByType(@NonNull CenterKey centerKey, @NonNull ProductType productType);
	@NonNull List<Product> getProductsNotBlockedByExternalId(@NonNull String exteralId, @NonNull CenterKey centerKey);
	@NonNull List<Product> getProductsNotBlockedByGlobalId(@NonNull String globalId, @NonNull CenterKey centerKey);
	@NonNull List<Product> getProductsByProductAccountConfiguration(int masterProductAccountConfigurationKey);


	//****************************************************************************************
	//Queries for update operations of Product
	//****************************************************************************************
	@NonNull Product getProductToUpdate(@NonNull FederatedIntegerKey productKey) throws ObjectNotFoundException;
	/**
	 * Most read queries above have a ToUpdate twin in this block with the same parameters, and
	 * getProductToUpdate keeps the checked exception of the deprecated getProduct;
	 * getProductsNotBlockedByGlobalId has no twin.
	 */
	@NonNull List<Product> getProductsToUpdate(@NonNull CenterKey centerKey);
	@NonNull List<Product> getProductsLocalUnblockedToUpdate(@NonNull CenterKey centerKey);
	@NonNull Product getProductByGlobalIdToUpdate(@NonNull String globalId, @NonNull CenterKey centerKey) throws ObjectNotFoundException;
	@NonNull List<Product> getProductsByGlobalIdToUpdate(@NonNull String globalId);
	@NonNull List<Product> getProductsByTypeToUpdate(@NonNull CenterKey centerKey, @NonNull ProductType productType);
	@NonNull List<Product> getProductsNotBlockedByTypeToUpdate(@NonNull CenterKey centerKey, @NonNull ProductType productType);
	@NonNull List<Product> getProductsNotBlockedByExternalIdToUpdate(@NonNull String exteralId, @NonNull CenterKey centerKey);
	@NonNull List<Product> getProductsByProductAccountConfigurationToUpdate(int masterProductAccountConfigurationKey);


	//****************************************************************************************
	//Other queries for Product
	//****************************************************************************************
	public @NonNull SimpleProductDTO getSimpleProductDTO(@NonNull ProductKey productKey);
	public @NonNull SimpleProductDTO getSimpleProductDTOByGlobalId(@NonNull String globalId, @NonNull CenterKey centerKey);
	/**
	 * Overloaded with the next method: this one filters on a single Integer group key, the next on
	 * a list of keys, with all other filters the same.
	 */
	@NonNull List<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(@NonNull CenterKey centerKey, Set<ProductType> types, Integer typeGroupKey, boolean includeBlocked, MarketFilter marketFilter, Collection<ClipcardTypeType> clipcardTypes);
	@NonNull List<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(@NonNull CenterKey centerKey, Set<ProductType> types, List<Integer> typeGroupKeys, boolean includeBlocked, MarketFilter marketFilter, Collection<ClipcardTypeType> clipcardTypes);

	
	@NonNull List<FullSimpleProductDTO> getFullSimpleProducts(@NonNull MasterProductFilterDTO filterDTO);
	/**
	 * Applies one add list and one remove list of group keys to a whole collection of products in
	 * scope cs; primaryKey is an Optional, so it can be left absent.
	 */
	void updateMassiveProductGroups(Collection<SimpleProductKey> sprkColl, List<Integer> keysToAdd, List<Integer> keysToRemove, Scope cs, Optional<Integer> primaryKey) throws ClientException;

	/**
	 * Despite the is- prefix it returns a usage object, not a boolean; the two checked exceptions
	 * report an anonymous sale or an exceeded quantity.
	 */
	FrequencyRestrictionUsage isAmountOfAllowedPurchasesReached(Product dp, FederatedIntegerKey productKey, Integer quantity) throws AnonymousSaleNotAllowedException, ProductPurchaseAllowedQuantityExceededException;
	ProductPriceForSingleProductDTO getProductPriceForSingleProduct(ProductKey productKey, PersonKey activeMemberKey, CenterKey centerKey);
	@NonNull Product getProductByCenterAndName(@NonNull CenterKey centerKey, @NonNull String name);
	@NonNull List<Product> productSearch(@NonNull CenterKey centerKey, String searhText, Set<ProductType> types, boolean includeBlocked, Collection<ClipcardTypeType> validIn);
	/**
	 * types is varargs, so a caller may pass one type, several, or none.
	 */
	void validateProductType(FederatedIntegerKey productKey, ProductType ... types) throws ObjectNotFoundException;
	void validateProductPrice(FederatedIntegerKey productKey, BigDecimal productPrice) throws ObjectNotFoundException;
    
	/**
	 * Combines the type and price checks on a ProductKey and declares no checked exception, unlike
	 * the two FederatedIntegerKey checks above.
	 */
	void validateProduct(@NonNull ProductKey productKey, BigDecimal productPrice, ProductType... types);

	@NonNull List<MasterClipcardProductInterface> getClipcardProductsByTypeAndAccessGroup(ClipcardTypeType type, ScopeKey scopeKey, Collection<AccessGroupKey> keys);
	
	@NonNull List<MasterProductInterface> findActiveMasterProductByScopeAndType(Scope scope, ProductType type);
	
	@NonNull List<MasterSubscriptionProductInterface> findActiveMasterSubscriptions(Scope scope, SubscriptionTypeType subType);

	/**
	 * Returns nothing and declares no checked exception, so a refused sale can only surface as an
	 * unchecked exception.
	 */
	void checkCommissionableSaleAllowed(List<ProductKey> productKeys, PersonKey personKey, CenterKey centerKey);

	boolean isSameProduct(ProductKey adjustedProductKey, Product product);

	boolean accountExistForProductType(Integer accountConfigurationKey, ProductType productType, ScopeKey scoperKey);
	
	boolean isAccessProduct(ProductKey productKey);
	
	/**
	 * @return <b>Product</b>, will never be null; throws ObjectNotFound instead
	 */
	Product getProductUsingMasterProductKey(MasterProductRegisterKey key, CenterKey centerKey) throws ObjectNotFoundException;
	
}
