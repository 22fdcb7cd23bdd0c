/*
 * Every write finds the group by key, changes it through the entity and then calls
 * productGroupsChanged with the group's root key; the writes that take a scope then rebuild the
 * full list for that scope. Reads of single groups come from ProductGroupCache,
 * ProductGroupChildrenCache and ProductGroupParentsCache, so they see a write only after its
 * flush. The containment queries run in a chain: products are matched first, their groups and
 * every parent are collected, the scope's available groups are filtered by that set, and the
 * result is filtered last by the three flags.
 */
package com.dorviren.clublead.server.product;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.GlobalProductDAOImpl;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductGroupIDCache;
import dk.talnotia.eclub.gl.ic.ProductGroupParentsCache;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Product group service behind ProductGroupFacadeBean. State changes, updates, override removal and
 * moving up work on the product group entities as the other scope-structure groups do, flush the
 * product group caches and return the full groups of the given scope again. A group "contains" a
 * product type when an active master product of that type visible in the scope is linked to it or
 * to a group below it.
 */
@Stateless
public class ProductGroupServiceBean implements ProductGroupService {

	@EJB
	private ProductGroupEntityService productGroupEntityService;

	@Override
	public List<FullProductGroupDTO> getFullProductGroups(final Scope parentScope) {
		// Only top nodes get the DELETED state; their overrides go with them.
		final List<FullProductGroupDTO> fullProductGroups = new ArrayList<>();
		for (final ProductGroup topNode : productGroupEntityService.findTopNodes()) {
			// A top node whose scope lies above or below the caller's is kept, and one in a
			// sibling scope is dropped; a null parentScope keeps all of them.
			if (topNode.getState() != DefinitionState.DELETED && isVisible(topNode.getScope(), parentScope)) {
				fullProductGroups.add(topNode.getFullDTO());
			}
		}
		return fullProductGroups;
	}

	@Override
	public List<ProductGroupDTO> getAvailableProductGroups(final Scope parentScope) {
		// Builds on the same filtered full list, so deleted and out-of-scope top nodes never reach
		// FullScopeStructureDTO.
		return FullScopeStructureDTO.getAvailableScopeStructures(parentScope, getFullProductGroups(parentScope));
	}

	@Override
	public int createProductGroup(final ProductGroupCreateDTO productGroupCreateDTO) {
		final ProductGroup productGroup = productGroupEntityService.create(productGroupCreateDTO);
		// The root key picks the cache entry to flush, while the value returned is the new group's
		// own primary key.
		productGroupsChanged(productGroup.getRootKey());
		return productGroup.getPrimaryKey();
	}

	@Override
	public List<FullProductGroupDTO> inactivateProductGroup(final int productGroupKey, final Scope parentScope) {
		// Throws EJBException when the key names a group that is not a top node; see
		// setProductGroupState.
		setProductGroupState(productGroupKey, DefinitionState.INACTIVE);
		return getFullProductGroups(parentScope);
	}

	@Override
	public List<FullProductGroupDTO> reactivateProductGroup(final int productGroupKey, final Scope parentScope) {
		setProductGroupState(productGroupKey, DefinitionState.ACTIVE);
		return getFullProductGroups(parentScope);
	}

	@Override
	public List<FullProductGroupDTO> deleteProductGroup(final int productGroupKey, final Scope parentScope) {
		// Deletion only sets the DELETED state: the rows stay, and getFullProductGroups hides the
		// top node from then on.
		setProductGroupState(productGroupKey, DefinitionState.DELETED);
		return getFullProductGroups(parentScope);
	}

	@Override
	public List<FullProductGroupDTO> updateProductGroup(final int productGroupKey,
			final ProductGroupUpdateDTO productGroupUpdateDTO, final Scope parentScope) {
		final ProductGroup productGroup = find(productGroupKey);
		productGroup.update(productGroupUpdateDTO);
		productGroupsChanged(productGroup.getRootKey());
		return getFullProductGroups(parentScope);
	}

	@Override
	public List<FullProductGroupDTO> deleteProductGroupOverride(final int productGroupKey, final Scope parentScope) {
		final ProductGroup productGroup = find(productGroupKey);
		// The root key is read before remove, because the removed entity is not read again
		// afterwards.
		final int rootKey = productGroup.getRootKey();
		productGroupEntityService.remove(productGroup);
		productGroupsChanged(rootKey);
		return getFullProductGroups(parentScope);
	}

