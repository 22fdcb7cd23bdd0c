/*
 * Most methods are thin delegates. Definition and override writes go to
 * MasterProductRegisterEntityService or to the register entity itself, and local product reads go
 * to ProductEntityService. Each *ToUpdate method repeats its plain read with nothing added. The
 * list methods load a whole scope or center and filter in memory, where a null or empty filter
 * collection usually means no restriction. Clip cards are looked up a second time through
 * ClipcardTypeUtil's local home, using the product's own key.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.product.ProductPriceForSingleProductDTO;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestrictionUsage;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.product.SimpleProductKey;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.AnonymousSaleNotAllowedException;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeUtil;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.gl.ic.GlobalIdIsBlockedException;
import dk.talnotia.eclub.gl.ic.GlobalIdNotAvailableInCenterException;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntity;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ProductPurchaseAllowedQuantityExceededException;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.MarketFilter;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Product definitions (MasterProductRegister), their center overrides and the local products rolled
 * out from them. Definitions and overrides are stored through MasterProductRegisterEntityService,
 * local products are read through ProductEntityService; roll-out to the centers is
 * ProductRollOutService's part, which the callers run after a change here. isAmountOfAllowedPurchasesReached has no
 * caller and answers null.
 */
@Stateless
public class ProductServiceBean implements ProductService {

	/**
	 * Used only by setProductDefinitionAvailability, to delete and persist availability rows
	 * directly.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Source of every local product read: one product per center and global id.
	 */
	@EJB
	private ProductEntityService productEntityService;

	/**
	 * Used only by the commission check, to test whether a sales person can earn commission in a
	 * center.
	 */
	@EJB
	private PersonStaffGroupEntityService personStaffGroupEntityService;

	/**
	 * Holds definitions and center overrides, and answers the scope-resolved queries.
	 */
	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@Override
	public MasterProductRegister createProductDefinition(Scope scope, ProductDefinitionData definitionData, BaseProductOverrideData localData) {
		return masterProductRegisterEntityService.createDefinition(scope, definitionData, localData);
	}

	@Override
	public void updateProductDefinition(MasterProductRegister productDefinition, ProductDefinitionData data, BaseProductOverrideData overrideData) {
		// Changes the managed entity in place; the change is written with the transaction, and
		// nothing is rolled out.
		productDefinition.updateDefinition(data, overrideData);
	}

	@Override
	public void activateProductDefinition(MasterProductRegister productDefinition) {
		productDefinition.setState(DefinitionState.ACTIVE);
	}

	@Override
	public void inactivateProductDefinition(MasterProductRegister productDefinition) {
		productDefinition.setState(DefinitionState.INACTIVE);
	}

	@Override
	public void deleteProductDefinition(MasterProductRegister productDefinition) {
		// Deletion of a definition is only a state change: the row stays with state DELETED,
		// unlike deleteProductOverride, which removes the override.
		productDefinition.setState(DefinitionState.DELETED);
	}

	@Override
	public void deleteProductDefinition(GlobalProductKey globalKey) throws ObjectNotFoundException {
		// When no master has this global id, the ObjectNotFoundException from the lookup
		// propagates to the caller.
		deleteProductDefinition(masterProductRegisterEntityService.findMasterByGlobalId(globalKey.get()));
	}