	@Override
	public List<FullProductGroupDTO> moveProductGroupUp(final int productGroupKey, final Scope parentScope) {
		final ProductGroup productGroup = find(productGroupKey);
		// moveUp works on the global PRODUCTS scope tree, whatever scope the caller passes.
		productGroup.moveUp(ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS));
		productGroupsChanged(productGroup.getRootKey());
		return getFullProductGroups(parentScope);
	}

	@Override
	public List<ProductGroupDTO> getProductGroupsContainingProductTypes(final Scope parentScope,
			final Set<ProductType> productTypes, final Collection<ClipcardTypeType> allowedClipcardTypes) {
		final Set<Integer> containing = getContainingProductGroupKeys(parentScope, productTypes,
			allowedClipcardTypes == null ? Collections.<ClipcardTypeType>emptySet() : allowedClipcardTypes);
		final List<ProductGroupDTO> productGroups = new ArrayList<>();
		for (final ProductGroupDTO productGroup : getAvailableProductGroups(parentScope)) {
			// A group is kept when its root key is in the set; for example, a product linked to
			// group 7, which lies under group 3, lets both 7 and 3 through.
			if (containing.contains(productGroup.getRootKey())) {
				productGroups.add(productGroup);
			}
		}
		return productGroups;
	}

	/**
	 * The interface names the three flags as exclusions; ProductGroupFacadeBean and its callers
	 * pass them as showInSubscriptionSales, showInShop and excludeFromReports, which is followed
	 * here: a null flag does not filter, a set flag keeps the groups whose value equals it.
	 */
	@Override
	public List<ProductGroupDTO> getProductGroupsContainingProductTypes(final Scope parentScope,
			final Set<ProductType> productTypes, final Boolean showInSubscriptionSales, final Boolean showInShop,
			final Boolean excludeFromReports) {
		// Delegates with no parent group, so every available group may match.
		return getProductGroupsContainingProductTypes(null, parentScope, productTypes, showInSubscriptionSales,
			showInShop, excludeFromReports);
	}

	/**
	 * With a parent product group key, only the groups below that group are returned.
	 */
	@Override
	public List<ProductGroupDTO> getProductGroupsContainingProductTypes(final Integer parentProductGroupKey,
			final Scope parentScope, final Set<ProductType> productTypes, final Boolean showInSubscriptionSales,
			final Boolean showInShop, final Boolean excludeFromReports) {
		// Null means no parent filter, whereas an empty set would drop every group.
		final Set<Integer> below = parentProductGroupKey == null ? null : getKeysBelow(parentProductGroupKey);
		final List<ProductGroupDTO> productGroups = new ArrayList<>();
		// No clip card types are passed on here, so the product query gets an empty set.
		for (final ProductGroupDTO productGroup : getProductGroupsContainingProductTypes(parentScope, productTypes,
			Collections.<ClipcardTypeType>emptySet())) {
			if ((below == null || below.contains(productGroup.getRootKey()))
				&& matches(productGroup, showInSubscriptionSales, showInShop, excludeFromReports)) {
				productGroups.add(productGroup);
			}
		}
		return productGroups;
	}

	@Override
	public List<SimpleProductGroupDTO> getProductGroupsByProduct(final FederatedIntegerKey federatedProductKey) {
		// The scope is the center that owns the product key.
		return getSimpleProductGroups(federatedProductKey, ScopeProvider.getGlobal().getCenter(federatedProductKey.getCenter()));
	}

	@Override
	public List<SimpleProductGroupDTO> getProductGroupsByProduct(final ProductKey key, final ScopeKey parentScopeKey) {
		return getSimpleProductGroups(key.toFederatedIntegerKey(), ScopeProvider.getGlobal().getScope(parentScopeKey));
	}

	@Override
	public ProductGroupDTO getProductGroupDTOByProductGroupKeyAndScope(final int productGroupKey, final Scope parentScope) {
		// The cache is filled by ProductGroupsCacheContentFactory, and the result may be null, as
		// the null checks elsewhere in this class allow.
		return ProductGroupCache.getInstance().get(productGroupKey, parentScope);
	}

	/**
	 * The flags are read as in getProductGroupsContainingProductTypes. Only active groups are
	 * returned, resolved in the scope and sorted.
	 */
	@Override
	public List<ProductGroupDTO> getChildProductGroups(final Integer productGroupKey, final Scope parentScope,
			final Boolean showInSubscriptionSales, final Boolean showInShop, final Boolean excludeFromReports) {
		final List<ProductGroupDTO> childProductGroups = new ArrayList<>();
		// The children cache's keys arrive without the group itself, so a group never lists itself
		// as its own child.
		for (final Integer childKey : getKeysBelow(productGroupKey)) {
			final ProductGroupDTO child = ProductGroupCache.getInstance().get(childKey, parentScope);
			// Inactive and deleted children are skipped, as are keys the cache cannot resolve in
			// the scope.
			if (child != null && child.getState() == DefinitionState.ACTIVE
				&& matches(child, showInSubscriptionSales, showInShop, excludeFromReports)) {
				childProductGroups.add(child);
			}
		}
		// Sorting uses ProductGroupDTO's natural order.
		Collections.sort(childProductGroups);
		return childProductGroups;
	}

	// State changes go through the top node, as for the other scope-structure groups.
	private void setProductGroupState(final int productGroupKey, final DefinitionState state) {
		final ProductGroup productGroup = find(productGroupKey);
		// Only a group without a top node, that is a top node itself, may change state.
		if (productGroup.getTopNode() != null) {
			throw new EJBException("State must be set via the top node!");
		}
		productGroup.setState(state);
		productGroupsChanged(productGroup.getRootKey());
	}

	private ProductGroup find(final int productGroupKey) {
		try {
			return productGroupEntityService.findByPrimaryKey(productGroupKey);
		} catch (final ObjectNotFoundException fx) {
			// EJBException is a system exception, so the container rolls back the current
			// transaction.
			throw new EJBException(fx);
		}
	}

	/**
	 * Called after every write; flushing only the written root's entry is enough because the cache
	 * holds one map per top node id.
	 */
	private static void productGroupsChanged(final int rootKey) {
		ProductGroupCache.getInstance().flush(rootKey);
		ServerControlUtil.sendFlushToAll(ClientCacheType.PRODUCT_GROUP, null);
	}

	private static boolean isVisible(final Scope scope, final Scope outerScope) {
		// Visibility works both ways: with scope A containing B, a group in A is visible from B
		// and a group in B is visible from A, but a group in B is not visible from a sibling C.
		return outerScope == null || scope.contains(outerScope) || outerScope.contains(scope);
	}

	private static boolean matches(final ProductGroupDTO productGroup, final Boolean showInSubscriptionSales,
			final Boolean showInShop, final Boolean excludeFromReports) {
		return matches(showInSubscriptionSales, productGroup.getInSubscriptionSales())
			&& matches(showInShop, productGroup.getShowInShop())
			&& matches(excludeFromReports, productGroup.isHiddenInReportParameters());
	}

	private static boolean matches(final Boolean wanted, final Boolean value) {
		// A null value counts as false; for example, wanted TRUE with a null flag fails, while
		// wanted FALSE with it passes.
		return wanted == null || wanted.booleanValue() == Boolean.TRUE.equals(value);
	}

	// The groups below a group; the children cache also holds the group's own key.
	private static Set<Integer> getKeysBelow(final Integer productGroupKey) {
		final Set<Integer> keys = new HashSet<>();
		final Set<Integer> cached = ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(productGroupKey);
		if (cached != null) {
			// The cache may hold no entry for the key, which gives an empty set rather than null.
			keys.addAll(cached);
		}
		keys.remove(productGroupKey);
		return keys;
	}

	// The groups the matching products are linked to, and every group above them.
	private static Set<Integer> getContainingProductGroupKeys(final Scope scope, final Set<ProductType> productTypes,
			final Collection<ClipcardTypeType> clipcardTypes) {
		final Set<Integer> keys = new HashSet<>();
		// Products are asked for by product type and clip card type only; scope is filtered in the
		// loop below.
		for (final MasterProductInterface product : new GlobalProductDAOImpl().getGlobalProducts(null, productTypes,
			false, clipcardTypes)) {
			// A product with no scope counts as visible everywhere.
			if (product.getScope() != null && !isVisible(product.getScope(), scope)) {
				continue;
			}
			if (product.getProductGroupKeys() == null) {
				continue;
			}
			for (final Integer key : product.getProductGroupKeys()) {
				keys.add(key);
				// Parents are added so that a group counts as containing a product linked anywhere
				// below it.
				final Set<Integer> parents = ProductGroupParentsCache.getInstance().getParentProductGroupKeys(key);
				if (parents != null) {
					keys.addAll(parents);
				}
			}
		}
		return keys;
	}

	private static List<SimpleProductGroupDTO> getSimpleProductGroups(final FederatedIntegerKey productKey,
			final Scope scope) {
		final SQLQuery query = new SQLQuery();
		query.select(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
		query.where(PRODUCTS.CENTER, PRODUCTS.ID, productKey);
		// The product's primary group id, or null when the product row is absent or has none; a
		// null id matches no key below.
		final Integer primaryKey = query.executeFirst(row -> row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID)).orNull();

		final List<SimpleProductGroupDTO> productGroups = new ArrayList<>();
		// Every group the product is linked to, resolved in the scope; groups that cannot be
		// resolved there are skipped.
		for (final Integer key : ProductGroupIDCache.getInstance().getProductGroupKeysFromLocalProductKey(productKey)) {
			final ProductGroupDTO group = ProductGroupCache.getInstance().get(key, scope);
			if (group == null) {
				continue;
			}
			// The colour is the hex value of the group's colour group, or null when either the
			// group's colour group or its colour is absent.
			final String colour = group.getColourGroupDTO() == null || group.getColourGroupDTO().getColour() == null
				? null : group.getColourGroupDTO().getColour().getHexValue();
			// key.equals(primaryKey) marks the product's primary group; with a null primaryKey no
			// group is marked.
			productGroups.add(new SimpleProductGroupDTO(key, group.getName(), group.getInSubscriptionSales(),
				group.getShowInShop(), colour, group.getDescription(), key.equals(primaryKey), group.getExternalId(),
				group.getRanking(), group.getShowOnWeb()));
		}
		return productGroups;
	}
}