	@Override
	public void increaseProductDefinitionScope(MasterProductRegister productDefinition) {
		// moveUp is given the global PRODUCTS scope tree, in which it finds the definition's new
		// scope.
		productDefinition.moveUp(ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS));
	}

	@Override
	public void setProductDefinitionAvailability(MasterProductRegister productDefinition, ScopeList scopes) {
		// The cast works only for the entity implementation, since the availability rows are
		// reached through it.
		MasterProductRegisterEntity definition = (MasterProductRegisterEntity) productDefinition;
		// Collects the requested scopes that already have a row, so the second pass knows which
		// rows to create.
		ScopeList current = new ScopeList();
		// Walks with an explicit Iterator so rows can be dropped from the collection during the
		// loop without a ConcurrentModificationException.
		for (Iterator<ProductAvailabilityEntity> it = definition.getProductAvailabilities().iterator(); it.hasNext();) {
			ProductAvailabilityEntity availability = it.next();
			if (scopes.contains(availability.getScope())) {
				current.add(availability.getScope());
			} else {
				// Both steps are needed: it.remove keeps the in-memory collection in step with the
				// database, and em.remove deletes the row itself.
				it.remove();
				em.remove(availability);
			}
		}
		// Second pass: creates a row for each requested scope that had none. For example, with
		// rows for {A, B} and scopes {B, C}, A is removed, B is kept and C is created.
		for (Scope scope : scopes) {
			if (!current.contains(scope)) {
				ProductAvailabilityEntity availability = new ProductAvailabilityEntity();
				// ejbCreate ties the new row to the definition and scope before persist. Adding it
				// to the collection lets later reads in this transaction see it.
				availability.ejbCreate(definition, scope);
				em.persist(availability);
				definition.getProductAvailabilities().add(availability);
			}
		}
	}

	@Override
	public MasterProductRegister createProductOverride(MasterProductRegister productDefinition, Scope centerScope, BaseProductOverrideData overrideData) {
		return masterProductRegisterEntityService.createOverride(productDefinition, centerScope, overrideData);
	}

	@Override
	public void updateProductOverride(MasterProductRegister centerOverride, BaseProductOverrideData overrideData) {
		centerOverride.updateOverride(overrideData);
	}

	@Override
	public void deleteProductOverride(MasterProductRegister productOverride) {
		// An override is removed outright, unlike a definition, which is only marked DELETED.
		masterProductRegisterEntityService.remove(productOverride);
	}

	@Override
	public @NonNull Product getLocalAddOnProduct(@NonNull AddOnProductDefinition addOnDefinition, @NonNull CenterKey centerKey) {
		// Looks up the center's local product that carries the add-on definition's global id.
		return productEntityService.get(centerKey, addOnDefinition.getProductDefinition().getGlobalId());
	}

	@Override
	public @NonNull List<FullSimpleProductDTO> getFullSimpleProducts(Scope scope, Collection<ProductType> types, Collection<Integer> typeGroupKeys, Optional<SimpleDate> date, Collection<DefinitionState> states, boolean includeBlocked, boolean includeOverrides) {
		List<FullSimpleProductDTO> result = new ArrayList<>();
		// The scope-resolved list holds definitions and overrides as they apply in this scope.
		for (MasterProductRegister product : masterProductRegisterEntityService.getResolvedByScope(scope)) {
			// When includeOverrides is false, overrides are dropped before any filter is tested.
			if (!includeOverrides && product.isOverride()) {
				continue;
			}
			// For each filter, null or empty means no restriction. Group keys match when at least
			// one is shared: the keys {3, 7} match a product in groups {7, 9}.
			if ((types == null || types.isEmpty() || types.contains(product.getCachedProductType()))
					&& (states == null || states.isEmpty() || states.contains(product.getState()))
					&& (typeGroupKeys == null || typeGroupKeys.isEmpty() || !Collections.disjoint(typeGroupKeys, getProductGroupKeys(product)))) {
				result.add(toFullSimpleProductDTO(product));
			}
		}
		return result;
	}

	@Override
	public ProductPrice getProductPrice(FederatedIntegerKey productKey, MasterProductInterface masterProduct) {
		// Only the master product's current price is read: its price and minimum price are fed to
		// ProductPriceCalculator.
		ProductPriceDTO price = masterProduct.getCurrentPrice();
return new ProductPriceCalculator(price.getPrice(), price.getMinPrice()).calculatePrice(null, null);
	}

	@Override
	public void harmonize(MasterProductInterface master, Collection<MasterProductInterface> common, Collection<ProductHarmonizeSettings> settings) {
		// Each product in common is written back through update, one at a time. The first failure
		// stops the loop.
		for (MasterProductInterface product : common) {
			update(product);
		}
	}

	@Override
	public void update(MasterProductInterface mpi) {
		try {
			// Finds the entity by the master product key and copies the interface's values onto
			// it. The three checked lookup and global-id exceptions are wrapped as an unchecked
			// EJBException.
			masterProductRegisterEntityService.findByPrimaryKey(mpi.getMasterProductPK()).update(mpi);
		} catch (ObjectNotFoundException | GlobalIdIsBlockedException | GlobalIdAlreadyDefinedException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Deprecated
	public @NonNull Product getProduct(@NonNull FederatedIntegerKey productKey) throws ObjectNotFoundException {
		// Unlike get(ProductKey), this lookup by federated key declares ObjectNotFoundException
		// for a missing product.
		return productEntityService.findByPrimaryKey(productKey);
	}

	@Override
	public @NonNull Product getProduct(@NonNull ProductKey productKey) {
		return productEntityService.get(productKey);
	}

	@Override
	public @NonNull List<Product> getProducts(@NonNull CenterKey centerKey) {
		return productEntityService.findByCenter(centerKey);
	}

	@Override
	public @NonNull List<Product> getProductsLocalUnblocked(@NonNull CenterKey centerKey) {
		return productEntityService.findUnblockedLocalsByCenter(centerKey);
	}

	@Override
	public @NonNull Product getProductByGlobalId(@NonNull String globalId, @NonNull CenterKey centerKey) throws ObjectNotFoundException {
		return productEntityService.findByGlobalIdInCenter(globalId, centerKey);
	}

	@Override
	public @NonNull Product get(@NonNull String globalId, @NonNull CenterKey centerKey) {
		return productEntityService.get(centerKey, globalId);
	}

	@Override
	public @NonNull Product getProductByGlobalIdManageExceptions(@NonNull GlobalProductKey globalKey, @NonNull CenterKey centerKey) throws ClientException {
		try {
			return productEntityService.findByGlobalIdInCenter(globalKey.get(), centerKey);
		} catch (ObjectNotFoundException e) {
			throw new GlobalIdNotAvailableInCenterException(globalKey.get(), centerKey);
		}
	}

	@Override
	public @NonNull List<Product> getProductsByGlobalId(@NonNull String globalId) {
		return productEntityService.findByGlobalId(globalId);
	}

	@Override
	public @NonNull List<Product> getProductsByType(@NonNull CenterKey centerKey, @NonNull ProductType productType) {
		return productEntityService.findByCenterAndType(centerKey, productType);
	}

	@Override
	public @NonNull List<Product> getProductsNotBlockedByType(@NonNull CenterKey centerKey, @NonNull ProductType productType) {
		return productEntityService.findNoneBlockedByCenterAndType(centerKey, productType);
	}

	@Override
	public @NonNull List<Product> getProductsNotBlockedByExternalId(@NonNull String exteralId, @NonNull CenterKey centerKey) {
		return productEntityService.findNotBlockedByExternalIdAndCenter(exteralId, centerKey);
	}

	@Override
	public @NonNull List<Product> getProductsNotBlockedByGlobalId(@NonNull String globalId, @NonNull CenterKey centerKey) {
		return productEntityService.findNotBlockedByGlobalIdAndCenter(globalId, centerKey);
	}

	@Override
	public @NonNull List<Product> getProductsByProductAccountConfiguration(int masterProductAccountConfigurationKey) {
		return productEntityService.findByProductAccountConfigurationId(masterProductAccountConfigurationKey);
	}

	@Override
	public @NonNull Product getProductToUpdate(@NonNull FederatedIntegerKey productKey) throws ObjectNotFoundException {
		// Same lookup as getProduct. The ToUpdate variants below all call their plain read
		// counterpart and add no locking or extra loading.
		return getProduct(productKey);
	}

	@Override
	public @NonNull List<Product> getProductsToUpdate(@NonNull CenterKey centerKey) {
		return getProducts(centerKey);
	}

	@Override
	public @NonNull List<Product> getProductsLocalUnblockedToUpdate(@NonNull CenterKey centerKey) {
		return getProductsLocalUnblocked(centerKey);
	}

	@Override
	public @NonNull Product getProductByGlobalIdToUpdate(@NonNull String globalId, @NonNull CenterKey centerKey) throws ObjectNotFoundException {
		return getProductByGlobalId(globalId, centerKey);
	}

	@Override
	public @NonNull List<Product> getProductsByGlobalIdToUpdate(@NonNull String globalId) {
		return getProductsByGlobalId(globalId);
	}

	@Override
	public @NonNull List<Product> getProductsByTypeToUpdate(@NonNull CenterKey centerKey, @NonNull ProductType productType) {
		return getProductsByType(centerKey, productType);
	}

	@Override
	public @NonNull List<Product> getProductsNotBlockedByTypeToUpdate(@NonNull CenterKey centerKey, @NonNull ProductType productType) {
		return getProductsNotBlockedByType(centerKey, productType);
	}

	@Override
	public @NonNull List<Product> getProductsNotBlockedByExternalIdToUpdate(@NonNull String exteralId, @NonNull CenterKey centerKey) {
		return getProductsNotBlockedByExternalId(exteralId, centerKey);
	}

	@Override
	public @NonNull List<Product> getProductsByProductAccountConfigurationToUpdate(int masterProductAccountConfigurationKey) {
		return getProductsByProductAccountConfiguration(masterProductAccountConfigurationKey);
	}

	@Override
	public @NonNull SimpleProductDTO getSimpleProductDTO(@NonNull ProductKey productKey) {
		return getProduct(productKey).getSimpleDTO();
	}

	@Override
	public @NonNull SimpleProductDTO getSimpleProductDTOByGlobalId(@NonNull String globalId, @NonNull CenterKey centerKey) {
		return get(globalId, centerKey).getSimpleDTO();
	}

	@Override
	public @NonNull List<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(@NonNull CenterKey centerKey, Set<ProductType> types, Integer typeGroupKey, boolean includeBlocked, MarketFilter marketFilter, Collection<ClipcardTypeType> clipcardTypes) {
		// A single group key is wrapped as a list. A null key becomes an empty list, which means
		// no group filter.
		return getProductsByCenterTypeAndProductGroupKey(centerKey, types,
				typeGroupKey == null ? Collections.<Integer>emptyList() : Collections.singletonList(typeGroupKey), includeBlocked, marketFilter,
				clipcardTypes);
	}

	@Override
	public @NonNull List<LocalProductInterface> getProductsByCenterTypeAndProductGroupKey(@NonNull CenterKey centerKey, Set<ProductType> types, List<Integer> typeGroupKeys, boolean includeBlocked, MarketFilter marketFilter, Collection<ClipcardTypeType> clipcardTypes) {
		List<LocalProductInterface> result = new ArrayList<>();
		// Loads every local product of the center and filters it in memory. Blocked products are
		// left out unless includeBlocked is set.
		for (Product product : getProducts(centerKey)) {
			if ((includeBlocked || !product.isBlocked())
					&& (types == null || types.isEmpty() || types.contains(product.getType()))
					&& (typeGroupKeys == null || typeGroupKeys.isEmpty() || !Collections.disjoint(typeGroupKeys, product.getProductGroupKeys()))) {
				if (product.getType() != ProductType.CLIPCARD) {
					result.add(product.getProductDTO());
					continue;
				}
				// a clip card is listed as its clip card type (its callers cast it so), when of one of the types asked for
				ClipcardType clipcard = getClipcardType(product.getKey());
				// Unlike the other filters, an empty clipcardTypes admits no clip card; only null
				// admits every clip card type.
				if (clipcardTypes == null || clipcardTypes.contains(clipcard.getType())) {
					result.add(clipcard.getDTO());
				}
			}
		}
		return result;
	}

	private static ClipcardType getClipcardType(FederatedIntegerKey key) {
		try {
			// The clip card type is found by the product's own key. When it is missing, the
			// checked exception is wrapped as EJBException.
			return ClipcardTypeUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public @NonNull List<FullSimpleProductDTO> getFullSimpleProducts(@NonNull MasterProductFilterDTO filterDTO) {
		// States always include DRAFT and ACTIVE, and INACTIVE only on request; DELETED is never
		// listed. Overrides are always included.
		Scope scope = ScopeProvider.getGlobal().getScope(filterDTO.getScopeKey());
		Collection<DefinitionState> states = filterDTO.isIncludeInactive()
				? Arrays.asList(DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE)
				: Arrays.asList(DefinitionState.DRAFT, DefinitionState.ACTIVE);
		return getFullSimpleProducts(scope, filterDTO.getProductTypes(), filterDTO.getProductGroupsIntersect(), Optional.<SimpleDate>absent(),
				states, false, true);
	}

	@Override
	public void updateMassiveProductGroups(Collection<SimpleProductKey> sprkColl, List<Integer> keysToAdd, List<Integer> keysToRemove, Scope cs, Optional<Integer> primaryKey) throws ClientException {
		for (SimpleProductKey key : sprkColl) {
			// Each key is resolved as seen in scope cs, so a center override there is the one
			// changed rather than its definition.
			MasterProductRegister product = masterProductRegisterEntityService.getResolvedByScopeAndDefinitionKey(cs, key);
			MasterProductInterface dto = product.getProduct(new MasterProductLoadOptions(true, true, true));
			// Null group keys count as an empty set. LinkedHashSet keeps the existing order and
			// drops duplicates.
			Set<Integer> groupKeys = new LinkedHashSet<>(dto.getProductGroupKeys() == null ? Collections.<Integer>emptySet() : dto.getProductGroupKeys());
			// Removal runs before addition, so a key in both lists ends up present. For example,
			// groups {1, 2}, remove [2, 5] and add [2, 3] gives {1, 2, 3}.
			groupKeys.removeAll(keysToRemove);
			groupKeys.addAll(keysToAdd);
			dto.setProductGroupKeys(groupKeys);
			product.update(dto);
			// The primary group is set only when given, after the group update. A failure part-way
			// through leaves earlier products changed within the transaction.
			if (primaryKey.isPresent()) {
				product.setPrimaryProductGroup(primaryKey.get());
			}
		}
	}

	@Override
	public FrequencyRestrictionUsage isAmountOfAllowedPurchasesReached(Product dp, FederatedIntegerKey productKey, Integer quantity) throws AnonymousSaleNotAllowedException, ProductPurchaseAllowedQuantityExceededException {
		return null;
	}

	@Override
	public ProductPriceForSingleProductDTO getProductPriceForSingleProduct(ProductKey productKey, PersonKey activeMemberKey, CenterKey centerKey) {
		// Loads both the product and the person. The price comes from ProductPriceUtil for the
		// person's key in federated form.
		Product product = getProduct(productKey);
		Person person = PersonUtil.getLocalHome().get(activeMemberKey);
		return new ProductPriceForSingleProductDTO(person.getPersonKeyAndExternalId(), person.getPersonName(),
				product.getProductKeyAndExternalId(), ProductPriceUtil.getPriceForPerson(activeMemberKey.toFederatedIntegerKey(), productKey), product.getGlobalId());
	}

	@Override
	public @NonNull Product getProductByCenterAndName(@NonNull CenterKey centerKey, @NonNull String name) {
		return productEntityService.findByCenterAndName(centerKey, name);
	}

	@Override
	public @NonNull List<Product> productSearch(@NonNull CenterKey centerKey, String searhText, Set<ProductType> types, boolean includeBlocked, Collection<ClipcardTypeType> validIn) {
		// Matching is case-insensitive, because the text is lowered once here and each field is
		// lowered in contains. A null text is treated as empty.
		String text = searhText == null ? "" : searhText.toLowerCase();
		List<Product> result = new ArrayList<>();
		for (Product product : getProducts(centerKey)) {
			if ((includeBlocked || !product.isBlocked())
					&& (types == null || types.isEmpty() || types.contains(product.getType()))
					&& (contains(product.getName(), text) || contains(product.getGlobalId(), text) || contains(product.getExternalId(), text))
					&& (validIn == null || validIn.isEmpty() || product.getType() != ProductType.CLIPCARD
							|| validIn.contains(getClipcardType(product.getKey()).getType()))) {
				result.add(product);
			}
		}
		return result;
	}

	@Override
	public void validateProductType(FederatedIntegerKey productKey, ProductType ... types) throws ObjectNotFoundException {
		SimpleProductDTO product = getProduct(productKey).getSimpleDTO();
		// With no types given, the list is empty, so every product fails with
		// InvalidProductTypeException.
		if (!Arrays.asList(types).contains(product.getProductType())) {
			throw new InvalidProductTypeException(product, Arrays.asList(types));
		}
	}

	@Override
	public void validateProductPrice(FederatedIntegerKey productKey, BigDecimal productPrice) throws ObjectNotFoundException {
		Product product = getProduct(productKey);
		// A null price or a null minimum skips the check. A price equal to the minimum passes:
		// with a minimum of 100, a price of 99.99 throws and 100 passes.
		if (productPrice != null && product.getMinPrice() != null && productPrice.compareTo(product.getMinPrice()) < 0) {
			throw new IllegalArgumentException("Price " + productPrice + " is below the minimum price of product " + productKey);
		}
	}

	@Override
	public void validateProduct(@NonNull ProductKey productKey, BigDecimal productPrice, ProductType... types) {
		try {
			// Type is checked before price. A missing product is wrapped as EJBException by the
			// catch below.
			validateProductType(productKey.toFederatedIntegerKey(), types);
			validateProductPrice(productKey.toFederatedIntegerKey(), productPrice);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public @NonNull List<MasterClipcardProductInterface> getClipcardProductsByTypeAndAccessGroup(ClipcardTypeType type, ScopeKey scopeKey, Collection<AccessGroupKey> keys) {
		List<MasterClipcardProductInterface> result = new ArrayList<>();
		Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
		for (MasterProductInterface product : masterProductRegisterEntityService.getMasterProducts(scope, Collections.singleton(ProductType.CLIPCARD), true,
				new MasterProductLoadOptions(true, false, false))) {
			// Keeps only clip card masters whose clip card type equals the requested one.
			if (product instanceof MasterClipcardProductInterface && ((MasterClipcardProductInterface) product).getType() == type) {
				result.add((MasterClipcardProductInterface) product);
			}
		}
		return result;
	}

	@Override
	public @NonNull List<MasterProductInterface> findActiveMasterProductByScopeAndType(Scope scope, ProductType type) {
		List<MasterProductInterface> result = new ArrayList<>();
		for (MasterProductInterface product : masterProductRegisterEntityService.getMasterProducts(scope, Collections.singleton(type), true,
				new MasterProductLoadOptions(true, false, false))) {
			// Keeps only ACTIVE masters, even though other states come back from the scope query.
			if (product.getState() == DefinitionState.ACTIVE) {
				result.add(product);
			}
		}
		return result;
	}

	@Override
	public @NonNull List<MasterSubscriptionProductInterface> findActiveMasterSubscriptions(Scope scope, SubscriptionTypeType subType) {
		List<MasterSubscriptionProductInterface> result = new ArrayList<>();
		for (MasterProductInterface product : findActiveMasterProductByScopeAndType(scope, ProductType.SUBSCRIPTION_PERIOD)) {
			// A null subType admits every subscription product of the scope.
			if (product instanceof MasterSubscriptionProductInterface
					&& (subType == null || ((MasterSubscriptionProductInterface) product).getType() == subType)) {
				result.add((MasterSubscriptionProductInterface) product);
			}
		}
		return result;
	}

	/**
	 * Where the center blocks the sale of commissionable products (BlockSaleOfCommissionableProducts), a product sold
	 * with commission (one whose commissionable setting is not NONE) needs a sales person who can earn commission in
	 * the center (a member of an active commissionable staff group there), else the sale is refused (EJBException).
	 */
	@Override
	public void checkCommissionableSaleAllowed(List<ProductKey> productKeys, PersonKey personKey, CenterKey centerKey) {
		// Returns early when there is no center, no products, or the property is not exactly
		// Boolean.TRUE. A null or non-Boolean value counts as off.
		if (centerKey == null || productKeys == null || productKeys.isEmpty()
				|| !Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, centerKey))) {
			return;
		}
		// Computed once for all products. A null sales person can never earn commission.
		boolean canEarnCommission = personKey != null && personStaffGroupEntityService.canEarnCommissionInCenter(personKey, centerKey);
		for (ProductKey productKey : productKeys) {
			Product product = getProduct(productKey);
			// An absent commissionable setting falls back to the default. The first product whose
			// setting is not NONE throws, and later products are not checked.
			if (!canEarnCommission && product.getSimpleDTO().getCommissionable().or(Commissionable.getDefault()) != Commissionable.NONE) {
				throw new EJBException("The commissionable product " + product.getName() + " cannot be sold by "
						+ (personKey == null ? "no sales person" : personKey.toString()) + ", who cannot earn commission in center " + centerKey.toInt());
			}
		}
	}

	@Override
	public boolean isSameProduct(ProductKey adjustedProductKey, Product product) {
		// Null-safe: a null key or a null product always answers false.
		return adjustedProductKey != null && product != null && adjustedProductKey.equals(product.getProductKey());
	}

	@Override
	public boolean accountExistForProductType(Integer accountConfigurationKey, ProductType productType, ScopeKey scoperKey) {
		// True when any local product uses this account configuration.
		return !productEntityService.findByProductAccountConfigurationId(accountConfigurationKey).isEmpty();
	}

	@Override
	public boolean isAccessProduct(ProductKey productKey) {
		return getProduct(productKey).getType().isAccessProduct();
	}

	@Override
	public Product getProductUsingMasterProductKey(MasterProductRegisterKey key, CenterKey centerKey) throws ObjectNotFoundException {
		// Both lookups can throw ObjectNotFoundException: first for the master key, then for its
		// global id in the center.
		MasterProductRegister product = masterProductRegisterEntityService.findByPrimaryKey(key.get());
		return getProductByGlobalId(product.getGlobalId(), centerKey);
	}

	private static Set<Integer> getProductGroupKeys(MasterProductRegister product) {
		// Keys are kept in the order of the product's groups, with no duplicates.
		Set<Integer> keys = new LinkedHashSet<>();
		for (ProductGroup group : product.getProductGroups()) {
			keys.add(group.getKey());
		}
		return keys;
	}

	private static FullSimpleProductDTO toFullSimpleProductDTO(MasterProductRegister product) {
		// The key and availability always come from the definition, even for an override. Type,
		// ids, groups and state come from the resolved product itself.
		MasterProductRegister definition = product.isOverride() ? product.getProductDefinition() : product;
		ProductGroup primaryGroup = product.getPrimaryProductGroup();
		SimpleProductDefinitionData data = new SimpleProductDefinitionData(product.getCachedProductType(), product.getGlobalId(),
				product.getCachedExternalId(), ImmutableList.copyOf(getProductGroupKeys(product)), primaryGroup == null ? 0 : primaryGroup.getKey());
		return new FullSimpleProductDTO(new SimpleProductKey(definition.getPk()), product.getState(), definition.getAvailability(), data);
	}

	private static boolean contains(String value, String text) {
		// Null-safe. Only the value is lowered here, because the caller passes text that is
		// already lowercase.
		return value != null && value.toLowerCase().contains(text);
	}
}
